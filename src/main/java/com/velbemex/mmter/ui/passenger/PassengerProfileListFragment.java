package com.velbemex.mmter.ui.passenger;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.model.enums.AppErrors;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.error.NoopAction;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

import lombok.Builder;
import lombok.Data;

/**
 * Screen listing traveler profiles to select for a trip. Rows other than the footer and the main
 * passenger can be swiped left to mark them for removal. The toolbar title shows the selected
 * count and is pushed to the host activity through Listener.
 */
public class PassengerProfileListFragment extends BaseFragment implements PassengerProfileListView, PassengerProfileAdapter.Listener {

    @Inject
    PassengerProfileListPresenter mPassengerProfileListPresenter;

    private State state;
    private RecyclerView mPassengerListRecyclerView;
    private PassengerProfileAdapter mPassengerProfileAdapter;
    private LinearLayoutManager mPassengerLayoutManager;
    private Listener mPassengersListener;

    private View mValidateButton;
    private View mPassengerDeleteUnavailableView;

    /**
     * Input is stored under its class name, the same key Input.from reads back.
     */
    public static PassengerProfileListFragment newInstance(Input input) {
        PassengerProfileListFragment fragment = new PassengerProfileListFragment();
        Bundle args = new Bundle();
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPassengerProfileListPresenter.setView(this);
        // On first creation the selection is seeded from the trip's travelers. After recreation
        // only the saved selection comes back, and the delete flag stays false until setupViews
        // sets it again.
        if (savedInstanceState == null) {
            final Input input = Input.from(getArguments());
            state = State.builder()
                    .selectedTravelers(TravelerMapperKt.toProfileUi(input.getVoyage().getTravelers()))
                    .build();
        } else {
            state = State.from(savedInstanceState);
        }
    }

    private void bindViews(final View inflate) {
        mPassengerListRecyclerView = inflate.findViewById(R.id.recycler_view_passenger_list_passenger_list);
        mValidateButton = inflate.findViewById(R.id.fab_passenger_list_validate);
        mPassengerDeleteUnavailableView = inflate.findViewById(R.id.view_passenger_delete_unavailable);
    }

