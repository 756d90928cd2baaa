package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Direction;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryRepetition;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.TERItineraryDirection;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TEROrderType;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentDisruptionType;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TerItineraryUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.connect.model.ConnectUser;
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository;
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository;
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.business.ItineraryContentsBusinessService;
import com.quavinia.fusion.feature.itinerary.business.SuggestionBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.assistant.AssistantQuestionComponentView;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.oddisruption.business.ODDisruptionBusinessService;
import com.quavinia.fusion.feature.order.bo.PassengerData;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

/**
 * Binds one itinerary card and its optional live context to the itinerary contents layout. It
 * forwards user actions to the attached listener, and every action is ignored while no listener is
 * attached, except menu clicks.
 */
public class ItineraryContentsViewModel implements BindableViewModel<ItineraryContentsViewModel.Listener>, AbstractDisruptionViewModel.Listener, Toolbar.OnMenuItemClickListener {

	public static final int SKIN_NORMAL = R.layout.view_itinerary_contents;
	public static final int SKIN_CARD = R.layout.card_itinerary_contents;


	private final ItineraryCard itineraryCard;
	private final ItineraryCardContext itineraryCardContext;
	private TrainContext trainContext;
	private boolean menuEnabled;
	private final boolean fromDashboard;
	private final boolean loadingRequested;

	private int layoutRes = SKIN_NORMAL;

	private Listener listener;

	private AssistantQuestionComponentView.Listener nextDepartureSuggestionListener;
	private AssistantQuestionComponentView.Listener alternativeSuggestionListener;
	private final ODDisruptionBusinessService odDisruptionBusinessService = new ODDisruptionBusinessService();
	private final ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
	private final SuggestionBusinessService suggestionBusinessService = new SuggestionBusinessService();

	private int odComponentVisibility = View.VISIBLE;

	public ItineraryContentsViewModel(
			@NonNull ItineraryCard itineraryCard,
			@Nullable ItineraryCardContext itineraryCardContext,
			boolean fromDashboard,
			boolean loadingRequested) {

		this.itineraryCard = itineraryCard;
		this.itineraryCardContext = itineraryCardContext;
		// The most disrupted train context is picked once, at construction. All disruption getters
		// below read this snapshot, and with a null card context it stays null.
		this.trainContext = itineraryCardContext == null ? null : TrainContextUtils.getContextWithMostImportantDisruptionFromContext(itineraryCardContext);
		this.fromDashboard = fromDashboard;
		this.loadingRequested = loadingRequested;
	}

	//region Getters / Setters

	@Nullable
	private TERTicket getFirstTicket(final TerOrderItineraryCard terOrderItineraryCard) {
		final List<TERTicket> tickets = terOrderItineraryCard.getOrder() == null ? null : terOrderItineraryCard.getOrder().tickets;
		if (tickets != null && !tickets.isEmpty()) {
			return tickets.get(0);
		}
		return null;
	}

	@Nullable
	private Disruption getMostImportantDisruption() {
		List<Disruption> disruptions = getDisruptionsFromMostImportantTrainContext();
		return CollectionUtils.isEmpty(disruptions) ? null : DisruptionUtils.getMostImportantDisruption(disruptions);
	}

	@Nullable
	private List<TERTicket> getTickets(final TerOrderItineraryCard terOrderItineraryCard) {
		return terOrderItineraryCard.getOrder() == null ? null : terOrderItineraryCard.getOrder().tickets;
	}

	private boolean isDepartingToday(@NonNull ItineraryStep itineraryStep) {

		boolean isDepartingToday = false;
		if (itineraryStep.actualDepartureDate != null || itineraryStep.departureDate != null) {
			// The actual departure date takes precedence over the planned one. Only the day of
			// year is compared with today; with both dates null the step never counts as departing
			// today.
			int dayOfYear = itineraryStep.actualDepartureDate != null ? itineraryStep.actualDepartureDate.getDayOfYear() : itineraryStep.departureDate.getDayOfYear();
			isDepartingToday = dayOfYear == DateTime.now().getDayOfYear();
		}

		return isDepartingToday;
	}

	private boolean isArrivedYesterday(@NonNull ItineraryStep itineraryStep) {

		boolean isArrivedYesterday = false;
		if (itineraryStep.actualArrivalDate != null || itineraryStep.arrivalDate != null) {
			int dayOfYear = itineraryStep.actualArrivalDate != null ? itineraryStep.actualArrivalDate.getDayOfYear() : itineraryStep.arrivalDate.getDayOfYear();
			// True when the arrival day of year is exactly one less than today's. For example,
			// arrival on day 41 and today day 42 gives true. The actual arrival date is used
			// first, then the planned one, and the result is false when both are null.
			isArrivedYesterday = (dayOfYear + 1) == DateTime.now().getDayOfYear();
		}

		return isArrivedYesterday;
	}

	public boolean alternativeSuggestionIsVisible() {
		return suggestionBusinessService.hasTransilienAlternativeSuggestion(getItineraryContext(), itineraryCard);
	}

