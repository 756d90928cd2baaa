package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ApiInvoker.ApiFunctionalError;
import com.quavinia.fusion.api.model.AggregatedTrafficInfoRequest;
import com.quavinia.fusion.api.model.AggregatedTrafficInfoResponse;
import com.quavinia.fusion.api.model.AllLineInfosResponse;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.GLZoneInfoResponse;
import com.quavinia.fusion.api.model.GLZoneInfoZone;
import com.quavinia.fusion.api.model.LineInfos;
import com.quavinia.fusion.api.model.Region;
import com.quavinia.fusion.api.model.RegionDisruptionsResponse;
import com.quavinia.fusion.api.model.RegionInfoResponse;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for the line endpoints. Every method joins the configured base URL with a fixed path,
 * passes all connection settings from mConfig to ApiInvoker.invoke, and turns a functional HTTP
 * error into a checked exception.
 */
public class LineApi {
	private final ApiConfig mConfig;
	public LineApi(ApiConfig config) {
		this.mConfig = config;
	}
	
	/// Return all line informations
	@SuppressWarnings("serial")
	public AllLineInfosResponse allInfos() throws LineErrorException, ApiException {
		// Maps each HTTP status to the class its error body is decoded into. The double-brace
		// initializer creates an anonymous HashMap subclass, which is why "serial" is suppressed.
		// The subclass also keeps a reference to this LineApi instance.
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		// Only ApiFunctionalError is caught here, so ApiException and any unchecked exception from
		// invoke pass through unchanged.
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/allInfos", // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				AllLineInfosResponse.class, 					// return class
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
			// A 500 becomes LineErrorException with the decoded Error. The cast is valid only
			// while 500 maps to Error.class above. Any other status becomes ApiException carrying
			// the code.
			switch (ex.errorCode) {
			
				case 500: throw new LineErrorException((Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/// Return Gl zone infos for a given zone
	@SuppressWarnings("serial")
	public GLZoneInfoResponse glinfos(final GLZoneInfoZone zone) throws LineErrorException, ApiException {
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		 // A null zone is sent as an empty value ("?zone="), so the parameter is never left out of
		 // the URL.
		 String _param_zone = zone == null ? "" : zone.toString();
		 String _queryParams = null;
		try {
			// URLEncoder uses form encoding, so a space becomes '+': "A B" gives "?zone=A+B".
			// Every Java platform must support UTF-8, so the catch only satisfies the checked
			// UnsupportedEncodingException.
			_queryParams = String.format("?zone=%1$s", URLEncoder.encode(_param_zone, "UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/gl/infos" + _queryParams, // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				GLZoneInfoResponse.class, 					// return class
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
			
				case 500: throw new LineErrorException((Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/// Return Gl zone infos for all zones
	@SuppressWarnings("serial")
	public GLZoneInfoResponse glinfosall() throws LineErrorException, ApiException {
		// Same 500-to-Error mapping as the other methods. This endpoint takes no zone parameter.
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/gl/infos/all", // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				GLZoneInfoResponse.class, 					// return class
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
			
				case 500: throw new LineErrorException((Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/**
	 * Return the informations of a given line
	 */
	@SuppressWarnings("serial")
	public LineInfos infos(String line) throws LineErrorException, ApiException {
		// Same status mapping as the other methods. Keep it in step with the switch below.
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		 // A null line is sent as "?line=" with an empty value instead of leaving the parameter
		 // out.
		 String _param_line = line == null ? "" : line;
		 String _queryParams = null;
		try {
			_queryParams = String.format("?line=%1$s", URLEncoder.encode(_param_line, "UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/infos" + _queryParams, // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				LineInfos.class, 					// return class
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
			
				case 500: throw new LineErrorException((com.quavinia.fusion.api.model.Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/**
	 * Return the aggregated traffic informations for the given request
	 */
	@SuppressWarnings("serial")
	public AggregatedTrafficInfoResponse infosaggregated(AggregatedTrafficInfoRequest request) throws LineErrorException, ApiException {
		// Same 500-to-Error mapping. This is the only method in this class that sends a body.
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		
		try
		{
			// This is a POST whose body is the request object, passed on unchanged. No query
			// string is built.
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/infos/aggregated", // method url
				ApiInvoker.Method.POST, 					// method http
				request, 					// request body
				AggregatedTrafficInfoResponse.class, 					// return class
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
			
				case 500: throw new LineErrorException((com.quavinia.fusion.api.model.Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/// Return the current informations of all lines
	@SuppressWarnings("serial")
	public AllLineInfosResponse now() throws LineErrorException, ApiException {
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/now", // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				AllLineInfosResponse.class, 					// return class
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
			
				case 500: throw new LineErrorException((com.quavinia.fusion.api.model.Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/// Return the current disruptions of a given region
	@SuppressWarnings("serial")
	public RegionDisruptionsResponse regionDisruptions(final Region region) throws LineErrorException, ApiException {
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		 // A null region is sent as an empty value. Otherwise the value is the text of
		 // region.toString(), encoded below.
		 String _param_region = region == null ? "" : region.toString();
		 String _queryParams = null;
		try {
			_queryParams = String.format("?region=%1$s", URLEncoder.encode(_param_region, "UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/regionDisruptions" + _queryParams, // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				RegionDisruptionsResponse.class, 					// return class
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
			
				case 500: throw new LineErrorException((com.quavinia.fusion.api.model.Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/// Return the informations of a given region
	@SuppressWarnings("serial")
	public RegionInfoResponse regionInfos(final Region region) throws LineErrorException, ApiException {
		final Map<Integer, Class<?>> errorCodes = new HashMap<Integer, Class<?>>(){{
			put(500, com.quavinia.fusion.api.model.Error.class);
		}};
		
		 // Same null handling as regionDisruptions: a null region is sent as "?region=" with an
		 // empty value.
		 String _param_region = region == null ? "" : region.toString();
		 String _queryParams = null;
		try {
			_queryParams = String.format("?region=%1$s", URLEncoder.encode(_param_region, "UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		try
		{
			return ApiInvoker.invoke(
				mConfig.getBaseUrl() + "/line/regionInfos" + _queryParams, // method url
				ApiInvoker.Method.GET, 					// method http
				null, 					// request body
				RegionInfoResponse.class, 					// return class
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
			
				case 500: throw new LineErrorException((com.quavinia.fusion.api.model.Error)ex.nestedError);
				
				default: throw new ApiException(ex.errorCode, ex);
			}
		}
		
	}
	
	
	/**
	 * Checked wrapper for a 500 response. The message is fixed, so the server's details are only
	 * available through nestedError.
	 */
	public static class LineErrorException extends Exception {
		public final Error nestedError;
		public LineErrorException(Error nested) {
			super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested Error should be analyzed for more details.");
			this.nestedError = nested;
		}
	}
}
