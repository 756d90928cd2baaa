package com.velbemex.mmter.ui.itinerary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.domain.model.SupportMat;
import com.velbemex.mmter.domain.model.enums.SupportMats;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.ItinerarySearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.ui.common.widget.DateTimeLayout;
import com.velbemex.mmter.ui.common.widget.NotEditableTextLayout;
import com.velbemex.mmter.ui.common.widget.PassengersProfileSummaryView;
import com.velbemex.mmter.ui.common.widget.PromoCodeSummaryView;
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;
import com.velbemex.mmter.ui.passenger.PassengerViewConfig;
import com.velbemex.mmter.ui.passenger.PassengerViewMetaData;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lombok.Builder;
import lombok.Data;
import lombok.Value;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Holds the search wishes in mState and replaces them through toBuilder copies on each edit. In
 * this class outwardStation is the departure and inwardStation is the arrival. The state survives
 * recreation through onSaveInstanceState.
 */
public class ItinerarySearchFragment extends BaseFragment implements ItinerarySearchView {

    private NotEditableTextLayout mDepartureView;
    private NotEditableTextLayout mArrivalView;
    private PassengersProfileSummaryView mPassengersProfileSummaryView;
    private PromoCodeSummaryView mPromoCodeSummaryView;
    private View mPassengersProfileSummaryCardView;
    private View mPromoCodeSummaryCardView;
    private View mSwitchView;
    private DateTimeLayout mOutwardDateTimeLayout;
    private SwitchCompat mSwitchEnableReturn;
    private DateTimeLayout mInwardDateTimeLayout;
    private ViewGroup mReturnViewGroup;
    private View mSearchButton;


    @Inject
    ItinerarySearchFragmentTracker mItinerarySearchFragmentTracker;
    @Inject
    ItinerarySearchPresenter mItinerarySearchPresenter;

    private Listener mListener;
    private State mState;

    private void bindViews(View rootView) {
        mDepartureView = rootView.findViewById(R.id.etl_itinerary_search_departure);
        mArrivalView = rootView.findViewById(R.id.etl_itinerary_search_arrival);
        mSwitchView = rootView.findViewById(R.id.ib_itinerary_switch);
        mPassengersProfileSummaryView = rootView.findViewById(R.id.layout_itinerary_passengers_summary);
        mPassengersProfileSummaryCardView = rootView.findViewById(R.id.card_view_itinerary_passengers_summary);
        mPromoCodeSummaryView = rootView.findViewById(R.id.layout_itinerary_promo_code_summary);
        mPromoCodeSummaryCardView = rootView.findViewById(R.id.card_view_itinerary_promo_code);
        mOutwardDateTimeLayout = rootView.findViewById(R.id.dtl_itinerary_search_outward_datetime);
        mSwitchEnableReturn = rootView.findViewById(R.id.switch_itinerary_search_enable_return);
        mInwardDateTimeLayout = rootView.findViewById(R.id.dtl_itinerary_search_inward_datetime);
        mReturnViewGroup = rootView.findViewById(R.id.l_layout_itinerary_search_return);
        mSearchButton = rootView.findViewById(R.id.fab_itinerary_search);
    }

    private void clearWishesAndSetTravel(Input input) {
        // When the new input has no wishes the state is left as it is. Otherwise the itinerary
        // wishes are reset to empty, voyage and promo code come from the input, and the other
        // fields are kept.
        if (input.getSouhaitsRechercheOffres() != null) {
            SearchOffersWishes souhaitsRechercheOffres = mState.getSearchOffersWishes();
            //Nettoyer les souhaits de recherche d'itinéraires
            SearchOffersWishes searchOffersWishes = souhaitsRechercheOffres.toBuilder()
                    .souhaitsRechercheItineraire(SearchItinerariesWishes.builder().build())
                    .voyage(input.getSouhaitsRechercheOffres().getVoyage())
                    .promoCode(input.getSouhaitsRechercheOffres().getPromoCode())
                    .build();
            mState.setSearchOffersWishes(searchOffersWishes);
        }
    }

