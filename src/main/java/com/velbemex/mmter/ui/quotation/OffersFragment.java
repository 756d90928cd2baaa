package com.velbemex.mmter.ui.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Itineraries;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.model.enums.Diffusion;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntityKt;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.widget.ItinerarySummaryCardView;
import com.velbemex.mmter.ui.common.widget.ItinerarySummaryCardViewConfig;
import com.velbemex.mmter.ui.common.widget.OffersByServiceClassLayout;
import com.velbemex.mmter.ui.common.widget.PassengersProfileSummaryView;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity;
import com.velbemex.mmter.ui.itinerary.mapper.ItineraryMapperKt;
import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;
import com.velbemex.mmter.ui.quotation.models.OfferUi;
import com.velbemex.mmter.utils.Collections;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import lombok.Builder;
import lombok.Data;

public class OffersFragment extends BaseOfferFragment implements OffersView {

    /**
     * Ordinals are used as request codes (MODIFY_PASSENGERS_PROFILE = 0,
     * MODIFY_PASSENGERS_INFORMATION = 1, MODIFY_ITINERARY = 2), so reordering or inserting
     * constants changes the codes that onActivityResult decodes.
     */
    enum RequestCode {
        MODIFY_PASSENGERS_PROFILE,
        MODIFY_PASSENGERS_INFORMATION,
        MODIFY_ITINERARY
    }

    @Inject
    OffersFragmentTracker mOffersFragmentTracker;
    @Inject
    OffersPresenter       mOffersPresenter;

    private ItinerarySummaryCardView        mItinerarySummaryCardView;
    private View                            mPassengersProfileSummaryCardView;
    private PassengersProfileSummaryView    mPassengersProfileSummaryView;
    private OffersByServiceClassLayout      mOffersByServiceClassLayout;
    private View                            mBtnOffersPay;

    @Nullable
    private String mSelectedOfferId;

    private Listener                        mOffersListener;
    private State                           state;

    // ***************************************************************************************
    // PRIVATE METHODS
    // ***************************************************************************************

    private void bindViews(View view) {
        mPassengersProfileSummaryView = view.findViewById(R.id.layout_offers_passengers_summary);
        mBtnOffersPay = view.findViewById(R.id.btn_offers_pay);
        mPassengersProfileSummaryCardView = view.findViewById(R.id.card_view_offers_passengers_summary);
        mItinerarySummaryCardView = view.findViewById(R.id.card_view_offers_itinerary_summary);
        mOffersByServiceClassLayout = view.findViewById(R.id.offer_list_layout);
    }

    private TravelWishes getWishedTravel() {
        // Both passenger information screens return under MODIFY_PASSENGERS_INFORMATION, so the
        // result type tells them apart: the single-passenger output is tried first and the list
        // output is the fallback.
        PassengerInformationActivity.Output output = PassengerInformationActivity.Output.from(mForResult.getData());
        return output == null ? PassengerInformationListActivity.Output.from(mForResult.getData()).getVoyage() : output.getVoyage();
    }

    public static OffersFragment newInstance(Input input) {
        OffersFragment fragment = new OffersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Input.class.getName(), input);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onPayClicked(List<OfferUi> uiOffers) {
        // Nothing happens until an offer is selected and offers are loaded; the pay button is also
        // kept disabled while no offer is selected.
        if (mSelectedOfferId == null || Collections.isEmpty(uiOffers)) {
            return;
        }

        Input input = Input.from(requireArguments());
        ItineraryMode itineraryMode = input.getItineraryMode();

        for (OfferUi offer : uiOffers) {
            if (offer.getId().equals(mSelectedOfferId)) {
                // The UI offer id must match an entity saved through saveOffersEntitiesIntoState;
                // if none matches, requireNonNull throws rather than sending a null offer to the
                // presenter.
                OfferEntity offerEntity = OfferEntityKt.findbyId(state.offersEntity, offer.getId());
                Objects.requireNonNull(offerEntity);
                // Every UI offer with the selected id is handled, so duplicate ids would select
                // and track the same offer more than once.
                mOffersPresenter.onOfferSelected(offerEntity, state.getSearchOffersWishes(), itineraryMode, input.isFromItinerarySearch());
                mOffersPresenter.trackSelectedOffer(offerEntity, state.getSearchOffersWishes(), itineraryMode);
            }
        }
    }

    private void resetState(List<TravelerEntity> listTraveler) {
        // The travelers change, so offers priced for the old travelers are dropped and the "more
        // fares" expansions are reset; the next onRefreshView call then receives null offers.
        state.setSearchOffersWishes(
                state.getSearchOffersWishes()
                        .toBuilder()
                        .voyage(state.getSearchOffersWishes().getVoyage().copyTravelers(listTraveler))
                        .build());
        state.setOffers(null);
        setSelectedOfferId(null);
        state.setMoreFirstClassFaresViewClicked(false);
        state.setMoreSecondClassFaresViewClicked(false);
    }

