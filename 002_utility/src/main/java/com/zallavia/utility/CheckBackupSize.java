/*
 * Measures backup storage use against a configured limit and, when a threshold is crossed, asks a
 * mail service to notify active administrators. main copies its four arguments into static fields.
 * It reads storageLimitInKb from the first CLOUD_PROPERTIES document in one database and sums
 * storageUtilized over DEVICE_BACKUP_OVERVIEW documents in a second database. The percentage is
 * integer division, so it rounds down. Above maxPercentage, admin and active USER documents become
 * recipients of an EmailProps body sent as JSON by HTTP PUT.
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
import org.bson.Document;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

public class CheckBackupSize 
{
	static String mongoIP="";
	static String mongoPort="";
	static long maxPercentage=0;
	static String paramailURL="";
	
	/**
	 * Arguments must come in this order: mongoIP, mongoPort, maxPercentage, paramailURL.
	 */
	public static void main(String[] args)  throws ConfigurationException
	{
		// A wrong argument count prints the expected order and exits with status 400.
		if (args.length!=4)
		{
			System.out.println(" mongoIP/ mongoPort/ maxPercentage/ paramailURL/" );
			System.exit(400);
		}	

		mongoIP=args[0];
		mongoPort=args[1];
		// This parse is outside the try, so non-numeric text ends main with an uncaught
		// NumberFormatException.
		maxPercentage=Long.parseLong(args[2]);
		paramailURL=args[3];
		
		// Guarantees one separator before the path appended later, e.g. "host:8080" becomes
		// "host:8080/paramail/send/mail/".
		if(!paramailURL.endsWith("/"))
			paramailURL=paramailURL+"/";
		
		
		
		// Declared outside the try because the mail block reads USER from this same database.
		MongoDatabase db = null;
		long percent=0;
		try
		{
			// Settings come from database zallavia; usage and users come from zallavia001.
			MongoClientURI zallaviaURI = new MongoClientURI("mongodb://MONGO_USER:MONGO_PASSWORD@"+mongoIP+":"+mongoPort+"/zallavia");
			MongoClient zallaviaClient = new MongoClient(zallaviaURI);
			MongoDatabase zallaviaDB = zallaviaClient.getDatabase(zallaviaURI.getDatabase());

			MongoClientURI uri = new MongoClientURI("mongodb://MONGO_USER:MONGO_PASSWORD@"+mongoIP+":"+mongoPort+"/zallavia001");
			MongoClient client = new MongoClient(uri);
			db = client.getDatabase(uri.getDatabase());

			//Read storageLimitInKb from CLOUD_PROPERTIES
			MongoCollection<Document> collection = zallaviaDB.getCollection("CLOUD_PROPERTIES");
			// Only the first document is read; an empty collection gives null.
			Document  cloudProperties = collection.find().first();

			if(cloudProperties==null || cloudProperties.get("storageLimitInKb")==null)
			{
				System.out.println("In cloud property storageLimitInKb is empty...");
				System.exit(1);
			}
			// The limit is read as a string; non-numeric text is caught below and exits with
			// status 1.
			long storageLimitInKb=Long.parseLong(cloudProperties.getString("storageLimitInKb"));
			// Rejecting zero also keeps the percentage division from dividing by zero.
			if(storageLimitInKb<=0)
			{
				System.out.println("In cloud property storageLimitInKb is empty...");
				System.exit(1);
			}

			System.out.println("storageLimitInKb in cloud properties..."+storageLimitInKb);

			//Sum of DEVICE_BACKUP_OVERVIEW table storageUtilized field...
			MongoCollection<Document> deviceBkpOverview = db.getCollection("DEVICE_BACKUP_OVERVIEW");

			// Matches only documents where isDeviceDeleted and isUserDeleted both equal false.
			BasicDBObject andQuery = new BasicDBObject();
		    List<BasicDBObject> whereQuery = new ArrayList<BasicDBObject>();
		    whereQuery.add(new BasicDBObject("isDeviceDeleted", false));
		    whereQuery.add(new BasicDBObject("isUserDeleted", false));
		    andQuery.put("$and", whereQuery);
		    
		    
		    FindIterable<Document> dbCursor = deviceBkpOverview.find(andQuery);

			long storageUtilized = 0;

			for (Document dbObject : dbCursor) {
				if(dbObject==null) continue;
				long size=dbObject.getLong("storageUtilized");
				storageUtilized=storageUtilized+size;
			}
			System.out.println("storageUtilized in backupOverview tables..."+storageUtilized);

			// Example: 450000 used against a limit of 1000000 gives 45000000/1000000 = 45; 999
			// against 1000 gives 99, not 99.9.
			percent = (storageUtilized*100)/storageLimitInKb;
			System.out.println("percent="+percent);

		}
		catch(NumberFormatException e)
		{
			// Any parse failure inside the try ends the run with status 1.
			e.printStackTrace();
			System.exit(1);
		}


		// The comparison is strict, so a percentage equal to maxPercentage sends nothing.
		if(percent>maxPercentage)
		{
			//Send mail to admins...
			try
			{
				MongoCollection<Document>  users=db.getCollection("USER");	
				
				
				
				// Caps the reported figure, so a usage of 130 is sent as 100.
				if(percent>100) percent=100;
				
				BasicDBObject andQuery1 = new BasicDBObject();
			    List<BasicDBObject> whereQuery1 = new ArrayList<BasicDBObject>();
			    whereQuery1.add(new BasicDBObject("admin", true));
			    whereQuery1.add(new BasicDBObject("active", true));
			    andQuery1.put("$and", whereQuery1);
			    
			    FindIterable<Document> dbCursor1 = users.find(andQuery1);
				
			    List<EmailRecipent> recipents=new ArrayList<EmailRecipent>();			
				
				for (Document dbObject : dbCursor1) {
					EmailRecipent emailRecipent = new EmailRecipent();
					emailRecipent.setUserName(dbObject.getString("userName"));
					emailRecipent.setEmail(dbObject.getString("emailId"));
					recipents.add(emailRecipent);
				}				
				
				HttpComponentsClientHttpRequestFactory requestFactory =  HttpClientUtil.getHttpRequestFactory();
				RestTemplate restTemplate = new RestTemplate(requestFactory);
				List<HttpMessageConverter<?>> messageConverters = new ArrayList<HttpMessageConverter<?>>();
				// Jackson is the only converter, so EmailProps is written as a JSON body.
				messageConverters.add(new MappingJackson2HttpMessageConverter());
				restTemplate.setMessageConverters(messageConverters);
				HttpHeaders headers = new HttpHeaders();
				headers.setContentType(MediaType.APPLICATION_JSON);
				final EmailProps emailProps = new EmailProps();
				emailProps.setRecipents(recipents);
				// The entity holds this same EmailProps object, so the values set below are still
				// part of the body that is sent.
				HttpEntity  <EmailProps> entity = new HttpEntity<EmailProps>(emailProps, headers);
				emailProps.setAction("overall-backup-limit-reached");
				// The percentage travels as text in fileName, e.g. "87".
				emailProps.setFileName(percent+"");
				emailProps.setToUser(true);
				
				final String url=paramailURL+"paramail/send/mail/";
				restTemplate.put(url,entity);
				
		    }
		    catch (RestClientException e) 
		    {
		    	// A failed HTTP call prints the trace and still exits with status 0.
		    	e.printStackTrace();
		    	System.exit(0);
		    }		    

		}
		// Reached with status 0 whether or not a mail was sent.
		System.exit(0);
	}

}
