package com.quavinia.fusion.feature.trafficinfo.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.trafficinfo.domain.LineRepository;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoNationalRepository;
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalStatusItem;
import com.quavinia.fusion.feature.trafficinfo.usecase.TrafficInfoNationalUseCase;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.apis.LineApi;
import org.openapitools.client.models.GLZoneInfoZone;

import timber.log.Timber;

/**
 * Loads the national status items for one zone through the use case.
 */
public class TrafficInfoNationalLoader extends BaseLoader<LoaderResult<List<TrafficInfoNationalStatusItem>>>
{

	private final GLZoneInfoZone zoneInfo;

	public TrafficInfoNationalLoader(Context context, GLZoneInfoZone zoneInfo)
	{
		super(context);
		this.zoneInfo = zoneInfo;
	}

	@NonNull
	@Override
	public LoaderResult<List<TrafficInfoNationalStatusItem>> loadInBackground()
	{
		// The API client, repositories and use case are created anew on every load.
		LineApi api = new LineApi(MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
		LineRepository lineRepository = new LineRepository(api);
		TrafficInfoNationalRepository tinr = new TrafficInfoNationalRepository(getContext());

		TrafficInfoNationalUseCase tinuc = new TrafficInfoNationalUseCase(lineRepository, tinr);
		try
		{
			ArrayList<TrafficInfoNationalStatusItem> result = tinuc.nationalStatusItems(zoneInfo);
			return new LoaderResult<>(result);
		}
		catch(Exception e)
		{
			Timber.e(e, "Error while calling /line/gl/infos");
			return new LoaderResult<>(e);
		}

	}
}
