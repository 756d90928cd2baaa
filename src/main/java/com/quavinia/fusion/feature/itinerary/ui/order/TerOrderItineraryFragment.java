package com.quavinia.fusion.feature.itinerary.ui.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.dialog.PopupDialogFragment;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.ItineraryDialogHelper;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.calendar.async.PrepareCalendarIntentAsyncTask;
import com.quavinia.fusion.feature.itinerary.async.PrepareShareItineraryAsyncTask;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.ui.AbstractItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import timber.log.Timber;

public class TerOrderItineraryFragment extends AbstractItineraryFragment implements ItineraryPlacementSegmentView.Listener {

  public interface Callbacks extends ItineraryFragment.Callbacks {
    void onShowBarcodes(PassengersData passengersData, View originator);
    void onShowTickets(final TEROrder order);
  }

  /**
   * Argument keys written by newInstance and read back throughout the lifecycle.
   */
  private static final String KEY_ORDER = "ARG_ORDER";
  private static final String KEY_ORDER_DB_ID = "ARG_ORDER_DB_ID";
  private static final String KEY_ORDER_SERVER_ID = "ARG_ORDER_SERVER_ID";

  boolean outOfSync = false;

  private final OrderBusinessService orderBusinessService = new OrderBusinessService();

  private TextView ticketsView;

  private Callbacks callbacks;

  private TEROrder order;

  public static TerOrderItineraryFragment newInstance(final TEROrder order, final long dbId, final String orderServerId) {
    final TerOrderItineraryFragment fragment = new TerOrderItineraryFragment();
    final Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_ORDER, order);
    bundle.putLong(KEY_ORDER_DB_ID, dbId);
    bundle.putString(KEY_ORDER_SERVER_ID, orderServerId);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The calendar intent is prepared in the background. If no installed app can handle it, a toast
   * is shown instead of starting it.
   */
  @SuppressLint("StaticFieldLeak")
  protected void addToCalendar() {
    final Bundle arguments = getArguments();
    final TEROrder order = arguments.getParcelable(KEY_ORDER);

    PrepareCalendarIntentAsyncTask prepareCalendarIntentTask = new PrepareCalendarIntentAsyncTask(getActivity(), order) {
      @Override
      protected void onPostExecute(final Intent intent) {
        super.onPostExecute(intent);

        if (DeviceUtils.supportsIntent(TerOrderItineraryFragment.this.getActivity(), intent)) {
          TerOrderItineraryFragment.this.startActivityForResult(intent, 2);
        } else {
          Toast.makeText(TerOrderItineraryFragment.this.getActivity(), com.quavinia.fusion.R.string.Share_Calendar_No_Application_Available, Toast.LENGTH_SHORT).show();
        }
      }
    };
    prepareCalendarIntentTask.execute();
  }

  @Override
  protected AbstractItineraryFragment.Callbacks getCallbacks() {
    return callbacks;
  }

  @Override
  protected Itinerary getItinerary() {
    final TEROrder order = getArguments().getParcelable(KEY_ORDER);
    return order != null ? order.itinerary : null;
  }

  @Override
  @LayoutRes
  protected int getLayoutResId() {
    return R.layout.fragment_order;
  }

  @Override
  @Nullable
  protected ItineraryCard getItineraryCard() {
    // Each call creates a new service and a new card from the fragment arguments. Nothing is
    // cached, so every status, direction or menu lookup builds the card again.
    return new OrderBusinessService().getTerOrderItineraryCard(
        getArguments().getLong(KEY_ORDER_DB_ID),
        getArguments().getString(KEY_ORDER_SERVER_ID),
        (TEROrder) getArguments().getParcelable(KEY_ORDER));
  }

  @Override
  protected OrderItineraryCard.ItineraryStatus getItineraryStatus() {
    ItineraryCard itineraryCard = getItineraryCard();
    ItineraryCard dualCard = itineraryCard != null ? itineraryCard.getDualCard() : null;
    return ItineraryUtils.getStatusFromItinerary(dualCard != null, mItinerary);
  }

  @Override
  protected boolean getOutward() {
    ItineraryCard itineraryCard = getItineraryCard();
    // When no card can be built, the travel is treated as outward.
    return itineraryCard == null || itineraryCard.isOutward();
  }