    private void setSelectedOfferId(@Nullable String offerId) {
        mSelectedOfferId = offerId;
        // The pay button is enabled exactly when an offer is selected.
        mBtnOffersPay.setEnabled(mSelectedOfferId != null);
        // Offers are null before the first load and after resetState, and then there are no offer
        // views to update.
        if (state.getOffers() != null) {
            mOffersByServiceClassLayout.updateViews(state.getOffers(), mSelectedOfferId);
        }
    }

    private void setupItinerarySummaryView() {
        ItineraryMode itineraryMode = Input.from(requireArguments()).getItineraryMode();

        ItinerarySummaryCardViewConfig viewConfig = ItinerarySummaryCardViewConfig.builder()
                .isDisplayCircleDate(true)
                .isDisplaySegmentsDetail(false)
                .isDisplayDetailButton(true)
                .isDisplayModifyButton(itineraryMode == ItineraryMode.OUTWARD)
                .isDisplayTravelerDetail(itineraryMode == ItineraryMode.INWARD)
                .build();

        TravelWishes wishedTravel = state.getSearchOffersWishes().getVoyage();
        ItineraryEntity itineraryEntity = (itineraryMode == ItineraryMode.OUTWARD)
                ? wishedTravel.getOutwardItinerary()
                : wishedTravel.getInwardItinerary();

        if (itineraryEntity != null) {
            mItinerarySummaryCardView.setupViews(ItineraryMapperKt.toUi(itineraryEntity), null, viewConfig);
        }

        mItinerarySummaryCardView.setModifyListener(() -> navigationManager.goToItinerarySearch(this, state.getSearchOffersWishes(), RequestCode.MODIFY_ITINERARY.ordinal()));

        mItinerarySummaryCardView.setTravelDetailListener(() -> {

            boolean showOutwardOffer = (itineraryMode == ItineraryMode.OUTWARD);
            boolean showInwardOffer = !showOutwardOffer;

            // A one-way trip uses the generic header; for a round trip the header depends on which
            // leg this screen shows.
            @StringRes int travelDetailTitle = state.getSearchOffersWishes().isOneWayTrip()
                    ? R.string.fares_itinerary_details_header_title
                    : itineraryMode == ItineraryMode.OUTWARD
                            ? R.string.fares_itinerary_details_oneway_trip_header_title
                            : R.string.fares_itinerary_details_retun_trip_header_title;

            OfferViewConfig offerViewConfig = OfferViewConfig.builder()
                    .titleResId(travelDetailTitle)
                    .showOutwardOffer(showOutwardOffer)
                    .showInwardOffer(showInwardOffer)
                    .build();

            OfferActivity.Input input = OfferActivity.Input.builder()
                    .viewConfig(offerViewConfig)
                    .offers(wishedTravel.getComposedOfferList())
                    .itineraries(new Itineraries(wishedTravel.getOutwardItinerary(), wishedTravel.getInwardItinerary()))
                    .build();

            mOffersListener.onTravelDetailClicked(input);
        });

    }

    private void showOffersView(List<OfferUi> uiOffers) {
        state.setOffers(uiOffers);

        ItineraryMode itineraryMode = Input.from(getArguments()).getItineraryMode();
        mOffersByServiceClassLayout.setupViews(uiOffers, itineraryMode);
        mOffersByServiceClassLayout.setListener(new OffersByServiceClassLayout.Listener() {

            @Override
            public void onFirstClassSwitchButtonClick() {
                // Changing class clears the selection, which also disables the pay button, so an
                // offer from the other class cannot be paid.
                setSelectedOfferId(null);

                mOffersFragmentTracker.trackClassChoice(
                        state.getSearchOffersWishes(),
                        Input.from(requireArguments()).getItineraryMode(),
                        GoogleAnalyticsTracker.Label.FIRST_CLASS);
            }

            @Override
            public void onOfferSelected(OfferUi uiOffer, boolean populateBasket) {
                setSelectedOfferId(uiOffer.getId());
            }

            @Override
            public void onSecondClassSwitchButtonClick() {
                setSelectedOfferId(null);
                mOffersFragmentTracker.trackClassChoice(
                        state.getSearchOffersWishes(),
                        Input.from(requireArguments()).getItineraryMode(),
                        GoogleAnalyticsTracker.Label.SECOND_CLASS);
            }

        });
    }