	@VisibleForTesting
	String getLocationInformation(final Context context, final ArrayList<PassengerData> passengerDataList) {
		return OrderBusinessService.getLocationInformationFromPassengersData(context, passengerDataList);
	}

	public AssistantQuestionComponentView.Listener getAlternativeSuggestionListener() {
		// Created once on first use and then reused, so the view always receives the same listener
		// instance.
		if (alternativeSuggestionListener == null) {
			alternativeSuggestionListener = new AssistantQuestionComponentView.Listener() {
				@Override
				public void onAssistantQuestionNegativeButton() {
					// The dismissal is recorded even when no listener is attached. Only the UI
					// callback depends on the listener.
					suggestionBusinessService.dismissAlternativeSuggestion(itineraryCard);
					if (listener != null) {
						listener.onDismissAlternativeSuggestion();
					}
				}

				@Override
				public void onAssistantQuestionPositiveButton() {
					if (listener != null) {
						Itinerary itinerary = itineraryCard.getItinerary();
						// Disruptions are added to the itinerary before it is handed over, so the
						// displayed alternative shows them.
						itineraryBusinessService.addDisruptionsInItinerary(itinerary);
						listener.onDisplayAlternativeSuggestion(itinerary);

					}
				}
			};
		}
		return alternativeSuggestionListener;
	}

	@Nullable
	public DateTime getArrivalDate() {
		if (itineraryCardContext != null && TransportUtils.isArrivalTransilien(itineraryCardContext) && itineraryCardContext.getCountdownArrivalDate() != null) {
			return itineraryCardContext.getCountdownArrivalDate();
		}
		return itineraryCard.getItinerary().arrivalDate;
	}

	public DateTime getArrivalDateDisrupted() {
		// Mirrors getArrivalDate: only non-Transilien arrivals expose the countdown as a disrupted
		// date. Transilien ones use it as the main arrival.
		if (itineraryCardContext != null && !TransportUtils.isArrivalTransilien(itineraryCardContext)) {
			return itineraryCardContext.getCountdownArrivalDate();
		}
		return null;
	}

	public DateTime getArrivalDatePTA() {
		if (itineraryCardContext == null) {
			return null;
		}
		final DateTime pureTheoricalArrivalDate = itineraryCardContext.getPureTheoricalArrivalDate();
		final DateTime ptaArrivalDate = itineraryCardContext.getPtaArrivalDate();

		// Yields the PTA date only when it differs from the pure theoretical date. For example,
		// PTA 10:05 against theoretical 10:00 returns 10:05, while PTA equal to theoretical
		// returns null, so nothing is shown twice.
		return ptaArrivalDate != null && ptaArrivalDate.equals(pureTheoricalArrivalDate) ? null : ptaArrivalDate;
	}

	public CharSequence getContentDescription(Context context) {
		String contentDescription;

		// The trip counts as ongoing strictly between the most coherent departure and arrival.
		// Both getters fall back to the itinerary dates when the context has none.
		boolean isOnGoingTrip = getMostCoherentDepartureDate().isBefore(DateTime.now()) && getMostCoherentArrivalDate().isAfter(DateTime.now());

		if (TerItineraryUtils.getTerProductType(itineraryCard) == TerItineraryUtils.TER_PRODUCT_TYPE.PZM) {
			// For PZM the card is cast to TerOrderItineraryCard and its first ticket is read. The
			// order must then have at least one ticket, or get(0) throws.
			contentDescription = TerItineraryUtils.buildTerPzmSummaryContentDescription(context,
					((TerOrderItineraryCard) itineraryCard).getOrder().tickets.get(0).textData.title,
					((TerOrderItineraryCard) itineraryCard).getOrder().terOrderItinerary.zones);
		} else {
			contentDescription = ItineraryUtils.buildSummaryContentDescription(context, itineraryCard.getItinerary(), isOnGoingTrip);
		}

		// Past or future trips get their date as a prefix, giving "<date> : <summary>". Maas
		// orders never get the prefix.
		if (TimeUtils.isNotToday(getMostCoherentDepartureDate()) && !isMaasOrder()) {
			return TimeUtils.formatDateAsContentDescription(context, getMostCoherentDepartureDate()) + " : " + contentDescription;
		}
		return contentDescription;
	}

	@Nullable
	public DateTime getDepartureDate() {
		// For a Transilien departure, the live countdown date replaces the itinerary's departure
		// when one is available.
		if (itineraryCardContext != null && TransportUtils.isDepartureTransilien(itineraryCardContext) && itineraryCardContext.getCountdownDepartureDate() != null) {
			return itineraryCardContext.getCountdownDepartureDate();
		}
		if (itineraryCard instanceof TerOrderItineraryCard
				&& ((TerOrderItineraryCard) itineraryCard).getOrder().itinerary.itinerarySteps.isEmpty()) {
			TERTicket firstTicket = this.getFirstTicket(((TerOrderItineraryCard) itineraryCard));
			if (firstTicket != null && Direction.ROUND_TRIP == firstTicket.direction &&
					TERItineraryDirection.INWARD == ((TerOrderItineraryCard) itineraryCard).getOrder().direction) {
				return itineraryCard.getItinerary().arrivalDate;
			} else {
				return itineraryCard.getItinerary().departureDate;
			}
		}
		return itineraryCard.getItinerary().departureDate;
	}

