package com.quavinia.fusion.feature.aroundme.business;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.aroundme.bo.PoiData;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;
import com.quavinia.fusion.feature.aroundme.cache.PoiCache;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.squareup.moshi.JsonDataException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.LocalDate;
import org.openapitools.client.apis.AutocompleteApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.Location;
import org.openapitools.client.models.PoiAgency;
import org.openapitools.client.models.PoiStop;
import org.openapitools.client.models.PoisAroundMeResponse;
import org.openapitools.client.models.Pollution;
import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;
import org.openapitools.client.models.VehicleLocation;

import timber.log.Timber;

/**
 * Provides utility methods to process Around me data.
 */
public class PoiBusinessService {

	private StationDao stationDao;

	@NonNull
	private List<PoiMarker> collectMarkers(@Nonnull final PoisAroundMeResponse response,
	                                       final double currentLatitude,
	                                       final double currentLongitude,
	                                       @Nonnull final Collection<FilterablePoi> filteredPois, final int zoomLevel) {

		// The TreeSet orders by type, stop transporter, distance, then label. Two markers that
		// compare as equal on all of these count as one, and the later one is dropped.
		final SortedSet<PoiMarker> poiMarkers = new TreeSet<>(new PoiMarkerComparator(currentLatitude, currentLongitude));

		// The date is read once, so every marker in this batch shares the same holiday flag and
		// day of week.
		final LocalDate today = LocalDate.now();
		final boolean holiday = TimeUtils.isHoliday(today);
		final int dayOfWeek = today.getDayOfWeek();

		if (response.getPoiStations() != null && !filteredPois.contains(FilterablePoi.STATION)) {
			for (Location station : response.getPoiStations()) {
				poiMarkers.add(new PoiMarker(new Station(ToOpenApiExtentionsKt.toWadl(station)), holiday, dayOfWeek));
			}
		}

		if (response.getPoiAgencies() != null && !filteredPois.contains(FilterablePoi.AGENCY)) {
			for (PoiAgency agency : response.getPoiAgencies()) {
				poiMarkers.add(new PoiMarker(agency, holiday, dayOfWeek));
			}
		}

		// A stop is kept when at least one of its transporters falls in a category that is not
		// filtered out.
		if (response.getPoiStops() != null) {
			for (PoiStop stop : response.getPoiStops()) {
				List<TransportationInfo> transporters = stop.getMetadata().getTransporters();
				if (hasUnfilteredTransporter(transporters, filteredPois)) {
					poiMarkers.add(new PoiMarker(stop, holiday, dayOfWeek));
				}
			}
		}

		if (response.getFreeFloating() != null) {
			for (VehicleLocation vehicle : response.getFreeFloating()) {
				List<TransportationInfo> transporters = vehicle.getMetadata().getTransporters();
				if (hasUnfilteredTransporter(transporters, filteredPois)) {
					poiMarkers.add(new PoiMarker(vehicle, holiday, dayOfWeek));
				}
			}
		}
		// The cut keeps the first entries in comparator order, so earlier types fill the limit
		// before later ones, whatever their distance. Math.min prevents an out-of-range subList
		// when there are fewer markers than the limit.
		return new ArrayList<>(poiMarkers).subList(0, Math.min(getMaxMarkerCount(zoomLevel), poiMarkers.size()));
	}

	private List<PoiMarker> findStationMarkers(final double latitude, final double longitude) {

		// This is the fallback when the network call fails. 1500.0 / 1000.0 is 1.5, the same scale
		// as radiusInMeters / 1000.0 in getPoiData.
		final List<Station> stationsAround = getStationDao().findStationsAround(1500.0 / 1000.0, 3, latitude, longitude);
		List<PoiMarker> markers = new ArrayList<>();

		LocalDate today = LocalDate.now();
		boolean holiday = TimeUtils.isHoliday(today);
		int dayOfWeek = today.getDayOfWeek();
		for (Station station : stationsAround) {
			markers.add(new PoiMarker(station, holiday, dayOfWeek));
		}

		return markers;
	}

	/**
	 * The DAO is created on first use and then reused.
	 */
	private StationDao getStationDao() {
		if (stationDao == null) {
			stationDao = new StationDao(MainApplication.getInstance());
		}

		return stationDao;
	}

	/**
	 * A null or empty transporter list returns false, which hides the item.
	 */
	private boolean hasUnfilteredTransporter(final List<TransportationInfo> transporters, final Collection<FilterablePoi> filteredPois) {
		if (transporters != null) {
			for (TransportationInfo transporter : transporters) {
				if (!filteredPois.contains(FilterablePoi.ofTransporter(transporter))) {
					return true;
				}
			}
		}
		return false;
	}

