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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.data.remote.model.ProductTravelEntity;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.v2.itineraries.OffersV2;
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.domain.v2.offers.OffersMapperKt;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.ui.common.widget.CatalogOfferSummaryCardView;
import com.velbemex.mmter.ui.common.widget.OffersByServiceClassLayout;
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;
import com.velbemex.mmter.ui.quotation.models.OfferUi;
import com.velbemex.mmter.ui.quotation.models.ProductTravelUI;
import com.velbemex.mmter.utils.AndroidResources;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.TravelersFormatter;

import java.io.Serializable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import lombok.Builder;
import lombok.Data;
import lombok.Value;

public class CatalogOffersFragment extends BaseOfferFragment implements CatalogOffersView {

  /**
   * Request codes come from ordinal(), so SELECT_PASSENGERS is 0. Reordering or inserting
   * constants changes the code that is sent and matched in onActivityResult.
   */
  public enum RequestCode {
    SELECT_PASSENGERS
  }

  @Inject
  CatalogOffersPresenter mCatalogOffersPresenter;
  @Inject
  OffersFragmentTracker mOffersFragmentTracker;

  private View mBtnCatalogOffersPay;
  private Listener mListener;
  private TextView productPassenger;
  private CatalogOfferSummaryCardView mCatalogOfferSummaryCardView;
  private OffersByServiceClassLayout mOffersByServiceClassLayout;
  private State mState;

  @Nullable
  private String mSelectedOfferId;

  /**
   * Stays null until the user picks an offer, and onPayClicked does nothing while it is null. A
   * class switch clears the offer id but keeps this value.
   */
  @Nullable private Boolean mIncompleteInformationDisplayed = null;

  private void bindViews(View view) {
    mCatalogOfferSummaryCardView = view.findViewById(R.id.card_view_product_offers);
    mOffersByServiceClassLayout = view.findViewById(R.id.offer_list_layout);
    productPassenger = view.findViewById(R.id.tv_product_passengers);

    mBtnCatalogOffersPay = view.findViewById(R.id.btn_catalog_offers_pay);
  }

  /**
   * Use this factory: Input.from reads the argument under Input's class name.
   */
  public static CatalogOffersFragment newInstance(Input input) {
    CatalogOffersFragment fragment = new CatalogOffersFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(Input.class.getName(), input);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void onPayClicked(ProductTravelEntity travel) {
    if (mSelectedOfferId == null || mIncompleteInformationDisplayed == null) return;
    Input input = Input.from(requireArguments());
    // Every offer whose id matches triggers a presenter call and a tracking event.
    for (OfferEntity offer : travel.getOffers()) {
      if (offer.getId().equals(mSelectedOfferId)) {
        mCatalogOffersPresenter.onOfferSelected(
            offer,
            travel,
            input.catalogOfferUserWishes,
            mIncompleteInformationDisplayed);
        mOffersFragmentTracker.trackOfferSelected(OffersMapperKt.toUI(offer));
      }
    }
  }

  private void setSelectedOfferId(@Nullable String id) {
    mSelectedOfferId = id;
    mBtnCatalogOffersPay.setEnabled(id != null);

    // Before the first travel arrives there are no offers to redraw.
    if (mState.getTravel() != null) mOffersByServiceClassLayout.updateViews(
        mState.getTravelUI().getOffers(),
        mSelectedOfferId
    );
  }

  private void setupPassengerInfoView(CatalogOfferUserWishes catalogOfferUserWishes) {
    String passengersCount = TravelersFormatter.formatTravelersCount(new AndroidResources(getResources()),
        catalogOfferUserWishes.getAdultsCount(),
        catalogOfferUserWishes.getChildrenCount());

    // The passenger line is hidden when the formatter returns an empty string.
    productPassenger.setVisibility(Strings.isEmpty(passengersCount) ? View.GONE : View.VISIBLE);
    productPassenger.setText(passengersCount);
  }

  private void setupProductView() {
    Input input = Input.from(requireArguments());
    mCatalogOfferSummaryCardView.setupViews(
        input.getCatalogOfferUserWishes()
    );

    setupPassengerInfoView(input.getCatalogOfferUserWishes());
  }

  @Override
  public void goBackToCatalogProduct() {
    navigationManager.goBackToCatalogPage(getActivity());
  }

  @Override
  public void nextAddToBasket() {
    mListener.onSelectOffer();
  }

  @Override
  public void nextClickMoreDetailOnOffer(CatalogTravelWishes catalogTravelUserWishes) {

    CatalogOffersFragment.Output output = CatalogOffersFragment.Output.builder()
        .wishes(catalogTravelUserWishes)
        .build();

    mListener.onMoreDetailOfOffer(output);
  }

  @Override
  public void nextClickSelectPassengers(
      CatalogTravelWishes catalogTravelUserWishes) {
    goToSelectPassengersActivity(RequestCode.SELECT_PASSENGERS.ordinal(), catalogTravelUserWishes);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == RequestCode.SELECT_PASSENGERS.ordinal() && mForResult.getResultCode() == Activity.RESULT_OK) {
      CatalogPassengersActivity.Output passengersOutput = (CatalogPassengersActivity.Output) mForResult.getData()
          .getSerializableExtra(CatalogPassengersActivity.Output.class.getName());
      mCatalogOffersPresenter.onPassengersSelected(passengersOutput.getVoyage());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only a host that implements Listener is kept. nextAddToBasket and nextClickMoreDetailOnOffer
    // call mListener without a null check.
    if (context instanceof Listener) {
      mListener = (Listener) context;
    }
  }

  @Override
  public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_common_basket_home, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_catalog_offers, container, false);
    bindViews(view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // onDestroy runs before onDetach, so the presenter is still set here.
    mCatalogOffersPresenter.destroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
    mCatalogOffersPresenter = null;
  }

