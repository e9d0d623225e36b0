/*
 * Serves the device statistics report at one GET endpoint, logging the call and returning the
 * toString text of the object that DeviceService returns.
 */
package com.zallavia.utility.controller;

import com.zallavia.utility.zallavia001.device.DeviceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DeviceStatisticsController {

	private final Logger LOG = LoggerFactory.getLogger(getClass());
	
	@Autowired
	DeviceService deviceService;

	
	public DeviceStatisticsController(DeviceService deviceService) {
		this.deviceService = deviceService;
	}

	@RequestMapping(value = "/devicestatistics", method = RequestMethod.GET)
	public String getDeviceStatistics() {
		
		LOG.info("Calling getDeviceStatistics");
		
		return deviceService.getDeviceStatistics().toString();
	}
}