	private PoiData fetchPoiData(final double latitude,
	                             final double longitude,
	                             final int radius,
	                             final Collection<FilterablePoi> filteredPois, int zoomLevel) throws AutocompleteApi.HttpResponseStatus, ClientException, ServerException, IllegalStateException {

		final PoisAroundMeResponse response = fetchAroundMeResponse(latitude, longitude, radius);
		return toPoiData(response, latitude, longitude, filteredPois, zoomLevel);
	}

	private PoiData toPoiData(@Nullable final PoisAroundMeResponse response,
	                          final double currentLatitude,
	                          final double currentLongitude,
	                          @Nullable final Collection<FilterablePoi> filteredPois, int zoomLevel) {
		// A null response or null filter collection yields no markers. Pollution is still taken
		// from the response when there is one.
		final List<PoiMarker> markers = response == null || filteredPois == null ? Collections.emptyList() : collectMarkers(
				response,
				currentLatitude,
				currentLongitude,
				filteredPois,
				zoomLevel);
		Pollution pollution = response == null ? null : response.getPollution();
		return new PoiData(markers, pollution);
	}

	private List<PoiMarker> toSortedMarkers(final List<Station> stationsAround,
	                                        final double currentLatitude,
	                                        final double currentLongitude) {
		final LocalDate today = LocalDate.now();
		final boolean holiday = TimeUtils.isHoliday(today);
		final int dayOfWeek = today.getDayOfWeek();
		final SortedSet<PoiMarker> poiMarkers = new TreeSet<>(new PoiMarkerComparator(currentLatitude, currentLongitude));
		for (Station station : stationsAround) {
			poiMarkers.add(new PoiMarker(station, holiday, dayOfWeek));
		}
		return new ArrayList<>(poiMarkers);
	}

	/**
	 * Distances are recomputed on every comparison rather than cached per marker.
	 */
	private class PoiMarkerComparator implements Comparator<PoiMarker> {
		private final double latitude;
		private final double longitude;

		PoiMarkerComparator(final double latitude, final double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
		}

		@Override
		public int compare(PoiMarker lhs, PoiMarker rhs) {
			// sort by type first
			final int typeCompare = lhs.getType().compareTo(rhs.getType());
			if (typeCompare != 0) {
				return typeCompare;
			}

			// sort by transporter
			if (lhs.getType() == PoiMarker.PoiMarkerType.STOP) {
				TransportationType l = lhs.getStopMainTransporter();
				TransportationType r = rhs.getStopMainTransporter();
				// If either stop has no main transporter, this step is skipped and the stops are
				// ordered by distance.
				if (l != null && r != null) {
					final int transporterCompare = l.compareTo(r);
					if (transporterCompare != 0) {
						return transporterCompare;
					}
				}
			}

			// then sort by distance
			int distanceCompare = Double.compare(
					LocationUtils.getDistance(latitude, longitude, lhs.getLatitude(), lhs.getLongitude()),
					LocationUtils.getDistance(latitude, longitude, rhs.getLatitude(), rhs.getLongitude())
			);
			if (distanceCompare != 0) {
				return distanceCompare;
			}

			// and finally sort by name
			return lhs.getLabel().compareTo(rhs.getLabel());
		}
	}

