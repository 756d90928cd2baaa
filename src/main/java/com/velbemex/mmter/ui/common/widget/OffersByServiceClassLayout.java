package com.velbemex.mmter.ui.common.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.quotation.ItineraryMode;
import com.velbemex.mmter.ui.quotation.models.OfferUi;
import com.velbemex.mmter.ui.quotation.models.OfferUiKt;

import java.util.List;

/**
 * Card listing offers on one or two pager pages, one per service class. The class switch shows
 * only when both classes have offers; an empty list shows a message instead.
 */
public class OffersByServiceClassLayout extends FrameLayout {

    private Listener mListener;

    /*   ui widgets
     ************/

    private View mOffersSwitchBlocView;
    private SwitchButtonView mOffersSwitchButtonView;
    private WrapContentViewPager mViewPager;
    private View mOffersContainer;
    private EmptyView mOfferEmptyView;


    /*   lifecycle
     ***************/

    public OffersByServiceClassLayout(Context context) {
        this(context, null);
    }


    public OffersByServiceClassLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OffersByServiceClassLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_card_offers_by_service_class, this);
        bindViews();

        // Animates the visibility swaps between the empty view, the offers container and the
        // switch bloc.
        setLayoutTransition(new LayoutTransition());
    }

    /* ui
     ***************/

    private void bindViews() {
        mOffersSwitchBlocView = findViewById(R.id.l_layout_offers_switch);
        mOffersSwitchButtonView = findViewById(R.id.switch_button_offers_switch);
        mViewPager = findViewById(R.id.vp_offers);
        mOffersContainer = findViewById(R.id.cardview_offers_container_offers);
        mOfferEmptyView = findViewById(R.id.l_layout_offer_empty_view_offers);
    }

    private void onFirstClassSwitchButtonClick() {
        if (mListener != null) {
            mListener.onFirstClassSwitchButtonClick();
        }
    }

    private void onSecondClassSwitchButtonClick() {
        if (mListener != null) {
            mListener.onSecondClassSwitchButtonClick();
        }
    }

    /**
     * INWARD picks MSG_MMT_046; any other mode, null included, picks MSG_MMT_047. The offers
     * container is hidden so that only the message shows.
     */
    private void setupEmptyView(ItineraryMode itineraryMode) {
        mOfferEmptyView.setText(
                getContext().getString(ItineraryMode.INWARD.equals(itineraryMode)
                        ? R.string.MSG_MMT_046
                        : R.string.MSG_MMT_047));
        mOfferEmptyView.setVisibility(VISIBLE);
        mOffersContainer.setVisibility(GONE);
    }

    private void setupSwitchButtonView(boolean visible) {
        if (visible) {
            mOffersSwitchBlocView.setVisibility(VISIBLE);
            mOffersSwitchButtonView.setupWithViewPager(mViewPager);
            // Left maps to second class and right to first class, matching the adapter, which puts
            // second class on page 0 whenever both exist.
            mOffersSwitchButtonView.setupViews(new SwitchButtonView.Listener() {
                @Override
                public void onLeftButtonClick() {
                    onSecondClassSwitchButtonClick();
                }

                @Override
                public void onRightButtonClick() {
                    onFirstClassSwitchButtonClick();
                }
            });
        } else {
            // With a single class the adapter has one page, so there is nothing to switch to.
            mOffersSwitchBlocView.setVisibility(GONE);
        }
    }

    /* other public methods
     **********************/

    public void hideAllViews() {
        mOfferEmptyView.setVisibility(GONE);
        mOffersContainer.setVisibility(GONE);
    }

    /*   interface
     *************/

    public void setListener(Listener listener) {
        mListener = listener;
        // The adapter is null until setupViews has run with offers. setupViews also hands
        // mListener to each new adapter, so either call order works.
        OffersByServiceClassPagerAdapter pagerAdapter =
                (OffersByServiceClassPagerAdapter) mViewPager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.setListener(listener);
        }
    }

    public void setupViews(@NonNull List<OfferUi> offers) {
        setupViews(offers, null);
    }

    public void setupViews(@NonNull List<OfferUi> offers, @Nullable ItineraryMode itineraryMode) {
        if (offers.isEmpty()) {
            setupEmptyView(itineraryMode);
        } else {
            OffersByServiceClassPagerAdapter offersPagerAdapter =
                    new OffersByServiceClassPagerAdapter(getContext(), offers, null);
            offersPagerAdapter.setListener(mListener);
            mViewPager.setAdapter(offersPagerAdapter);

            boolean hasSecondClassOffer = OfferUiKt.containsSecondClass(offers);
            boolean hasFirstClassOffer = OfferUiKt.containsFirstClass(offers);
            // Both classes are needed for the switch; one class alone gives a single page.
            setupSwitchButtonView(hasSecondClassOffer && hasFirstClassOffer);

            mOfferEmptyView.setVisibility(GONE);
            mOffersContainer.setVisibility(VISIBLE);
        }
    }

    public void updateViews(@NonNull List<OfferUi> offers, @Nullable String selectedOfferId) {
        // Pages are found by the position tag set in instantiateItem. A page that is not
        // instantiated yet returns null and is skipped. A null selectedOfferId only clears the
        // selection.
        boolean mIsSecondClassOfferEmpty = !OfferUiKt.containsSecondClass(offers);
        boolean mIsFirstClassOfferEmpty = !OfferUiKt.containsFirstClass(offers);

        // select second class
        if (!mIsSecondClassOfferEmpty) {
            final OffersView offersView = mViewPager.findViewWithTag(0);
            if (offersView != null) {
                offersView.selectOffer(selectedOfferId);
            }
        }

        // select first class
        if (!mIsFirstClassOfferEmpty) {
            // First class sits on page 1 when second class exists, else on page 0. With both
            // classes, second is tag 0 and first is tag 1; with first class only, first is tag 0.
            final OffersView offersView = mViewPager.findViewWithTag(mIsSecondClassOfferEmpty ? 0 : 1);
            if (offersView != null) {
                offersView.selectOffer(selectedOfferId);
            }
        }
    }

    public interface Listener {

        void onOfferSelected(OfferUi offer, boolean forScroll);

        void onFirstClassSwitchButtonClick();

        void onSecondClassSwitchButtonClick();
    }

}
