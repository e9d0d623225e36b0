/*
 * Spring Data repository for BackupPolicy documents, with one query that lists unblocked policies.
 */
package com.zallavia.utility.zallavia001.backupPolicy;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface BackupPolicyRepository extends MongoRepository<BackupPolicy, String> {

	/**
	 * count = false makes this return the matching documents rather than their number.
	 */
	@Query(value = "{isBlocked:false}", count = false)
	List<BackupPolicy> getAllBackupPolicies();

	
}
