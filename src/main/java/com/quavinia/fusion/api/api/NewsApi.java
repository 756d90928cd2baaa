package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ApiInvoker.ApiFunctionalError;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.NewsReferentialResponse;
import com.quavinia.fusion.api.model.NewsResponse;
import com.quavinia.fusion.api.model.NotFound;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for the news endpoints. Unlike the other APIs, these methods can raise a separate
 * exception type for each mapped status.
 */
public class NewsApi {
	private final ApiConfig mConfig;
	public NewsApi(ApiConfig config) {
		this.mConfig = config;
	}
	
	/// Return the news feed for a set of lines
	@SuppressWarnings("serial")
	public NewsResponse feed(String lines) throws NewsErrorException, NewsNotFoundException, ApiException {
		// A 404 is decoded into NotFound and a 500 into Error. Each type is then wrapped by its
		// own exception below.
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(404, NotFound.class);
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		 // lines is sent as one encoded value, so a comma is escaped: "A,B" gives "?lines=A%2CB".
		 // A null value is sent as an empty one.
		 String _param_lines = lines == null ? "" : lines;
		 String _queryParams = null;
		try {
			_queryParams = String.format("?lines=%1$s", URLEncoder.encode(_param_lines, "UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/news/feed" + _queryParams, // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				NewsResponse.class, 					// return class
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
			
				case 404: throw new NewsNotFoundException((NotFound)ex.nestedError);
				
				case 500: throw new NewsErrorException((Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	// Return the news referential for a given hash; 304 is reported as NewsInputStreamException
	@SuppressWarnings("serial")
	public NewsReferentialResponse referential(String hash) throws NewsErrorException, NewsInputStreamException, NewsNotFoundException, ApiException {
		// The 304 entry makes that status a functional error whose body is handed over as an
		// InputStream instead of a decoded model.
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(404, NotFound.class);
			put(500, com.quavinia.fusion.api.model.Error.class);
			put(304, InputStream.class);
		}};
		
		 // A null hash is sent as "?hash=" with an empty value.
		 String _param_hash = hash == null ? "" : hash;
		 String _queryParams = null;
		try {
			_queryParams = String.format("?hash=%1$s", URLEncoder.encode(_param_hash, "UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/news/referential" + _queryParams, // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				NewsReferentialResponse.class, 					// return class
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
			
				// The cast depends on 304 mapping to InputStream.class above. If either the map or
				// this case changes, the other must change with it.
				case 304: throw new NewsInputStreamException((InputStream)ex.nestedError);
				
				case 404: throw new NewsNotFoundException((NotFound)ex.nestedError);
				
				case 500: throw new NewsErrorException((Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/**
	 * Checked wrapper for a 404 response. The decoded NotFound is in nestedError.
	 */
	public static class NewsNotFoundException extends Exception {
		public final NotFound nestedError;
		public NewsNotFoundException(NotFound nested) {
			super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested NotFound should be analyzed for more details.");
			this.nestedError = nested;
		}
	}
	/**
	 * Carries the raw 304 response body as an InputStream, not a decoded model.
	 */
	public static class NewsInputStreamException extends Exception {
		public final InputStream nestedError;
		public NewsInputStreamException(InputStream nested) {
			super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested InputStream should be analyzed for more details.");
			this.nestedError = nested;
		}
	}
	/**
	 * Checked wrapper for a 500 response. The decoded Error is in nestedError.
	 */
	public static class NewsErrorException extends Exception {
		public final Error nestedError;
		public NewsErrorException(Error nested) {
			super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
			this.nestedError = nested;
		}
	}
}
