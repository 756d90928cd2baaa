package com.quavinia.fusion.feature.alert.ui.summary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.feature.alert.bo.AlertContext;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.itinerary.bo.LineContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.transporters.util.TransporterUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the flat summary list on a background thread. Each disrupted alert adds a header item,
 * followed by the items for its disruptions.
 */
public class AlertsDisruptionLoader extends BaseLoader<List<SummaryAlertAdapter.SummaryItem>> {
	private AlertsBusinessService businessService = new AlertsBusinessService();
	private StationDao stationDao;

	public AlertsDisruptionLoader(final Context context) {
		super(context);
		stationDao = new StationDao(context);
	}

	/**
	 * Anything that is not a LineContext is cast to TrainContext. Any other AlertContext subtype
	 * would throw ClassCastException here.
	 */
	private void dispatchAlert(final ArrayList<SummaryAlertAdapter.SummaryItem> disruptions, final AlertContext alert) {
		if (alert instanceof LineContext) {
			addLineAlerts(disruptions, (LineContext) alert);
		} else {
			addTrainAlerts(disruptions, (TrainContext) alert);
		}
	}

	@NotNull
	private String getDisruptionMessage(final @NonNull Disruption disruption, final @Nullable TransportationInfo transportationInfo) {
		return DisruptionMessageUtils.getMessageForContextualCurrentTrain(getContext(), disruption, transportationInfo, false);
	}

	private void addLineAlerts(final ArrayList<SummaryAlertAdapter.SummaryItem> disruptions, final LineContext lineAlert) {
		disruptions.add(SummaryAlertAdapter.SummaryItem.lineHeader(TransporterUtils.buildTransilienTransporter(lineAlert.line)));
		// Detail items are keyed by detail id, after StringUtils.notNull. Details that share an id
		// across several disruptions end up as one entry.
		HashMap<String, SummaryAlertAdapter.SummaryItem> detailMap = new HashMap<>();
		for (Disruption disruption : lineAlert.disruptions) {
			if (CollectionUtils.isNotEmpty(disruption.details)) {
				for (DisruptionDetails details : disruption.details) {
					String detailId = StringUtils.notNull(details.id);

					SummaryAlertAdapter.SummaryItem existing = detailMap.get(detailId);
					// The stored entry is replaced only when the new detail has a later date. On
					// equal dates the first one seen is kept.
					if (existing == null ||
							(existing.detail != null && TimeUtils.compareTo(existing.detail.date, details.date) < 0)) {
						detailMap.put(detailId, SummaryAlertAdapter.SummaryItem.details(disruption.type, details, disruption.scope, disruption.categoryType));
					}
				}
			} else {
				// Disruptions without details are appended right away. They therefore come before
				// every detail item of this line, just after the line header.
				String disruptionMessage = getDisruptionMessage(disruption, lineAlert.getTransportationInfo());
				SummaryAlertAdapter.SummaryItem summaryItem = SummaryAlertAdapter.SummaryItem.disruption(disruptionMessage, disruption.description, disruption.type, disruption.scope, disruption.categoryType);
				disruptions.add(summaryItem);
			}
		}
		// sort the details by date, most recent first
		Comparator<SummaryAlertAdapter.SummaryItem> dateComparator = new Comparator<SummaryAlertAdapter.SummaryItem>() {
			@Override
			public int compare(@NonNull SummaryAlertAdapter.SummaryItem o1, @NonNull SummaryAlertAdapter.SummaryItem o2) {
				// Every value in detailMap was made by SummaryItem.details from a loop element, so
				// o1.detail and o2.detail are never null here. The arguments are swapped to get
				// descending order.
				int compDate = TimeUtils.compareTo(o2.detail.date, o1.detail.date);
				if (compDate != 0) {
					// compare date
					return compDate;
				}
				// date compared like equal: compare hashcode
				return o2.hashCode() - o1.hashCode();
			}
		};
		TreeSet<SummaryAlertAdapter.SummaryItem> sortedDetails = new TreeSet<>(dateComparator);
		sortedDetails.addAll(detailMap.values());

		disruptions.addAll(sortedDetails);
	}

	private void addTrainAlerts(final ArrayList<SummaryAlertAdapter.SummaryItem> disruptions, final TrainContext trainAlert) {
		String departureUic = trainAlert.getDepartureStation().uic;
		String arrivalUic = trainAlert.getArrivalStation().uic;

		String departureStationLabel = stationDao.findStationLabelByUic(departureUic);
		String arrivalStationLabel = stationDao.findStationLabelByUic(arrivalUic);

		// Header text reads "departure - arrival", for example "A - B".
		String concatenateHeaderLabel = departureStationLabel + " - " + arrivalStationLabel;

		SummaryAlertAdapter.SummaryItem summaryItem = SummaryAlertAdapter.SummaryItem.trainHeader(trainAlert.getTheoricalDepartureDate(), concatenateHeaderLabel, trainAlert.getTransportationInfo());
		disruptions.add(summaryItem);

		for (Disruption disruption : trainAlert.getDisruptions()) {
			disruptions.add(SummaryAlertAdapter.SummaryItem.disruption(getDisruptionMessage(disruption, trainAlert.getTransportationInfo()), disruption.description, disruption.type, disruption.scope, disruption.categoryType));
		}

		// A real departure time adds one extra information row with an empty title. It comes after
		// all of the train's disruptions.
		if (trainAlert.hasRealPtaDepartureDate()) {
			String text = getContext().getString(R.string.Train_Timetable_Changed_Way_Departure_Mentioned_Format,
			                                     StringUtils.notNull(arrivalStationLabel),
			                                     TimeUtils.formatTime(getContext(), trainAlert.getItineraryStep().departureDate));
			disruptions.add(SummaryAlertAdapter.SummaryItem.disruption("", text, DisruptionType.INFORMATION, null, DisruptionCategoryType.INFORMATION));
		}
		if (trainAlert.hasRealPtaArrivalDate()) {
			// the arrival text is built but not added to the summary
			getContext().getString(R.string.Train_Timetable_Changed_Way_Arrival_Mentioned_Format,
			                       StringUtils.notNull(arrivalStationLabel),
			                       TimeUtils.formatTime(getContext(), trainAlert.getItineraryStep().arrivalDate));
		}
	}

	@Override
	public List<SummaryAlertAdapter.SummaryItem> loadInBackground() {
		// Groups are added in the order the service returns the alerts, and that is their display
		// order.
		List<AlertContext> alerts = businessService.getDisruptedContextFromAlerts();
		ArrayList<SummaryAlertAdapter.SummaryItem> disruptions = new ArrayList<>();
		for (AlertContext alert : alerts) {
			dispatchAlert(disruptions, alert);
		}
		return disruptions;
	}
}
