package com.quavinia.fusion.feature.itinerary.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.app.LoaderManager;

import com.google.android.material.snackbar.Snackbar;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.CardDisplayMode;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard.ItineraryStatus;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.extension.SnackbarExtensionsKt;
import com.quavinia.fusion.common.firebase.AbTesting;
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackingUtils;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.userdata.UserDataClient;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.ItineraryDialogHelper;
import com.quavinia.fusion.common.util.ObjectUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.calendar.async.PrepareCalendarIntentAsyncTask;
import com.quavinia.fusion.feature.itinerary.async.PrepareShareItineraryAsyncTask;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.cache.ItineraryCache;
import com.quavinia.fusion.feature.itinerary.ui.AbstractItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.repeat.ItineraryRepeatsActivity;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.tgvconnect.business.TGVConnectBusinessService;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

import timber.log.Timber;

/**
 * Detail screen for a single itinerary. It keeps the local card db id and the server id of the
 * same card in step, and builds its options menu from the saved state and the arrival time.
 */
public class ItineraryFragment extends AbstractItineraryFragment

        implements TitledFragment, UserDataClient.Listener, SaveItineraryBottomSheetFragment.ItineraryScheduledSavedListener, ItineraryFavoriteTransportModeFilterBottomSheetFragment.ItineraryFavoriteSavedListener {

    public static final String ARG_DB_ID = "ARG_DB_ID";
    public static final String ARG_ITINERARY_SERVER_ID = "ARG_ITINERARY_SERVER_ID";
    public static final String ARG_MODIFIED_DB_ID = "ARG_MODIFIED_DB_ID";
    public static final String ARG_MODIFIED_ITINERARY_SERVER_ID = "ARG_MODIFIED_ITINERARY_SERVER_ID";
    public static final String ARG_DISPLAY_MODE = "display_mode";
    public static final String ARG_DUAL_CARD = "ARG_DUAL_CARD";
    public static final String ARG_IS_OUTWARD = "ARG_IS_OUTWARD";
    public static final int REQUEST_CODE_REPEATS = 1;

    private ItineraryBusinessService businessService = new ItineraryBusinessService();
    private Callbacks callbacks;

    private Long cardDbId;
    @Nullable
    private Long modifiedCardDbId;
    @Nullable
    private String modifiedServerId;
    private ItineraryCard dualCard;
    @Nullable
    private SalesInfo salesInfo;

    private UserDataClient userDataClient;

    // Set once the travel is out of sync; the options menu is then left empty
    boolean desynchronized = false;

    /**
     * The outward flag is derived from status, so a ROUNDTRIP_OUTWARD status shows the
     * inward-travel label for the dual card.
     */
    public static ItineraryFragment newInstance(@NonNull final Itinerary itinerary,
                                                @Nullable final SalesInfo salesInfo,
                                                final boolean overrideTheme,
                                                @NonNull final CardDisplayMode mode,
                                                final boolean modificationMode,
                                                final ItineraryStatus status,
                                                final Long cardId,
                                                final String serverId,
                                                final ItineraryCard dualCard,
                                                @Nullable final Long modifiedCardId,
                                                @Nullable final String modifierServerId) {
        final ItineraryFragment fragment = new ItineraryFragment();
        fragment.setArguments(buildArguments(
                itinerary, salesInfo, overrideTheme, mode, modificationMode,
                (status == ItineraryStatus.ROUNDTRIP_OUTWARD),
                status, cardId, serverId, dualCard, modifiedCardId, modifierServerId
        ));
        return fragment;
    }

    public static ItineraryFragment newInstance(@NonNull final Itinerary itinerary,
                                                @Nullable final SalesInfo salesInfo,
                                                final boolean overrideTheme,
                                                @NonNull final CardDisplayMode mode,
                                                boolean isOutWard,
                                                boolean modificationMode,
                                                final Long cardId,
                                                final String serverId,
                                                final ItineraryCard dualCard,
                                                @Nullable final Long modifiedCardId,
                                                @Nullable final String modifierServerId) {
        final ItineraryFragment fragment = new ItineraryFragment();
        // This variant always stores SIMPLE as the status and takes the outward flag from the
        // caller.
        fragment.setArguments(buildArguments(
                itinerary, salesInfo, overrideTheme, mode, modificationMode,
                isOutWard, ItineraryStatus.SIMPLE, cardId, serverId, dualCard, modifiedCardId,
                modifierServerId
        ));

        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host must implement Callbacks, otherwise this cast throws ClassCastException on
        // attach.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that late async results do not reach a detached host. This is why most uses
        // check callbacks for null.
        callbacks = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The itinerary travels as a cache key, not as a parcel. buildArguments has already stored
        // it in ItineraryCache under that key.
        final String itineraryKey = getArguments().getString("itinerary");

        this.salesInfo = (SalesInfo) getArguments().getSerializable("fare");

        this.mItinerary = ItineraryCache.getInstance().getCache(itineraryKey);

        // finish() does not stop this method: the rest of onCreate still runs with a null
        // mItinerary, so anything reading it before the activity is gone must expect null.
        if (mItinerary == null && getActivity() != null) {
            getActivity().finish();
        }

        // Restore id from state in priority
        if (savedInstanceState != null) {
            // The containsKey check matters because getLong returns 0 for a missing key; a null
            // cardDbId is what marks the itinerary as not saved as a card.
            if (savedInstanceState.containsKey(ARG_DB_ID)) {
                cardDbId = savedInstanceState.getLong(ARG_DB_ID);
            }
            mItineraryServerId = savedInstanceState.getString(ARG_ITINERARY_SERVER_ID);

            if (savedInstanceState.containsKey(ARG_MODIFIED_DB_ID)) {
                modifiedCardDbId = savedInstanceState.getLong(ARG_MODIFIED_DB_ID);
            }
            modifiedServerId = savedInstanceState.getString(ARG_MODIFIED_ITINERARY_SERVER_ID);

            dualCard = savedInstanceState.getParcelable(ARG_DUAL_CARD);
        } else {
            if (getArguments().containsKey(ARG_DB_ID)) {
                cardDbId = getArguments().getLong(ARG_DB_ID);
            }
            mItineraryServerId = getArguments().getString(ARG_ITINERARY_SERVER_ID);

            if (getArguments().containsKey(ARG_MODIFIED_DB_ID)) {
                modifiedCardDbId = getArguments().getLong(ARG_MODIFIED_DB_ID);
            }
            modifiedServerId = getArguments().getString(ARG_MODIFIED_ITINERARY_SERVER_ID);
            dualCard = getArguments().getParcelable(ARG_DUAL_CARD);
        }

        userDataClient = new UserDataClient();

        // Tracking
        trackSalesEligibility(salesInfo);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reserves space under the content when the AB test makes the sale button sticky for this
        // partner.
        if (getFare() != null && AbTesting.shouldRoadMapPushSaleButtonBeSticky(getFare().getPartner())) {
            view.findViewById(R.id.itinerary_save_space).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUnitDataItemChanged(UserDataEventBus.DataType dataType, long cardDbId, @Nullable String serverUid) {
        // Process event
        if (ObjectUtils.equals(serverUid, mItineraryServerId)) {
            this.cardDbId = cardDbId;
        }

        if (ObjectUtils.equals(cardDbId, this.cardDbId)) {
            this.mItineraryServerId = serverUid;
        }
    }

    @Override
    protected boolean shouldSaveItineraryButtonBeDisplayed() {
        return true;
    }

    @Override
    protected void setDesynchronizedTravel() {
        // Invalidating makes onCreateOptionsMenuCustom run again; it then returns early and leaves
        // only the parent's items.
        desynchronized = true;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void refresh() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }


    @Override
    public void onCreateOptionsMenuCustom(@NotNull final Menu menu, @NotNull final MenuInflater inflater) {
        super.onCreateOptionsMenuCustom(menu, inflater);

        // Once set, this flag is never reset in this class, so the menu stays empty for the
        // fragment's lifetime.
        if (desynchronized) {
            Timber.w("Travel is out of sync. Removing all option items for security.");
            return;
        }

        // The menu is built for a saved SIMPLE card, or for any itinerary whose arrival is already
        // past. A round-trip leg that still lies ahead gets no items here, only what the parent
        // adds.
        if ((cardDbId != null && getItineraryStatus() == ItineraryStatus.SIMPLE) || !hasFutureArrival()) {
            if (cardDbId != null) {
                inflater.inflate(R.menu.remove_itinerary, menu);
            }

            // Repeat, calendar and share only make sense before arrival. A past itinerary keeps
            // only the remove, dual and card items.
            if (hasFutureArrival()) {
                inflater.inflate(R.menu.repeat_itinerary, menu);
                inflater.inflate(R.menu.add_to_calendar, menu);
                inflater.inflate(R.menu.share, menu);
            }

            if (dualCard != null) {
                inflater.inflate(R.menu.goto_dual_itinerary, menu);
                // The label names the other leg: on the outward leg it offers the inward travel,
                // and the other way round.
                menu.findItem(R.id.goto_dual_itinerary).setTitle(getOutward() ? R.string.Common_InwardTravel : R.string.Common_OutwardTravel);
            }

            // The card is read from disk off the main thread and posted back through LiveData.
            // Observing with this fragment as owner means items are added only while its lifecycle
            // is active, after the menu has already been created.
            final MutableLiveData<ItineraryCard> cardMutableLiveData = new MutableLiveData<>();
            cardMutableLiveData.observe(this, itCard -> inflateCardMenu(inflater, menu, itCard));
            AppExecutors.runOnDiskIO(() -> loadCardForMenu(cardMutableLiveData));
        }
    }

    private boolean isUpcoming(final ItineraryCard itineraryCard) {
        return !itineraryCard.isPast();
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The repeat item exists only when repeat_itinerary was inflated, so it may be missing.
        final MenuItem repeat = menu.findItem(R.id.configure_repeat);
        if (repeat != null) {
            repeat.setTitle(R.string.Repeat_Travel);
            // mItinerary is assumed non-null here, which holds once onCreate found it in the
            // cache.
            if (mItinerary.repetition != null) {
                if (mItinerary.repetition.repetitionActive) {
                    repeat.setIcon(R.drawable.ic_action_repeat_active_white);
                } else {
                    repeat.setIcon(R.drawable.ic_action_repeat_paused_white);
                }

                // The title is replaced by a state description that matches the icon. The item is
                // promoted to the action bar only when a repetition exists.
                repeat.setTitle(mItinerary.repetition.repetitionActive ? R.string.Accessibility_Repeat_Active : R.string.Accessibility_Repeat_Paused);
                repeat.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.Duplicate_Itinerary:
                // A null destination asks SearchAlternateODDialog for alternates without a fixed
                // destination.
                searchAlternateOrigin(null);
                return true;
            case R.id.Modify_Itinerary:
                modifyItinerary();
                return true;
            case R.id.remove_from_cards:
                confirmRemoveFromCards();
                return true;
            case R.id.configure_repeat:
                openRepeats();
                return true;
            case R.id.add_to_calendar:
                addToCalendar();
                return true;
            case R.id.menu_item_share:
                shareItinerary();
                return true;
            case R.id.goto_dual_itinerary:
                jumpToDualItinerary();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void modifyItinerary() {
        final MutableLiveData<ItineraryCard> cardMutableLiveData = new MutableLiveData<>();
        cardMutableLiveData.observe(this, itCard -> showSearchAlternateOdDialog(itCard));
        AppExecutors.runOnDiskIO(() -> loadCardForModify(cardMutableLiveData));
    }

    private void shareItinerary() {
        PrepareShareItineraryAsyncTask asyncTask = new PrepareShareItineraryAsyncTask(getContext(), mItinerary) {
            @Override
            protected void onPostExecute(final Intent intent) {
                super.onPostExecute(intent);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        };
        // executeParallel keeps the share task from waiting behind other async tasks.
        AsyncTaskCompat.executeParallel(asyncTask);
    }

    private void confirmRemoveFromCards() {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Supprimer, Label.None);
        ItineraryDialogHelper.showItineraryConfirmDeleteDialog(
                getActivity(), this::confirmDeletion);
    }

    private void confirmDeletion(final FragmentActivity fragmentActivity) {
        deleteItineraryAsync();
    }

    private void deleteItineraryAsync() {
        final MutableLiveData<Boolean> deleteItineraryResult = new MutableLiveData<>();
        deleteItineraryResult.observe(this, this::onItineraryDeletedResult);
        // Deletion touches the database, so it runs on the disk IO thread and the result comes
        // back on the main thread.
        AppExecutors.runOnDiskIO(() -> removeCardFromDatabase(deleteItineraryResult));
    }

    private void onItineraryDeletedResult(Boolean removed) {
        // LiveData may hold a null Boolean, so null is treated as not removed.
        if (removed != null && removed) {
            AnalyticsTracker.trackAction(Category.Itineraire, Action.Supprimer, Label.None);
            // The ids are cleared before refreshRoadMap so the reloaded road map and the menu
            // treat the itinerary as unsaved. The road map is shown in CONSULT mode.
            cardDbId = null;
            mItineraryServerId = null;
            refreshRoadMap(CardDisplayMode.CONSULT);
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((Callbacks) getActivity()).onItineraryDeleted();
            }
        }
    }

    /**
     * Runs on the disk IO thread and reads the ids as they stand at that moment. It posts true
     * whenever removeCard returns normally.
     */
    private void removeCardFromDatabase(MutableLiveData<Boolean> deleteItineraryResult) {
        String serverId = mItineraryServerId;
        final SimpleItineraryCard simpleItineraryCard = new SimpleItineraryCard(cardDbId, serverId, DateTime.now());
        businessService.removeCard(simpleItineraryCard);
        deleteItineraryResult.postValue(true);
    }

    private void openRepeats() {
        final Intent intent = ItineraryRepeatsActivity.navigate(getContext(), cardDbId, mItineraryServerId);
        startActivityForResult(intent, REQUEST_CODE_REPEATS);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card is reloaded only when the repeats screen returns RESULT_OK, since the
        // repetition settings may have changed there.
        if (requestCode == REQUEST_CODE_REPEATS && resultCode == Activity.RESULT_OK) {
            final MutableLiveData<ItineraryCard> cardMutableLiveData = new MutableLiveData<>();
            cardMutableLiveData.observe(this, this::applyLoadedCard);
            AppExecutors.runOnDiskIO(() -> loadCardForActivityResult(cardMutableLiveData));
        }
    }

    private void applyLoadedCard(ItineraryCard card) {
        if (card != null) {
            // With NoItineraryCard, mItinerary is left unchanged and the host is told that no card
            // exists. Otherwise the card's itinerary replaces the shown one.
            if (card instanceof NoItineraryCard) {
                callbacks.onDataChanged(card, true);
            } else {
                mItinerary = card.getItinerary();
                callbacks.onDataChanged(card, false);
            }
        }
    }

    private void loadCardForActivityResult(MutableLiveData<ItineraryCard> cardMutableLiveData) {
        final ItineraryCard itCard = getItineraryCard();
        cardMutableLiveData.postValue(itCard);
    }

    protected void addToCalendar() {
        new PrepareCalendarIntentAsyncTask(getContext(), mItinerary) {
            @Override
            protected void onPostExecute(final Intent intent) {
                super.onPostExecute(intent);
                if (DeviceUtils.supportsIntent(getContext(), intent)) {
                    // No branch in onActivityResult handles this result.
                    startActivityForResult(intent, 2);
                } else {
                    Toast.makeText(getContext(), R.string.Share_Calendar_No_Application_Available, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    public void refreshRoadMap(@NonNull CardDisplayMode mode) {
        // Writing the mode into the arguments bundle keeps it in place, because isConsultMode and
        // isContextEnabled read it back from there. Both loaders are restarted; only the first
        // receives the updated arguments.
        getArguments().putString(ARG_DISPLAY_MODE, mode.name());
        final LoaderManager loaderManager = LoaderManager.getInstance(this);
        loaderManager.restartLoader(19, getArguments(), mBlocCallbacks);
        loaderManager.restartLoader(1, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Card-id events are received only while the fragment is resumed. Changes made while it is
        // paused do not update the ids.
        userDataClient.connect(this, EnumSet.of(UserDataEventBus.DataType.USER_ITINERARIES));
    }

    @Override
    public void onPause() {
        super.onPause();
        userDataClient.disconnect();
    }

    @Override
    public String getTitle() {
        // The title shows only the date part of the departure, formatted with
        // calendar_date_time_format.
        return TimeUtils.formatHumanReadableDate(
                getContext(), mItinerary.departureDate.toLocalDate(), getString(R.string.calendar_date_time_format));
    }

    @Override
    public void onGlobalDataChanged(UserDataEventBus.DataType dataType) {
        // No need to process events
    }

    @Override
    public void report() {
        if (callbacks != null) {
            callbacks.onRequestReport(mItinerary);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null id is left out, so after a restore the matching field stays null instead of
        // reading 0.
        if (cardDbId != null) {
            outState.putLong(ARG_DB_ID, cardDbId);
        }
        if (mItineraryServerId != null) {
            outState.putString(ARG_ITINERARY_SERVER_ID, mItineraryServerId);
        }
        if (modifiedCardDbId != null) {
            outState.putLong(ARG_MODIFIED_DB_ID, modifiedCardDbId);
        }
        outState.putString(ARG_MODIFIED_ITINERARY_SERVER_ID, modifiedServerId);
        outState.putParcelable(ARG_DUAL_CARD, dualCard);
    }

    @Override
    public void onSeatsInfo(ItineraryStep step) {
        if (callbacks != null) {
            // Every step passed here must have an origin, a destination and transportationInfo, or
            // this throws NullPointerException.
            callbacks.onShowSeatsInfo(
                    step.origin.uic,
                    step.destination.uic,
                    step.transportationInfo.number,
                    step.departureDate,
                    step.transportationInfo.trainType,
                    step.transportationInfo.extendedFreeSeatServiceEligible
            );
        }
    }

    @Override
    public void onWifiPressed(WifiItem wifiItem) {
        final String loginUrl = new TGVConnectBusinessService().getLoginUrl(wifiItem);
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Wifi_On_Board, Label.None);
        // The TGV Connect login URL opens in whatever app handles ACTION_VIEW for it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
        startActivity(intent);
    }

    @Override
    public void onTransitionDetails(final Location origin, final Location destination, final MapsApiDirectionsRequest.TravelMode travelMode) {
        if (callbacks != null) {
            callbacks.onShowTransitionDetails(origin, destination, travelMode);
        }
    }

    @Override
    public void onPushVsc() {
        // Tracking
        AnalyticsTracker.trackAction(
                Category.REDIRECTION_VERS_OUI,
                Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY,
                Label.EVENT_LABEL_CLICK_ON_BOOK_YOUR_TICKET
        );
        RealtimeServiceAnalytics.sendVoyagesBuyEvent(mItinerary);

        if (callbacks != null) {
            callbacks.onPushVsc(mItinerary);
        }
    }

    @Override
    public void onPushTer() {
        // Tracking
        AnalyticsTracker.trackAction(
                Category.EVENT_CATEGORY_REDIRECT_TER,
                Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY,
                Label.EVENT_LABEL_CLICK_ON_TER_TICKET
        );
        RealtimeServiceAnalytics.sendTERBuyEvent(mItinerary);

        if (callbacks != null) {
            callbacks.onPushTer(mItinerary);
        }
    }

    @Override
    public void onPushMaas(ObservableField<Boolean> isLoading) {
        // MaaS payment always shows a disabled message; isLoading is never touched.
        Toast.makeText(getContext(), R.string.MAAS_payment_disabled, Toast.LENGTH_LONG).show();
    }

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Fiche_Trajet;
    }

    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_itinerary;
    }

    @Override
    protected boolean isContextEnabled() {
        // Context actions are enabled in every display mode except CONSULT.
        return !isConsultMode();
    }

    @Override
    protected OrderItineraryCard.ItineraryStatus getItineraryStatus() {
        // buildArguments always writes "ARG_STATUS", so this is non-null for fragments made by
        // newInstance.
        return (ItineraryStatus) getArguments().getSerializable("ARG_STATUS");
    }

    @Nullable
    @Override
    protected SalesInfo getFare() {
        return salesInfo;
    }

    @Override
    public Itinerary getItinerary() {
        return mItinerary;
    }

    @Override
    protected boolean getOutward() {
        // If the flag is missing, the itinerary counts as the outward leg.
        return getArguments().getBoolean(ARG_IS_OUTWARD, true);
    }

    @Override
    protected AbstractItineraryFragment.Callbacks getCallbacks() {
        return this.callbacks;
    }

    @Override
    public void onSegmentDetails(ItineraryStep step, TransportationInfo transportationInfo, ReferentielType referentielType) {
        if (callbacks != null) {
            callbacks.onSegmentDetails(step, transportationInfo, referentielType);
        }
    }

    @Override
    public void onDisruptionDetails(
            @NotNull final TransportationInfo transportationInfo,
            @NotNull final List<? extends TrainStop> stops,
            @Nullable final String destination,
            @NotNull final List<? extends Disruption> disruptions,
            @Nullable final List<? extends UserReport> userReports) {
        if (callbacks != null) {
            // The unchecked casts only re-type the wildcard lists. The host has to treat them as
            // read-only, because they may hold subtypes.
            callbacks.onShowDisruptionDetails(transportationInfo, (List<TrainStop>) stops, destination,
                    (List<Disruption>) disruptions, (List<UserReport>) userReports);
        }
    }

    @Override
    public void onRequestRouting(final DoorToDoorCategory doorToDoorCategory, final boolean create) {
        final MutableLiveData<ItineraryCard> cardMutableLiveData = new MutableLiveData<>();
        cardMutableLiveData.observe(this, card -> addRoutingTrunk(doorToDoorCategory, create, card));
        AppExecutors.runOnDiskIO(() -> loadCardForRouting(cardMutableLiveData));
    }

    private void addRoutingTrunk(final DoorToDoorCategory doorToDoorCategory, final boolean create, ItineraryCard card) {
        // Routing trunks need a card that is both stored locally and known to the server, which
        // means a non-blank server id. A local-only card is rejected the same way as no card.
        if (card != null && !StringUtils.isBlank(card.getServerId())) {
            if (callbacks != null) {
                callbacks.onAddRoutingTrunk(doorToDoorCategory, mItinerary, create);
            }
        } else {
            // The travel cannot be used :/
            Toast.makeText(getContext(), R.string.Error_Unsynchronized_Travel, Toast.LENGTH_LONG).show();
        }
    }

    private void loadCardForRouting(MutableLiveData<ItineraryCard> cardMutableLiveData) {
        final ItineraryCard itCard = getItineraryCard();
        cardMutableLiveData.postValue(itCard);
    }

    @Override
    public void onSearchAlternate(Location destination) {
        // Search for alternates for this origin
        searchAlternateOrigin(destination);
    }

    private void searchAlternateOrigin(@Nullable final Location destination) {
        final MutableLiveData<ItineraryCard> cardMutableLiveData = new MutableLiveData<>();
        cardMutableLiveData.observe(this, card -> showSearchAlternateOriginDialog(destination, card));
        AppExecutors.runOnDiskIO(() -> loadCardForSearchAlternate(cardMutableLiveData));
    }

    private void showSearchAlternateOriginDialog(Location destination, ItineraryCard card) {
        // The fragment manager is null once the fragment is detached, which can happen before the
        // card load finishes.
        if (getFragmentManager() != null) {
            SearchAlternateODDialog.newInstance(card, 2, destination)
                    .show(getFragmentManager(), "SEARCH_ALTERNATE_TAG");
        }
    }

    private void loadCardForSearchAlternate(MutableLiveData<ItineraryCard> cardMutableLiveData) {
        final ItineraryCard itCard = getItineraryCard();
        cardMutableLiveData.postValue(itCard);
    }


    @Override
    public void onStationDetails(Location location, String label, String stopLocationIdentifier, String stopIdentifierDestination) {
        if (callbacks != null) {
            // TODO use AppExecutors to fetch async the station
            final StationDao stationDao = new StationDao(getContext());
            final Station byId = stationDao.findStationByUic(location.uic);
            callbacks.onShowStation(byId, false, label, stopLocationIdentifier, stopIdentifierDestination);
        }
    }

    @Override
    public void onSaveButtonPressed() {
        // The modified-card ids given at creation are passed on to the save sheet, which reports
        // back through the two listener interfaces.
        SaveItineraryBottomSheetFragment.newInstance(mItinerary, this, modifiedCardDbId, modifiedServerId)
                .show(getParentFragmentManager(), "SaveItineraryBottomSheetFragment");

        AnalyticsTracker.trackAction(Category.Itinerary_Detail_save, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY,
                TrackingUtils.getTransportationTypes(mItinerary, "-"));
    }

    public void refresh(Long cardId) {
        cardDbId = cardId;
        // Dropping the db id also drops the server id, so the pair cannot point at two different
        // cards.
        if (cardId == null) {
            mItineraryServerId = null;
        }
        refresh();
    }

    private static Bundle buildArguments(final Itinerary itinerary,
                                         @Nullable final SalesInfo salesInfo,
                                         final boolean overrideTheme,
                                         @NonNull final CardDisplayMode mode,
                                         final boolean modificationMode,
                                         final boolean isOutward,
                                         final ItineraryStatus status,
                                         @Nullable final Long cardId,
                                         @Nullable final String serverId,
                                         @Nullable final ItineraryCard dualCard,
                                         @Nullable final Long modifiedCardId,
                                         @Nullable final String modifierServerId) {

        // First, store the itinerary in the cache
        final String cacheKey = ItineraryCache.getInstance().makeKeyForRequest(itinerary);
        // Caches only when the key is free, so an itinerary already held under the same key is
        // kept. The fragment then shows the cached instance, not the one passed in.
        if (ItineraryCache.getInstance().getCache(cacheKey) == null) {
            ItineraryCache.getInstance().cache(cacheKey, itinerary);
        }

        final Bundle outState = new Bundle();
        outState.putString("itinerary", cacheKey);
        outState.putSerializable("fare", salesInfo);
        outState.putBoolean("override_theme", overrideTheme);
        outState.putString(ARG_DISPLAY_MODE, mode.name());
        outState.putBoolean("ARG_IS_MODIFICATION_MODE", modificationMode);
        outState.putBoolean(ARG_IS_OUTWARD, isOutward);
        outState.putSerializable("ARG_STATUS", status);
        if (cardId != null) {
            outState.putLong(ARG_DB_ID, cardId);
        }
        outState.putString(ARG_ITINERARY_SERVER_ID, serverId);

        if (modifiedCardId != null) {
            outState.putLong(ARG_MODIFIED_DB_ID, modifiedCardId);
        }
        outState.putString(ARG_MODIFIED_ITINERARY_SERVER_ID, modifierServerId);

        outState.putParcelable(ARG_DUAL_CARD, dualCard);
        return outState;
    }

    private boolean isConsultMode() {
        // valueOf throws if the mode is missing or unknown. buildArguments and refreshRoadMap
        // always store a CardDisplayMode name.
        return CardDisplayMode.valueOf(getArguments().getString(ARG_DISPLAY_MODE)) == CardDisplayMode.CONSULT;
    }

    private boolean hasFutureArrival() {
        // A missing arrival date counts as not in the future, so the itinerary is handled as past.
        final AbstractInstant mostCoherentArrivalDate = ItineraryUtils.getMostCoherentArrivalDate(mItinerary, null);
        return mostCoherentArrivalDate != null && mostCoherentArrivalDate.isAfterNow();
    }

    private void trackSalesEligibility(final SalesInfo salesInfo) {
        if (salesInfo != null) {
            Category category = null;
            // Only the MMT partner maps to a tracking category (TER); every other partner tracks
            // nothing.
            switch (salesInfo.getPartner()) {
                case MMT: {
                    category = Category.TER;
                    break;
                }
            }

            if (category != null) {
                AnalyticsTracker.trackAction(category, Action.None, Label.Eligible);
            }
        }
    }

    private void showSearchAlternateOdDialog(ItineraryCard card) {
        if (getFragmentManager() != null) {
            // Unlike the duplicate path, this passes no destination.
            SearchAlternateODDialog.newInstance(card, 1)
                    .show(getFragmentManager(), "SEARCH_ALTERNATE_TAG");
        }
    }

    private void showSaveFailureSnackbar() {
        final Activity activity = getActivity();
        if (activity != null) {
            final View contentView = activity.findViewById(android.R.id.content);
            if (contentView != null) {
                // The snackbar stays until dismissed, because LENGTH_INDEFINITE is used.
                SnackbarExtensionsKt.fusionSnackbar(
                        Snackbar.make(contentView,
                                R.string.overlay_save_itinerary_added_failure_message,
                                Snackbar.LENGTH_INDEFINITE),
                        R.string.retry,
                        (view) -> onSnackbarRetry(view)
                );
            }
        }
    }

    private static void onSnackbarRetry(View view) {
        // Do nothing
    }

    private void loadCardForMenu(MutableLiveData<ItineraryCard> cardMutableLiveData) {
        final ItineraryCard itCard = getItineraryCard();
        cardMutableLiveData.postValue(itCard);
    }

    private void loadCardForModify(MutableLiveData<ItineraryCard> cardMutableLiveData) {
        final ItineraryCard itCard = getItineraryCard();
        cardMutableLiveData.postValue(itCard);
    }

    private void inflateCardMenu(final MenuInflater inflater, final Menu menu, final ItineraryCard itineraryCard) {
        if (itineraryCard != null) {
            // An upcoming card can be modified; a past one can only be duplicated.
            if (isUpcoming(itineraryCard)) {
                inflater.inflate(R.menu.modify_itinerary_card, menu);
            } else {
                inflater.inflate(R.menu.duplicate_itinerary_card, menu);
            }
        }
    }

    private void jumpToDualItinerary() {
        if (callbacks != null) {
            callbacks.onJumpToItineraryCard(dualCard);
        }
    }

    @Override
    protected void onBlocsInitialized(final List<RoadmapSectionViewModel> roadmapSectionViewModels) {

    }

    @Override
    protected ItineraryCard getItineraryCard() {
        // Returns null when no db id is known. Every load...() helper then posts null and each
        // observer must cope: the menu and applyLoadedCard skip it, and routing shows the
        // unsynchronized error.
        return cardDbId == null ? null : businessService.getDisplayableItineraryCard(cardDbId, mItineraryServerId);
    }

    @Override
    public void onItineraryFavoriteSavedSuccessfully(long favoriteBackendId) {
        // callbacks is used without a null check, so this listener must only fire while the
        // fragment is attached.
        callbacks.onAddItinerarySaved(mItinerary, favoriteBackendId, false);
    }

    @Override
    public void onItineraryFavoriteSavedFailure() {
        showSaveFailureSnackbar();
    }

    @Override
    public void onItineraryScheduledSavedSuccessfully(long scheduledBackendId) {
        // The last argument marks this as a scheduled save, as opposed to a favourite.
        callbacks.onAddItinerarySaved(mItinerary, scheduledBackendId, true);
    }

    @Override
    public void onItineraryScheduledSavedFailure() {
        showSaveFailureSnackbar();
    }

    /**
     * Host must implement this interface.
     */
    public interface Callbacks extends AbstractItineraryFragment.Callbacks {

        /**
         * User wants to see the station details
         *
         * @param station Station to display details for
         */
        void onShowStation(@NonNull Station station, boolean scheduled, String labelDepart, String stopPointIdDepart, String stopPointIdArrivee);

        /**
         * User wants to see segments current disruptions
         * @param transportationInfo Transportation information
         * @param stops route displayed in the details panel, limited to the current segment
         * @param allRouteLabel route label limited to the current segment
         * @param allDisruptions disruptions referencing this segment
         */
        void onShowDisruptionDetails(
                @NotNull final TransportationInfo transportationInfo,
                @NotNull final List<TrainStop> stops,
                @Nullable final String allRouteLabel,
                @NotNull final List<Disruption> allDisruptions,
                @Nullable final List<UserReport> userReports);

        /**
         * Called when the user asks for the seats occupation information.
         *
         * @param originUic     origin uic of the leg
         * @param destinationUic destination uic of the leg
         * @param trainNumber the train number
         * @param departureDate the train departure date
         * @param eligibleForAllFreeSeats if eligible to all free seats
         */
        void onShowSeatsInfo(String originUic, String destinationUic, String trainNumber,
                             DateTime departureDate, TrainType trainType,
                             Boolean eligibleForAllFreeSeats);

        /**
         * Called when user wants to see details about a step
         *
         * @param transportationInfo label
         */
        void onSegmentDetails(ItineraryStep step, TransportationInfo transportationInfo, ReferentielType referentielType);

        /**
         * Called when user wants to see transition details
         */
        void onShowTransitionDetails(Location origin, Location destination, MapsApiDirectionsRequest.TravelMode travelMode);

        /**
         * Called when user wants to process to payment
         */
        void onPushTer(final Itinerary itinerary);

        /**
         * Called when user wants to process to payment
         */
        void onPushVsc(final Itinerary itinerary);

        /**
         * Called when user wants to report this itinerary
         */
        void onRequestReport(@NonNull Itinerary itinerary);

        /**
         * Called when one of the routing trunk intents is pressed.
         */
        void onAddRoutingTrunk(final DoorToDoorCategory category, final Itinerary itinerary, final boolean create);

        /**
         * Called when an itinerary is deleted. The fragment might be null when called. Cautious !
         */
        void onItineraryDeleted();

        /**
         * Travel may be changed (they are synchronized with other fragments), display them again
         */
        void onDataChanged(final ItineraryCard itineraryCard, final boolean noCard);

        /**
         * Displays (and sets) the dual card for the given one
         */
        void onJumpToItineraryCard(@NonNull ItineraryCard itineraryCard);

        /**
         * Callback when an itinerary is saved as scheduled or favorite
         *
         * @param itinerary The itinerary that has been saved
         * @param backendId the id of the itinerary on the Fusion backend
         * @param scheduled whether the itinerary has been saved as a scheduled trip or a favorite
         *                  one
         */
        void onAddItinerarySaved(Itinerary itinerary, long backendId, boolean scheduled);

    }
}