  @Nullable
  @Override
  protected SalesInfo getFare() {
    return null;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    order = getArguments().getParcelable(KEY_ORDER);
    mItinerary = order != null ? order.itinerary : null;

    setHasOptionsMenu(true);

    // Check the TER order downloads
    OrderBusinessService orderBusinessService = new OrderBusinessService();
    // This runs before the null-itinerary check, so the download check happens even for an order
    // without an itinerary.
    orderBusinessService.checkTerDownloads(MainApplication.getInstance(), order);


    if (mItinerary == null) {
      Timber.w("Itinerary not defined!");
      return;
    }

    // The plural form follows the ticket count, so 1 ticket picks the singular string and 3 picks
    // the plural.
    ticketsView.setText(getResources().getQuantityString(R.plurals.Ter_View_Ticket, order.tickets.size(), order.tickets.size()));
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // The host activity must implement Callbacks, otherwise attaching throws a ClassCastException.
    callbacks = (Callbacks)context;
  }

  @Override
  public void onBarOrder(String url) {
    /* tracking START */
    AnalyticsTracker.trackAction(Category.BarOrder, Action.Afficher, Label.None);
    /* tracking END */
    startActivity(Intents.web(getContext(), url));
  }

  @Override
  protected void onBlocsInitialized(final List<RoadmapSectionViewModel> data) {
    // The tickets link becomes visible and clickable only after the roadmap blocks have been
    // built.
    ticketsView.setVisibility(View.VISIBLE);

    // Navigate to tickets
    ticketsView.setOnClickListener(this::openTickets);
  }


  @Override
  public void onCreateOptionsMenuCustom(@NotNull Menu menu, @NotNull MenuInflater inflater) {
    super.onCreateOptionsMenuCustom(menu, inflater);

    // Set by setDesynchronizedTravel. When it is set, none of this fragment's items are added, so
    // remove, duplicate, share, calendar and dual travel are all unavailable.
    if (outOfSync) {
      Timber.w("This travel was out of sync. For security reasons, hide all menu options.");
      return;
    }

    inflater.inflate(R.menu.remove_itinerary, menu);
    inflater.inflate(R.menu.duplicate_itinerary_card, menu);

    // Share and add-to-calendar are offered only while the current time is before the itinerary's
    // arrival date.
    if (DateTime.now().isBefore(ItineraryUtils.getMostCoherentArrivalDate(mItinerary, null))) {
      inflater.inflate(R.menu.share, menu);
      inflater.inflate(R.menu.add_to_calendar, menu);
    }

    ItineraryCard itineraryCard = getItineraryCard();
    ItineraryCard dualCard = itineraryCard != null ? itineraryCard.getDualCard() : null;

    // The item's label names the other direction: an outward card shows the inward label, and a
    // return card shows the outward one.
    if(dualCard != null) {
      // A dual itinerary exists for this card, show button
      inflater.inflate(R.menu.goto_dual_itinerary, menu);
      // Set title as OutWard or Return according to current card
      MenuItem gotoDualMenuItem = menu.findItem(R.id.goto_dual_itinerary);
      boolean isOutward = getItineraryCard().isOutward();
      gotoDualMenuItem.setTitle(isOutward ? R.string.Common_InwardTravel : R.string.Common_OutwardTravel);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared on detach, which is why the callback uses below check it for null first.
    callbacks = null;
  }

  @Override
  public void onDisruptionDetails(@NotNull TransportationInfo transportationInfo, @NotNull List<? extends TrainStop> stops, String destination, @NotNull List<? extends Disruption> disruptions, @Nullable List<? extends UserReport> userReports) {
    if(callbacks != null) {
      callbacks.onShowDisruptionDetails(transportationInfo, (List) stops, destination, (List) disruptions, (List) userReports);
    }
  }

  /**
   * These pushes do nothing on this screen.
   */
  @Override
  public void onPushMaas(ObservableField<Boolean> isLoading) {

  }

  @Override
  public void onPushVsc() {

  }

  @Override
  public void onPushTer() {

  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final boolean result;

    switch(item.getItemId()) {
      case R.id.goto_dual_itinerary: {
        openDualItinerary();
        result = true;
        break;
      }
      case R.id.menu_item_share: {
        shareItinerary();
        result = true;
        break;
      }
      case R.id.remove_from_cards: {
        confirmRemoveItinerary();
        result = true;
        break;
      }
      case R.id.Duplicate_Itinerary:
        // A null origin opens the alternate search without a new starting point.
        onSearchAlternate(null);
        result = true;
        break;
      case R.id.add_to_calendar:
        addToCalendar();
        result = true;
        break;
      // Menu ids not handled here are passed on to the base class.
      default: {
        result = super.onOptionsItemSelected(item);
        break;
      }
    }

    return result;
  }

  @Override
  public void onRequestRouting(DoorToDoorCategory category, boolean isStartFromBeginning) {
    ItineraryCard card = getItineraryCard();
    // Routing can only be added to a card that has a server id. Without one, only the
    // unsynchronized toast is shown.
    if (card != null && !StringUtils.isBlank(card.getServerId())) {
      if (callbacks != null) {
        callbacks.onAddRoutingTrunk(category, mItinerary, isStartFromBeginning);
      }
    } else {
      // Display a toast to forbid user to add a routing on an unsynchronised card
      Toast.makeText(getContext(), R.string.Error_Unsynchronized_Travel, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // A refresh is requested on every resume, but only when a server id exists.
    String orderServerId = getArguments().getString(KEY_ORDER_SERVER_ID);
    if (StringUtils.isBlank(orderServerId)) {
      Timber.w("Blank serverId ! Won't trigger refresh.");
      return;
    }

    orderBusinessService.requestRefresh(orderServerId);
  }

  @Override
  public void onSearchAlternate(final Location origin) {
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager != null) {
      SearchAlternateODDialog.newInstance(getItineraryCard(), 2, origin)
          .show(fragmentManager, "TAG_ALTERNATE_DIALOG");
    }
  }

  @Override
  public void onSeatsInfo(ItineraryStep step) {
    callbacks.onShowSeatsInfo(step.origin.uic, step.destination.uic, step.transportationInfo.number, step.departureDate, step.transportationInfo.trainType, step.transportationInfo.extendedFreeSeatServiceEligible);
  }

  @Override
  public void onSegmentDetails(final ItineraryStep step, final TransportationInfo transportationInfo, final ReferentielType referentielType) {
    if(callbacks != null) {
      callbacks.onSegmentDetails(step, transportationInfo, referentielType);
    }
  }

  @Override
  public void onShowBarCodes(PassengersData passengersData, View originator) {
    if(callbacks != null) {
      callbacks.onShowBarcodes(passengersData, originator);
    }
  }

  @Override
  public void onShowPaperTicketDisclaimer(final View v) {
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager != null) {
      PopupDialogFragment.newInstance(
          getString(R.string.Common_Physical_Ticket),
          getString(R.string.Physical_Ticket_Checking_Condition_Message_Popin)
      ).show(fragmentManager, "PAPER_DISCLAIMER");
    }
  }

  @Override
  public void onStationDetails(Location stationLocation, String line, String stationUICDestination, String stationLabelDestination) {
    if(callbacks != null) {
      callbacks.onShowStation(new Station(stationLocation), false, line, stationUICDestination, stationLabelDestination);
    }
  }

  @Override
  public void onTransitionDetails(final Location originLocation, final Location arrivalLocation, final MapsApiDirectionsRequest.TravelMode travelMode) {
    if(callbacks != null) {
      callbacks.onShowTransitionDetails(originLocation, arrivalLocation, travelMode);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ticketsView = view.findViewById(R.id.Order_View_TERTicket);

    int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_default);
    mRoadmapView.setPadding(0, spacing, 0, 0);
  }

  @Override
  protected boolean isContextEnabled() {
    return true;
  }

  @Override
  protected boolean shouldSaveItineraryButtonBeDisplayed() {
    return false;
  }

  @Override
  public void report() {
    if(callbacks != null) {
      callbacks.onRequestReport(mItinerary);
    }
  }

  @Override
  public void onWifiPressed(WifiItem item) {}

  @Override
  protected void setDesynchronizedTravel() {
    // Invalidating the menu makes onCreateOptionsMenuCustom run again, so the items disappear at
    // once instead of at the next menu rebuild.
    outOfSync = true;

    // Don't forget to refresh the menu
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.invalidateOptionsMenu();
    }
  }