    private void updateTitle(SearchOffersWishes searchOffersWishes, ItineraryMode itineraryMode) {
        // Same three-way choice as the detail header: one-way trip, otherwise outward or return
        // leg.
        int titleRes = searchOffersWishes.isOneWayTrip() ? R.string.fares_single_ticket_header_title :
                (itineraryMode == ItineraryMode.OUTWARD ? R.string.fares_oneway_ticket_header_title : R.string.fares_return_ticket_header_title);
        mOffersListener.onToolbarTitleChange(getString(titleRes));
    }

    // ***************************************************************************************
    // PUBLIC METHODS
    // ***************************************************************************************

    @Override
    public void goBackToOutwardOffers() {
        navigationManager.goBackToOutwardOffers(getActivity(), state.getSearchOffersWishes());
    }

    @Override
    public void goToItinerarySearch() {
        navigationManager.goToBlankItinerarySearch(getActivity());
    }

    @Override
    public void nextAddToBasket() {
        nextSelectOfferClick();
    }

    @Override
    public void nextClickModifyPassengerInformation(TravelerEntity travelerEntity, @NotNull TravelWishes travel) {
        goToPassengerInformationActivity(RequestCode.MODIFY_PASSENGERS_INFORMATION.ordinal(), travelerEntity, travel);
    }

    @Override
    public void nextClickModifyPassengerListInformation(@NotNull TravelWishes travel) {
        goToPassengerInformationListActivity(RequestCode.MODIFY_PASSENGERS_INFORMATION.ordinal(), travel);
    }

    @Override
    public void nextClickModifyPassengerProfile() {
        TravelWishes travel = state.getSearchOffersWishes().getVoyage();
        navigationManager.goToPassengerProfileList(this, travel, RequestCode.MODIFY_PASSENGERS_PROFILE.ordinal());
    }

