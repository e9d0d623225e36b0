/*
 * Spring Data MongoDB repository giving CRUD and findAll access to Cloud documents.
 */
package com.zallavia.utility.zallavia;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CloudRepository extends MongoRepository<Cloud,String>{

}
