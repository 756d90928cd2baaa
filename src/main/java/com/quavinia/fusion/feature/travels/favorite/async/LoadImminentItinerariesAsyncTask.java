package com.quavinia.fusion.feature.travels.favorite.async;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.travels.favorite.bo.ImminentItineraries;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.squareup.moshi.JsonEncodingException;

import java.lang.ref.WeakReference;
import java.util.List;

import org.joda.time.DateTime;
import org.openapitools.client.apis.ItineraryApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;

/**
 * Loads the next departures for one journey off the main thread and pairs them with a spoken
 * description for accessibility. Failures come back inside the LoaderResult instead of being
 * thrown.
 */
public class LoadImminentItinerariesAsyncTask extends AsyncTask<Journey, Void, LoaderResult<ImminentItineraries>> {

	/**
	 * Held weakly so that a running task does not keep a destroyed activity alive.
	 */
	private final WeakReference<Context> contextRef;
	private final FavoriteBusinessService businessService;
	private final boolean useCache;

	protected LoadImminentItinerariesAsyncTask(@NonNull Context context, boolean useCache) {
		super();
		this.contextRef = new WeakReference<>(context);
		this.businessService = new FavoriteBusinessService();
		this.useCache = useCache;
	}

	@Override
	protected LoaderResult<ImminentItineraries> doInBackground(final Journey... params) {
		// Only the first journey passed to execute() is used.
		Journey journey = params[0];

		try {
			NextDeparture.NextDepartures nextDepartures = businessService.getNextDepartures(journey, useCache);

			// Checked after the network call because the activity may have gone while it ran.
			if (contextRef.get() == null) {
				return new LoaderResult<>("No activity", "Activity is destroyed");
			}
			String contentDescription = describeDepartures(contextRef.get(), nextDepartures);
			return new LoaderResult<>(new ImminentItineraries(nextDepartures, contentDescription));
		}
		catch (ItineraryApi.HttpResponseStatus e) {
			// A typed API error supplies its own code and message. Any other error body falls back
			// to wrapping the exception.
			if (e.getError() instanceof org.openapitools.client.models.Error) {
				org.openapitools.client.models.Error apiError = (org.openapitools.client.models.Error)e.getError();
				return new LoaderResult<>(apiError.getCode(), apiError.getMessage());
			}
			return new LoaderResult<>(e);
		}
		catch (ClientException | ServerException | JsonEncodingException e) {
			return new LoaderResult<>(e);
		}
	}

	/**
	 * Builds one string from all departures. A null or empty list gives the no-result wording. A
	 * departure without an itinerary description adds only its disruption wording, if it has one.
	 */
	private String describeDepartures(Context context, List<NextDeparture> nextDepartures) {
		if (nextDepartures == null || nextDepartures.size() == 0) {
			return context.getString(R.string.Accessibility_NextDeparture_No_Result);
		}

		StringBuilder describedDepartures = new StringBuilder();

		for (NextDeparture nextDeparture : nextDepartures) {

			DateTime date = nextDeparture.departureDate;
			String platform = nextDeparture.platform;
			Itinerary itinerary = nextDeparture.itinerary;
			String accessibilityWordings = null;
			if (itinerary != null) {
				accessibilityWordings = ItineraryUtils.getContentDescription(context, itinerary);
			}

			// The most detailed wording wins: date and platform, then date alone, then the
			// description alone.
			if (date != null && accessibilityWordings != null && platform != null) {
				describedDepartures.append(context.getString(R.string.Accessibility_NextDeparture_Date_Platform,
						TimeUtils.formatTime(context, nextDeparture.departureDate), accessibilityWordings, platform));
			}
			else if (date != null && accessibilityWordings != null) {
				describedDepartures.append(context.getString(R.string.Accessibility_NextDeparture_Date,
						TimeUtils.formatTime(context, nextDeparture.departureDate), accessibilityWordings));
			}
			else if (accessibilityWordings != null) {
				describedDepartures.append(context.getString(R.string.Accessibility_NextDeparture, accessibilityWordings));
			}

			if (nextDeparture.mostImportantDisruption != null) {
				ItineraryStep stepWithDisruption = ItineraryUtils.getStepWithMostImportantDisruptionWithoutContext(nextDeparture.itinerary);
				describedDepartures.append(DisruptionMessageUtils.getAccessibilityWordings(context, nextDeparture.mostImportantDisruption, stepWithDisruption.transportationInfo));
			}
		}

		return describedDepartures.toString();
	}
}
