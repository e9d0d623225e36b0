/*
 * Spring Data MongoDB repository for the overview documents. Both declared methods run the same
 * count query, so they always return the same number.
 */
package com.zallavia.utility.zallavia001.devicebackupoverview;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DeviceBackupOverviewRepository extends MongoRepository<DeviceBackupOverView, String>{

    /**
     * $ne: null leaves out documents where the key is null or absent.
     */
    @Query(value = "{firstBkpStartTime: {$ne : null},firstBkpEndTime:{$ne : null}}", count = true)
	long getAllFirstBackupCompletedCount();

	
	@Query(value = "{firstBkpStartTime: {$ne : null},firstBkpEndTime:{$ne : null}}", count = true)
	long getDeviceFullBkpCompletedCount();

}