	@VisibleForTesting
	PoisAroundMeResponse fetchAroundMeResponse(final double latitude, final double longitude, final int radiusInMeters) throws AutocompleteApi.HttpResponseStatus, ClientException, ServerException, IllegalStateException {

		// The cache is keyed by latitude, longitude and radius, so the network is called only on a
		// cache miss.
		PoisAroundMeResponse poisAroundMeResponse = PoiCache.getCache(latitude, longitude, radiusInMeters);
		if (poisAroundMeResponse == null) {
			AutocompleteApi api = new AutocompleteApi(MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
			// A JsonDataException is logged, not thrown, so the response stays null. toPoiData
			// then returns no markers.
			try {
				poisAroundMeResponse = api.aroundMePois(latitude, longitude, radiusInMeters);
			} catch (JsonDataException e) {
				Logger.log(e);
			}
			PoiCache.cache(latitude, longitude, radiusInMeters, poisAroundMeResponse);
		}

		return poisAroundMeResponse;
	}

	public PoiData getPoiData(final double latitude,
	                          final double longitude,
	                          final int radiusInMeters,
	                          @Nullable final Collection<FilterablePoi> filteredPois,
	                          final int zoomLevel) {

		// At 30000 m or more, only stations from the local DAO are shown, capped by zoom level.
		// The network is not called.
		if (radiusInMeters >= 30000) {
			if (filteredPois != null && filteredPois.contains(FilterablePoi.STATION)) {
				return new PoiData(Collections.emptyList());
			}

			// limit the number of stations depending on zoom level
			final List<Station> stationsAround = getStationDao().findStationsAround(radiusInMeters / 1000.0,
					10,
					latitude,
					longitude,
					getMaxMarkerCount(zoomLevel),
					true);

			return new PoiData(toSortedMarkers(stationsAround, latitude, longitude));
		}

		// After a network or state error, execution falls through to the local station lookup
		// below.
		try {
			return fetchPoiData(latitude, longitude, radiusInMeters, filteredPois, zoomLevel);
		} catch (AutocompleteApi.HttpResponseStatus | ClientException | ServerException | IllegalStateException e) {
			Timber.e(e, "Error while calling Aroundme");
		}

		// Callers must handle a null PoiData here, unlike the other paths, which always return an
		// object.
		if (filteredPois != null && filteredPois.contains(FilterablePoi.STATION)) {
			// poi fetching failed, but station filter is set, trains markers can't be displayed
			return null;
		}

		return new PoiData(findStationMarkers(latitude, longitude));
	}

	/**
	 * A zoom level above 13 allows 300 markers, so zoom 14 gives 300 and zoom 13 gives 60.
	 */
	private int getMaxMarkerCount(final int zoomLevel) {
		return zoomLevel > 13 ? 300 : 60;
	}

	public static class FilterPoi {
		public final FilterablePoi poi;
		public boolean hidden;

		public FilterPoi(final FilterablePoi poi, final boolean hidden) {

			this.poi = poi;
			this.hidden = hidden;
		}
	}

	public enum FilterablePoi {
		STATION(R.string.Common_All_Stations),
		AGENCY(R.string.Around_Me_Agency_Filter),
		METRO(R.string.Around_Me_Metro_Filter),
		TRAM(R.string.Around_Me_Tram_Filter),
		BUS(R.string.Around_Me_Bus_Filter),
		BIKE(R.string.Around_Me_Bike_Filter),
		/**
		 * SCOOTER is the only value built with searchable set to false. All others use the
		 * one-argument constructor, which passes true.
		 */
		SCOOTER(R.string.Around_Me_Scooter_Filter, false),
		LIGHT_SCOOTTER(R.string.around_me_Filter_light_scooter),
		OTHER(R.string.Common_Word_Other);

		@StringRes
		public final int resId;
		public final boolean searchable;

		FilterablePoi(@StringRes final int resId) {
			this(resId, true);
		}

		FilterablePoi(@StringRes final int resId, final boolean searchable) {
			this.resId = resId;
			this.searchable = searchable;
		}

		/**
		 * With soft mobility enabled nothing is filtered by default. Otherwise bike and both
		 * scooter types start filtered.
		 */
		public static EnumSet<FilterablePoi> getDefaultFilters() {
			if (PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.SOFT_MOBILITY_ENABLED)) {
				return EnumSet.noneOf(FilterablePoi.class);
			}
			return EnumSet.of(BIKE, SCOOTER, LIGHT_SCOOTTER);
		}

		public static ArrayList<FilterPoi> getFiltersFromPoiList() {
			ArrayList<FilterPoi> filters = new ArrayList<>();

			for (FilterablePoi poiType : FilterablePoi.values()) {
				// Hidden is true only for BIKE, SCOOTER and LIGHT_SCOOTTER, and only while soft
				// mobility is disabled.
				filters.add(new FilterPoi(poiType, !isSoftMobilityEnabled(poiType)));
			}

			return filters;
		}

		private static boolean isSoftMobilityEnabled(FilterablePoi poiType) {
			return PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.SOFT_MOBILITY_ENABLED)
					|| poiType != FilterablePoi.BIKE &&
					poiType != FilterablePoi.SCOOTER &&
					poiType != FilterablePoi.LIGHT_SCOOTTER;
		}

		@NonNull
		public static FilterablePoi ofTransporter(final TransportationInfo transporter) {
			// A missing type and any type not listed in the switch both map to OTHER.
			if (transporter.getType() == null) {
				return OTHER;
			}
			switch (transporter.getType()) {
				case TRAIN:
				case TRANSILIEN:
					return STATION;
				case METRO:
				case RER:
					return METRO;
				case TRAM:
				case TRAMWAY:
					return TRAM;
				case BUS:
				case TROLLEYBUS:
					return BUS;
				case BICYCLE:
					return BIKE;
				case SCOOTER:
					return SCOOTER;
				case LIGHT_SCOOTER:
					return LIGHT_SCOOTTER;
				default:
					return OTHER;
			}
		}
	}
}
