package com.velbemex.mmter.ui.quotation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.domain.model.Itineraries;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker;
import com.velbemex.mmter.ui.common.widget.SwitchButtonView;
import com.velbemex.mmter.ui.common.widget.TravelDetailViewAdapter;
import com.velbemex.mmter.ui.common.widget.WrapContentViewPager;
import com.velbemex.mmter.ui.finalization.models.OrderMappingUiKt;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public class OfferFragment extends BaseOfferFragment implements OfferView {
    @Inject
    OfferPresenter mOfferPresenter;
    @Inject
    OfferFragmentTracker mOfferFragmentTracker;

    private WrapContentViewPager viewPager;
    private SwitchButtonView switchButtonView;

    public OfferFragment() {
        // Required empty constructor
    }

    private void bindViews(View view) {
        switchButtonView = view.findViewById(R.id.switch_button_offer_switch);
        viewPager = view.findViewById(R.id.wcvp_outward_inward);
    }

    /**
     * The Input is stored under its class name, the same key Input.from reads. Because Input is
     * Serializable, every object it holds must be serializable too, or saving the arguments
     * throws.
     */
    public static OfferFragment newInstance(Input input) {
        final OfferFragment fragment = new OfferFragment();
        final Bundle args = new Bundle();
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);

        return fragment;
    }

    private void setupSwitchView() {
        switchButtonView.setVisibility(View.VISIBLE);
        switchButtonView.setupWithViewPager(viewPager);
        switchButtonView.setupViews(new SwitchButtonView.Listener() {
            @Override
            public void onLeftButtonClick() {
                // Do nothing
            }

            @Override
            public void onRightButtonClick() {
                // Do nothing
            }
        });
    }

    private void track(Input input) {
        final String title = getString(input.getViewConfig().getTitleResId());
        mOfferFragmentTracker.track(input.offers, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.fragment_offer, container, false);

        bindViews(root);

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mOfferPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // onDestroy runs before onDetach, so destroy() above still gets a live presenter. Any
        // presenter call after detach would throw a NullPointerException.
        mOfferPresenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The arguments are read again on every resume, so tracking fires each time the fragment
        // comes back to the foreground, not once.
        final Input input = Input.from(requireArguments());
        mOfferPresenter.onRefreshView();

        track(input);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews uses viewPager, which onCreateView binds, so it can only run once the view
        // exists.
        mOfferPresenter.setView(this);

        final Input input = Input.from(requireArguments());
        requireActivity().setTitle(input.getViewConfig().getTitleResId());
    }

    @Override
    public void setupViews() {
        final Input input = Input.from(requireArguments());
        final SearchItinerariesWishes searchItinerariesWishes = input.getSouhaitsRechercheItineraire();

        final OfferViewConfig viewConfig = input.getViewConfig();
        // This is a round trip if an inward itinerary already exists or the search wishes ask for
        // one. The wishes may be null.
        boolean isRoundTrip = (input.itineraries.getInwardItinerary() != null)
                || (searchItinerariesWishes != null && searchItinerariesWishes.needInwardItinerary());

        // Both flags give OUTWARD_INWARD and inward alone gives INWARD. Any other case, including
        // neither flag, stays OUTWARD.
        TravelDetailViewAdapter.SENS offertToDisplayFirst = TravelDetailViewAdapter.SENS.OUTWARD;
        if (viewConfig.isShowInwardOffer() && viewConfig.isShowOutwardOffer()) {
            offertToDisplayFirst = TravelDetailViewAdapter.SENS.OUTWARD_INWARD;
        } else if (viewConfig.isShowInwardOffer()) {
            offertToDisplayFirst = TravelDetailViewAdapter.SENS.INWARD;
        }

        // Key each offer by the direction it covers
        final Map<TravelDetailViewAdapter.SENS, OfferEntity> offers = Observable.fromIterable(input.offers)
                .toMap(entity -> {
                    // Outward is tested first, so an entity that is both outward and inward is
                    // keyed OUTWARD. If two offers share a direction, toMap keeps the later one.
                    // Empty offers give an empty map. Null offers make fromIterable throw.
                    if (entity.isOutward()) {
                        return TravelDetailViewAdapter.SENS.OUTWARD;
                    }
                    if (entity.isInward()) {
                        return TravelDetailViewAdapter.SENS.INWARD;
                    }
                    return TravelDetailViewAdapter.SENS.OUTWARD_INWARD;
                }, entity -> entity).blockingGet();

        final TravelDetailViewAdapter.Config config = TravelDetailViewAdapter.Config.builder()
                .isRoundTrip(isRoundTrip).offerViewConfig(viewConfig).itineraries(OrderMappingUiKt.toUi(input.itineraries))
                .travelers(input.travelers).offers(offers).sens(offertToDisplayFirst).build();

        viewPager.setAdapter(new TravelDetailViewAdapter(getContext(), config));

        // The switch appears only in the same two-direction case that selected OUTWARD_INWARD
        // above.
        if (viewConfig.isShowOutwardOffer() && viewConfig.isShowInwardOffer()) {
            setupSwitchView();
        }
    }

    @Getter
    @Builder
    @ToString
    @EqualsAndHashCode
    public static final class Input implements Serializable {
        private final SearchItinerariesWishes souhaitsRechercheItineraire;
        private final OfferViewConfig viewConfig;
        private final ItineraryMode itineraryMode;
        private final List<OfferEntity> offers;
        private final Itineraries itineraries;
        private final List<TravelerRemote> travelers;

        /**
         * This returns null when the bundle lacks the key, and every caller here would then throw
         * on the first getter.
         */
        public static Input from(final Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }
}
