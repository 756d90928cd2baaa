package com.velbemex.mmter.ui.itinerary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.SegmenGoRepository;
import com.velbemex.mmter.domain.model.Error;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.error.ErrorAction;
import com.velbemex.mmter.ui.common.tracking.ItineraryResultFragmentTracker;
import com.velbemex.mmter.ui.common.widget.DateTimeLayout;
import com.velbemex.mmter.ui.common.widget.EmptyView;
import com.velbemex.mmter.ui.itinerary.result.ItineraryResultJourneyUi;
import com.velbemex.mmter.ui.quotation.ItineraryMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import lombok.Builder;
import lombok.Data;

public class ItineraryResultFragment extends BaseFragment implements ItineraryResultView, ItineraryResultAdapter.Listener {
    /**
     * Zero places the target item flush with the top of the list.
     */
    public static final int SCROLL_OFFSET = 0;

    @Inject
    ItineraryResultPresenter mItineraryResultPresenter;

    @Inject
    ItineraryResultFragmentTracker mItineraryResultFragmentTracker;

    @Inject
    SegmenGoRepository segmenGoRepository;

    private RecyclerView mItinerariesRecyclerView;
    private EmptyView mEmptyItinerariesView;
    private DateTimeLayout mDateTimeLayout;

    private State mState;
    private ItineraryResultAdapter mItineraryResultAdapter;
    private Listener mListener;

    protected interface Listener {
        void onSelectJourney(ItineraryResultJourneyUi itineraryResultJourney, SearchOffersWishes searchOffersWishes);