  private void openDualItinerary() {
    ItineraryCard itineraryCard = getItineraryCard();
    ItineraryCard dualCard = itineraryCard != null ? itineraryCard.getDualCard() : null;
    if (callbacks != null && dualCard != null) {
      callbacks.onJumpToItineraryCard(dualCard);
    }
  }

  private void openTickets(View view) {
    if (callbacks != null) {
      callbacks.onShowTickets(order);
    }
  }

  /**
   * The card is removed first. The host is notified only if it is still present and not finishing.
   */
  private void removeOrder(FragmentActivity activity) {
    orderBusinessService.removeTerCard(activity, order);

    if (activity != null && !activity.isFinishing()) {
      ((Callbacks)activity).onItineraryDeleted();
    }
  }

  private void shareItinerary() {
    // Runs on the parallel executor, so it does not wait behind other queued tasks. A null intent
    // starts nothing.
    AsyncTaskCompat.executeParallel(new PrepareShareItineraryAsyncTask(getActivity(), order.itinerary) {
      @Override
      protected void onPostExecute(final Intent intent) {
        super.onPostExecute(intent);

        if (intent != null) {
          TerOrderItineraryFragment.this.startActivity(intent);
        }
      }
    }, new Void[0]);
  }

  private void confirmRemoveItinerary() {
    ItineraryDialogHelper.showItineraryConfirmDeleteDialog(getActivity(), this::removeOrder);
  }
}