	@Nullable
	public DateTime getDepartureDateDisrupted() {
		// Transilien countdowns are already returned by getDepartureDate, so only non-Transilien
		// departures report a separate disrupted date here.
		if (itineraryCardContext != null && !TransportUtils.isDepartureTransilien(itineraryCardContext)) {
			return itineraryCardContext.getCountdownDepartureDate();
		}
		return null;
	}

	@Nullable
	public DateTime getDepartureDatePTA() {
		if (itineraryCardContext == null) {
			return null;
		}
		final DateTime pureTheoricalDepartureDate = itineraryCardContext.getPureTheoricalDepartureDate();
		final DateTime ptaDepartureDate = itineraryCardContext.getPtaDepartureDate();

		// Same rule as the arrival side: an unchanged PTA departure is hidden by returning null.
		return ptaDepartureDate != null && ptaDepartureDate.equals(pureTheoricalDepartureDate) ? null : ptaDepartureDate;
	}

	public Spannable getDestinationLabel(final Context context) {
		return new SpannableString(LocationUtils.getSmartLabel(context, itineraryCard.getItinerary().destination));
	}

	public DisruptionViewModel getDisruption() {
		if (trainContext == null
				|| ItineraryUtils.isArrivedLongAgo(getMostCoherentArrivalDate())) {
			return null;
		}
		// The view model receives every train context of the card context, not only the most
		// important one kept in trainContext.
		return new DisruptionViewModel(getItineraryContext().getTrainContexts());
	}

	public DisruptionType getDisruptionType() {
		Disruption disruption = getMostImportantDisruption();
		return disruption == null ? null : disruption.type;
	}

	public ODComponentDisruptionType getDisruptionTypeArrival() {
		return odDisruptionBusinessService.getDisruptionTypeArrival(itineraryCard.getItinerary(), itineraryCardContext, getArrivalDate(), getArrivalDatePTA(), getArrivalDateDisrupted());
	}

	public ODComponentDisruptionType getDisruptionTypeDeparture() {
		return odDisruptionBusinessService.getDisruptionTypeDeparture(itineraryCard.getItinerary(), itineraryCardContext, getDepartureDate(), getDepartureDatePTA(), getDepartureDateDisrupted());
	}

	@Nullable
	public List<Disruption> getDisruptionsFromMostImportantTrainContext() {
		return trainContext == null ? null : trainContext.getDisruptions();
	}

	public boolean getForceShowOnlyDate() {
		return isTerOrder();
	}

	@DrawableRes
	public int getIcon() {
		if (TerItineraryUtils.getTerProductType(itineraryCard) == TerItineraryUtils.TER_PRODUCT_TYPE.FORFAIT) {
			return R.drawable.ic_train_large_blue;
		}
		// -1 means no icon; only TER fixed-fare products have one.
		return -1;
	}

	public ItineraryCard getItineraryCard() {
		return itineraryCard;
	}

	public ItineraryCardContext getItineraryContext() {
		return itineraryCardContext;
	}

	public ArrayList<ItineraryStep> getItineraryMainSteps() {
		ArrayList<ItineraryStep> itineraryMainSteps = new ArrayList<>();
		for (ItineraryStep step : getItinerarySteps()) {
			// Keeps the transportation steps whose door-to-door category is MAIN.
			if (step.doorToDoorCategory == DoorToDoorCategory.MAIN) {
				itineraryMainSteps.add(step);
			}
		}
		return itineraryMainSteps;
	}

	public ItineraryStep getItineraryStepById(String stepId) {
		List<ItineraryStep> itinerarySteps = getItinerarySteps();
		if (itinerarySteps == null) {
			return null;
		}
		for (ItineraryStep itineraryStep : itinerarySteps) {
			// Steps with an empty id never match, even when the searched id is empty too.
			if (itineraryStep != null && !TextUtils.isEmpty(itineraryStep.id) && TextUtils.equals(itineraryStep.id, stepId)) {
				return itineraryStep;
			}
		}
		return null;
	}

	public ArrayList<ItineraryStep> getItinerarySteps() {

		ArrayList<ItineraryStep> itinerarySteps = new ArrayList<>();

		// Never returns null: a missing card or itinerary yields an empty list.
		if (itineraryCard == null || itineraryCard.getItinerary() == null) {
			return itinerarySteps;
		}

		for (ItineraryStep step : itineraryCard.getItinerary().itinerarySteps) {
			// Only transportation steps are kept; other step types are skipped.
			if (step.type != ItineraryStepType.TRANSPORTATION) {
				continue;
			}
			itinerarySteps.add(step);
		}
		return itinerarySteps;
	}

	@LayoutRes
	@Override
	public int getLayoutRes() {
		return layoutRes;
	}

