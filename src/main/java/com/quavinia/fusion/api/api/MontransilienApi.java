package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ApiInvoker.ApiFunctionalError;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.MonTransilienRequest;
import com.quavinia.fusion.api.model.MonTransilienResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for the Mon Transilien schedules endpoint.
 */
public class MontransilienApi {
	private final ApiConfig mConfig;
	public MontransilienApi(ApiConfig config) {
		this.mConfig = config;
	}
	
	/**
	 * Get Mon Transilien schedules
	 */
	@SuppressWarnings("serial")
	public MonTransilienResponse montransilien(MonTransilienRequest request) throws MontransilienErrorException, MontransilienErrorException, ApiException {
		// Both 400 and 500 bodies are decoded into Error. The casts in the switch depend on these
		// two entries.
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(400, com.quavinia.fusion.api.model.Error.class);
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/montransilien", // method url
				ApiInvoker.Method.POST, 					// method http
				request, 					// request body
				MonTransilienResponse.class, 					// return class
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
			switch (ex.errorCode) {
			
				// 400 and 500 raise the same exception type. The exception does not store the
				// status, so a caller cannot tell which one occurred.
				case 400: throw new MontransilienErrorException((Error)ex.nestedError);
				
				case 500: throw new MontransilienErrorException((Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/**
	 * Checked wrapper for a 400 or 500 response. It holds only the decoded Error.
	 */
	public static class MontransilienErrorException extends Exception {
		public final Error nestedError;
		public MontransilienErrorException(Error nested) {
			super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
			this.nestedError = nested;
		}
	}
}
