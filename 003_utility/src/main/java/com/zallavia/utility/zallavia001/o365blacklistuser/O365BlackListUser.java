package com.zallavia.utility.zallavia001.o365blacklistuser;

import com.zallavia.utility.zallavia001.blacklistuser.BlackListUser;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * An O365 blacklist entry: the same fields as BlackListUser, kept in its own collection.
 */
@Document(collection = "O365_BLACK_LIST_USER")
public class O365BlackListUser extends BlackListUser {

}
