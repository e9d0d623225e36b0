/*
 * Builds a text report of blacklisted users, grouped by response code 404, 429 and 503. For each
 * code it loads the entries and keeps those whose user exists and is active. When any remain, it
 * appends a heading and the names. Each listed name is also printed to standard output and logged.
 * If no group lists a name, the whole report, banners included, becomes an empty string.
 */
package com.zallavia.utility.zallavia001.o365blacklistuser;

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
public class O365BlackListUserServiceImpl implements O365BlackListUserService {

	@Autowired
	O365BlackListUserRepository o365blackListUserRepository;

	@Autowired
	UserRepository userRepository;

	private final Logger LOG = LoggerFactory.getLogger(getClass());

	@Override
	public String getAllO365BlackListUsers() {

		StringBuilder builder = new StringBuilder();
		// Set by any group that lists a name; decides at the end whether the report is kept.
		boolean displayData=false;

		builder.append("******************************O365BlackList Users******************************");

		Set<O365BlackListUser> all404BlackListUsers = o365blackListUserRepository.getAll404BlackListUsers();

		// Groups come in the fixed order 404, 429, 503, but names within a group follow HashSet
		// order, which is undefined.
		Set<O365BlackListUser> all404ActiveBlackListUsers = filterByActiveUser(all404BlackListUsers);

		if (!CollectionUtils.isEmpty(all404ActiveBlackListUsers)) {
			builder.append("\nUsers with 404 :");
			for (O365BlackListUser blackListUser : all404ActiveBlackListUsers) {
				// Each name gets a leading and a trailing newline, so names a and b appear with a
				// blank line between them.
				builder.append("\n" + blackListUser.getUserName() + "\n");
				System.out.println("#####$$$$404 users  " + blackListUser.getUserName());
				LOG.info("#####$$$$404 users  " + blackListUser.getUserName());
			}
			displayData=true;
		}

		// Here and for 503 the check is on the filtered set too, so the heading is skipped when
		// every listed user is inactive.
		Set<O365BlackListUser> all429BlackListUsers = o365blackListUserRepository.getAll429BlackListUsers();
		Set<O365BlackListUser> all429ActiveBlackListUsers = filterByActiveUser(all429BlackListUsers);
		if (!CollectionUtils.isEmpty(all429ActiveBlackListUsers)) {
			
			builder.append("\nUsers with 429 :");
			for (O365BlackListUser blackListUser : all429ActiveBlackListUsers) {
				builder.append("\n" + blackListUser.getUserName() + "\n");
				System.out.println("#####$$$$429 users  " + blackListUser.getUserName());
				LOG.info("#####$$$$429 users  " + blackListUser.getUserName());
			}
			displayData=true;
		}

		Set<O365BlackListUser> all503BlackListUsers = o365blackListUserRepository.getAll503BlackListUsers();
		Set<O365BlackListUser> all503ActiveBlackListUsers = filterByActiveUser(all503BlackListUsers);
		if (!CollectionUtils.isEmpty(all503ActiveBlackListUsers)) {
			builder.append("\nUsers with 503 :");
			for (O365BlackListUser blackListUser : all503ActiveBlackListUsers) {
				builder.append("\n" + blackListUser.getUserName() + "\n");
				System.out.println("#####$$$$503 users  " + blackListUser.getUserName());
				LOG.info("#####$$$$503 users  " + blackListUser.getUserName());

			}
			displayData=true;
		}

		builder.append("******************************O365BlackList Users******************************");
		
		// With no active user in any group, both banners are dropped and an empty string is
		// returned.
		if(!displayData)
			builder=new StringBuilder("");
		
		return builder.toString();
	}
	
	/**
	 * This will filter and return only active users
	 * @param allBlackListUsers
	 * @return
	 */
	private Set<O365BlackListUser> filterByActiveUser(Set<O365BlackListUser> allBlackListUsers){

		// A null or empty input yields this empty set, so callers never get null back.
		Set<O365BlackListUser> activeBlackListUsers = new HashSet<O365BlackListUser>();
		if(!CollectionUtils.isEmpty(allBlackListUsers)){
			
		System.out.println("all404BlackListUsers ..."+allBlackListUsers.size());
			
		for (O365BlackListUser blackListUser : allBlackListUsers) {
			// The lookup uses the lowercased name, so entries that differ only in case match the
			// same user. One repository call is made per entry.
			User user = userRepository.findByUserNameLowerCase(blackListUser.getUserName().toLowerCase());
			// An entry with no matching user, or with an inactive user, is dropped.
			if (user != null && user.isActive()) {
				activeBlackListUsers.add(blackListUser);
			}
		}
		}
		return activeBlackListUsers;
	}

}
