/*
 * Builds a text report of blacklisted users who are still active, grouped into 404, 429 and 503
 * sections. Each section queries the blacklist records for one code and keeps those whose user is
 * found active through a lowercase name lookup. It appends each kept name to the report, prints it
 * and logs it. A shared flag records whether any section was written, and the whole report becomes
 * an empty string when none was.
 */
package com.zallavia.utility.zallavia001.blacklistuser;

import com.zallavia.utility.zallavia001.user.User;
import com.zallavia.utility.zallavia001.user.UserRepository;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BlackListUserServiceImpl implements BlackListUserService {

    @Autowired
    BlackListUserRepository blackListUserRepository;

    @Autowired
    UserRepository userRepository;
    
    private final Logger LOG = LoggerFactory.getLogger(getClass());

    @Override
    public String getAllBlackListUsers() {
	
	StringBuilder builder = new StringBuilder();
	// Set to true by any non-empty section, and checked at the end to decide whether the banners
	// are kept.
	boolean displayData = false;
	builder.append("******************************BlackList Users******************************");
	Set<BlackListUser> all404BlackListUsers = blackListUserRepository.getAll404BlackListUsers();
	Set<BlackListUser> all404ActiveBlackListUsers = filterByActiveUser(all404BlackListUsers);
	if(!CollectionUtils.isEmpty(all404ActiveBlackListUsers)) {
	    builder.append("\nUsers with 404 :");
	    for (BlackListUser blackListUser : all404ActiveBlackListUsers) {
		// Each name gets its own line plus a trailing newline, in HashSet iteration order, so the
		// order is not fixed; for example, one active 404 user u1 yields the banner, the 404
		// heading, u1 on its own line, then the closing banner.
		builder.append("\n" + blackListUser.getUserName() + "\n");
		System.out.println("#####$$$$404 users  "+blackListUser.getUserName());
		LOG.info("#####$$$$404 users  "+blackListUser.getUserName());
	    }
	    displayData = true;
	}
	// The 429 and 503 sections, like 404, are skipped when none of their users is active.
	Set<BlackListUser> all429BlackListUsers = blackListUserRepository.getAll429BlackListUsers();
	Set<BlackListUser> all429ActiveBlackListUsers = filterByActiveUser(all429BlackListUsers);
	if (!CollectionUtils.isEmpty(all429ActiveBlackListUsers)) {
	    builder.append("\nUsers with 429 :");
	    for (BlackListUser blackListUser : all429ActiveBlackListUsers) {
		builder.append("\n" + blackListUser.getUserName() + "\n");
		System.out.println("#####$$$$429 users  "+blackListUser.getUserName());
		LOG.info("#####$$$$429 users  "+blackListUser.getUserName());
	    }
	    displayData = true;
	}
	Set<BlackListUser> all503BlackListUsers = blackListUserRepository.getAll503BlackListUsers();
	Set<BlackListUser> all503ActiveBlackListUsers = filterByActiveUser(all503BlackListUsers);
	if (!CollectionUtils.isEmpty(all503ActiveBlackListUsers)) {
	    builder.append("\nUsers with 503 :");
	    for (BlackListUser blackListUser : all503ActiveBlackListUsers) {
		builder.append("\n" + blackListUser.getUserName() + "\n");
		System.out.println("#####$$$$503 users  "+blackListUser.getUserName());	
		LOG.info("#####$$$$503 users  "+blackListUser.getUserName());		
	    }
	    displayData = true;
	}
	builder.append("******************************BlackList Users******************************");
	// When no section was written, the result is an empty string rather than the two banners
	// alone.
	if(!displayData) {
	    builder = new StringBuilder("");
	}
	return builder.toString();
    }

    /**
     * Returns a new set, empty for null or empty input, holding only records whose user exists and
     * is active; it runs one user lookup per record.
     */
    private Set<BlackListUser> filterByActiveUser(Set<BlackListUser> allBlackListUsers) {
	
	Set<BlackListUser> activeBlackListUsers = new HashSet<>();
	if(!CollectionUtils.isEmpty(allBlackListUsers)) {
	    System.out.println("all404BlackListUsers ..." + allBlackListUsers.size());
	    for (BlackListUser blackListUser : allBlackListUsers) {
		// Lowercasing the stored name before the lowercase-name lookup makes the match ignore the
		// case used in the blacklist record.
		User user = userRepository.findByUserNameLowerCase(blackListUser.getUserName().toLowerCase());
		if(user != null && user.isActive())
		    activeBlackListUsers.add(blackListUser);
	    }
	}	
	
	return activeBlackListUsers;
    }

}