    private void setupPassengerListRecyclerViewListener() {
        mPassengerListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, or a tap on the root view, hands the pending row to
                // removePendingPassenger.
                removePendingPassenger();
            }
        });
        if (getView() != null) {
            getView().setOnClickListener(view -> removePendingPassenger());
        }
        // No drag directions, left swipe only.
        SimpleCallback simpleItemTouchCallback = new SimpleCallback(0, ItemTouchHelper.LEFT) {
            Drawable background;
            Drawable xMark;
            int xMarkMargin;

            // Drawables are built on the first draw, when a context is sure to be there, and only
            // once.
            boolean initiated;

            private void init() {
                background = new ColorDrawable(Color.RED);
                xMark = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_delete);
                xMark.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                xMarkMargin = (int) getContext().getResources().getDimension(R.dimen.x_small_margin_half);
                initiated = true;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                PassengerProfileAdapter adapter = (PassengerProfileAdapter) recyclerView.getAdapter();
                // Zero directions makes the row unswipeable. That covers the footer, the main
                // passenger, a row already pending removal, and any row while deletion is off.
                if (viewHolder.getItemViewType() == PassengerProfileAdapter.ViewType.FOOTER.value || viewHolder.getItemViewType() == PassengerProfileAdapter.ViewType.MAIN_PASSENGER.value || adapter.isPendingRemoval(position) || !state.isDeletePassengerAvailable()) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;
                // The holder can lose its adapter position during a layout change, so nothing is
                // drawn then.
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                if (!initiated) {
                    init();
                }

                // Swipe background
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                background.draw(c);

                // Swipe cross
                int xMarkTop = itemView.getTop() + (itemView.getBottom() - itemView.getTop() - xMark.getIntrinsicWidth()) / 2;
                int xMarkLeft = itemView.getRight() - xMarkMargin - xMark.getIntrinsicWidth();
                int xMarkRight = itemView.getRight() - xMarkMargin;
                int xMarkBottom = xMarkTop + xMark.getIntrinsicWidth();
                xMark.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);
                xMark.draw(c);
                // The background is painted first, and super then draws the translated item over
                // it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int swipeDir) {
                int swipedPosition = viewHolder.getAdapterPosition();
                PassengerProfileAdapter adapter = (PassengerProfileAdapter) mPassengerListRecyclerView.getAdapter();
                // A swipe only marks the row as pending. The adapter decides when it is really
                // removed.
                adapter.pendingRemoval(swipedPosition);
            }
        };
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchhelper.attachToRecyclerView(mPassengerListRecyclerView);
    }

    private void setupRecyclerView(List<TravelerProfileUi> travelers, int maxPassengerNumber) {
        // requireArguments throws if the fragment was not built through newInstance.
        final Input input = Input.from(requireArguments());
        mPassengerProfileAdapter = new PassengerProfileAdapter(getContext());
        TravelWishes travelWishes = input.getVoyage();
        mPassengerProfileAdapter.setData(
                travelers,
                state.getSelectedTravelers(),
                PassengerProfileAdapter.ViewConfig
                        .builder()
                        .maxPassengersToSelect(maxPassengerNumber)
                        .travelDate(travelWishes.getOutwardItinerary() != null ? travelWishes.getProductReferenceDate() : DateTime.now())
                        .build());
        mPassengerProfileAdapter.setPassengerAdapterListener(this);
        mPassengerLayoutManager = new LinearLayoutManager(getContext());
        mPassengerListRecyclerView.setLayoutManager(mPassengerLayoutManager);
        mPassengerListRecyclerView.setAdapter(mPassengerProfileAdapter);
        // The swipe callback casts the RecyclerView's adapter, so it is attached after setAdapter.
        setupPassengerListRecyclerViewListener();
        // Runs after setData so the position lookup sees the full list.
        handleLastAddedItemIfNeeded();
    }

    @Override
    public void setupViews(List<TravelerProfileUi> travelers, int maxPassengerNumber, boolean isDeletePassengerAvailable) {
        // Kept in state because getSwipeDirs and createOrModifyTraveler read it later.
        state.setDeletePassengerAvailable(isDeletePassengerAvailable);
        // The "delete unavailable" notice shows only when deletion is off and more than one
        // traveler is listed. With deletion off, 1 traveler hides it and 3 show it.
        boolean isValidateVisible = isDeletePassengerAvailable || (travelers.size() == 1);
        mPassengerDeleteUnavailableView.setVisibility(isValidateVisible ? View.GONE : View.VISIBLE);
        setupRecyclerView(travelers, maxPassengerNumber);
        // Validating simply leaves the screen through the activity's back handling.
        mValidateButton.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onAddTravelerClicked() {
        final Input input = Input.from(getArguments());
        mPassengerProfileListPresenter.onAddCompanionTraveler(input.getVoyage().getOutwardItinerary());
    }

    @Override
    public void refreshTitle() {
        setupToolbarTitle(mPassengerProfileAdapter.getSelectedTravelers().size());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onDestroy runs before onDetach, so the presenter is still there for destroy().
        mPassengerProfileListPresenter = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_passenger_profile_list, container, false);
        bindViews(inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPassengerProfileListPresenter.destroy();
    }

    @Track(screenName = GoogleAnalyticsTracker.ScreenName.PROFILE_LIST)
    @Override
    public void onResume() {
        super.onResume();
        mPassengerProfileListPresenter.onRefreshView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the adapter's current selection is saved, not the delete flag.
        this.state = State.builder()
                .selectedTravelers(mPassengerProfileAdapter.getSelectedTravelers())
                .build();
        super.onSaveInstanceState(outState);
        outState.putSerializable(State.class.getName(), state);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Listener leaves the field null, but setupToolbarTitle
        // calls it unconditionally.
        if (context instanceof Listener) {
            mPassengersListener = (Listener) context;
        }
    }

    @Override
    public void nextClickAddTraveler(TravelerProfileUi traveler) {
        // The request code is the enum ordinal, 0 here.
        createOrModifyTraveler(traveler, RequestCode.CREATE_PASSENGER.ordinal());
    }

    @Override
    public void onTravelerDeleted(ArrayList<TravelerProfileUi> travelerProfileUis) {
        mPassengerProfileListPresenter.onDeleteTravelers(travelerProfileUis);
    }

    @Override
    public void onSelectionChange(int selectedPassenger) {
        setupToolbarTitle(selectedPassenger);
    }

    @Override
    public void onSelectionRefused() {
        showError(AppErrors.CANT_SELECT_MORE_PASSENGER.toErrorCode(), new NoopAction());
    }

    @Override
    public void onUnSelectionRefused() {
        showError(AppErrors.CANT_UNSELECT_LAST_PASSENGER.toErrorCode(), new NoopAction());
    }

    @Override
    public void onTravelerClicked(TravelerProfileUi traveler) {
        // Request code 1.
        createOrModifyTraveler(traveler, RequestCode.MODIFY_PASSENGER.ordinal());
    }

    @Override
    public List<TravelerProfileUi> getSelectedTravelers() {
        return mPassengerProfileAdapter.getSelectedTravelers();
    }

    private void setupToolbarTitle(int selectedCount) {
        // The count is formatted with a fixed locale rather than the device default. For example,
        // 2 gives "2 " followed by the plural string for 2.
        String title = String.format(Locale.FRANCE, "%d %s", selectedCount, getContext().getResources().getQuantityString(R.plurals.fares_passengers_number_android, selectedCount));
        mPassengersListener.onToolbarTitleChange(title);
    }

    private void handleLastAddedItemIfNeeded() {
        // Only a successful create result is handled. The new traveler is selected and the list
        // scrolls to it.
        if (mForResult == null) {
            return;
        }

        if (mForResult.getRequestCode() == RequestCode.CREATE_PASSENGER.ordinal() && mForResult.getResultCode() == Activity.RESULT_OK) {
            PassengerProfileActivity.Output output = PassengerProfileActivity.Output.from(mForResult.getData());
            final TravelerProfileUi savedTraveler = output.getTraveler();
            // The position is looked up before trySelect and used for the scroll.
            int index = mPassengerProfileAdapter.getTravelerPosition(savedTraveler);
            mPassengerProfileAdapter.trySelect(savedTraveler);
            mPassengerLayoutManager.scrollToPosition(index);
        }
    }

    private void createOrModifyTraveler(TravelerProfileUi traveler, int requestCode) {
        final Input input = Input.from(requireArguments());
        TravelWishes travelWishes = input.getVoyage();
        // In the profile screen, delete is offered only for a non-main traveler and only while
        // deletion is available here.
        PassengerViewConfig passengerViewConfig = new PassengerViewConfig(
                true,
                false,
                true,
                !traveler.isMain() && state.isDeletePassengerAvailable(),
                travelWishes.getOutwardItinerary() != null ? travelWishes.getProductReferenceDate() : DateTime.now());
        PassengerViewMetaData metaData = new PassengerViewMetaData(
                false,
                Epic.ITINERARY);
        PassengerProfileActivity.startForResult(
                this,
                new PassengerProfileActivity.Input(
                        travelWishes,
                        traveler,
                        null,
                        passengerViewConfig,
                        metaData), requestCode);
        // Any row pending removal is resolved before leaving for the profile screen.
        removePendingPassenger();
    }

    public void removePendingPassenger() {
        mPassengerProfileAdapter.removePending();
    }

    /**
     * Ordinals serve as request codes, so reordering or inserting constants changes the codes sent
     * and matched.
     */
    public enum RequestCode {
        CREATE_PASSENGER,
        MODIFY_PASSENGER
    }

    public interface Listener {
        void onToolbarTitleChange(String title);
    }

    @Data
    @Builder
    public static final class Input implements Serializable {
        private final TravelWishes voyage;

        public static Input from(Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }

    @Data
    @Builder
    public static class State implements Serializable {
        private List<TravelerProfileUi> selectedTravelers;
        /**
         * Lombok names the accessors isDeletePassengerAvailable() and
         * setDeletePassengerAvailable(), which the fragment calls.
         */
        private boolean isDeletePassengerAvailable;

        public static State from(Bundle bundle) {
            return (State) bundle.getSerializable(State.class.getName());
        }
    }


}
