/*
 * Turns the two property blocks into two MongoTemplate beans, each built on its own MongoDbFactory
 * that owns a dedicated MongoClient. Each factory method makes a one-address seed list from host
 * and port, and a SCRAM-SHA-1 credential checked against the authentication database. It then
 * builds a client bound to the configured database. The primary template and factory carry
 * @Primary, so injection by type without a qualifier gets the primary connection, while
 * repositories pick a template by bean name.
 */
package com.zallavia.utility.mongo.config;

import com.mongodb.MongoClient;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.mongo.MongoProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;

/**
 * Builds two separate Mongo connections from the mongodb.zallavia and mongodb.zallavia001 property
 * blocks.
 */
@Configuration
@EnableConfigurationProperties(MultipleMongoProperties.class)
public class MultipleMongoConfig {
	

	@Autowired
	private MultipleMongoProperties mongoProperties;

	/**
	 * This bean name must match the template reference in ZallaviaMongoConfig, or the repositories
	 * there cannot be wired to a template.
	 */
	@Primary
	@Bean(name = "zallaviaTemplate")
	public MongoTemplate primaryMongoTemplate() throws Exception {
		return new MongoTemplate(primaryFactory(this.mongoProperties.getZallavia()));
	}

	/**
	 * This name must match the constant in Zallavia001MongoConfig for its repositories to get this
	 * connection.
	 */
	@Bean(name = "parablu001MongoTemplate")
	public MongoTemplate secondaryMongoTemplate() throws Exception {
		return new MongoTemplate(secondaryFactory(this.mongoProperties.getZallavia001()));
	}

	@Bean
	@Primary
	public MongoDbFactory primaryFactory(final MongoProperties mongo) throws Exception {
		List<ServerAddress> seeds = new ArrayList<>();
		// Runs exactly once, so the client gets a single seed address.
		for (int i = 0; i < 1; i++) {
			ServerAddress newServerAddress = new ServerAddress(mongo.getHost(), mongo.getPort());
			seeds.add(newServerAddress);
		}
        MongoCredential credential = MongoCredential.createScramSha1Credential(mongo.getUsername(),
                mongo.getAuthenticationDatabase(), mongo.getPassword());		

		MongoClient mongoClient = new MongoClient(seeds, Arrays.asList(credential));
		// A factory given a client does not close it on destroy, so the client is closed here.
		return new SimpleMongoDbFactory(mongoClient, mongo.getDatabase()) {
			@Override
			public void destroy() throws Exception {
				mongoClient.close();
			}
		};
		       
	}

	@Bean
	public MongoDbFactory secondaryFactory(final MongoProperties mongo) throws Exception {

		List<ServerAddress> seeds = new ArrayList<>();
		for (int i = 0; i < 1; i++) {
			ServerAddress newServerAddress = new ServerAddress(mongo.getHost(), mongo.getPort());
			seeds.add(newServerAddress);
		}
        MongoCredential credential = MongoCredential.createScramSha1Credential(mongo.getUsername(),
                mongo.getAuthenticationDatabase(), mongo.getPassword());
		
		
		MongoClient mongoClient = new MongoClient(seeds,Arrays.asList(credential));
		// Closes its own client on destroy, in the same way as the primary factory.
		return new SimpleMongoDbFactory(mongoClient, mongo.getDatabase()) {
			@Override
			public void destroy() throws Exception {
				mongoClient.close();
			}
		};
				       
	}

}
