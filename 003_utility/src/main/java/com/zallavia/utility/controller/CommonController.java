/*
 * Serves plain-text statistics reports over HTTP GET by asking the injected services for their
 * report objects and returning the toString output of those objects. The combined endpoint joins
 * five reports in a fixed order, while each of the smaller endpoints returns one report. Four
 * services arrive through the constructor. The other two, dashboardService and
 * o365BlackListUserService, arrive only through field injection, which Spring performs after
 * construction.
 */
package com.zallavia.utility.controller;

import com.zallavia.utility.zallavia001.blacklistuser.BlackListUserService;
import com.zallavia.utility.zallavia001.dashboard.DashboardService;
import com.zallavia.utility.zallavia001.device.DeviceService;
import com.zallavia.utility.zallavia001.devicebackupoverview.DeviceBackupOverviewService;
import com.zallavia.utility.zallavia001.o365blacklistuser.O365BlackListUserService;
import com.zallavia.utility.zallavia001.user.UserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CommonController {

	private final Logger LOG = LoggerFactory.getLogger(getClass());

	@Autowired
	UserService userService;
	@Autowired
	DeviceService deviceService;
	@Autowired
	DeviceBackupOverviewService backupOverviewService;
	@Autowired
	DashboardService dashboardService;
	@Autowired
	BlackListUserService blackListUserService;
	@Autowired
	O365BlackListUserService o365BlackListUserService;

	
	
	/**
	 * Spring calls this sole constructor with four beans. dashboardService and
	 * o365BlackListUserService are still null at this point and are set by field injection
	 * afterwards, so the constructor must not use them.
	 */
	public CommonController(UserService userService, DeviceService deviceService,
			DeviceBackupOverviewService backupOverviewService, BlackListUserService blackListUserService) {
		LOG.info("Before Initializing the Exec summary");
		this.userService = userService;
		this.deviceService = deviceService;
		this.backupOverviewService = backupOverviewService;
		this.blackListUserService = blackListUserService;
	}
	
	
	/**
	 * The dashboard, backup overview, user, device and blacklist reports follow each other with no
	 * separator other than whatever text each report ends with.
	 */
	@RequestMapping(value = "/overallstatistics", method = RequestMethod.GET)
	public String getOverAllStatistics() {
		LOG.info("Calling getOverAllStatistics");
		StringBuilder builder = new StringBuilder();
		builder.append(dashboardService.getDashboatdStatistics().toString());
		builder.append(backupOverviewService.getDeviceBackupOverviewStatistics().toString());
		builder.append(userService.getUserStatistics().toString());
		builder.append(deviceService.getDeviceStatistics().toString());
		// This result is appended without toString, so StringBuilder converts it through
		// String.valueOf and writes "null" for a null result instead of throwing.
		builder.append(blackListUserService.getAllBlackListUsers());
		return builder.toString();
	}
	
	@RequestMapping(value = "/dashboardstatistics", method = RequestMethod.GET)
	public String getDashBoardStatistics() {
		return dashboardService.getDashboatdStatistics().toString();
	}
	
	@RequestMapping(value = "/blackListstatistics", method = RequestMethod.GET)
	public String getBlackListStatistics() {
		return blackListUserService.getAllBlackListUsers().toString();
	}
	@RequestMapping(value = "/o365blackListstatistics", method = RequestMethod.GET)
	public String getO365BlackListStatistics() {
		return o365BlackListUserService.getAllO365BlackListUsers().toString(); 
	}
	
}
