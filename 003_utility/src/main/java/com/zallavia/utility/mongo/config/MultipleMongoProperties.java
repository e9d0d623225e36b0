package com.zallavia.utility.mongo.config;

import lombok.Data;

import org.springframework.boot.autoconfigure.mongo.MongoProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "mongodb")
@Data
public class MultipleMongoProperties {
	
	/**
	 * Bound from mongodb.zallavia.* and mongodb.zallavia001.*. Each starts as an empty
	 * MongoProperties when its keys are absent.
	 */
	private MongoProperties zallavia = new MongoProperties();
	private MongoProperties zallavia001 = new MongoProperties();

}