	public Collection<Integer> getMenuResIds() {
		// With the menu disabled, no entries are offered at all, not even delete.
		if (!menuEnabled) {
			return Collections.emptySet();
		}

		// A set is used so each menu resource is inflated at most once.
		HashSet<Integer> result = new HashSet<>();

		// Order cards may be deleted only when OrderUtils allows it. Every other card can always
		// be deleted.
		if (isOrderItineraryCard()) {
			if (OrderUtils.isOrderTicketDeletable(((OrderItineraryCard) itineraryCard).getOrder())) {
				result.add(R.menu.delete_card);
			}
		} else {
			result.add(R.menu.delete_card);
		}
		if (isTerOrder()) {
			result.add(R.menu.ter_subscription_see_buy);
		} else {
			boolean past = itineraryCard.isPast();

			// Past trips and Maas orders cannot be shared.
			if (!past && !isMaasOrder()) {
				result.add(R.menu.share_itinerary_card);
			}
			if (itineraryCard instanceof SimpleItineraryCard) {
				// Only simple itineraries can be edited: past ones are duplicated, upcoming ones
				// modified.
				if (past) {
					result.add(R.menu.duplicate_itinerary_card);
				} else {
					result.add(R.menu.modify_itinerary_card);
				}
			}
		}

		return result;
	}

	public DateTime getMostCoherentArrivalDate() {
		if (itineraryCardContext != null) {
			DateTime mostCoherentArrivalDate = itineraryCardContext.getMostCoherentArrivalDate();
			if (mostCoherentArrivalDate != null) {
				return mostCoherentArrivalDate;
			}
		}
		return itineraryCard.getItinerary().arrivalDate;
	}

	public DateTime getMostCoherentDepartureDate() {
		if (itineraryCardContext != null) {
			DateTime mostCoherentDepartureDate = itineraryCardContext.getMostCoherentDepartureDate();
			if (mostCoherentDepartureDate != null) {
				return mostCoherentDepartureDate;
			}
		}
		return itineraryCard.getItinerary().departureDate;
	}

	public AssistantQuestionComponentView.Listener getNextDepartureSuggestionListener() {
		// Created lazily once, like the alternative suggestion listener.
		if (nextDepartureSuggestionListener == null) {
			nextDepartureSuggestionListener = new AssistantQuestionComponentView.Listener() {
				@Override
				public void onAssistantQuestionNegativeButton() {
					suggestionBusinessService.dismissNextDepartureSuggestion(itineraryCard);
					if (listener != null) {
						listener.onDismissNextDepartureSuggestion();
					}
				}

				@Override
				public void onAssistantQuestionPositiveButton() {
					if (listener != null) {
						// The suggestion is computed again at tap time rather than cached from the
						// visibility check.
						ItineraryStep itineraryStep = suggestionBusinessService.getTransilienItineraryNextDepartureSuggestion(getItineraryContext(), itineraryCard);
						listener.onDisplayNextDepartureSuggestion(itineraryStep);
					}
				}
			};
		}
		return nextDepartureSuggestionListener;
	}

	public int getODComponentVisibility() {
		return odComponentVisibility;
	}

	public List<Passenger> getOrderItineraryCardPassengers() {
		if (isOrderItineraryCard()) {
			OrderItineraryCard orderItineraryCard = (OrderItineraryCard) itineraryCard;
			// An empty list, or a null first passenger, is reported as null. Callers then treat
			// the card as having no passengers.
			if (orderItineraryCard.getOrder().passengers == null ||
					orderItineraryCard.getOrder().passengers.isEmpty() ||
					orderItineraryCard.getOrder().passengers.get(0) == null) {
				return null;
			}
			return orderItineraryCard.getOrder().passengers;
		}
		return null;
	}

	public Spannable getOriginLabel(final Context context) {
		return new SpannableString(LocationUtils.getSmartLabel(context, itineraryCard.getItinerary().origin));
	}

	public Passenger getPassengerById(String passengerId) {
		List<Passenger> passengers = getOrderItineraryCardPassengers();
		if (passengers == null) {
			return null;
		}
		for (Passenger passenger : passengers) {
			if (passenger != null && !TextUtils.isEmpty(passenger.id) && TextUtils.equals(passenger.id, passengerId)) {
				return passenger;
			}
		}
		return null;
	}

	public ItineraryRepetition getRepetition() {
		return itineraryCard.getItinerary().repetition;
	}

	public TEROrder getTerOrder() {
		if (itineraryCard instanceof TerOrderItineraryCard) {
			return ((TerOrderItineraryCard) itineraryCard).getOrder();
		}
		return null;
	}

	public String getTerTicketTitle() {
		if (itineraryCard instanceof TerOrderItineraryCard) {
			TERTicket ticket = getFirstTicket(((TerOrderItineraryCard) itineraryCard));
			// Returns an empty title, not null, when there is no ticket or no text data.
			return ticket == null ? "" : ticket.textData == null ? "" : ticket.textData.title;

		} else if (itineraryCard instanceof MaasOrderItineraryCard) {
			// For Maas orders, the origin label is shown in place of a ticket title.
			return itineraryCard.getItinerary().origin.label;
		}
		return "";
	}

