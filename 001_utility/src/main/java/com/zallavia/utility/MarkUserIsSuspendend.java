/*
 * Loads the Mongo settings, a comma-separated userNames value and an isSuspended flag from the
 * properties file given as the first argument, and lower-cases the names. It then builds the
 * target list: with userNames empty it takes every USER document whose deleted field is false;
 * otherwise it scans the whole collection and keeps documents whose userNameLowerCase is in the
 * list. Each selected user is then updated by userName to set isSuspended. An error on one user is
 * printed and that user is skipped.
 */
package com.zallavia.utility;

import com.mongodb.BasicDBObject;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.bson.Document;

/**
 * This utility class sets the isSuspended flag of the configured users (or of all
 * non-deleted users when no user names are configured).
 */
public class MarkUserIsSuspendend {

	public static void main(String[] args) throws ConfigurationException {

		PropertiesConfiguration config = new PropertiesConfiguration(args[0]);

		String mongoIP = config.getProperty("mongoIP").toString();
		String mongoPort = config.getProperty("mongoPort").toString();
		String userNames = config.getProperty("userNames").toString();// get the userName with , seperated
		// Boolean.parseBoolean yields true only for "true" in any letter case; any other value,
		// such as "yes", sets the flag to false.
		boolean isSuspended = Boolean.parseBoolean(config.getProperty("isSuspended").toString());

		if (StringUtils.isEmpty(mongoIP) || StringUtils.isEmpty(mongoPort)) {

			System.out.println(
					"mongoIP or port cannot be empty in config file...Please configure and run again :)");

			throw new ArrayIndexOutOfBoundsException();
		}

		final String USER_COLLECTION = "USER";

		final MongoClientURI uri = new MongoClientURI(
				"mongodb://USERNAME:PASSWORD@" + mongoIP + ":" + mongoPort + "/zallavia001");
		final MongoClient client = new MongoClient(uri);
		final MongoDatabase db = client.getDatabase(uri.getDatabase());

		final MongoCollection<Document> userDBCollection = db.getCollection(USER_COLLECTION);

		List<String> userNameList = new ArrayList<String>();
		List<Document> userList = new ArrayList<Document>();

		// convert UserName in To Lower Case before fetching user from mongo
		for (String u : userNames.split(",")) {

			// remove ] , [ from string
			u = u.replace("[", "");
			u = u.replace("]", "");
			u = u.trim();
			userNameList.add(u.toLowerCase());

		}

		
		for(String u : userNameList){
			
			System.out.println("userNameList..."+u);
		}
		
		System.out.println("userNameList..."+userNameList.size());
		

		FindIterable<Document> users = null;

		// The raw property is tested, not the parsed list, so a value such as "[]" takes the else
		// branch and selects no users, because empty userNameLowerCase values are skipped there.
		if (StringUtils.isEmpty(userNames)) {

			users = userDBCollection.find(new BasicDBObject("deleted", false));

			for (final Document user : users) {

				try {

					if (user != null) {

						userList.add(user);
					}

				} catch (Exception e) {

					System.out.println("Exception :" + e.getMessage());

				}

			}

		} else {

			// Matching happens in memory: every document is fetched and checked with List.contains
			// against the lower-cased names.
			FindIterable<Document> allUsers = userDBCollection.find();

			for (final Document user : allUsers) {

				try {

					// A userNameLowerCase stored as a non-string makes getString throw a
					// ClassCastException; it is caught below and only that document is skipped.
					if (user != null && StringUtils.isNotEmpty(user.getString("userNameLowerCase"))) {

						String userNameLowerCase = user.getString("userNameLowerCase");
						
						if (userNameList.contains(userNameLowerCase)) {

							userList.add(user);
						}
					}

				} catch (Exception e) {

					System.out.println("Exception :" + e.getMessage());

				}

			}

		}
		
		System.out.println("User list count new :"+userList.size());

		for (final Document user : userList) {

			try {

				// Update isSuspended in the user document
				BasicDBObject andQuery = new BasicDBObject();
				final List<BasicDBObject> whereQuery = new ArrayList<BasicDBObject>();
				// The filter matches on userName, not the lower-case field, and updateOne changes
				// only the first matching document; an $and with one clause filters the same as
				// that clause alone.
				whereQuery.add(new BasicDBObject("userName", user.getString("userName")));
				andQuery.put("$and", whereQuery);
				
				BasicDBObject updateFields = new BasicDBObject();
				
				final BasicDBObject updateQuery = new BasicDBObject();
				
				updateFields.append("isSuspended", isSuspended);

				updateQuery.append("$set", updateFields);
				
				// update query
				userDBCollection.updateOne(andQuery, updateQuery);
				
			} catch (Exception e) {

				System.out.println("Exception :" + e.getMessage());

			}
		}

	}

}
