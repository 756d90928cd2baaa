package com.quavinia.fusion.feature.alert.business;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.AlertApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.ItinerariesSearchForAlertsByODRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchForAlertsByTrainNumberRequest;
import com.quavinia.fusion.api.model.ItinerariesSearchForAlertsResponse;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.api.model.RemoveItineraryAlertsMessage;
import com.quavinia.fusion.api.model.RemoveItineraryAlertsPayload;
import com.quavinia.fusion.api.model.RemoveLineAlertMessage;
import com.quavinia.fusion.api.model.RemoveLineAlertPayload;
import com.quavinia.fusion.api.model.RemoveLineDisruptionMessage;
import com.quavinia.fusion.api.model.SaveItineraryAlertsMessage;
import com.quavinia.fusion.api.model.SaveLineAlertMessage;
import com.quavinia.fusion.api.model.Segment;
import com.quavinia.fusion.api.model.TrainAlert;
import com.quavinia.fusion.api.model.UpdateItineraryAlerts;
import com.quavinia.fusion.api.model.UpdateItineraryAlertsMessage;
import com.quavinia.fusion.api.model.UpdateLineAlertMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DayOfWeekUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.alert.bo.AlertContext;
import com.quavinia.fusion.feature.alert.itinerary.bo.IdentifiedItineraryAlerts;
import com.quavinia.fusion.feature.alert.itinerary.dao.ItineraryAlertDAO;
import com.quavinia.fusion.feature.alert.line.bo.IdentifiedLineAlert;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;
import com.quavinia.fusion.feature.alert.line.dao.LineAlertDao;
import com.quavinia.fusion.feature.alert.line.dao.LineContextDao;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItineraryItem;
import com.quavinia.fusion.feature.alert.ui.bo.GroupedLinesItem;
import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.AbstractLineAlertViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertActivateAlertViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertEditAlertViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertSelectDaysViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertSelectLinesViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline.AbstractUrbanLineViewModelItem;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline.UrbanLineTitleViewModelItem;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline.UrbanLineViewModelItem;
import com.quavinia.fusion.feature.itinerary.bo.LineContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService;
import com.quavinia.fusion.feature.itinerary.dao.TrainContextDao;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;
import com.quavinia.fusion.feature.order.dao.OrderCardDao;
import com.quavinia.fusion.feature.orderter.dao.TerOrderCardDao;
import com.quavinia.fusion.feature.train.bo.UrbanLineType;
import com.quavinia.transporters.model.UrbanLine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

import timber.log.Timber;

public class AlertsBusinessService {
	
	private TrainContextDao trainContextDao;
	private LineContextDao lineContextDao;
	private LineAlertDao lineAlertDao;
	private OrderCardDao orderCardDao;
	private TerOrderCardDao terOrderCardDao;
	private ItineraryAlertDAO itineraryAlertDao;
	private AlertApi alertApi;
	private SimpleItineraryCardBusinessService simpleItineraryCardBusinessService;
	private NotificationsBusinessService notificationsBusinessService;

	public static final List<UrbanLine> ELIGIBLE_LINES_PARTIAL_ALERT = Arrays.asList(UrbanLine.A, UrbanLine.B, UrbanLine.C, UrbanLine.D, UrbanLine.E,
			UrbanLine.H, UrbanLine.J, UrbanLine.K, UrbanLine.L, UrbanLine.N, UrbanLine.P, UrbanLine.R, UrbanLine.U, UrbanLine.T11);
	
