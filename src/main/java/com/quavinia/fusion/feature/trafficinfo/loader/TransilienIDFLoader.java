package com.quavinia.fusion.feature.trafficinfo.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;

import java.util.List;

import org.openapitools.client.models.LineInfos;

import timber.log.Timber;

/**
 * Loads the current status of every Transilien line.
 */
public class TransilienIDFLoader extends BaseLoader<LoaderResult<List<LineInfos>>>
{

	public TransilienIDFLoader(Context context)
	{
		super(context);
	}

	@NonNull
	@Override
	public LoaderResult<List<LineInfos>> loadInBackground()
	{
		// The service is created inside the try, so a failure while building it also becomes an
		// error result.
		try
		{
			TrafficInfoBusinessService service = new TrafficInfoBusinessService();
			List<LineInfos> result = service.getTransilienStatus();
			return new LoaderResult<>(result);
		}
		catch(Exception e)
		{
			Timber.e(e, "Error while calling line/now");
			return new LoaderResult<>(e);
		}
	}
}
