package com.quavinia.fusion.feature.waze.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavinia.fusion.api.model.ReportDisruptionResponse;
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.common.util.JodaDateGsonSerializer;

import org.joda.time.DateTime;

public class DisruptionReportPrefs extends AbstractPrefs
{
	private static final String REPORT_KEY = "REPORT_KEY";
	private final Gson gson = new GsonBuilder().registerTypeAdapter( DateTime.class, new JodaDateGsonSerializer() ).create();

	public DisruptionReportPrefs( Context context )
	{
		super( context );
	}

	@Nullable
	public ReportDisruptionResponse get()
	{
		// With nothing stored this is null, and Gson's fromJson returns null for a null string, so
		// callers get null rather than an exception.
		final String gsonValue = mPreferences.getString( REPORT_KEY, null );
		return gson.fromJson( gsonValue, ReportDisruptionResponse.class );
	}

	public void put( @Nullable ReportDisruptionResponse report )
	{
		// A null report is written as the JSON text "null", which get() reads back as null.
		final String gsonValue = gson.toJson( report );
		mPreferences.edit().putString( REPORT_KEY, gsonValue ).apply();
	}

	@Override
	@NonNull
	protected String getSharedPreferenceKey()
	{
		return "DISRUPTION_REPORT_KEY";
	}
}