    public static ItinerarySearchFragment newInstance(Input input) {
        ItinerarySearchFragment fragment = new ItinerarySearchFragment();
        Bundle args = new Bundle();
        // Stored under the Input class name, the same key Input.from reads.
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);
        return fragment;
    }

    private void onSearchClick() {
        mItinerarySearchPresenter.onSearchItineraries(mState.getSearchOffersWishes().getSouhaitsRechercheItineraire());
    }

    private void setStateVoyageurs(Travelers travelers) {
        mState.setSearchOffersWishes(
                mState.getSearchOffersWishes().toBuilder()
                        .souhaitsRechercheItineraire(mState.getSearchOffersWishes().getSouhaitsRechercheItineraire().toBuilder().build())
                        .voyage(mState.getSearchOffersWishes().getVoyage().copyTravelers(travelers.getTravelers()))
                        .build()
        );
    }

    private void setupListeners() {
        mDepartureView.setOnClickListener(view -> startStationsAutoComplete(RequestCode.DEPARTURE.ordinal(),
                R.string.departure_location_txt, mDepartureView.getEditText()));
        mArrivalView.setOnClickListener(view -> startStationsAutoComplete(RequestCode.ARRIVAL.ordinal(),
                R.string.arrival_location_txt, mArrivalView.getEditText()));
        mSwitchView.setOnClickListener(view -> switchOutwardAndInward());
        mSwitchEnableReturn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mItinerarySearchPresenter.onSwitchReturn(mState.getSearchOffersWishes(), isChecked);
        });
        mSearchButton.setOnClickListener(view -> onSearchClick());

    }

    private void startStationsAutoComplete(int requestCodeDeparture, @StringRes int screenTitleRes, View view) {
        StationsAutoCompleteActivity.Config config = StationsAutoCompleteActivity.Config.builder()
                .screenTitleRes(screenTitleRes)
                .requestCode(requestCodeDeparture)
                .view(view)
                .build();
        navigationManager.goToStationsAutoCompletion(this, config);
    }


    @Track(category = GoogleAnalyticsTracker.Category.SWITCH_DESTINATIONS, action = GoogleAnalyticsTracker.Action.SWITCH_DESTINATIONS, label = GoogleAnalyticsTracker.Label.SWITCH_DESTINATIONS, screenName = GoogleAnalyticsTracker.ScreenName.ITINERARY_SEARCH)
    private void switchOutwardAndInward() {
        // Taps are blocked for the 500 ms, 180 degree rotation and re-enabled at its end, so a
        // quick double tap cannot start a second swap mid-animation.
        mSwitchView.setEnabled(false);
        mSwitchView.animate().rotationBy(180).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mSwitchView.setEnabled(true);
            }
        }).start();
        // Holds the arrival text before the arrival field is overwritten, so the two fields trade
        // values.
        Editable departureText = mArrivalView.getEditText().getText();
        mArrivalView.getEditText().setText(mDepartureView.getEditText().getText());
        mDepartureView.getEditText().setText(departureText);
        // Both stations are read before the rebuild, so the outward and inward stations trade
        // places in one step.
        final Station inwardStation = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire().getInwardStation();
        final Station outwardStation = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire().getOutwardStation();
        mState.setSearchOffersWishes(
                mState.getSearchOffersWishes().toBuilder()
                        .souhaitsRechercheItineraire(
                                mState.getSearchOffersWishes().getSouhaitsRechercheItineraire()
                                        .toBuilder()
                                        .inwardStation(outwardStation)
                                        .outwardStation(inwardStation)
                                        .build()

                        )
                        .build()

        );
    }

    private void updateStationInState() {
        Station station = (Station) mForResult.getData().getSerializableExtra(Station.class.getName());
        SearchItinerariesWishes souhaitsRechercheItineraire = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire();
        // Only DEPARTURE sets the outward station. Any other code sets the inward station, so this
        // is only called for DEPARTURE or ARRIVAL.
        if (mForResult.getRequestCode() == RequestCode.DEPARTURE.ordinal()) {
            mState.setSearchOffersWishes(
                    mState.getSearchOffersWishes().toBuilder()
                            .souhaitsRechercheItineraire(
                                    souhaitsRechercheItineraire.toBuilder()
                                            .outwardStation(station)
                                            .build()
                            )
                            .build()
            );
        } else {
            mState.setSearchOffersWishes(
                    mState.getSearchOffersWishes().toBuilder()
                            .souhaitsRechercheItineraire(
                                    souhaitsRechercheItineraire.toBuilder()
                                            .inwardStation(station)
                                            .build()
                            )
                            .build()
            );
        }
    }

    private void updateTravelersInState() {
        PassengerProfileListActivity.Output passengerOutput = PassengerProfileListActivity.Output.from(mForResult.getData());
        Travelers travelers;
        // MODIFY_PASSENGERS is also used by openPassengerProfile. When no list output is present,
        // the result came from the single-profile screen and becomes a one-traveler list.
        if (passengerOutput != null) {
            travelers = new Travelers(passengerOutput.getVoyageurs());
        } else {
            TravelerProfileUi traveler = PassengerProfileActivity.Output.from(mForResult.getData()).getTraveler();
            travelers = new Travelers(Collections.singletonList(
                    TravelerMapperKt.entity(traveler)
            ));
        }
        setStateVoyageurs(travelers);
    }

    @Override
    public void clearErrors() {
        mArrivalView.setError(null);
        mDepartureView.setError(null);
        mOutwardDateTimeLayout.hideError();
        mInwardDateTimeLayout.hideError();
    }


    public Output getOutput() {
        // Exposes the current wishes as they stand, with none of the supports added by
        // onNextSearchClick.
        return Output.builder().souhaitsRechercheOffres(mState.getSearchOffersWishes()).build();
    }


    @Override
    public void nextClickModifyPassengerProfile() {
        PassengerProfileListActivity.startForResult(this, PassengerProfileListActivity.Input.builder()
                .voyage(mState.getSearchOffersWishes().getVoyage())
                .build(), RequestCode.MODIFY_PASSENGERS.ordinal());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read from mForResult rather than from the parameters, and nothing happens
        // when it is null.
        if (mForResult == null) return;
        if (mForResult.getResultCode() == Activity.RESULT_OK) {
            // Read before any branch runs, so the date and time branches below build on the wishes
            // as they were before this result.
            SearchItinerariesWishes souhaitsRechercheItineraire = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire();
            if (mForResult.getRequestCode() == RequestCode.ARRIVAL.ordinal() ||
                    mForResult.getRequestCode() == RequestCode.DEPARTURE.ordinal()) {
                updateStationInState();
            } else if (mForResult.getRequestCode() == RequestCode.MODIFY_PASSENGERS.ordinal()) {
                updateTravelersInState();
            } else if (mForResult.getRequestCode() == RequestCode.MODIFY_OUTWARD_DATE.ordinal()) {
                LocalDate outwardDate = (LocalDate) mForResult.getData().getSerializableExtra(LocalDate.class.getName());
                // withDate keeps the time of the current outward date and replaces only the day,
                // so a new day picked over 08:30 still departs at 08:30.
                mItinerarySearchPresenter.onOutwardDateTimeSet(souhaitsRechercheItineraire.getOutwardDate().withDate(outwardDate), mState.getSearchOffersWishes());
            } else if (mForResult.getRequestCode() == RequestCode.MODIFY_OUTWARD_TIME.ordinal()) {
                LocalTime outwardTime = (LocalTime) mForResult.getData().getSerializableExtra(LocalTime.class.getName());
                // withTime keeps the current day and replaces only the time, so picking 14:15
                // turns an 08:30 departure into 14:15 on the same day.
                mItinerarySearchPresenter.onOutwardDateTimeSet(souhaitsRechercheItineraire.getOutwardDate().withTime(outwardTime), mState.getSearchOffersWishes());
            } else if (mForResult.getRequestCode() == RequestCode.MODIFY_INWARD_DATE.ordinal()) {
                LocalDate inwardDate = (LocalDate) mForResult.getData().getSerializableExtra(LocalDate.class.getName());
                // Unlike the outward branches, the inward ones pass only the new date-time and not
                // the current wishes.
                mItinerarySearchPresenter.onInwardDateTimeSet(souhaitsRechercheItineraire.getInwardDate().withDate(inwardDate));
            } else if (mForResult.getRequestCode() == RequestCode.MODIFY_INWARD_TIME.ordinal()) {
                LocalTime inwardTime = (LocalTime) mForResult.getData().getSerializableExtra(LocalTime.class.getName());
                mItinerarySearchPresenter.onInwardDateTimeSet(souhaitsRechercheItineraire.getInwardDate().withTime(inwardTime));
            } else if (mForResult.getRequestCode() == RequestCode.MODIFY_PROMO_CODE.ordinal()) {
                ItineraryPromoCodeActivity.Output promoCodeOutput = ItineraryPromoCodeActivity.Output.from(mForResult.getData());
                mItinerarySearchPresenter.onPromoCodeSet(promoCodeOutput.getPromoCode());
            }
            // Runs after every accepted result, including request codes that match no branch, so
            // errors always reflect the latest state.
            mItinerarySearchPresenter.showEntryErrors(mState.getSearchOffersWishes().getSouhaitsRechercheItineraire());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener is assigned only when the host implements Listener.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_common_basket_home, menu);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_itinerary_search, container, false);
        // Fields are bound first because setupListeners reads them.
        bindViews(rootView);
        setupListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before onDetach, so destroy() is called while the presenter reference is
        // still set.
        mItinerarySearchPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mItinerarySearchPresenter = null;
    }

    public void onModifyPassengerProfileButtonClick() {
        mItinerarySearchPresenter.onModifyPassengerProfile();
    }

    public void onNewIntent(Input input) {
        clearWishesAndSetTravel(input);
    }

    @Override
    public void onNextModifyPromoCode(String promoCode) {
        navigationManager.goToItineraryPromoCode(this, mState.getSearchOffersWishes(),
                RequestCode.MODIFY_PROMO_CODE.ordinal());
    }

    @Override
    public void onNextSearchClick(boolean isDeviceNfcCompatible) {
        final SearchItinerariesWishes souhaitsRechercheItineraire =
                mState.getSearchOffersWishes().getSouhaitsRechercheItineraire();
        mItinerarySearchFragmentTracker.trackSearch(
                souhaitsRechercheItineraire.getInwardStation(),
                souhaitsRechercheItineraire.getOutwardStation(),
                souhaitsRechercheItineraire.getOutwardDate());

        final SearchOffersWishes searchOffersWishes = mState.getSearchOffersWishes();
        // DIG is always sent and NFC is added only for compatible devices, so the list holds one
        // or two entries.
        final ArrayList<SupportMat> supportsMat = new ArrayList<>(2);
        supportsMat.add(new SupportMat(SupportMats.DIG.getCode()));
        if (isDeviceNfcCompatible) {
            supportsMat.add(new SupportMat(SupportMats.NFC.getCode()));
        }

        // The supports are added to a copy that goes to the listener. mState itself is left
        // without them.
        final SearchOffersWishes stateSearchOffersWishes = searchOffersWishes.toBuilder()
                .supportsMat(supportsMat)
                .build();

        mListener.onSearch(stateSearchOffersWishes);
    }

    @Override
    @Track(screenName = GoogleAnalyticsTracker.ScreenName.ITINERARY_SEARCH)
    public void onResume() {
        super.onResume();
        mItinerarySearchPresenter.onRefreshView(mState.getSearchOffersWishes());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the State class name, the key State.from reads back.
        outState.putSerializable(State.class.getName(), mState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mOutwardDateTimeLayout.setParentFragment(this);
        mOutwardDateTimeLayout.setRequestCodes(RequestCode.MODIFY_OUTWARD_DATE.ordinal(), RequestCode.MODIFY_OUTWARD_TIME.ordinal());
        mInwardDateTimeLayout.setParentFragment(this);
        mInwardDateTimeLayout.setRequestCodes(RequestCode.MODIFY_INWARD_DATE.ordinal(), RequestCode.MODIFY_INWARD_TIME.ordinal());
        mInwardDateTimeLayout.setErrorText(R.string.MSG_MMT_038);
        // The presenter gets the view here, before onResume asks it to refresh from mState.
        mItinerarySearchPresenter.setView(this);
        // A saved state wins over the arguments. Only on a first creation are the wishes taken
        // from Input, falling back to wishes with an empty itinerary part when Input holds none.
        mState = State.from(savedInstanceState);
        if (mState == null) {
            Input input = Input.from(requireArguments());
            SearchOffersWishes searchOffersWishes = input.getSouhaitsRechercheOffres();
            SearchOffersWishes emptyWishes = SearchOffersWishes.builder().souhaitsRechercheItineraire(SearchItinerariesWishes.builder().build()).build();
            searchOffersWishes = searchOffersWishes == null ? emptyWishes : searchOffersWishes;
            mState = State.builder().searchOffersWishes(searchOffersWishes).build();
        }
    }


    @Override
    public void openPassengerProfile(@NotNull TravelerEntity traveler) {
        TravelWishes travelWishes = mState.getSearchOffersWishes().getVoyage();
        PassengerViewConfig viewConfig = new PassengerViewConfig(false, false, true,
                false, travelWishes.getOutwardItinerary() != null ? travelWishes.getProductReferenceDate() : DateTime.now());
        PassengerViewMetaData viewMetaData = new PassengerViewMetaData(false, Epic.ITINERARY);
        PassengerProfileActivity.startForResult(this,
                PassengerProfileActivity.Input.builder().voyage(travelWishes)
                        .voyageur(TravelerMapperKt.entity(traveler))
                        .viewConfig(viewConfig)
                        .metaData(viewMetaData)
                        .build(), RequestCode.MODIFY_PASSENGERS.ordinal());
    }

    @Override
    public void setSwitchReturn(boolean isReturnEnabled) {
        mSwitchEnableReturn.setChecked(isReturnEnabled);
    }

    @Override
    public void setupArrivalStation(Station station) {
        mArrivalView.setupItem(station);
        SearchItinerariesWishes souhaitsRechercheItineraire = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire();
        mState.setSearchOffersWishes(
                mState.getSearchOffersWishes().toBuilder()
                        .souhaitsRechercheItineraire(souhaitsRechercheItineraire.toBuilder().inwardStation(station).build())
                        .build()
        );
    }

    @Override
    public void setupDepartureStation(Station station) {
        mDepartureView.setupItem(station);
        SearchItinerariesWishes souhaitsRechercheItineraire = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire();
        mState.setSearchOffersWishes(
                mState.getSearchOffersWishes().toBuilder()
                        .souhaitsRechercheItineraire(souhaitsRechercheItineraire.toBuilder().outwardStation(station).build())
                        .build()
        );
    }

    @Override
    public void setupInwardDateTime(DateTime inwardDateTime) {
        // A null inward date-time means no return, so the return section is hidden.
        mReturnViewGroup.setVisibility(inwardDateTime == null ? View.GONE : View.VISIBLE);
        SearchItinerariesWishes souhaitsRechercheItineraire = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire().toBuilder()
                .inwardDate(inwardDateTime)
                .build();
        // The inward itinerary is a copy of the outward itinerary with its departure date set to
        // the inward date-time. A null date or a missing outward itinerary clears it.
        ItineraryEntity inwardItinerary = mState.getSearchOffersWishes().getVoyage().getOutwardItinerary();
        if (inwardItinerary != null && inwardDateTime != null) {
            inwardItinerary = inwardItinerary.copyDepartureDate(inwardDateTime);
        } else {
            inwardItinerary = null;
        }
        TravelWishes voyage = mState.getSearchOffersWishes().getVoyage().copyInwardItinerary(inwardItinerary);
        SearchOffersWishes newSearchOffersWishes = mState.getSearchOffersWishes().toBuilder()
                .souhaitsRechercheItineraire(souhaitsRechercheItineraire)
                .voyage(voyage)
                .build();
        mState.setSearchOffersWishes(newSearchOffersWishes);
        mInwardDateTimeLayout.setDateTime(inwardDateTime);
    }

    @Override
    public void setupOutwardDateTime(DateTime outwardDateTime) {
        SearchItinerariesWishes souhaitsRechercheItineraire = mState.getSearchOffersWishes().getSouhaitsRechercheItineraire().toBuilder()
                .outwardDate(outwardDateTime)
                .build();
        TravelWishes voyage = mState.getSearchOffersWishes().getVoyage();
        ItineraryEntity outwardItinerary = mState.getSearchOffersWishes().getVoyage().getOutwardItinerary();
        // The voyage changes only when an outward itinerary exists. Otherwise only the outward
        // date in the itinerary wishes is updated.
        if (outwardItinerary != null) {
            outwardItinerary = outwardItinerary.copyDepartureDate(outwardDateTime);
            voyage = mState.getSearchOffersWishes().getVoyage().copyOutwardItinerary(outwardItinerary);
        }
        SearchOffersWishes newSearchOffersWishes = mState.getSearchOffersWishes().toBuilder()
                .souhaitsRechercheItineraire(souhaitsRechercheItineraire)
                .voyage(voyage)
                .build();
        mState.setSearchOffersWishes(newSearchOffersWishes);
        mOutwardDateTimeLayout.setDateTime(outwardDateTime);
    }

    @Override
    public void setupPassengersSummaryView(Travelers travelers, DateTime dateTime) {
        setStateVoyageurs(travelers);
        mPassengersProfileSummaryView.setupPassengers(travelers, dateTime);
        // The listener is set again on each call. Setting it replaces the previous one.
        mPassengersProfileSummaryCardView.setOnClickListener(view -> onModifyPassengerProfileButtonClick());
        AccessibilityUtils.setMMTContentDescription(mPassengersProfileSummaryCardView,
                mPassengersProfileSummaryView.getContentDescription());
    }

    @Override
    public void setupPromoCodeSummaryView(@Nullable String promoCode) {
        mPromoCodeSummaryView.setupPromoCode(promoCode);
        // The listener captures this promoCode. It is rebound on every call so a click passes the
        // latest code.
        mPromoCodeSummaryCardView.setOnClickListener(view -> mItinerarySearchPresenter.onModifyPromoCode(promoCode));
        mState.setSearchOffersWishes(mState.getSearchOffersWishes().toBuilder().promoCode(promoCode).build());
    }

    @Override
    public void showErrorArrivalEmpty() {
        mArrivalView.setError(getString(R.string.MSG_MMT_023));
    }


    @Override
    public void showErrorDepartureEmpty() {
        mDepartureView.setError(getString(R.string.MSG_MMT_022));
    }

    @Override
    public void showErrorDepartureIsBeforeNow() {
        mOutwardDateTimeLayout.showError();
    }

    @Override
    public void showErrorDuplicateStation() {
        mArrivalView.setError(getString(R.string.MSG_MMT_024));
    }

    @Override
    public void showErrorReturnIsAfterDeparture() {
        mInwardDateTimeLayout.showError();
    }


    /**
     * Results are matched on ordinal(), so the constant order is the request code. Adding a
     * constant anywhere but the end, or reordering them, changes the codes of all later ones.
     */
    public enum RequestCode {
        DEPARTURE,
        ARRIVAL,
        MODIFY_PASSENGERS,
        MODIFY_OUTWARD_DATE,
        MODIFY_OUTWARD_TIME,
        MODIFY_INWARD_DATE,
        MODIFY_INWARD_TIME,
        MODIFY_PROMO_CODE


    }

    @Value
    @Builder
    public static class Input implements Serializable {
        SearchOffersWishes souhaitsRechercheOffres;

        public static Input from(Bundle args) {
            return (Input) args.getSerializable(Input.class.getName());
        }

    }

    @Data
    @Builder
    public static class State implements Serializable {
        private SearchOffersWishes searchOffersWishes;


        public static State from(Bundle args) {
            // Returns null when there is no saved bundle, which makes onViewCreated build a fresh
            // state.
            return args == null ? null : (State) args.getSerializable(State.class.getName());
        }

    }


    @Data
    @Builder
    public static class Output implements Serializable {
        private SearchOffersWishes souhaitsRechercheOffres;

        public static Output from(Bundle args) {
            return (Output) args.getSerializable(Output.class.getName());
        }

    }

    public interface Listener {
        void onSearch(SearchOffersWishes wishes);

    }
}
