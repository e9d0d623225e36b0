/*
 * Contract for building the blacklist report as one plain-text string.
 */
package com.zallavia.utility.zallavia001.blacklistuser;

public interface BlackListUserService {

    String getAllBlackListUsers();

}
