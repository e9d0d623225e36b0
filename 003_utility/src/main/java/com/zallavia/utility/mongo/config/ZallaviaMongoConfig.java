package com.zallavia.utility.mongo.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

@Configuration
@EnableMongoRepositories(basePackages = {
"com.zallavia.utility.zallavia"}, mongoTemplateRef=ZallaviaMongoConfig.MONGO_TEMPLATE)
public class ZallaviaMongoConfig {
	
	// Must equal the bean name of primaryMongoTemplate. Repositories under
	// com.zallavia.utility.zallavia use that template.
	protected static final String MONGO_TEMPLATE="zallaviaTemplate";

}
