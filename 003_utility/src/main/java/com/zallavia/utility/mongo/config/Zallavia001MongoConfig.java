package com.zallavia.utility.mongo.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

@Configuration
@EnableMongoRepositories(basePackages = {
"com.zallavia.utility.zallavia001"}, 
mongoTemplateRef= Zallavia001MongoConfig.MONGO_TEMPLATE)
public class Zallavia001MongoConfig {
	
	// Must equal the bean name of secondaryMongoTemplate. Repositories under
	// com.zallavia.utility.zallavia001 use that template.
	protected static final String MONGO_TEMPLATE="parablu001MongoTemplate";

}
