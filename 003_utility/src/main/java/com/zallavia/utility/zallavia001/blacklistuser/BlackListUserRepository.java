package com.zallavia.utility.zallavia001.blacklistuser;

import java.util.Set;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface BlackListUserRepository extends MongoRepository<BlackListUser, String> {
    
    /**
     * Each query selects a single responseCode value, matched as the number the entity stores; the
     * report builds one section from each of these sets.
     */
    @Query("{responseCode:404}")
    Set<BlackListUser> getAll404BlackListUsers();
    
    @Query("{responseCode:429}")
    Set<BlackListUser> getAll429BlackListUsers();
    
    @Query("{responseCode:503}")
    Set<BlackListUser> getAll503BlackListUsers();
    

}
