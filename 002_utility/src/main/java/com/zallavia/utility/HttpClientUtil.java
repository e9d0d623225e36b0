package com.zallavia.utility;

import org.apache.http.impl.client.HttpClients;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;

/**
 * Builds the request factory that the mail requests go through, on Apache HttpClient 4.
 */
public class HttpClientUtil {

	public static HttpComponentsClientHttpRequestFactory getHttpRequestFactory() {
		return new HttpComponentsClientHttpRequestFactory(HttpClients.createDefault());
	}

}
