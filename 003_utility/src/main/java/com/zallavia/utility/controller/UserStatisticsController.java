/*
 * Serves the user statistics report at one GET endpoint, logging the call and returning the
 * toString text of the object that UserService returns.
 */
package com.zallavia.utility.controller;

import com.zallavia.utility.zallavia001.user.UserService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserStatisticsController {

	private final Logger LOG = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private UserService userService;

	/**
	 * The sole constructor receives UserService from Spring, so the private field is set before
	 * any request arrives.
	 */
	public UserStatisticsController(UserService userService) {
		this.userService = userService;
	}
	
	@RequestMapping(value = "/userstatistics", method = RequestMethod.GET)
	public String getUserStatistics() {
		
		LOG.info("Calling getUserStatistics");
		
		return userService.getUserStatistics().toString();
	}
	
}