    @Override
    public void nextSelectOfferClick() {
        if (mOffersListener != null) {
            mOffersListener.onAddToBasket();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is turned back into an enum by ordinal, so every code that reaches this
        // method must be an ordinal of RequestCode; any other value throws
        // ArrayIndexOutOfBoundsException before the switch runs.
        RequestCode requestCodeEnum = RequestCode.values()[requestCode];
        PassengerProfileListActivity.Output           pOutput  = null;
        ItinerarySearchActivity.Output                iOutput  = null;

        switch (requestCodeEnum) {
            case MODIFY_ITINERARY:
                // Only RESULT_OK changes state; a cancelled screen leaves the current offers and
                // travelers as they are.
                if (resultCode == Activity.RESULT_OK) {
                    iOutput = ItinerarySearchActivity.Output.from(data);
                    if (iOutput.getSouhaitsRechercheOffres().getTravelers() != null) {
                        resetState(iOutput.getSouhaitsRechercheOffres().getVoyage().getTravelers());
                    }
                }
                break;

            case MODIFY_PASSENGERS_PROFILE:
                if (resultCode == Activity.RESULT_OK) {
                    pOutput = PassengerProfileListActivity.Output.from(data);
                    if (pOutput.getVoyageurs() != null) {
                        resetState(pOutput.getVoyageurs());
                    }
                }
                break;

            case MODIFY_PASSENGERS_INFORMATION:
                // getWishedTravel reads the result data, so a result without data is ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Input input = Input.from(requireArguments());
                    mOffersPresenter.onValidatePassengersInformation(state.getSearchOffersWishes(), getWishedTravel(), input.getItineraryMode(), input.isFromItinerarySearch());
                }
                break;

            default:
                // Do nothing
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is set only when the host implements Listener; otherwise it stays null.
        if (context instanceof Listener) {
            mOffersListener = (Listener) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_common_basket_home, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before onDetach, so the presenter is still set here; onDetach clears it
        // afterwards.
        mOffersPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOffersListener = null;
        mOffersPresenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mOffersPresenter.onRefreshView(state.getSearchOffersWishes(), state.getOffers(), Input.from(requireArguments()).getItineraryMode());
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole State is serialized, so every field it holds must stay Serializable. The
        // selected offer id is not part of State, so after a restore nothing is selected and the
        // pay button starts disabled.
        outState.putSerializable(State.class.getName(), state);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before onLoadView so that the presenter's callbacks can reach this
        // fragment.
        mOffersPresenter.setView(this);

        Input input = Input.from(requireArguments());

        // A saved State (offers, entities, edited travelers) takes priority; the arguments only
        // seed the first creation.
        state = State.from(savedInstanceState);
        if (state == null) {
            state = State.builder()
                    .searchOffersWishes(input.getSearchOffersWishes())
                    .build();
        }

        // State must exist before setupItinerarySummaryView, which reads the wishes from it.
        updateTitle(input.getSearchOffersWishes(), input.getItineraryMode());
        setupItinerarySummaryView();

        mBtnOffersPay.setEnabled(false);
        mBtnOffersPay.setOnClickListener(v -> onPayClicked(state.getOffers()));
        mOffersPresenter.onLoadView(state.getOffers(), Input.from(requireArguments()).getItineraryMode());
        mAccessibilityTracker.trackAccessibilityOnOffers(getContext(), input.getSearchOffersWishes(), input.getItineraryMode());
    }

    @Override
    public void reloadViews() {
        // Passing null offers instead of the cached ones makes the presenter refresh without them.
        mOffersPresenter.onRefreshView(state.getSearchOffersWishes(), null, Input.from(requireArguments()).getItineraryMode());
    }

    @Override
    public void saveOffersEntitiesIntoState(@NotNull List<OfferEntity> offers) {
        state.setOffersEntity(offers);
    }

    @Override
    public void setupEmptyOffersView() {
        mOffersByServiceClassLayout.hideAllViews();
    }

    @Override
    public void setupOffersView(@NotNull List<OfferUi> uiOffers, @NotNull ItineraryMode itineraryMode, boolean itineraryChanged) {
        // showOffersView stores the UI offers in state first; tracking uses the entities saved
        // earlier by saveOffersEntitiesIntoState.
        showOffersView(uiOffers);
        mOffersPresenter.trackOffers(state.getOffersEntity(), state.getSearchOffersWishes(), itineraryMode);
    }

    @Override
    public void setupPassengersSummaryView(List<TravelerEntity> travelers) {
        // Travelers are written back into state so that later navigation, results and saving use
        // the current list.
        TravelWishes newTravel = state.getSearchOffersWishes().getVoyage().copyTravelers(travelers);
        state.setSearchOffersWishes(state.getSearchOffersWishes().toBuilder().voyage(newTravel).build());

        ItineraryMode itineraryMode = Input.from(getArguments()).getItineraryMode();
        // On the inward screen passengers cannot be modified: the modify label is hidden and no
        // click listener is attached.
        if (itineraryMode == ItineraryMode.INWARD) {
            View textPassengersSummaryModify = mPassengersProfileSummaryCardView.findViewById(R.id.textview_offers_passengers_summary_modify);
            textPassengersSummaryModify.setVisibility(View.GONE);
        } else {
            mPassengersProfileSummaryCardView.setOnClickListener(v -> mOffersPresenter.onModifyPassengerProfile());
        }

        mPassengersProfileSummaryView.setupPassengers(
                new Travelers(travelers),
                newTravel.getProductReferenceDate(itineraryMode == ItineraryMode.OUTWARD)
        );
        AccessibilityUtils.setMMTContentDescription(mPassengersProfileSummaryCardView, mPassengersProfileSummaryView.getContentDescription());
    }

    @Override
    public void setupTravelData(Diffusion diffusion) {
        TravelWishes previousTravel = state.getSearchOffersWishes().getVoyage();
        state.setSearchOffersWishes(
                state.getSearchOffersWishes().toBuilder().voyage(previousTravel.copyDiffusion(diffusion.getCode())).build());
    }

    @Override
    public void showInwardItineraryResult(@NotNull SearchOffersWishes searchOffersWishes) {
        mOffersListener.onInwardItineraryShown(searchOffersWishes);
    }

    @Override
    public void showInwardOffers(@NotNull SearchOffersWishes searchOffersWishes) {
        mOffersListener.onInwardOffersShown(searchOffersWishes);
    }

    @Data
    @Builder
    public static final class Input implements Serializable {

        private final SearchOffersWishes searchOffersWishes;
        private final ItineraryMode itineraryMode;
        private final boolean isFromItinerarySearch;

        /**
         * The key is the class name, matching newInstance; a bundle without that entry gives null.
         */
        public static Input from(Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }

    @Data
    @Builder
    public static class State implements Serializable {

        private List<OfferUi> offers;
        private SearchOffersWishes searchOffersWishes;
        private List<OfferEntity> offersEntity;
        private boolean isMoreSecondClassFaresViewClicked;
        private boolean isMoreFirstClassFaresViewClicked;

        public static State from(Bundle bundle) {
            // Returns null on first creation, when there is no saved bundle, so onViewCreated
            // builds a fresh State.
            return bundle == null ? null : (State) bundle.getSerializable(State.class.getName());
        }

    }

    public interface Listener {

        void onAddToBasket();

        void onInwardItineraryShown(SearchOffersWishes itinerarySearchResult);

        void onInwardOffersShown(SearchOffersWishes itinerarySearchResult);

        void onToolbarTitleChange(String title);

        void onTravelDetailClicked(OfferActivity.Input input);

    }

}
