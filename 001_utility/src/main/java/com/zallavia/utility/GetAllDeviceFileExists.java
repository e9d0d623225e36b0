/*
 * Reads a properties file named by the first argument, connects to MongoDB and walks the cloud's
 * upload folder, looking up the DEVICE_BACKUP_OVERVIEW document whose deviceUUID equals each
 * readable subfolder's name. It prints a CSV header, then one line per matched device with user
 * name, device name, the two flags, the folder name and the folder's size. Devices missing any of
 * those fields are skipped without output, and an error on one folder is printed before the loop
 * moves on.
 */
package com.zallavia.utility;

import com.mongodb.BasicDBObject;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import java.io.File;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.bson.Document;

/**
 * This utility class lists the devices whose backup folders exist. 1. get each
 * device from mongo by passing deviceUUID (obtained from folder list) 2. print the
 * output as comma separated lines, which can be read in MSEXCEL
 */
public class GetAllDeviceFileExists {

	public static void main(String[] args) throws ConfigurationException {

		// args[0] must be the path of the properties file; run with no arguments, this line throws
		// before any connection is made.
		PropertiesConfiguration config = new PropertiesConfiguration(args[0]);

		String mongoIP = config.getProperty("mongoIP").toString();
		String mongoPort = config.getProperty("mongoPort").toString();
		String cloudName = config.getProperty("cloudName").toString();

		if (StringUtils.isEmpty(mongoIP) || StringUtils.isEmpty(mongoPort)) {

			System.out.println(
					"mongoIP or port cannot be empty in config file...Please configure and run again :)");

			throw new ArrayIndexOutOfBoundsException();
		}
		
		final String DEVICE_COLLECTION = "DEVICE_BACKUP_OVERVIEW";

		final MongoClientURI uri = new MongoClientURI(
				"mongodb://USERNAME:PASSWORD@" + mongoIP + ":" + mongoPort + "/zallavia001");
		final MongoClient client = new MongoClient(uri);
		final MongoDatabase db = client.getDatabase(uri.getDatabase());

		final MongoCollection<Document> deviceCollection = db.getCollection(DEVICE_COLLECTION);

		// get all files and folder from upload folder:
		String filePath = "/zallavia/" +cloudName+"/upload/";
		System.out.println("upload file path :"+filePath);
		File uploadFolder = new File(filePath);
		File[] listFiles = uploadFolder.listFiles();
		// listFiles returns null when the path is not a directory or cannot be read, so the run
		// ends before the header is printed.
		if (listFiles == null) {
			System.out.println("upload folder cannot be read :" + filePath);
			return;
		}
		
		System.out.println("UserName,DeviceName,isUserActive,isDeviceBlacked,deviceUUID,folderSize");

		// check each device folder
		for (File folder : listFiles) {
			
			try {

				if (folder.isDirectory() && folder.canRead()) {
					
					// get Backup Overview for a deviceUUID:
					Document device = deviceCollection.find(new BasicDBObject("deviceUUID", folder.getName())).first();
					
					// All four fields must be present, so every printed column comes from the
					// document rather than showing null.
					if(device!=null && StringUtils.isNotEmpty(device.getString("userName")) && StringUtils.isNotEmpty(device.getString("deviceName")) && device.get("isDeviceBolcked")!=null && device.get("isUserActive")!=null  ){
						
						// sizeOfDirectory walks the whole folder tree, and byteCountToDisplaySize
						// rounds down to whole units, so 1,500,000,000 bytes prints as "1 GB".
						System.out.println(device.getString("userName") +","+device.getString("deviceName")+","+device.getBoolean("isUserActive")+ "," +device.getBoolean("isDeviceBolcked")+","+ folder.getName()+","+ FileUtils.byteCountToDisplaySize(FileUtils.sizeOfDirectory(folder)));

					}
					
				}

			} catch (Exception e) {

				System.out.println("Exception :" + e.getMessage());

			}
		}
	}

}