	public String getTerZones() {
		if (itineraryCard instanceof TerOrderItineraryCard) {
			TEROrder order = ((TerOrderItineraryCard) itineraryCard).getOrder();
			// A TER order without order or itinerary data yields null here, while other card types
			// yield an empty string.
			return order == null ? null : order.terOrderItinerary == null ? null : order.terOrderItinerary.zones;
		} else if (itineraryCard instanceof MaasOrderItineraryCard) {
			// For Maas orders, the destination label is shown in place of zones.
			return itineraryCard.getItinerary().destination.label;
		}
		return "";
	}

	public String getTicketsLocationOrType(Context context, @Nullable ItineraryStep step) {
		if (isOrderItineraryCard()) {
			OrderItineraryCard orderItineraryCard = (OrderItineraryCard) itineraryCard;
			StringBuilder returnValue = new StringBuilder();

			List<PassengersData> listPlaceByStep = getPlacementsByStep(orderItineraryCard);

			if (hasAnyCoachOrPlace(listPlaceByStep)) {
				for (PassengersData passengersData : listPlaceByStep) {
					// A null step collects the placements of every step. Otherwise only the
					// placements whose step id matches, ignoring case, are kept.
					if (step == null || StringUtils.equalsIgnoreCase(passengersData.step.id, step.id)) {
						returnValue.append(getLocationInformation(context, passengersData.passengerDataList)).append("<br />");
					}
				}

				if (returnValue.indexOf("<br />") != -1) {
					// Removes the trailing separator, whose six characters are "<br />". For
					// example "A<br />B<br />" becomes "A<br />B". The indexOf check keeps an
					// empty builder from being cut to a negative length.
					returnValue.delete(returnValue.length() - 6, returnValue.length());
				}

				return returnValue.toString();
			} else {
				// When no passenger has a coach or seat, the free seating label is shown instead
				// of placements.
				return context.getString(R.string.Itinerary_Free_Seat);
			}
		} else if (isMaasOrder()) {
			return context.getString(R.string.Itinerary_Free_Seat);
		} else if (isTerOrder() && isTerTicketForBike()) {
			TERTicket ticket = getFirstTicket((TerOrderItineraryCard) itineraryCard);
			return ticket == null ? "" : ticket.textData.title;
		}
		return "";
	}

	public CharSequence getTicketsWording(Context context) {
		final ItineraryContentsBusinessService itineraryContentsBusinessService = new ItineraryContentsBusinessService();
		return itineraryContentsBusinessService.formatTicketsWording(getItineraryCard(), context);
	}

	/**
	 * Display the zone only for PZM and Maas orders
	 */
	public int getZoneVisibility() {
		return TerItineraryUtils.getTerProductType(itineraryCard) == TerItineraryUtils.TER_PRODUCT_TYPE.PZM ||
				itineraryCard instanceof MaasOrderItineraryCard ? View.VISIBLE : View.GONE;
	}

	@VisibleForTesting
	List<PassengersData> getPlacementsByStep(final OrderItineraryCard orderItineraryCard) {
		return OrderBusinessService.computePlacementsByStep(orderItineraryCard.getOrder(), orderItineraryCard.isOutward());
	}

	public boolean hasEndDate() {
		if (isTerOrder()) {
			TerOrderItineraryCard terOrderItineraryCard = (TerOrderItineraryCard) itineraryCard;
			// Only TER orders can have an end date, and they have one when their itinerary carries
			// an arrival date.
			return terOrderItineraryCard.getItinerary() != null && terOrderItineraryCard.getItinerary().arrivalDate != null;
		}
		return false;
	}

	public boolean hasPlatform() {
		for (ItineraryStep itineraryStep : getItinerarySteps()) {
			// True as soon as one step has transport info, travels today or arrived yesterday, and
			// uses a supported transport type.
			if (hasTransportationInfo(itineraryStep) && isTransportationDay(itineraryStep) && isTransportationTypeSupported(itineraryStep)) {
				return true;
			}
		}

		return false;
	}

	public boolean hasStarted() {
		final Itinerary itinerary = itineraryCard.getItinerary();

		if (itinerary != null && itinerary.itinerarySteps != null && !itinerary.itinerarySteps.isEmpty()) {

			// Only the first step's planned departure decides whether the trip has started. A step
			// without a date counts as not started.
			final AbstractInstant departureDate = itinerary.itinerarySteps.get(0).departureDate;

			if (departureDate == null) {
				return false;
			}
			return departureDate.isBeforeNow();
		}
		return false;
	}

	public boolean hasStepId(@Nullable ItineraryStep itineraryStep) {
		return ItineraryUtils.hasStepId(itineraryStep);
	}

	public boolean hasTickets() {
		return ItineraryUtils.hasTickets(itineraryCard);
	}

	public boolean hasTransportationInfo(@Nullable ItineraryStep itineraryStep) {
		return itineraryStep == null ? false : itineraryStep.transportationInfo != null;
	}

