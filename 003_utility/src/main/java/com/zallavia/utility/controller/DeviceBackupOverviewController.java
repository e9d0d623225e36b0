/*
 * Exposes two GET endpoints over DeviceBackupOverviewService, logging each call and returning the
 * service's report as text.
 */
package com.zallavia.utility.controller;

import com.zallavia.utility.zallavia001.devicebackupoverview.DeviceBackupOverviewService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DeviceBackupOverviewController {

	private final Logger LOG = LoggerFactory.getLogger(getClass());
	
	@Autowired
	DeviceBackupOverviewService backupOverviewService;

	
	public DeviceBackupOverviewController(DeviceBackupOverviewService backupOverviewService) {
		this.backupOverviewService = backupOverviewService;
	}

	@RequestMapping(value = "/deviceoverviewstatistics", method = RequestMethod.GET)
	public String getDeviceBackupOverviewStatistics() {
		LOG.info("Calling getDeviceBackupOverviewStatistics");
		// The statistics object is rendered through its own toString, so that class decides the
		// layout of this response.
		return backupOverviewService.getDeviceBackupOverviewStatistics().toString();
	}
	
	@RequestMapping(value = "/bkpOverviewReportStatistics", method = RequestMethod.GET)
	public String getDeviceBackupOverviewReportStatistics() {
		LOG.info("Calling getDeviceBackupOverviewReportStatistics");
		// Unlike the endpoint above, this service call already returns a String, which is passed
		// through unchanged.
		return backupOverviewService.getDeviceBackupOverviewReportStatistics();
	}
}
