package com.zallavia.utility.zallavia001.device;

import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Stored in the DEVICE collection. The keys blocked, deleted and decoupled are the ones that
 * DeviceRepository's queries match.
 */
@Document(collection = "DEVICE")
public class Device {

    @Field
    private String userName;

    @Field
    private String clientVersion;

    @Field
    private boolean blocked;

    @Field
    private boolean deleted;

    @Field
    private boolean decoupled;

    public String getUserName() {
	return userName;
    }

    public String getClientVersion() {
	return clientVersion;
    }

    public boolean isBlocked() {
	return blocked;
    }

    public boolean isDeleted() {
	return deleted;
    }

    public boolean isDecoupled() {
	return decoupled;
    }

}
