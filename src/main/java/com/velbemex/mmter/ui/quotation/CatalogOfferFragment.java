package com.velbemex.mmter.ui.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.domain.v2.order.models.Proposition;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker;
import com.velbemex.mmter.ui.common.widget.CatalogOfferDetailCardView;
import com.velbemex.mmter.ui.common.widget.CatalogOfferSummaryCardView;
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;
import com.velbemex.mmter.ui.quotation.models.CatalogOfferUi;
import com.velbemex.mmter.utils.AndroidResources;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.TravelersFormatter;

import java.io.Serializable;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.jetbrains.annotations.NotNull;

/**
 * A simple {@link Fragment} subclass.
 */
@NoArgsConstructor
public class CatalogOfferFragment extends BaseOfferFragment implements CatalogOfferView {

    private CatalogOfferSummaryCardView mProductOfferCardView;
    private CatalogOfferDetailCardView mOfferDetailCardView;
    private TextView productPassenger;
    /**
     * This is set by injection and cleared in onDetach, so a callback that arrives after onDetach
     * would dereference null.
     */
    @Inject CatalogOfferPresenter mCatalogOfferPresenter;
    @Inject OfferFragmentTracker mOfferFragmentTracker;

    /**
     * This stays null unless the host context implements Listener, and nextAddToBasket then
     * dereferences null.
     */
    private Listener mOfferListener;

    /**
     * The codes sent are ordinals, so MODIFY_PASSENGERS_INFORMATION is 0. onActivityResult maps
     * back with values()[requestCode], so any code other than 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    enum RequestCode {
        MODIFY_PASSENGERS_INFORMATION
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_catalog_offer, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment's onDestroy runs before onDetach, so the presenter is still non-null here
        // when it is destroyed.
        mCatalogOfferPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCatalogOfferPresenter = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before onLoadView, so any callback triggered by loading finds it
        // set.
        mCatalogOfferPresenter.setView(this);
        // requireArguments throws IllegalStateException if the fragment was not built through
        // newInstance.
        Input input = Input.from(requireArguments());
        mCatalogOfferPresenter.onLoadView(input.wishes, input.proposition);
    }

    @Override
    public void setupViews(@NotNull CatalogOfferUi offerUi) {
        mProductOfferCardView.setupViews(offerUi);
        mOfferDetailCardView.setupViews(offerUi);

        setupPassengerInfoView(offerUi);
        track(offerUi);

        // The select listener is set only for OfferSelection when the host was not started for
        // result. getActivity() must be non-null, so this only runs while the fragment is
        // attached.
        if (offerUi instanceof CatalogOfferUi.OfferSelection && getActivity().getCallingActivity() == null) {
            CatalogTravelWishes wishes = Input.from(requireArguments()).getWishes();
            // The wishes are captured from the arguments now; a later onPassengersSelected does
            // not change what this listener passes.
            mOfferDetailCardView.setListener(() -> mCatalogOfferPresenter.onOfferSelected(wishes));
        }
    }

    @Override
    public void nextClickSelectPassengers(CatalogTravelWishes wishes) {
        // The ordinal is 0, which is the value onActivityResult checks for.
        goToSelectPassengersActivity(RequestCode.MODIFY_PASSENGERS_INFORMATION.ordinal(), wishes);
    }

    @Override
    public void nextAddToBasket() {
        mOfferListener.onSelectOffer();
    }

    @Override
    public void goBackToCatalogProduct() {
        navigationManager.goBackToCatalogPage(getActivity());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored.
        if (RequestCode.values()[requestCode] == RequestCode.MODIFY_PASSENGERS_INFORMATION
                && resultCode == Activity.RESULT_OK
                && data != null) {
            CatalogPassengersActivity.Output output = (CatalogPassengersActivity.Output) mForResult.getData().getSerializableExtra(CatalogPassengersActivity.Output.class.getName());

            mCatalogOfferPresenter.onPassengersSelected(output.getVoyage());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Hosts that do not implement Listener leave mOfferListener null.
        if (context instanceof Listener) {
            mOfferListener = (Listener) context;
        }
    }

    private void bindViews(@NotNull View rootView) {
        mProductOfferCardView = rootView.findViewById(R.id.card_view_product_offer);
        mOfferDetailCardView = rootView.findViewById(R.id.card_view_offer_detail);
        productPassenger = rootView.findViewById(R.id.tv_product_passengers);
    }

    /**
     * New instance catalog offer fragment.
     *
     * @param input the input
     * @return the catalog offer fragment
     */
    public static CatalogOfferFragment newInstance(Input input) {
        CatalogOfferFragment fragment = new CatalogOfferFragment();
        Bundle args = new Bundle();
        // Input is stored in the arguments under its class name, so it survives fragment
        // recreation. Input.from reads it with the same key.
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupPassengerInfoView(@NotNull CatalogOfferUi ui) {
        String passenger = TravelersFormatter.formatTravelersCount(
            new AndroidResources(getResources()),
            ui.getAdultTravelersCount(),
            ui.getChildTravelersCount()
        );
        // The view is hidden when the formatter returns an empty string; the text is set in either
        // case.
        productPassenger.setVisibility(Strings.isEmpty(passenger)
            ? View.GONE
            : View.VISIBLE);

        productPassenger.setText(passenger);
    }

    private void track(@NotNull CatalogOfferUi ui) {
        mOfferFragmentTracker.trackCatalogOffer(ui.getOffer());
    }

    /**
     * CatalogOfferActivity implements this and goes to the basket.
     */
    public interface Listener {
        void onSelectOffer();
    }

    /**
     * The type Input.
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    @EqualsAndHashCode
    @ToString
    public static final class Input implements Serializable {

        @Nullable
        private final Proposition proposition;
        @Nullable
        private final CatalogTravelWishes wishes;

        /**
         * From input.
         *
         * @param args the args
         * @return the input
         */
        public static Input from(Bundle args) {
            return (Input) args.getSerializable(Input.class.getName());
        }

        /**
         * Gets proposition.
         *
         * @return the proposition
         */
        @Nullable
        public Proposition getProposition() {
            return proposition;
        }

        /**
         * Gets wishes.
         *
         * @return the wishes
         */
        @Nullable
        public CatalogTravelWishes getWishes() {
            return wishes;
        }
    }
}