	public boolean hasVoucher() {

		return ItineraryUtils.hasVoucher(getOrderItineraryCardPassengers());
	}

	public boolean isClickableDisruption() {
		return trainContext != null && DisruptionUtils.isClickableDisruption(trainContext.getDisruptions());
	}

	public boolean isETicket(Context context) {
		final ConnectUseCase connectUseCase = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository());
		ConnectUser connectUser = connectUseCase.getUserCompatBlocking(context);
		// Without a connected user or loyalty data, an empty card number is passed to the delivery
		// kind check.
		String cardNumber = connectUser != null && connectUser.getConnectUserFidData() != null ? connectUser.getConnectUserFidData().getCardNumber() : "";
		// TER orders always count as e-tickets. Other orders do when the delivery kinds include
		// ETICKET or FID_CARD.
		return itineraryCard instanceof TerOrderItineraryCard
				|| (isOrderItineraryCard() && (OrderBusinessService.getDeliveryKind(((OrderItineraryCard) itineraryCard).getOrder(), cardNumber).contains(OrderBusinessService.DeliveryKind.ETICKET)
				|| OrderBusinessService.getDeliveryKind(((OrderItineraryCard) itineraryCard).getOrder(), cardNumber).contains(OrderBusinessService.DeliveryKind.FID_CARD)));
	}

	public boolean isImminent() {
		// Imminent from 20 minutes before the most coherent departure onwards. With departure at
		// 10:00 this turns true at 09:40 and stays true after 10:00.
		return getMostCoherentDepartureDate().minus(TimeUnit.MINUTES.toMillis(20)).isBefore(DateTime.now());
	}

	public boolean isMaasOrder() {
		return itineraryCard instanceof MaasOrderItineraryCard;
	}

	public boolean isNfcTerOrderType() {
		return isTerOrder() && ((TerOrderItineraryCard) itineraryCard).getOrder() != null && ((TerOrderItineraryCard) itineraryCard).getOrder().type == TEROrderType.NFC;
	}

	public boolean isOrderItineraryCard() {
		return itineraryCard instanceof OrderItineraryCard;
	}

	public boolean isPast() {
		// Past once the most coherent arrival, live or planned, is before now.
		return getMostCoherentArrivalDate().isBeforeNow();
	}

	public boolean isTerOrder() {
		return itineraryCard instanceof TerOrderItineraryCard;
	}

	public boolean isTerOrderDatePassed() {
		if (isTerOrder()) {
			final TerOrderItineraryCard terOrderItineraryCard = (TerOrderItineraryCard) itineraryCard;
			if (terOrderItineraryCard.getItinerary() != null &&
					(terOrderItineraryCard.getItinerary().actualArrivalDate != null || terOrderItineraryCard.getItinerary().arrivalDate != null)) {
				// The actual arrival date wins over the planned one when both are set.
				if (terOrderItineraryCard.getItinerary().actualArrivalDate != null) {
					return terOrderItineraryCard.getItinerary().actualArrivalDate.isBeforeNow();
				} else {
					return terOrderItineraryCard.getItinerary().arrivalDate.isBeforeNow();
				}
			}
		}
		return false;
	}

	public boolean isTerOrderWithoutItinerary() {
		// A duration of -1 is what marks a TER order as having no itinerary here.
		return isTerOrder() && ((TerOrderItineraryCard) itineraryCard).getItinerary().duration == -1;
	}

	public boolean isTerProofAvailable() {
		if (itineraryCard instanceof TerOrderItineraryCard) {
			List<TERTicket> tickets = getTickets(((TerOrderItineraryCard) itineraryCard));
			if (tickets != null && !tickets.isEmpty()) {
				for (int i = 0; i < tickets.size(); i++) {
					// One ticket with a proof is enough to make proofs available for the order.
					if (tickets.get(i).proofAvailable) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean isTerRefundable() {
		if (itineraryCard instanceof TerOrderItineraryCard) {
			List<TERTicket> tickets = getTickets(((TerOrderItineraryCard) itineraryCard));
			if (tickets != null && !tickets.isEmpty()) {
				for (int i = 0; i < tickets.size(); i++) {
					// Null tickets are skipped. Any one refundable ticket makes the whole order
					// refundable.
					if (tickets.get(i) == null) {
						continue;
					}
					if (tickets.get(i).refundable) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean isTerTicketForBike() {
		if (itineraryCard instanceof TerOrderItineraryCard) {
			TERTicket ticket = this.getFirstTicket(((TerOrderItineraryCard) itineraryCard));
			// String.matches needs the whole code to match, so only "NM40" through "NM50" qualify.
			// "NM51", "NM4" or "XNM45" do not.
			return ticket != null && ticket.textData.ctcr.matches("NM(4[0-9]|50)");
		}
		return false;
	}

	public boolean isTerTicketWithBikeTicket(final ItineraryContentsViewModel otherTicketContentModel, final ItineraryContentsViewModel viewModel) {
		final DateTime otherArrivalDateTicket = otherTicketContentModel.getArrivalDate();

		if (otherArrivalDateTicket != null) {
			// All four dates must be non-null. Otherwise the method returns false before any cast.
			if (otherTicketContentModel.getDepartureDate() != null && viewModel.getArrivalDate() != null && viewModel.getDepartureDate() != null) {
				// Both cards are cast to TerOrderItineraryCard, so both view models must hold TER
				// orders. Tickets pair up only when both dates match and they share the same file
				// reference and holder name.
				final TerOrderItineraryCard otherOrderCard = (TerOrderItineraryCard) otherTicketContentModel.itineraryCard;
				final TerOrderItineraryCard orderCard = (TerOrderItineraryCard) viewModel.itineraryCard;
				return otherTicketContentModel.getArrivalDate().equals(viewModel.getArrivalDate())
						&& otherTicketContentModel.getDepartureDate().equals(viewModel.getDepartureDate())
						&& otherOrderCard.getOrder().ref.refDossier.equals(orderCard.getOrder().ref.refDossier)
						&& otherOrderCard.getOrder().ref.holderName.equals(orderCard.getOrder().ref.holderName);
			}
		}
		return false;
	}

	public boolean isTerToolbarDisplayable() {
		// && binds tighter than ||. This reads as "TER without itinerary, or any TER order opened
		// from the dashboard".
		return isTerOrderWithoutItinerary() || isTerOrder() && fromDashboard;
	}

	public boolean isTerValidityOutDated() {
		if (itineraryCard instanceof TerOrderItineraryCard) {
			TERTicket ticket = getFirstTicket((TerOrderItineraryCard) itineraryCard);
			// Without a ticket, validity period or end date, the ticket is not treated as
			// outdated.
			final DateTime end = ticket == null ? null : ticket.validityPeriod == null ? null : ticket.validityPeriod.end;
			return end != null && TimeUtils.isPast(end);
		} else if (itineraryCard instanceof MaasOrderItineraryCard) {
			// Maas orders rely on the card's own past state rather than a validity period.
			return itineraryCard.isPast();
		}
		return false;
	}

	public boolean isTransportationDay(@NonNull ItineraryStep itineraryStep) {

		return isDepartingToday(itineraryStep) || isArrivedYesterday(itineraryStep);
	}

	public boolean isTransportationTypeSupported(@Nullable ItineraryStep itineraryStep) {
		// Ter and Maas orders are always supported
		if (isTerOrder() || isMaasOrder()) {
			return true;
		}

		if (!hasTransportationInfo(itineraryStep)) {
			return false;
		}

		final TransportationType type = itineraryStep.transportationInfo.type;
		// Outside TER and Maas orders, only RER, Transilien, train and coach steps are supported.
		return type != null && (type == TransportationType.RER
				|| type == TransportationType.TRANSILIEN
				|| type == TransportationType.TRAIN
				|| type == TransportationType.COACH);
	}

	@VisibleForTesting
	boolean hasAnyCoachOrPlace(final List<PassengersData> listPlaceByStep) {
		return OrderBusinessService.isThereAnyCoachOrPlace(listPlaceByStep);
	}

	public boolean nextDepartureSuggestionIsVisible() {
		return suggestionBusinessService.getTransilienItineraryNextDepartureSuggestion(getItineraryContext(), itineraryCard) != null;
	}

	public void onChangeRepetitions() {
		if (listener != null) {
			listener.onEditRepetitions(itineraryCard);
		}
	}

	@Override
	public void onDisruptionClicked(@Nullable TrainContext trainContext, @Nullable String destination) {
		if (listener != null && trainContext != null) {
			listener.onDisruptionClicked(trainContext.getTransportationInfo(), destination, trainContext.getDisruptions());
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.Duplicate_Itinerary:
				listener.onDuplicateItinerary(itineraryCard);
				return true;

			case R.id.Delete_Card:
				listener.onDeleteCard(itineraryCard);
				return true;

			case R.id.Modify_Itinerary:
				listener.onModifyItinerary(itineraryCard);
				return true;

			case R.id.Share_Card:
				listener.onShareCard(itineraryCard);
				return true;
			case R.id.buy_ticket:
				listener.onBuyTicketTer();
				return true;
			case R.id.see_ticket:
				// The see-ticket entry is consumed even for non-TER cards, but only TER cards open
				// their tickets.
				if (isTerOrder()) {
					listener.onTerTicketsPressed((TerOrderItineraryCard) itineraryCard);
				}
				return true;
			default:
				return false;
		}
	}

	public void onPressAlternativeDepartureButton(@NonNull Location departure, @NonNull Location destination, @NonNull Date date, boolean isCompromised) {
		if (listener != null) {
			listener.onPressAlternativeDepartureButton(departure, destination, date, isCompromised);
		}
	}

	public void onPressG30Button(final String ticketUrl) {
		if (listener != null) {
			listener.onG30ButtonPressed(ticketUrl);
		}
	}

	public void onPressMaasTicket() {
		if (listener != null) {
			listener.onMaasTicketsPressed((MaasOrderItineraryCard) itineraryCard);
		}
	}

	public void onPressNfcTerTicket() {
		if (listener != null) {
			listener.onTerTicketsPressed((TerOrderItineraryCard) itineraryCard);
		}
	}

	public void onPressOrderTicket(@NonNull String orderStepId) {
		if (listener != null) {
			listener.onTicketsPressed((OrderItineraryCard) itineraryCard, orderStepId);
		}
	}

	public void onPressShareArrivalTimeButton(String arrivalDateAsContentDescription) {
		if (listener != null) {
			listener.onShareArrivalTimeButtonPressed(arrivalDateAsContentDescription);
		}
	}

	public void onPressTerTicket() {
		if (listener != null) {
			listener.onTerTicketsPressed((TerOrderItineraryCard) itineraryCard);
		}
	}

	public void onProofTerClicked(int pos) {
		if (listener == null) {
			return;
		}
		if (itineraryCard instanceof TerOrderItineraryCard) {
			listener.onProofTerClicked(((TerOrderItineraryCard) itineraryCard).getOrder(), pos);
		}
	}

	public void onRefundTerClicked() {
		if (listener == null) {
			return;
		}
		if (itineraryCard instanceof TerOrderItineraryCard) {
			// The cancellation is tracked before the refund flow is opened, and only for TER cards
			// with a listener attached.
			BatchUtils.trackCanceledTripForJavaAsync(itineraryCard);
			listener.onRefundTerClicked(((TerOrderItineraryCard) itineraryCard).getOrder());
		}
	}

	public void onSelectTravel(View view) {
		if (listener != null) {
			// A TER card whose travel date has passed and that has a proof available ignores taps
			// on the whole card.
			if (isTerProofAvailable() && isTerOrderDatePassed()) {
				return;
			}
			// TER orders without itinerary and Maas orders open their tickets. Every other card
			// opens the travel details.
			if (isTerOrderWithoutItinerary()) {
				listener.onTerTicketsPressed((TerOrderItineraryCard) itineraryCard);
			} else if (isMaasOrder()) {
				listener.onMaasTicketsPressed((MaasOrderItineraryCard) itineraryCard);
			} else {
				listener.onTravelSelected(view, itineraryCard);
			}
		}
	}

	public void onTacExchangeTicketClicked() {
		if (listener != null) {
			listener.onTacExchangeTicketClicked();
		}
	}

	public void setODComponentVisibility(boolean isTerBike) {
		// The origin-destination component is hidden for PZM products, Maas orders and bike
		// tickets.
		this.odComponentVisibility = TerItineraryUtils.getTerProductType(itineraryCard) == TerItineraryUtils.TER_PRODUCT_TYPE.PZM
				|| itineraryCard instanceof MaasOrderItineraryCard
				|| isTerBike
				? View.GONE : View.VISIBLE;
	}

	public boolean showLoading() {
		return loadingRequested;
	}

	/**
	 * Returns this so settings can be chained after construction.
	 */
	public ItineraryContentsViewModel withMenuEnabled(boolean menuEnabled) {
		this.menuEnabled = menuEnabled;
		return this;
	}

	/**
	 * Expects SKIN_NORMAL or SKIN_CARD; both are layout resources used as the binding layout.
	 */
	public ItineraryContentsViewModel withSkin(@LayoutRes int skin) {
		this.layoutRes = skin;
		return this;
	}

	//endregion

	//region Interface : BindableViewModel

	@Override
	public void attachListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public int getVariableId() {
		return 23;
	}

	//endregion

	public interface Listener {

		void onDeleteCard(ItineraryCard card);

		void onShareCard(ItineraryCard card);

		void onDuplicateItinerary(ItineraryCard card);

		void onModifyItinerary(ItineraryCard card);

		void onEditRepetitions(ItineraryCard card);

		void onDisruptionClicked(TransportationInfo transportationInfo, @Nullable String recommendationId, List<Disruption> disruptions);

		void onShareArrivalTimeButtonPressed(String arrivalDateAsContentDescription);

		void onPressAlternativeDepartureButton(@NonNull Location departure, @NonNull Location destination, @NonNull Date date, boolean isCompromised);

		void onDisplayNextDepartureSuggestion(ItineraryStep itineraryStep);

		void onDismissNextDepartureSuggestion();

		void onDisplayAlternativeSuggestion(Itinerary itinerary);

		void onDismissAlternativeSuggestion();

		void onTicketsPressed(OrderItineraryCard itineraryCard, String orderStepId);

		void onG30ButtonPressed(final String url);

		void onBuyTicketTer();

		void onTerTicketsPressed(TerOrderItineraryCard itineraryCard);

		void onMaasTicketsPressed(MaasOrderItineraryCard itineraryCard);

		void onTravelSelected(View view, ItineraryCard card);

		void onTacExchangeTicketClicked();

		void onRefundTerClicked(TEROrder order);

		void onProofTerClicked(TEROrder order, int pos);
	}
}
