package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.velbemex.mmter.domain.model.enums.ServiceClass;
import com.velbemex.mmter.ui.quotation.models.OfferUi;
import com.velbemex.mmter.ui.quotation.models.OfferUiKt;

import java.util.List;

/**
 * Builds one OffersView per service class page. Page order is second class, then first class.
 */
public class OffersByServiceClassPagerAdapter extends PagerAdapter {

    @Nullable
    private final String mSelectedOfferId;

    private OffersByServiceClassLayout.Listener mListener;

    private final Context mContext;

    private final List<OfferUi> mOffers;
    private final boolean mIsSecondClassOfferEmpty;
    private final boolean mIsFirstClassOfferEmpty;

    public OffersByServiceClassPagerAdapter(
            Context context,
            List<OfferUi> offers,
            @Nullable String selectedOfferId) {
        mContext = context;
        mOffers = offers;
        mIsSecondClassOfferEmpty = !OfferUiKt.containsSecondClass(offers);
        mIsFirstClassOfferEmpty = !OfferUiKt.containsFirstClass(offers);

        mSelectedOfferId = selectedOfferId;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Gives 1 page when either class is missing, or when both are. The lone page then holds
        // whichever class exists, first class by default.
        return mIsSecondClassOfferEmpty || mIsFirstClassOfferEmpty ? 1 : 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        OffersView offersView = new OffersView(mContext);

        // Position 0 is second class unless there is no second class offer. Every other position
        // is first class.
        ServiceClass serviceClass = position == 0
                && !mIsSecondClassOfferEmpty
                ? ServiceClass.SECOND
                : ServiceClass.FIRST;

        // mListener is read when the event fires, so a later setListener also reaches pages
        // already built.
        offersView.setListener((offer, forScroll) -> mListener.onOfferSelected(offer, forScroll));

        OffersView.ViewModel viewModel = OffersView.ViewModel.builder()
                .selectedOfferId(mSelectedOfferId)
                .principalOffers(serviceClass == ServiceClass.SECOND
                        ? OfferUiKt.secondClass(mOffers)
                        : OfferUiKt.firstClass(mOffers))
                .build();
        offersView.setupView(viewModel);

        // The tag equals the position. OffersByServiceClassLayout.updateViews relies on this to
        // find the page for each class.
        offersView.setTag(position);
        container.addView(offersView);

        // The container must be a WrapContentViewPager or this cast throws. Only the current page
        // is measured, so the pager's height wraps it.
        WrapContentViewPager pager = (WrapContentViewPager) container;
        if (position == pager.getCurrentItem()) {
            pager.measureCurrentView(offersView);
        }

        return offersView;
    }

    public void setListener(OffersByServiceClassLayout.Listener listener) {
        this.mListener = listener;
    }
}