  @Override
  public void onSaveInstanceState(@NotNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(
        State.class.getName(),
        mState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mCatalogOffersPresenter.setView(this);

    Input input = Input.from(requireArguments());
    mState = State.from(savedInstanceState);

    // Without a saved travel, start from an empty state and let the presenter fetch offers; the
    // presenter then calls setupOffersView. With a saved travel, the offers are redrawn without
    // reloading.
    if (mState == null || mState.getTravel() == null) {
      mState = State.builder().build();
      mCatalogOffersPresenter.onLoadView(input.getCatalogOfferUserWishes());
    } else {
      setupOffersView(mState.getTravel());
    }

    // Must come after mState is assigned, since setSelectedOfferId reads it. The selection is not
    // saved in State, so after re-creation no offer is selected and the pay button starts
    // disabled.
    setSelectedOfferId(null);
    // Reads mState at click time, so a travel that setupOffersView stores later is the one used.
    mBtnCatalogOffersPay.setOnClickListener(v -> onPayClicked(mState.getTravel()));

    setupProductView();
  }

  @Override public void reloadViews() {
    Input input = Input.from(requireArguments());
    mCatalogOffersPresenter.onLoadView(input.getCatalogOfferUserWishes());
  }

  @Override
  public void setupOffersView(@NonNull ProductTravelEntity productTravelEntity) {
    Input input = Input.from(requireArguments());
    // Store the travel first, because getTravelUI below maps from it.
    mState.setTravel(productTravelEntity);

    mOffersByServiceClassLayout.setupViews(mState.getTravelUI().getOffers());
    // Replaces any previous listener each time offers are loaded again.
    mOffersByServiceClassLayout.setListener(new OffersByServiceClassLayout.Listener() {
      @Override
      public void onFirstClassSwitchButtonClick() {
        // Switching class clears the selection, which disables the pay button.
        setSelectedOfferId(null);
        trackFirstClassSwitchButtonClick();
      }

      @Override
      public void onOfferSelected(OfferUi offer, boolean incompleteInformationDisplayed) {
        setSelectedOfferId(offer.getId());
        mIncompleteInformationDisplayed = incompleteInformationDisplayed;
      }

      @Override
      public void onSecondClassSwitchButtonClick() {
        setSelectedOfferId(null);
        trackSecondClassSwitchButtonClick();
      }
    });

    mOffersFragmentTracker.track(new OffersV2(mState.getTravel().getOffers()), input.getCatalogOfferUserWishes());
  }

  // Tracking is woven in by GenericTrackingAspect from the @Track annotation.
  @Track(
      screenName = GoogleAnalyticsTracker.ScreenName.OFFERS,
      action = GoogleAnalyticsTracker.Action.CLASS_CHOICE,
      category = GoogleAnalyticsTracker.Category.CLASS_CHOICE,
      label = GoogleAnalyticsTracker.Label.FIRST_CLASS)
  public void trackFirstClassSwitchButtonClick() {

  }

  // Tracking is woven in by GenericTrackingAspect from the @Track annotation.
  @Track(
      screenName = GoogleAnalyticsTracker.ScreenName.OFFERS,
      action = GoogleAnalyticsTracker.Action.CLASS_CHOICE,
      category = GoogleAnalyticsTracker.Category.CLASS_CHOICE,
      label = GoogleAnalyticsTracker.Label.SECOND_CLASS)
  public void trackSecondClassSwitchButtonClick() {

  }

  public interface Listener {
    void onMoreDetailOfOffer(Output output);

    void onSelectOffer();
  }

  @Value
  @Builder
  public static class Input implements Serializable {
    CatalogOfferUserWishes catalogOfferUserWishes;

    public static Input from(Bundle bundle) {
      return (Input) bundle.getSerializable(Input.class.getName());
    }
  }

  @Value
  @Builder
  public static class Output implements Serializable {
    CatalogTravelWishes wishes;

  }

  @Data
  @Builder
  public static class State implements Serializable {
    private ProductTravelEntity travel;

    /**
     * A null bundle yields null, as on a first creation.
     */
    public static State from(Bundle bundle) {
      return bundle == null ? null : (State) bundle.getSerializable(State.class.getName());
    }

    /**
     * Mapped again on every call; the result is not cached.
     */
    ProductTravelUI getTravelUI() {
      return TravelerMapperKt.toUi(travel);
    }
  }
}
