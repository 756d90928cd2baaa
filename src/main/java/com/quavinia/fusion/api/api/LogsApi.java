package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ApiInvoker.ApiFunctionalError;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.LogEventsRequest;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for the logging endpoint. It follows the same URL and error-mapping pattern as the other
 * API classes.
 */
public class LogsApi {
	private final ApiConfig mConfig;
	public LogsApi(ApiConfig config) {
		this.mConfig = config;
	}
	
	/**
	 * Log a list of events
	 */
	@SuppressWarnings("serial")
	public InputStream logs(LogEventsRequest logEventsRequest) throws LogsErrorException, ApiException {
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		
		try
		{
			// This is a POST with the event list as its body. InputStream is given as the return
			// class instead of a model type.
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/logs", // method url
				ApiInvoker.Method.POST, 					// method http
				logEventsRequest, 					// request body
				InputStream.class, 					// return class
				errorCodes, 							// error codes
				mConfig.getUserAgent(),
				mConfig.isDebugLogEnabled(),
				mConfig.getLogin(),						// login
				mConfig.getPassword(),					// password				
				mConfig.getExtraHeaders(),
				mConfig.getComputedExtraHeaders(),
				mConfig.getResponseProcessor(),				
				mConfig.getSSLSocketFactory(),
				mConfig.getConnectTimeout(),
				mConfig.getReadTimeout()
				);
		}
		catch (ApiFunctionalError ex)
		{
			// Only a 500 becomes LogsErrorException. Any other functional status is rethrown as
			// ApiException with its code.
			switch (ex.errorCode) {
			
				case 500: throw new LogsErrorException((com.quavinia.fusion.api.model.Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/**
	 * Checked wrapper for a 500 response. The decoded Error is in nestedError.
	 */
	public static class LogsErrorException extends Exception {
		public final Error nestedError;
		public LogsErrorException(Error nested) {
			super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
			this.nestedError = nested;
		}
	}
}
