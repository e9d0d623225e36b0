package com.zallavia.utility.zallavia001.user;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * User related data access to MongoDb
 *
 */
@Repository
public interface UserRepository extends MongoRepository<User, String> {

  /**
   * These counts cover only backupEnabled users, while the total in the statistics comes from
   * count() and covers every user.
   */
  @Query(value = "{active:true,backupEnabled:true}", count = true)
  public long getAllActiveUserCount();
  
  /**
   * Blocked means inactive but not deleted. Deleted users are counted separately, whatever their
   * active flag.
   */
  @Query(value = "{active:false,deleted:false,backupEnabled:true}", count = true)
  public long getAllBlockedUserCount();
  
  @Query(value = "{deleted:true,backupEnabled:true}", count = true)

  public long getAllDeletedUserCount();
  
  /**
   * Get user details based on the given userName
   * 
   * @param userName
   * @return
   */
  public User findByUserNameLowerCase(String userName);

  
}
