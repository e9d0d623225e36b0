/*
 * Looks up blacklist entries by one fixed responseCode per method, 404, 429 or 503, and returns
 * them as a Set. No method takes a parameter, so a new code needs a new query method.
 */
package com.zallavia.utility.zallavia001.o365blacklistuser;

import java.util.Set;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface O365BlackListUserRepository extends MongoRepository<O365BlackListUser, String>{

    /**
     * responseCode is matched as the number the entity stores.
     */
    @Query("{responseCode:404}")
     public Set<O365BlackListUser> getAll404BlackListUsers();

    @Query("{responseCode:429}")
    public Set<O365BlackListUser> getAll429BlackListUsers();
    
    @Query("{responseCode:503}")
    public Set<O365BlackListUser> getAll503BlackListUsers();
}