        void onToolbarTitleChange(String title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itinerary_result, container, false);
        bindViews(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mItineraryResultPresenter.setView(this);

        // Must run before the restore branch below, which needs the adapter to exist.
        initRecyclerView();
        // A null state means the fragment is being created for the first time. A restored state
        // skips the network search and rebuilds the view from the saved journeys.
        mState = State.from(savedInstanceState);

        Input input = Input.from(getArguments());

        if (mState == null) {
            SearchOffersWishes searchOffersWishes = input.getSearchOffersWishes();
            SearchItinerariesWishes searchItinerariesWishes = searchOffersWishes.getSouhaitsRechercheItineraire();
            // An outward search starts from the outward date, a return search from the adjusted
            // return date.
            DateTime wishDateTime = (input.getItineraryMode() == ItineraryMode.OUTWARD) ?
                    searchItinerariesWishes.getOutwardDate() :
                    searchOffersWishes.getAdjustedReturnDate();
            mState = State.builder()
                    .wishDateTime(wishDateTime)
                    .build();
            mItineraryResultPresenter.onRefreshView(searchOffersWishes, input.getItineraryMode());
        } else {
            setupDateTime(mState.getWishDateTime(), mState.getMinDate());
            // On restore, the freshly created adapter is empty, so the saved journeys are passed
            // as the new ones with no old ones. The union then equals the saved list, and nothing
            // is added to it twice.
            setupResultsView(mState.getWishDateTime(), Collections.emptyList(), mState.getJourneys(), mState.isShowNextJourneys());
        }
        updateTitle(input.getSearchOffersWishes(), input.getItineraryMode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter before onDetach drops the reference.
        mItineraryResultPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mItineraryResultPresenter = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_common_basket_home, menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back by State.from under the same class-name key.
        outState.putSerializable(State.class.getName(), mState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mForResult == null) {
            return;
        }

        if (mForResult.getResultCode() == Activity.RESULT_OK) {
            Input input = Input.from(getArguments());

            SearchOffersWishes searchOffersWishes = input.getSearchOffersWishes();

            DateTime updatedWishDateTime = null;

            // Request codes are enum ordinals, matching those handed to the date-time layout in
            // setupDateTime. Reordering RequestCode changes both.
            if (mForResult.getRequestCode() == RequestCode.MODIFY_DATE.ordinal()) {
                LocalDate outwardLocalDate =
                        (LocalDate) mForResult.getData().getSerializableExtra(LocalDate.class.getName());
                // Only the date is replaced. Picking a new day for a wish of 08:30 keeps 08:30 on
                // that day.
                updatedWishDateTime = mState.getWishDateTime().withDate(outwardLocalDate);
            } else if (mForResult.getRequestCode() == RequestCode.MODIFY_TIME.ordinal()) {
                LocalTime outwardLocalTime =
                        (LocalTime) mForResult.getData().getSerializableExtra(LocalTime.class.getName());
                updatedWishDateTime = mState.getWishDateTime().withTime(outwardLocalTime);
            }

            // A pick equal to the current value triggers no new search.
            if (updatedWishDateTime != null && !mState.getWishDateTime().equals(updatedWishDateTime)) {
                mState.setWishDateTime(updatedWishDateTime);
                ItineraryMode itineraryMode = input.getItineraryMode();
                SearchItinerariesWishes.SearchItinerariesWishesBuilder searchItinerariesWishesBuilder =
                        searchOffersWishes.getSouhaitsRechercheItineraire().toBuilder();
                // The changed date goes into the field of the current leg only. The other leg
                // keeps its value.
                if (itineraryMode == ItineraryMode.OUTWARD) {
                    searchItinerariesWishesBuilder.outwardDate(updatedWishDateTime);
                } else {
                    searchItinerariesWishesBuilder.inwardDate(updatedWishDateTime);
                }
                mItineraryResultPresenter.onRefreshView(
                        searchOffersWishes.toBuilder()
                                .souhaitsRechercheItineraire(searchItinerariesWishesBuilder.build())
                                .build(),
                        itineraryMode);
            }

        }
    }

    /**
     * Input is stored under its class name, the key Input.from reads.
     */
    public static ItineraryResultFragment newInstance(@NonNull ItineraryResultFragment.Input input) {
        ItineraryResultFragment fragment = new ItineraryResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Input.class.getName(), input);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews(View view) {
        mItinerariesRecyclerView = view.findViewById(R.id.recycler_view_itinerary_result_itineraries);
        mEmptyItinerariesView = view.findViewById(R.id.l_layout_itinerary_result_empty_view);
        mDateTimeLayout = view.findViewById(R.id.dtl_itinerary_result_departure_datetime);
    }

    private void initRecyclerView() {
        mItinerariesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mItineraryResultAdapter = new ItineraryResultAdapter(this, Input.from(getArguments()).getItineraryMode());
        mItinerariesRecyclerView.setAdapter(mItineraryResultAdapter);
    }

    private void track(DateTime dateTime) {
        Input input = Input.from(getArguments());
        SearchItinerariesWishes searchItinerariesWishes =
                input.getSearchOffersWishes().getSouhaitsRechercheItineraire();
        // Tracks every displayed result set, including each next-journeys page.
        mItineraryResultFragmentTracker.track(searchItinerariesWishes, dateTime,
                input.getItineraryMode());
    }

    private List<ItineraryResultJourneyUi> union(List<ItineraryResultJourneyUi> list1, List<ItineraryResultJourneyUi> list2) {
        // Builds a new list, so neither input list is modified.
        List<ItineraryResultJourneyUi> union = new ArrayList<>(list1);
        union.addAll(list2);
        return union;
    }

    private void updateTitle(@NonNull SearchOffersWishes searchOffersWishes, ItineraryMode itineraryMode) {
        int title;
        // A one-way trip has a single title. A round trip titles the outward and return legs
        // separately.
        if (searchOffersWishes.isOneWayTrip()) {
            title = R.string.ter_result_header_title;
        } else {
            title = itineraryMode == ItineraryMode.OUTWARD
                    ? R.string.ter_result_oneway_header_title
                    : R.string.ter_result_return_header_title;
        }
        // Requires the host activity to implement Listener.
        mListener.onToolbarTitleChange(getString(title));
    }

    public enum RequestCode {
        MODIFY_DATE,
        MODIFY_TIME
    }

    @Override
    public void setupEmptyView() {
        // Clears the stored journeys so the next setupResultsView union starts from nothing
        // instead of appending to stale results.
        mState.setJourneys(new ArrayList<>());
        mItineraryResultAdapter.setData(Collections.emptyList(), false);
        mEmptyItinerariesView.setVisibility(View.GONE);
    }

    @Override
    public void setEmptyText(int text) {
        mEmptyItinerariesView.setText(getString(text));
    }

    @Override
    public void setupDateTime(DateTime wishDateTime, LocalDate minDate) {

        mState.setMinDate(minDate);

        mDateTimeLayout.setParentFragment(this);
        mDateTimeLayout.setRequestCodes(RequestCode.MODIFY_DATE.ordinal(), RequestCode.MODIFY_TIME.ordinal());
        mDateTimeLayout.setLayoutGravity(Gravity.CENTER);
        mDateTimeLayout.setDateTime(wishDateTime);
        mDateTimeLayout.setMinDate(mState.getMinDate());
    }

    @Override
    public void setupResultsView(DateTime dateTime, List<ItineraryResultJourneyUi> itineraryResultJourneyList,
                                 boolean hasNextJourneys) {
        // Appends to the journeys already shown, which is how the next-journeys pages pile up.
        setupResultsView(dateTime, mState.getJourneys(), itineraryResultJourneyList, hasNextJourneys);
    }

    private void setupResultsView(DateTime dateTime, List<ItineraryResultJourneyUi> oldJourneys,
                                  List<ItineraryResultJourneyUi> newJourneys,
                                  boolean hasNextJourneys) {

        List<ItineraryResultJourneyUi> allJourneys = union(oldJourneys, newJourneys);

        mState.setJourneys(allJourneys);
        mState.setShowNextJourneys(hasNextJourneys);

        // Captured before addData, so the list scrolls to where the previous results ended and the
        // first newly loaded journey comes into view rather than jumping back to the top.
        final int scrollToPosition = mItineraryResultAdapter.getLastItemPosition();
        mItineraryResultAdapter.addData(newJourneys, dateTime.toLocalDate(), hasNextJourneys);
        ((LinearLayoutManager) mItinerariesRecyclerView.getLayoutManager())
                .scrollToPositionWithOffset(scrollToPosition, SCROLL_OFFSET);

        // Depends on every journey so far, not just this page, so an empty extra page leaves
        // earlier results visible.
        boolean shouldShowEmptyView = allJourneys.isEmpty();
        mEmptyItinerariesView.setVisibility(shouldShowEmptyView ? View.VISIBLE : View.GONE);

        // Show the SegmenGO overlay once, when the first new journey has a segmentation
        if (!segmenGoRepository.isOverlayDisplayed() && !newJourneys.isEmpty() &&
                newJourneys.get(0).getOutwardItinerary().hasSegmentation()) {
            ItinerarySegmenGoOverlayFragment.show(requireFragmentManager());
            segmenGoRepository.save(true);
        }

        track(dateTime);
    }

    @Override
    public void showInlineMessage(Error error, ErrorAction errorAction) {
        mEmptyItinerariesView.setText(error.getMessage());
        mEmptyItinerariesView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDateTimeError() {
        mDateTimeLayout.hideError();
    }

    @Override
    public void reloadViews() {
        Input input = Input.from(getArguments());
        // Without any journeys a full search is redone. Otherwise only the page after the loaded
        // journeys is fetched.
        if (mState.getJourneys().isEmpty()) {
            mItineraryResultPresenter.onRefreshView(input.getSearchOffersWishes(),
                    input.getItineraryMode());
        } else {
            mItineraryResultPresenter.onLoadNextJourneys(
                    input.getSearchOffersWishes(),
                    mState.getJourneys(),
                    input.getItineraryMode()
            );
        }
    }

    @Override
    public void onJourneyClick(ItineraryResultJourneyUi itineraryResultJourneyUi) {
        Input input = Input.from(getArguments());

        mItineraryResultPresenter.onSelectedJourney(itineraryResultJourneyUi,
                input.getSearchOffersWishes(),
                input.getItineraryMode());
    }

    @Override
    public void onNextJourneysClick() {
        Input input = Input.from(getArguments());
        SearchOffersWishes searchOffersWishes = input.getSearchOffersWishes();
        mItineraryResultPresenter.onLoadNextJourneys(
                searchOffersWishes,
                mState.getJourneys(),
                input.getItineraryMode()
        );
    }

    @Override
    public void onShowOffers(ItineraryResultJourneyUi selectedItinerary, SearchOffersWishes searchOffersWishes) {
        // Without a Listener host, the selection is dropped.
        if (mListener != null) {
            mListener.onSelectJourney(selectedItinerary, searchOffersWishes);
        }
    }

    @Builder
    @Data
    public static class State implements Serializable {
        private List<ItineraryResultJourneyUi> journeys;
        private DateTime wishDateTime;
        private LocalDate minDate;
        private boolean showNextJourneys;

        /**
         * A null bundle means no saved instance state.
         */
        public static State from(Bundle bundle) {
            return bundle == null ? null : (State) bundle.getSerializable(State.class.getName());
        }
    }

    @Builder
    @Data
    public static final class Input implements Serializable {
        private final SearchOffersWishes searchOffersWishes;
        private final ItineraryMode itineraryMode;

        /**
         * Expects the arguments set by newInstance. Any other bundle yields no Input.
         */
        public static Input from(Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }

}
