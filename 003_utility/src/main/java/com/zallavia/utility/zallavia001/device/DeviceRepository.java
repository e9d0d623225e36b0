/*
 * Counts devices by their blocked, deleted and decoupled flags, with each query returning a count
 * instead of documents. Active means neither blocked nor deleted; the blocked count excludes
 * deleted devices, the deleted count ignores blocking, and the decoupled count covers only active
 * devices.
 */
package com.zallavia.utility.zallavia001.device;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DeviceRepository extends MongoRepository<Device, String> {

    @Query(value="{blocked:false,deleted:false}", count = true)
    long getAllActiveDeviceCount();
    
    @Query(value="{blocked:true,deleted:false}", count = true)
    long getAllBlockedDeviceCount();
    
    @Query(value="{deleted:true}", count = true)
    long getAllDeletedDeviceCount();
    
    @Query(value="{blocked:false,deleted:false,decoupled:true}", count = true)
    long getAllDecoupledDeviceCount();
    
    
}
