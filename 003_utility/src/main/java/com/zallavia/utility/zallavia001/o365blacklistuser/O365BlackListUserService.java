/*
 * Declares one call that returns the blacklist report as a string.
 */
package com.zallavia.utility.zallavia001.o365blacklistuser;

public interface O365BlackListUserService {

	public String getAllO365BlackListUsers();
	
}
