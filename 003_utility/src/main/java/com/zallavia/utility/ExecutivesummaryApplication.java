/*
 * Boots the Spring application, whose component scan of this package and the packages below it
 * picks up the REST controllers.
 */
package com.zallavia.utility;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ExecutivesummaryApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExecutivesummaryApplication.class, args);
	}

}
