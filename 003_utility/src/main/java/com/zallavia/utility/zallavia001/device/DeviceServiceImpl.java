/*
 * Gathers device statistics: the total and flag-based counts come from repository count queries,
 * and a tally of devices per client version is built in memory from every device record.
 */
package com.zallavia.utility.zallavia001.device;

import com.zallavia.utility.model.DeviceStatistics;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceServiceImpl implements DeviceService {

    @Autowired
    private DeviceRepository deviceRepository;

    @Override
    public DeviceStatistics getDeviceStatistics() {

	return new DeviceStatistics(deviceRepository.count(), deviceRepository.getAllActiveDeviceCount(),
		deviceRepository.getAllBlockedDeviceCount(), deviceRepository.getAllDeletedDeviceCount(),
		deviceRepository.getAllDecoupledDeviceCount(), getDeviceCountForEachVersions());
    }

    private Map<String, Long> getDeviceCountForEachVersions() {

	// Every device is loaded; the try block only prints each device's flags and user name before
	// the counting.
	List<Device> deviceList = deviceRepository.findAll();
	try {
	    System.out.println("... devices size... " + deviceList.size());
	    for (Device device : deviceList) {
		System.out.println(device.isBlocked() + "..1... " + device.getUserName());
		System.out.println(device.isDeleted() + "..2... " + device.isDecoupled());
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    System.out.println(".... error.. " + e.getMessage());
	}

	// Keeps devices that are neither blocked nor deleted and have a non-null, non-empty user name,
	// then counts them per client version; versions 1.2, 1.2 and 1.3 give {1.2=2, 1.3=1}. The name
	// check can make these totals smaller than the active device count.
	return deviceList.parallelStream()
	.filter(device1 -> device1.isBlocked() == false && device1.isDeleted() == false && !StringUtils.isEmpty(device1.getUserName()))
		.collect(Collectors.toList()).parallelStream()
		.collect(Collectors.groupingBy(Device::getClientVersion, Collectors.counting()));
    }

}