	public static final List<DayOfWeek> DEFAULT_PREFILLED_DAYS = Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY);
	private static final TimeSlot defaultMorningTimeSlot = new TimeSlot(new LocalTime(7, 0), new LocalTime(10, 0));
	/**
	 * 17:00–20:00 slot. The morning default above is 07:00–10:00.
	 */
	public static final TimeSlot DEFAULT_ROUNDTRIP_TIMESLOT = new TimeSlot(new LocalTime(17, 0), new LocalTime(20, 0));

	// ----------------------------------------------------------------------------------------------
	// PUBLIC LIST
	// ----------------------------------------------------------------------------------------------

	// -------------------------------------------------------------
	// static
	// -------------------------------------------------------------
	
	public static class AlertSearchConfig {
		/**
		 * Defaults apply when the alert has no segments: not a train search, with null number and
		 * time.
		 */
		public boolean isTrainSearch = false;
		public String uniqueTrainNumber;
		public LocalTime timeslotBegin;
	}

	public static AlertSearchConfig computeSearchConfig(final ItineraryAlerts originalAlert) {
		
		AlertSearchConfig result = new AlertSearchConfig();
		
		// With no segments, the default config is returned with timeslotBegin null. searchODAlerts
		// checks for that null before comparing times.
		if (CollectionUtils.isEmpty(originalAlert.segments))
			return result;

		String uniqueTrainNumber = null;
		boolean isTrainSearch = false;
		// Starts at 23:59 so that any real departure replaces it. The result is the earliest
		// departure across all segments, not the first one seen.
		LocalTime timeslotBegin = new LocalTime(23, 59, 0);

		for (Segment segment : originalAlert.segments) {
			if (CollectionUtils.isEmpty(segment.trains))
				continue;
			
			for (TrainAlert trainAlert : segment.trains) {
				final String trainNumber = trainAlert.transportationInfo.number;

				// isTrainSearch is true only when every train in every segment has the same
				// number. Once a second number appears it stays false, because uniqueTrainNumber
				// keeps the first number.
				if (uniqueTrainNumber == null) {
					uniqueTrainNumber = trainNumber;
					isTrainSearch = true;
				} else if (!uniqueTrainNumber.equals(trainNumber)) {
					isTrainSearch = false;
				}

				final LocalTime departureTime = trainAlert.departureTime.toLocalTime();

				if (departureTime.isBefore(timeslotBegin)) {

					final int currentMinute = departureTime.getMinuteOfHour();
					// Rounds the departure down to the quarter hour, so 08:37 becomes 08:30 and
					// 08:45 stays 08:45. searchODAlerts compares the caller's time against this
					// rounded value.
					final int minuteFrame = currentMinute - (currentMinute % 15);

					timeslotBegin = departureTime
							.withMinuteOfHour(minuteFrame)
							.withSecondOfMinute(0)
							.withMillisOfSecond(0);
				}
			}
		}

		result.isTrainSearch = isTrainSearch;

		if (isTrainSearch) {
			result.uniqueTrainNumber = uniqueTrainNumber;
		}

		result.timeslotBegin = timeslotBegin;

		return result;
	}

	
	// ----------------------------------------------------------------------------------------------
	// DATA MANAGEMENT
	// ----------------------------------------------------------------------------------------------
		
	public boolean saveLineAlert(@NonNull final LineAlert lineAlert) {
		Timber.v("Saving alert for line : %s", lineAlert.line);
		final Long dbId = getLineAlertDao().create(lineAlert);
		// A null id means the local insert failed. In that case nothing is sent to the server.
		if (dbId == null) {
			return false;
		}
		final SaveLineAlertMessage messageToSend = new SaveLineAlertMessage();
		messageToSend.payload = lineAlert;
		enqueueMessage(messageToSend, dbId);
		return true;
	}
	
	private boolean deleteLineAlert(final long dbId, @Nullable final String serverUid) {
		// retrieving the server alert ID before deleting, if necessary:
		String finalServerUid = serverUid;
		// The server uid is read before the row is deleted, because it cannot be looked up
		// afterwards.
		if (finalServerUid == null) {
			finalServerUid = getLineAlertDao().getServerUID(dbId);
		}

		Timber.v("Deleting alert for line : %s", serverUid);
		final boolean result = getLineAlertDao().delete(dbId, serverUid);
		if (!result) {
			return false;
		}

		// A removal message is queued only when the server knows the alert. A local-only alert is
		// simply deleted. The row id is null because the row no longer exists.
		if (finalServerUid != null) {
			final RemoveLineAlertMessage messageToSend = new RemoveLineAlertMessage();
			final RemoveLineAlertPayload payload = new RemoveLineAlertPayload();
			payload.alertId = finalServerUid;
			messageToSend.payload = payload;
			enqueueMessage(messageToSend, null);
		}
		return true;
	}

	private boolean deleteIdentifiedLineAlert(IdentifiedLineAlert identifiedLineAlert) {
		return this.deleteLineAlert(identifiedLineAlert.id, identifiedLineAlert.lineAlert.serverUid);
	}

	private void updateLineAlert(LineAlert lineAlert, long dbId) {
		Timber.v("Updating alert for line : %s", lineAlert.line);

		// The update message is queued only if the local update succeeded.
		boolean result = getLineAlertDao().update(lineAlert, dbId);
		if (!result) {
			return;
		}

		UpdateLineAlertMessage messageToSend = new UpdateLineAlertMessage();
		messageToSend.payload = lineAlert;
		enqueueMessage(messageToSend, dbId);
	}

	private boolean updateItineraryAlert(@NonNull final ItineraryAlerts alert, final long dbId) {

		final boolean result = getItineraryAlertDao().update(alert, dbId);
		if (!result) {
			return false;
		}

		// The local row is already updated at this point. Without a server uid there is nothing to
		// update remotely, so no message is queued and false is returned.
		if (alert.serverUid == null) {
			return false;
		}
		
		final UpdateItineraryAlertsMessage messageToSend = new UpdateItineraryAlertsMessage();
		final UpdateItineraryAlerts payload = new UpdateItineraryAlerts();
		messageToSend.payload = payload;
		payload.alertId = alert.serverUid;
		payload.active = alert.active;
		payload.days = alert.days;
		payload.segments = alert.segments;
		payload.serverUid = alert.serverUid;
		payload.origin = alert.origin;
		payload.destination = alert.destination;
		payload.creationDate = alert.creationDate;

		enqueueMessage(messageToSend, null);

		return true;
	}

	/*
	 Carries the server uid and the active trains of the original alert over to the search response.
	 */
	private ItineraryAlerts preserveActiveTrains(
			@NonNull final ItinerariesSearchForAlertsResponse response,
			@Nullable final ItineraryAlerts originalAlert
	) {

		// Preconditions:
		if (originalAlert == null) {
			return response;
		}

		if (CollectionUtils.isEmpty(response.segments)) {
			return response;
		}

		// Basic initialization :
		response.serverUid = originalAlert.serverUid;

		final HashSet<String> previouslyActiveAlerts = new HashSet<>();

		// We are grouping the previously stored alerts by segments, so we need to precreate this string:
		for (Segment prevSegment : originalAlert.segments) {

			String segmentPrevCode = prevSegment.origin.uic + "_" + prevSegment.destination.uic;

			if (CollectionUtils.isEmpty(prevSegment.trains)) {
				continue;
			}

			// Gather the active trains of this segment.
			for (TrainAlert prevTrain : prevSegment.trains) {
				if (!prevTrain.active) {
					continue;
				}

				// The key is origin uic, destination uic, train number and HHmm departure, with no
				// date. A train with the same number and time on the same segment counts as the
				// same alert on any day.
				previouslyActiveAlerts.add(segmentPrevCode + "_" + prevTrain.transportationInfo.number + "_" + prevTrain.departureTime.toString("HHmm"));
			}
		}

		for (Segment segment : response.segments) {

			if (CollectionUtils.isEmpty(segment.trains)) {
				continue;
			}

			String currentSegmentId = segment.origin.uic + "_" + segment.destination.uic;
			for (TrainAlert train : segment.trains) {
				// Built with the same format as the keys collected above. Trains in the new search
				// that match a previously active train are switched on, and all others keep the
				// state the server returned.
				String currentAlertCode = currentSegmentId + "_" + train.transportationInfo.number + "_" + train.departureTime.toString("HHmm");
				if (previouslyActiveAlerts.contains(currentAlertCode)) {
					train.active = true;
				}
			}
		}

		return response;
	}

	public boolean saveItineraryAlerts(final ItineraryAlerts alert, final long dbId) {
		// normalizing the origin and destination

		normalizeItineraryEndpoints(alert);

		//if the alert already exists thus has a database ID :
		if (dbId != -1) {
			return updateItineraryAlert(alert, dbId);
		}

		final long databaseId = getItineraryAlertDao().saveItineraryAlerts(alert);
		// The message to send to the server when saved
		SaveItineraryAlertsMessage messageToSend = new SaveItineraryAlertsMessage();
		messageToSend.payload = alert;
		// Message to send enqueued.
		enqueueMessage(messageToSend, databaseId);

		return true;
	}

	public boolean saveLineAlerts(
			@NonNull final List<DayOfWeek> daysOfWeek,
			@NonNull final List<RoundTripLineAlerts> lineAlerts,
			boolean triggerPush
	) {
		// Existing alerts for these lines are deleted before the new set is created, so editing
		// replaces the old alerts rather than adding to them.
		deleteRoundTripLineAlerts(lineAlerts);

		final List<LineAlert> lines = buildLineAlerts(daysOfWeek, lineAlerts, triggerPush);
		for (final LineAlert newLineAlert : lines) {
			// Stops at the first failed save. Alerts saved before it are kept and have already
			// been queued for the server.
			if (!saveLineAlert(newLineAlert)) {
				return false;
			}
		}
		return true;
	}

	public boolean deleteItineraryAlert(final long id, @Nullable final String serverUID) {
		// retrieving the server alert ID before deleting the UID, if necessary:
		String finalServerUid = serverUID;
		// Same order as deleteLineAlert: the uid is fetched while the row still exists.
		if (finalServerUid == null) {
			ItineraryAlerts fetchedAlert = getItineraryAlertDao().getById(id);
			if (fetchedAlert != null) {
				finalServerUid = fetchedAlert.serverUid;
			}
		}

		final boolean result = getItineraryAlertDao().delete(id, serverUID);
		if (!result)
			return false;

		if (finalServerUid != null) {
			final RemoveItineraryAlertsMessage messageToSend = new RemoveItineraryAlertsMessage();
			final RemoveItineraryAlertsPayload payload = new RemoveItineraryAlertsPayload();
			payload.alertId = finalServerUid;
			messageToSend.payload = payload;
			enqueueMessage(messageToSend, null);
		}

		return true;
	}
	
	public boolean deleteRoundTripLineAlerts(List<RoundTripLineAlerts> deletedRoundTripLineAlerts) {
		List<IdentifiedLineAlert> identifiedLineAlertListToDelete = flattenIdentifiedLineAlerts(deletedRoundTripLineAlerts);

		List<String> alertIdListToDelete = new ArrayList<>();
		HashSet<String> alertGroupIdToDeleteSet = new HashSet<>();

		if (CollectionUtils.isNotEmpty(identifiedLineAlertListToDelete)) {
			for (IdentifiedLineAlert identifiedLineAlert : identifiedLineAlertListToDelete) {
				if (identifiedLineAlert == null) {
					continue;
				}

				String groupKey = getIdentifiedAlertGroupKey(identifiedLineAlert);
				// Grouped alerts are deleted by group key. This removes every alert saved in the
				// same call, both one-way and round-trip, not only the ones passed in. Ungrouped
				// alerts are deleted by alertId.
				if (!StringUtils.isBlank(groupKey)) {
					alertGroupIdToDeleteSet.add(groupKey);
				} else {
					alertIdListToDelete.add(identifiedLineAlert.lineAlert.alertId);
				}
			}
		}

		return deleteLineAlertsByGroupOrId(alertGroupIdToDeleteSet, alertIdListToDelete);
	}

	private boolean deleteLineAlertsByGroupOrId(HashSet<String> alertGroupIdSet, List<String> alertIdList) {
		List<IdentifiedLineAlert> allIdentifiedLineAlertList = getAllLineAlerts();
		// Returns false when nothing is stored, even if nothing was asked to be deleted.
		if (CollectionUtils.isEmpty(allIdentifiedLineAlertList)) {
			return false;
		}

		boolean success = true;
		for (IdentifiedLineAlert existingIdentifiedAlert : allIdentifiedLineAlertList) {
			String existingGroupId = stripGroupPrefix(existingIdentifiedAlert.lineAlert.alertGroupId);
			if (alertGroupIdSet.contains(existingGroupId)) {
				success &= deleteIdentifiedLineAlert(existingIdentifiedAlert);
			}
			if (alertIdList.contains(existingIdentifiedAlert.lineAlert.alertId)) {
				success &= deleteIdentifiedLineAlert(existingIdentifiedAlert);
			}
		}

		return success;
	}

	// ----------------------------------------------------------------------------------------------
	// DATA MANAGEMENT ALERT FOR LINES
	// ----------------------------------------------------------------------------------------------

	public Collection<String> getEnabledLineAlertNames() {
		// Names of the lines having an active alert
		Set<String> alertNames = new HashSet<>();
		for (IdentifiedLineAlert identifiedLineAlert : getLineAlertDao().getAll()) {
			LineAlert lineAlert = identifiedLineAlert.lineAlert;
			if (lineAlert.active) {
				alertNames.add(lineAlert.line);
			}
		}
		return alertNames;
	}

	/**
	 * The alert group to edit when the user taps a line's alarm: the first active group holding an alert on this line,
	 * or null when there is none (a new alert is created then).
	 */
	@Nullable
	public GroupedLinesItem getEnabledEditableAlertForUrbanLine(@NonNull final UrbanLine urbanLine) {
		for (GroupedLinesItem item : getAlertLineItems()) {
			if (!item.isAlertActive()) {
				continue;
			}
			for (RoundTripLineAlerts roundTripLineAlerts : item.getGroupedLineAlerts()) {
				final UrbanLine line = roundTripLineAlerts.getUrbanLine();
				if (line != null && line.lineName.equalsIgnoreCase(urbanLine.lineName)) {
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * Find current disrupted items in relation with user travels
	 */
	public List<AlertContext> getDisruptedContextFromAlerts() {
		// Here we have all alerts (lines or train)
		ArrayList<AlertContext> alertContexts = new ArrayList<>();
		// Find line alert context
		List<LineContext> currentLineContext = getLineContextDao().findCurrentDisruptionAlertContextes();
		// Find train alert context
		List<TrainContext> currentTrainContext = getTrainContextDao().findCurrentDisruptionAlertContextes();
		alertContexts.addAll(currentLineContext);
		alertContexts.addAll(currentTrainContext);

		return alertContexts;
	}
	
	public void updateLineAlertServerUid(final long dbId, final String serverUid) {
		getLineAlertDao().updateServerUid(dbId, serverUid);
	}

	@VisibleForTesting
	List<IdentifiedLineAlert> getAllLineAlerts() {
		return getLineAlertDao().getAll();
	}

	// ----------------------------------------------------------------------------------------------
	// SEARCH ALERTS FROM API BY USER INPUTS
	// ----------------------------------------------------------------------------------------------

	public ItineraryAlerts searchODAlerts(
			final AutocompleteProposal origin,
			final AutocompleteProposal destination,
			final ArrayList<DayOfWeek> daysOfWeek,
			final LocalTime timeslotBegin,
			@Nullable final ItineraryAlerts originalAlert
	) throws AlertApi.AlertErrorException, ApiException {

		// Optimize API calls:
		if (originalAlert != null) {

			Timber.d("Original alert exists. Matching search criterias...");

			final AlertSearchConfig config = computeSearchConfig(originalAlert);

			// Returns the stored alert without calling the API when the criteria are unchanged: an
			// origin–destination search (not a single-train one) with the same days, the same
			// origin and destination uic, and the same rounded start time.
			if (
					!config.isTrainSearch
							&& CollectionUtils.containsSameElements(daysOfWeek, originalAlert.days)
							&& StringUtils.equals(originalAlert.origin.uic, origin.uic)
							&& StringUtils.equals(originalAlert.destination.uic, destination.uic)
							&& (config.timeslotBegin != null)
							&& (timeslotBegin.isEqual(config.timeslotBegin))
			) {
				Timber.d("The alert search config matched the previous one, then responding with the local cache.");
				return originalAlert;
			}
			Timber.d("Criteria did not match. Triggering true API search.");
		}

		final AlertApi alertApi = getAlertApi();

		final ItinerariesSearchForAlertsByODRequest payload = new ItinerariesSearchForAlertsByODRequest();
		payload.origin = origin;
		payload.destination = destination;
		payload.dates = DayOfWeekUtils.getDateTimesFromDaysOfWeekAndTime(daysOfWeek, timeslotBegin);

		final ItinerariesSearchForAlertsResponse response = alertApi.searchByOD(payload);

		return preserveActiveTrains(response, originalAlert);
	}

	public ItineraryAlerts searchTrainAlerts(
			final String trainNumber,
			final ArrayList<DayOfWeek> daysOfWeek,
			@Nullable final ItineraryAlerts originalAlert
	) throws AlertApi.AlertErrorException, ApiException {

		// Optimize API calls:
		if (originalAlert != null) {

			Timber.d("Original alert exists. Matching search criterias...");

			AlertSearchConfig config = computeSearchConfig(originalAlert);


			// For a train search the cache is reused only when the stored alert holds that one
			// train number and the days match.
			if (
					config.isTrainSearch
							&& StringUtils.equals(config.uniqueTrainNumber, trainNumber)
							&& CollectionUtils.containsSameElements(daysOfWeek, originalAlert.days)
			) {
				Timber.d("The alert search config matched the previous one, then responding with the local cache.");
				return originalAlert;
			}

			Timber.d("Criteria did not match. Triggering true API search.");

		}

		final AlertApi alertApi = getAlertApi();

		final ItinerariesSearchForAlertsByTrainNumberRequest payload = new ItinerariesSearchForAlertsByTrainNumberRequest();

		payload.trainNumber = trainNumber;
		// Train searches send no time, only the days.
		payload.dates = DayOfWeekUtils.getDateTimesFromDaysOfWeekAndTime(daysOfWeek, null);

		final ItinerariesSearchForAlertsResponse response = alertApi.searchByTrainNumber(payload);

		return preserveActiveTrains(response, originalAlert);
	}

	// ----------------------------------------------------------------------------------------------
	// BUSINESS LOGIC
	// ----------------------------------------------------------------------------------------------

	// Add a disruption notification.
	public void addLineDisruptionInformation(final LineDisruptionMessage disruption) {
		getLineContextDao().insertDisruption(disruption);
	}

	// Remove a disruption notification.
	public void removeLineDisruptionInformation(final RemoveLineDisruptionMessage removeDisruption) {
		getLineContextDao().removeDisruptions(removeDisruption.payload.removedDisruptions);
	}

	// Enable/Disable all notifications
	public void toggleAllNotifications(final boolean isNotificationEnabled) {

		final ItineraryAlertDAO itineraryDao = getItineraryAlertDao();
		for (final IdentifiedItineraryAlerts identifiedAlert : itineraryDao.getAll()) {
			final ItineraryAlerts alert = identifiedAlert.itineraryAlerts;
			// Only alerts whose state actually changes are updated, so unchanged alerts do not
			// produce server messages.
			if (alert.active != isNotificationEnabled) {
				alert.active = isNotificationEnabled;
				updateItineraryAlert(alert, identifiedAlert.id);
			}
		}

		final LineAlertDao lineAlertDao = getLineAlertDao();
		for (final IdentifiedLineAlert identifiedAlert : lineAlertDao.getAll()) {
			final LineAlert alert = identifiedAlert.lineAlert;
			if (alert.active != isNotificationEnabled) {
				alert.active = isNotificationEnabled;
				updateLineAlert(alert, identifiedAlert.id);
			}
		}
	}
	
	// Replace the server itinerary alerts with the given ones
	public void replaceItineraryAlerts(@Nullable final List<ItineraryAlerts> alerts) {
		final ItineraryAlertDAO itineraryDao = getItineraryAlertDao();
		// Server alerts are dropped before inserting, so a null or empty list leaves no server
		// alerts stored. Nothing is queued, because the data comes from the server.
		itineraryDao.dropServerAlerts(); // drop current alerts

		// Insert new alerts:
		if (CollectionUtils.isNotEmpty(alerts)) {
			for (final ItineraryAlerts alert : alerts) {
				itineraryDao.saveItineraryAlerts(alert);
			}
		}
	}

	public void replaceLineAlerts(@Nullable final List<LineAlert> lineAlerts) {
		final LineAlertDao lineDao = getLineAlertDao();

		// Same replace rule as for itinerary alerts: drop, then insert without queuing messages.
		lineDao.dropServerAlerts();
		if (CollectionUtils.isNotEmpty(lineAlerts)) {
			for(LineAlert alert:lineAlerts){
				lineDao.create(alert);
			}
		}
	}
	
	public void purgeExpiredInformation() {
		getLineContextDao().flushOldData();
	}

	// Update server uid of an alert.
	public void updateItineraryAlertServerIdentifier(
			final long alertId,
			final String serverUid,
			final DateTime lastSyncDate
	) {
		getItineraryAlertDao().updateServerUID(alertId, serverUid, lastSyncDate);
	}

	// ----------------------------------------------------------------------------------------------
	// COMPUTE ALERT QUERIES / COUNTERS / STATS / BOOLEAN
	// ----------------------------------------------------------------------------------------------

	// Return true if there are incoming travels with travel notifications on, or any counted alert
	public boolean hasActiveAlerts() {

		final int nbScheduledItinerary = getSimpleItineraryCardBusinessService().countIncoming() +
				getOrderCardDao().countIncoming() + getTerOrderCardDao().countIncoming();

		final boolean isTravelNotificationActive = getNotificationsBusinessService().isTravelNotificationActive();

		// Incoming travels count only when travel notifications are on.
		final boolean displayScheduledCounter = (nbScheduledItinerary > 0) && isTravelNotificationActive;

		// Get the "X" active alerts and the "y" disabled alerts
		final Pair<Integer, Integer> itineraryAlertsStats = getItineraryAlertDao().count();
		final Pair<Integer, Integer> lineAlertsStats = getLineAlertDao().count();
		// Pair.first holds the active count. Disabled alerts do not make this true.
		final int activeAlertCounter = itineraryAlertsStats.first + lineAlertsStats.first;
		final boolean displayActiveCounter = (activeAlertCounter > 0);

		return displayScheduledCounter || displayActiveCounter;
	}

	// Return number of disrupted contextes (i.e alerts on trains or lines)
	@VisibleForTesting
	public int countDisruptedContextes() {
		int disruptedAlertTrainCount = getTrainContextDao().countDisruptedAlertTrains();
		return disruptedAlertTrainCount + getLineContextDao().countDisruptedLines();
	}

	// Return the number of active and disabled line alerts.
	public Pair<Integer, Integer> getLineAlertsStats() {
		int nbActiveAlerts = 0;
		int nbDisabledAlerts = 0;

		// Counts round-trip entries, not stored alerts. A line with both directions counts once.
		for (GroupedLinesItem item : getAlertLineItems()) {

			for (RoundTripLineAlerts lineAlert : item.getGroupedLineAlerts()) {
				if (lineAlert.isActive()) {
					++nbActiveAlerts;
				} else {
					++nbDisabledAlerts;
				}
			}
		}
		return new Pair<>(nbActiveAlerts, nbDisabledAlerts);
	}

	public List<IdentifiedItineraryAlerts> getAllItineraryAlerts() {
		return getItineraryAlertDao().getAll();
	}

	@NonNull
	public List<AbstractLineAlertViewModel> getEditLineAlertViewModels(
			@Nullable final Collection<RoundTripLineAlerts> roundTripLineAlerts,
			boolean isInCreationMode,
			boolean enabledAlerts
	) {
		final List<AbstractLineAlertViewModel> viewModels = new ArrayList<>();

		// The activate switch appears only when editing an existing alert.
		if (!isInCreationMode) {
			viewModels.add(new LineAlertActivateAlertViewModel(enabledAlerts));
		}

		if (!CollectionUtils.isEmpty(roundTripLineAlerts)) {
			// Days come from the first entry, so all entries are expected to share the same days.
			// With no entries the weekday defaults are shown.
			final List<DayOfWeek> days = roundTripLineAlerts.iterator().next().getDays();
			viewModels.add(new LineAlertSelectDaysViewModel(days));
		} else {
			viewModels.add(new LineAlertSelectDaysViewModel(DEFAULT_PREFILLED_DAYS));
		}

		// View model order: optional activate switch, days, line selector, then one editor per
		// line.
		viewModels.add(new LineAlertSelectLinesViewModel());

		if (!CollectionUtils.isEmpty(roundTripLineAlerts)) {
			for (final RoundTripLineAlerts selectedLine : roundTripLineAlerts) {
				viewModels.add(new LineAlertEditAlertViewModel((selectedLine)));
			}
		}

		return viewModels;
	}
	
	@NonNull
	public List<AbstractLineAlertViewModel> getEditLineAlertViewModels(
			@NonNull ArrayList<UrbanLine> preselectedUrbanLineList,
			@NonNull Collection<RoundTripLineAlerts> roundTripLineAlerts,
			boolean isInCreationMode,
			boolean enabledAlerts
	) {

		// A TreeSet with this comparator keeps one entry per urban line, ordered by enum position.
		// Existing alerts are added first, so the default entries added below are dropped for
		// lines that already have one.
		TreeSet<RoundTripLineAlerts> sortedAlerts = new TreeSet<>(
				(o1, o2) -> AlertsBusinessService.compareByUrbanLine(o1, o2)
		);
		for (RoundTripLineAlerts RoundTripLineAlert : roundTripLineAlerts) {
			for (UrbanLine preselectedUrbanLine : preselectedUrbanLineList) {
				UrbanLine urbanLine = RoundTripLineAlert.getUrbanLine();
				if (urbanLine != null && urbanLine.lineName.equalsIgnoreCase(preselectedUrbanLine.lineName)) {
					sortedAlerts.add(RoundTripLineAlert);
					break;
				}
			}
		}
		for (UrbanLine urbanLine : preselectedUrbanLineList) {
			RoundTripLineAlerts newLineAlert = createRoundTripLineAlerts(urbanLine, null, null);
			sortedAlerts.add(newLineAlert);
		}

		return getEditLineAlertViewModels(sortedAlerts, isInCreationMode, enabledAlerts);
	}

	private static int compareByUrbanLine(RoundTripLineAlerts o1, RoundTripLineAlerts o2) {
		final UrbanLine urbanLine1 = o1.getUrbanLine();
		final UrbanLine urbanLine2 = o2.getUrbanLine();
		// Ordinal subtraction cannot overflow because enum ordinals are small non-negative
		// numbers. Both alerts need a non-null urban line.
		return urbanLine1.ordinal() - urbanLine2.ordinal();
	}

	@NonNull
	public ArrayList<RoundTripLineAlerts> getPrecreatedAlertsFromDeeplink(
			@NonNull final Uri deeplinkUri
	) {
		ArrayList<RoundTripLineAlerts> result = new ArrayList<>();
		TimeSlot currentTimeslot = null;
		List<DayOfWeek> daysOfWeek = new ArrayList<>();

		final SimpleDateFormat dateFormatter = new SimpleDateFormat("HHmm", Locale.FRANCE);
		final String timeSlotStart = deeplinkUri.getQueryParameter("startHour");
		final String timeSlotEnd = deeplinkUri.getQueryParameter("endHour");
		final String linesString = deeplinkUri.getQueryParameter("lines");
		final String dOFW = deeplinkUri.getQueryParameter("days");

		// Both hours must be present and parse. Otherwise the timeslot stays null and
		// createRoundTripLineAlerts falls back to the 07:00–10:00 default.
		if (timeSlotStart != null && timeSlotEnd != null) {
			try {
				LocalTime start = new LocalTime(dateFormatter.parse(timeSlotStart));
				LocalTime end = new LocalTime(dateFormatter.parse(timeSlotEnd));

				currentTimeslot = new TimeSlot(start, end);
			} catch (IllegalArgumentException | ParseException e) {
				Logger.log(e);
			}
		}

		if (dOFW != null) {
			String dayOfWeek[] = dOFW.split(",");
			for (String day : dayOfWeek) {
				try {
					// Day names are matched case-insensitively against the DayOfWeek constants.
					// Unknown names are logged and skipped. If none are valid, the weekday
					// defaults apply.
					daysOfWeek.add(DayOfWeek.valueOf(day.toUpperCase()));
				} catch (IllegalArgumentException e) {
					Logger.log(e);
				}
			}
		}

		if (linesString != null) {
			String linesStringArray[] = linesString.split(",");
			for (String lineString : linesStringArray) {
				UrbanLine ul = UrbanLine.fromValue(lineString);

				// Unknown line codes are skipped. All created alerts share the same timeslot and
				// days list.
				if (ul != null) {
					RoundTripLineAlerts roundTripLineAlerts = createRoundTripLineAlerts(ul, currentTimeslot, daysOfWeek);
					result.add(roundTripLineAlerts);
				}
			}
		}

		return result;
	}
	
	@NonNull
	public ArrayList<RoundTripLineAlerts> getPreselectedRoundTripAlerts(@NonNull ArrayList<UrbanLine> preSelectedLineList) {
		ArrayList<RoundTripLineAlerts> sortedAlerts = new ArrayList<>();
		

		for (UrbanLine lineToCreate : preSelectedLineList) {
			sortedAlerts.add(createRoundTripLineAlerts(lineToCreate, null, null));
		}

		return sortedAlerts;
	}
	
	@NonNull
	public ArrayList<TrainAlert> getTrainAlertsActive(@Nullable final AlertItineraryItem alertItineraryItem) {
		
		final ArrayList<TrainAlert> trainAlerts = new ArrayList<>();
		
		if (alertItineraryItem != null) {
			
			for (Segment segment : alertItineraryItem.getIdentifiedItineraryAlerts().itineraryAlerts.segments) {
				for (TrainAlert trainAlert : segment.trains) {
					if (trainAlert.active && !trainAlerts.contains(segment)) {
						trainAlerts.add(trainAlert);
					}
				}
			}
		}
		return trainAlerts;
	}

	@NonNull
	public ArrayList<String> getTransportationsLabels(
			final Context context,
			@Nullable final ArrayList<TrainAlert> trainAlerts
	) {
		final ArrayList<String> briefTransportationsLabels = new ArrayList<>();

		if (CollectionUtils.isNotEmpty(trainAlerts)) {
			for (final TrainAlert train : trainAlerts) {
				final String trainBrief = TransportationViewAdapter.getFullLabel(context, train.transportationInfo, true);
				briefTransportationsLabels.add(trainBrief);
			}
		}
		return briefTransportationsLabels;
	}

	public ArrayList<AbstractUrbanLineViewModelItem> getUrbanLineViewModelItems(@Nullable List<UrbanLine> selectedUrbanLinesList) {
		ArrayList<AbstractUrbanLineViewModelItem> viewModelItems = new ArrayList<>();

		UrbanLine previousUrbanLine = null;

		for (int i = 0; i < UrbanLine.values().length; i++) {
			UrbanLine urbanLine = UrbanLine.values()[i];

			// A section title is inserted each time the transportation type changes between
			// consecutive enum constants. The enum order must therefore keep lines of one type
			// together.
			if (previousUrbanLine == null || !previousUrbanLine.transportationType.equals(urbanLine.transportationType)) {
				viewModelItems.add(new UrbanLineTitleViewModelItem(UrbanLineType.getLabelForUrbanLineType(urbanLine.transportationType.name())));
			}

			boolean selected = false;
			if (selectedUrbanLinesList != null) {
				for (UrbanLine selectedUrbanLine : selectedUrbanLinesList) {
					if (selectedUrbanLine.lineName.equalsIgnoreCase(urbanLine.lineName)) {
						selected = true;
						break;
					}
				}
			}

			viewModelItems.add(new UrbanLineViewModelItem(urbanLine, selected));
			previousUrbanLine = urbanLine;
		}

		return viewModelItems;
	}

	public boolean isAlertActive(@Nullable final List<RoundTripLineAlerts> groupedLineAlerts) {
		if (CollectionUtils.isNotEmpty(groupedLineAlerts)) {
			for (RoundTripLineAlerts lineAlert : groupedLineAlerts) {
				if (lineAlert.isActive()) {
					return true;
				}
			}
		}
		return false;
	}

	// ----------------------------------------------------------------------------------------------
	// GROUP LISTING
	// ----------------------------------------------------------------------------------------------

	@Nullable
	@VisibleForTesting
	String getAlertGroupKey(@Nullable LineAlert lineAlert) {
		if (lineAlert == null) {
			return null;
		}

		if (StringUtils.isBlank(lineAlert.alertGroupId)) {
			return null;
		}

		return stripGroupPrefix(lineAlert.alertGroupId);
	}

	@NonNull
	public List<GroupedLinesItem> getAlertLineItems() {
		List<GroupedLinesItem> result = new ArrayList<>();

		// All stored line alerts; grouped ones are removed from this list as they are consumed.
		final List<IdentifiedLineAlert> allAlerts = getAllLineAlerts();

		// Alerts are removed from allAlerts as they are placed in a group. Whatever is left after
		// this loop has no group key and is listed one per item below.
		for (String currentGroupKey : collectGroupKeys(allAlerts)) {
			ArrayList<RoundTripLineAlerts> roundTripLineAlertsList = new ArrayList<>();

			// While there are alerts, we construct groups from ID and adding similar alerts.

			Iterator<IdentifiedLineAlert> alertIterator = allAlerts.iterator();
			while (alertIterator.hasNext()) {
				IdentifiedLineAlert identifiedAlert = alertIterator.next();

				if (!currentGroupKey.equals(getIdentifiedAlertGroupKey(identifiedAlert))) {
					continue;
				}

				// Alerts of the same group and line are merged into one RoundTripLineAlerts, so a
				// line's one-way and round-trip alerts appear as a single row.
				RoundTripLineAlerts currentRoundTripAlert = findMatchingGroup(
						identifiedAlert, roundTripLineAlertsList
				);

				if (currentRoundTripAlert == null) {
					currentRoundTripAlert = new RoundTripLineAlerts();
					roundTripLineAlertsList.add(currentRoundTripAlert);

				}

				if (isRoundTripGroupId(identifiedAlert.lineAlert.alertGroupId)) {
					currentRoundTripAlert.setIdentifiedLineAlertRoundTrip(identifiedAlert);
					currentRoundTripAlert.addTimeSlotAlertRoundTrip(identifiedAlert);
				} else {
					currentRoundTripAlert.setIdentifiedLineAlertOneWay(identifiedAlert);
					currentRoundTripAlert.addTimeSlotAlertOneWay(identifiedAlert);
				}

				// Overwritten by each alert merged into this entry, so the last alert of the line
				// decides the flag.
				currentRoundTripAlert.setIsWholeLineAlert(
						isWholeLineAlert(identifiedAlert.lineAlert)
				);

				alertIterator.remove();
			}

			if (CollectionUtils.isNotEmpty(roundTripLineAlertsList)) {
				result.add(new GroupedLinesItem(roundTripLineAlertsList));
			}
		}

		// And now we will add the remaining ungrouped alerts
		for (IdentifiedLineAlert identifiedAlert : allAlerts) {

			RoundTripLineAlerts currentRoundTripAlert = new RoundTripLineAlerts();
			if (isRoundTripGroupId(identifiedAlert.lineAlert.alertGroupId)) {
				currentRoundTripAlert.setIdentifiedLineAlertRoundTrip(identifiedAlert);
				currentRoundTripAlert.addTimeSlotAlertRoundTrip(identifiedAlert);
			} else {
				currentRoundTripAlert.setIdentifiedLineAlertOneWay(identifiedAlert);
				currentRoundTripAlert.addTimeSlotAlertOneWay(identifiedAlert);
			}

			currentRoundTripAlert.setIsWholeLineAlert(
					isWholeLineAlert(identifiedAlert.lineAlert)
			);

			ArrayList<RoundTripLineAlerts> roundTripLineAlertsList = new ArrayList<>();
			roundTripLineAlertsList.add(currentRoundTripAlert);

			result.add(new GroupedLinesItem(roundTripLineAlertsList));
		}

		return result;
	}

	@Nullable
	@VisibleForTesting
	RoundTripLineAlerts findMatchingGroup(
			@Nullable IdentifiedLineAlert identifiedLineAlert,
			@Nullable List<RoundTripLineAlerts> existingList
	) {
		if (identifiedLineAlert == null) {
			return null;
		}

		// Preconditions
		if (CollectionUtils.isEmpty(existingList)) {
			return null;
		}

		for (RoundTripLineAlerts currentRoundTripAlert : existingList) {

			ArrayList<IdentifiedLineAlert> currentIdentifiedList = currentRoundTripAlert.getIdentifiedLineAlerts();

			if (!CollectionUtils.isNotEmpty(currentIdentifiedList)) {
				continue;
			}

			for (IdentifiedLineAlert loopingAlert : currentIdentifiedList) {
				// Matches on line name only. Stops, days and time slots are not compared.
				if (loopingAlert.lineAlert.line.equals(identifiedLineAlert.lineAlert.line)) {
					return currentRoundTripAlert;
				}
			}

		}
		return null;
	}

	// ----------------------------------------------------------------------------------------------
	// SERVICE GETTERS
	// ----------------------------------------------------------------------------------------------

	@VisibleForTesting
	void enqueueMessage(final OutgoingMessage message, @Nullable final Long dbId) {
		// dbId names the local row the message concerns. It is null for removals whose row has
		// already been deleted.
		RealtimeService.enqueueMessage(message, dbId);
	}

	private TrainContextDao getTrainContextDao() {
		// Each dependency is created on first use from the application instance.
		if (trainContextDao == null) {
			trainContextDao = new TrainContextDao(MainApplication.getInstance());
		}
		return trainContextDao;
	}

	@VisibleForTesting
	public LineContextDao getLineContextDao() {
		if (lineContextDao == null) {
			lineContextDao = new LineContextDao(MainApplication.getInstance());
		}
		return lineContextDao;
	}

	@VisibleForTesting
	public LineAlertDao getLineAlertDao() {
		if (lineAlertDao == null) {
			lineAlertDao = new LineAlertDao(MainApplication.getInstance());
		}
		return lineAlertDao;
	}

	private OrderCardDao getOrderCardDao() {
		if (orderCardDao == null) {
			orderCardDao = new OrderCardDao(MainApplication.getInstance());
		}
		return orderCardDao;
	}

	private TerOrderCardDao getTerOrderCardDao() {
		if (terOrderCardDao == null) {
			terOrderCardDao = new TerOrderCardDao(MainApplication.getInstance());
		}
		return terOrderCardDao;
	}

	private ItineraryAlertDAO getItineraryAlertDao() {
		if (itineraryAlertDao == null) {
			itineraryAlertDao = new ItineraryAlertDAO(MainApplication.getInstance());
		}
		return itineraryAlertDao;
	}

	private AlertApi getAlertApi() {
		if (alertApi == null) {
			alertApi = new AlertApi(MainApplication.getInstance().getRealtimeApiConfig());
		}
		return alertApi;
	}

	private SimpleItineraryCardBusinessService getSimpleItineraryCardBusinessService() {
		if (simpleItineraryCardBusinessService == null) {
			this.simpleItineraryCardBusinessService = new SimpleItineraryCardBusinessService();
		}
		return simpleItineraryCardBusinessService;
	}

	private NotificationsBusinessService getNotificationsBusinessService() {
		if (notificationsBusinessService == null) {
			this.notificationsBusinessService = new NotificationsBusinessService();
		}
		return notificationsBusinessService;
	}

	// ----------------------------------------------------------------------------------------------
	// UTILS
	// ----------------------------------------------------------------------------------------------

	@NonNull
	private List<LineAlert> buildLineAlerts(List<DayOfWeek> daysOfWeek, List<RoundTripLineAlerts> lineAlerts, boolean triggerPush) {
		List<LineAlert> newLineAlerts = new ArrayList<>();
		String key = createTimestampKey();
		String groupAlertOneWay = "A" + key;
		// All alerts built in one call share one key. One-way groups get prefix "A" and round-trip
		// groups get prefix "R". After stripGroupPrefix both map to the same group key, so
		// everything saved together is listed and deleted together.
		String groupAlertRoundTrip = "R" + key;
		for (RoundTripLineAlerts roundTripLineAlert : lineAlerts) {

			// Create one-way alert:
			for (TimeSlot singleAlertTimeSlot : roundTripLineAlert.getTimeSlotAlertOneWay()) {
				LineAlert newAlert = new LineAlert();
				UrbanLine urbanLine = roundTripLineAlert.getUrbanLine();
				if (urbanLine != null) {
					newAlert.line = urbanLine.lineName;
				}
				// Only the slot's time of day matters here. The date part is whatever today is
				// when the alert is built.
				newAlert.startHour = singleAlertTimeSlot.begin.toDateTimeToday();
				newAlert.endHour = singleAlertTimeSlot.end.toDateTimeToday();
				newAlert.days = daysOfWeek;
				newAlert.active = triggerPush;
				newAlert.origin = roundTripLineAlert.getOriginAlertOneWay();
				newAlert.destination = roundTripLineAlert.getDestinationAlertOneWay();

				newAlert.alertGroupId = groupAlertOneWay;

				newLineAlerts.add(newAlert);
			}

			// A round-trip alert is built only when both return stops are set. One-way alerts are
			// built regardless.
			LineStop roundTripOrigin = roundTripLineAlert.getOriginAlertRoundTrip();
			LineStop roundTripDestination = roundTripLineAlert.getDestinationAlertRoundTrip();
			if (roundTripOrigin == null || roundTripDestination == null) {
				continue;
			}

			// Creating round trip alert:

			for (TimeSlot singleAlertTimeSlot : roundTripLineAlert.getTimeSlotAlertRoundTrip()) {

				LineAlert newAlert = new LineAlert();
				UrbanLine urbanLine = roundTripLineAlert.getUrbanLine();
				if (urbanLine != null) {
					newAlert.line = urbanLine.lineName;
				}
				newAlert.startHour = singleAlertTimeSlot.begin.toDateTimeToday();
				newAlert.endHour = singleAlertTimeSlot.end.toDateTimeToday();
				newAlert.days = daysOfWeek;
				newAlert.active = triggerPush;
				newAlert.origin = roundTripOrigin;
				newAlert.destination = roundTripDestination;

				newAlert.alertGroupId = groupAlertRoundTrip;

				newLineAlerts.add(newAlert);
			}

		}
		return newLineAlerts;
	}

	@NonNull // Create a RoundTripLineAlerts for a given UrbanLine, using a timeslot and a list of days. If null, it uses default values.
	private RoundTripLineAlerts createRoundTripLineAlerts(@NonNull UrbanLine urbanLine, @Nullable TimeSlot timeSlot, @Nullable List<DayOfWeek> daysOfSuppliedWeek) {
		LineAlert lineAlert = new LineAlert();
		lineAlert.line = urbanLine.lineName;
		// Id 0 marks an alert that has not been stored yet.
		IdentifiedLineAlert identifiedLineAlert = new IdentifiedLineAlert(0, lineAlert);
		RoundTripLineAlerts currentRoundTripAlert = new RoundTripLineAlerts(identifiedLineAlert, null);

		// With no timeslot the one-way alert defaults to 07:00–10:00, and with no days to
		// Monday–Friday. The result is active and limited to a section of the line.
		if (timeSlot == null) {
			currentRoundTripAlert.addTimeSlotAlertOneWay(defaultMorningTimeSlot);
		} else {
			currentRoundTripAlert.addTimeSlotAlertOneWay(timeSlot);
		}


		if (CollectionUtils.isEmpty(daysOfSuppliedWeek)) {
			currentRoundTripAlert.setDays(DEFAULT_PREFILLED_DAYS);
		} else {
			currentRoundTripAlert.setDays(daysOfSuppliedWeek);
		}


		currentRoundTripAlert.setIsWholeLineAlert(false);
		currentRoundTripAlert.setIsActive(true);
		return currentRoundTripAlert;
	}

	public IdentifiedLineAlert createIdentifiedLineAlertRoundTrip(@Nullable IdentifiedLineAlert identifiedLineAlert) {
		LineAlert lineAlert = new LineAlert();
		IdentifiedLineAlert roundTripAlert = new IdentifiedLineAlert(0, lineAlert);

		if (identifiedLineAlert != null) {
			LineAlert sourceLineAlert = identifiedLineAlert.lineAlert;

			if (sourceLineAlert != null) {
				LineStop origin = sourceLineAlert.origin;
				LineStop destination = sourceLineAlert.destination;

				if (origin != null) {
					// The return alert swaps the source stops: the source origin becomes the
					// destination and vice versa. A missing stop stays null.
					roundTripAlert.lineAlert.destination = origin;
				}

				if (destination != null) {
					roundTripAlert.lineAlert.origin = destination;
				}
			}
		}

		return roundTripAlert;
	}

	@NonNull
	private String createTimestampKey() {
		final DateTime currentDateTime = DateTime.now();
		// Fields are joined without padding, at one-second resolution. Two saves within the same
		// second produce the same key.
		return "" + currentDateTime.getYear() + currentDateTime.getMonthOfYear() + currentDateTime.getDayOfMonth() + currentDateTime.getHourOfDay() + currentDateTime.getMinuteOfHour() + currentDateTime.getSecondOfMinute();
	}

	@VisibleForTesting
	boolean isRoundTripGroupId(@Nullable String groupId) {
		// The "R" prefix is set only by buildLineAlerts for round-trip alerts. Anything else,
		// including a missing id, is treated as one-way.
		return !StringUtils.isBlank(groupId) && groupId.startsWith("R");
	}

	private boolean isWholeLineAlert(@Nullable LineAlert alert) {
		// An alert missing either stop covers the whole line rather than one section of it.
		return alert != null && (alert.origin == null || alert.destination == null);
	}

	@Nullable
	private String getIdentifiedAlertGroupKey(@Nullable IdentifiedLineAlert alert) {
		if (alert != null) {
			return getAlertGroupKey(alert.lineAlert);
		}
		return null;
	}

	@Nullable
	private String stripGroupPrefix(@Nullable String groupId) {
		if (!StringUtils.isBlank(groupId)) {
			// Drops the one-character "A" or "R" prefix, so "R123" gives "123".
			return groupId.substring(1, groupId.length());
		}
		return null;
	}

	@NonNull
	private ArrayList<String> collectGroupKeys(@Nullable List<IdentifiedLineAlert> list) {
		ArrayList<String> groupKeys = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(list)) {
			for (IdentifiedLineAlert alert : list) {
				String key = alert.lineAlert.alertGroupId;
				if (!StringUtils.isBlank(key)) {
					key = stripGroupPrefix(key);
					// Keys are de-duplicated and kept in first-seen order, which sets the order of
					// the grouped items.
					if (!StringUtils.isBlank(key) && !groupKeys.contains(key)) {
						groupKeys.add(key);
					}
				}
			}
		}
		return groupKeys;
	}

	@NonNull
	private List<IdentifiedLineAlert> flattenIdentifiedLineAlerts(@Nullable List<RoundTripLineAlerts> lineAlerts) {
		List<IdentifiedLineAlert> result = new ArrayList<>();

		if (CollectionUtils.isNotEmpty(lineAlerts)) {
			for (RoundTripLineAlerts roundTripLineAlert : lineAlerts) {
				ArrayList<IdentifiedLineAlert> identifiedLineAlertArrayList = roundTripLineAlert.getIdentifiedLineAlerts();
				if (CollectionUtils.isNotEmpty(identifiedLineAlertArrayList)) {
					result.addAll(identifiedLineAlertArrayList);
				}
			}
		}

		return result;
	}
	
	private void normalizeItineraryEndpoints(final ItineraryAlerts alert) {

		if (CollectionUtils.isEmpty(alert.segments))
			return;

		// we have to check that the value of the train is the same for every train
		Set<String> trainAlertSet = new HashSet<>(1);

		// we want to save the endpoint propositions for later check
		HashMap<String, Location> origins = new HashMap<>();
		HashMap<String, Location> destinations = new HashMap<>();

		for (Segment segment : alert.segments) {
			for (TrainAlert trainAlertValue : segment.trains) {
				String currentTrainNumber = trainAlertValue.transportationInfo.number;

				if (trainAlertSet.isEmpty()) {
					trainAlertSet.add(currentTrainNumber);
				} else if (!trainAlertSet.contains(currentTrainNumber)) {
					// Endpoints are normalized only when every train has the same number. With
					// mixed trains the alert keeps its own origin and destination.
					return;	// we abort if the first train is different than the next one
				}

				if (trainAlertValue.active) {
					origins.put(segment.origin.uic, segment.origin);
					destinations.put(segment.destination.uic, segment.destination);
				}
			}
		}

		// Origin and destination are replaced only when the active trains span exactly one origin
		// uic and one destination uic. This also leaves the alert untouched when no train is
		// active.
		if (origins.size() != 1 || destinations.size() != 1) {
			return;
		}

		// if there is just one origin and destination :
		Location finalOrigin = origins.values().iterator().next();
		Location finalDestination = destinations.values().iterator().next();

		alert.origin = finalOrigin;
		alert.destination = finalDestination;
	}

}
