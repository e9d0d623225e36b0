/*
 * Maps one record of the BLACK_LIST_USER MongoDB collection: a user name, the numeric response
 * code that the repository queries select on, and a localHost string, keyed by an ObjectId. The
 * blacklist service reads only the user name and groups the records by response code.
 */
package com.zallavia.utility.zallavia001.blacklistuser;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "BLACK_LIST_USER")
public class BlackListUser {

    @Id
    @Field
    private ObjectId Id;
    
    @Field
    private String userName;
    
    @Field
    private int responseCode;
    
    @Field
    private String localHost;

    public String getUserName() {
	return userName;
    }

    public void setUserName(String userName) {
	this.userName = userName;
    }

    public int getResponseCode() {
	return responseCode;
    }

    public void setResponseCode(int responseCode) {
	this.responseCode = responseCode;
    }

    public ObjectId getId() {
	return Id;
    }

    public void setId(ObjectId id) {
	Id = id;
    }

    public String getLocalHost() {
        return localHost;
    }

    public void setLocalHost(String localHost) {
        this.localHost = localHost;
    }    
}
