package com.quavinia.fusion.feature.itinerary.ui.freeseat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Coach;
import com.quavinia.fusion.api.model.FreeSeatsResponse;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.component.decoration.DefaultItemDecoration;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.freeseat.bo.FreeSeatItem;
import com.quavinia.fusion.feature.freeseat.business.FreeSeatBusinessService;
import com.quavinia.fusion.feature.freeseat.loader.FreeSeatLoader;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Lists the coaches of one train under a free-seat header. The host activity must implement
 * Callbacks, because onAttach casts its context to that interface.
 */
public class FreeSeatCoachListFragment extends TrackedFragment implements TitledFragment, FreeSeatCoachListAdapter.Listener, LoaderManager.LoaderCallbacks<LoaderResult<FreeSeatsResponse>> {

    public static final String ORIGIN_UIC_BUNDLE_KEY = "origin-UIC";
    public static final String DESTINATION_UIC_BUNDLE_KEY = "destination-UIC";
    public static final String TRAIN_NUMBER_BUNDLE_KEY = "train-number";
    public static final String DEPARTURE_DATE_BUNDLE_KEY = "departure-date";
    public static final String TRAIN_TYPE_BUNDLE_KEY = "TRAIN_TYPE";

    public static final int LOADER_ID = 231;

    private Callbacks callbacks;
    private FreeSeatCoachListAdapter coachAdapter;

    private RecyclerView recyclerView;
    private ViewGroup infoLayout;
    private TextView messageView;
    private ProgressBar progressBar;

    private String trainNumber;
    private final FreeSeatBusinessService seatService = new FreeSeatBusinessService();

    public interface Callbacks {
        void onCoachClicked(View originator, Coach coach);
    }

    /**
     * All five values go into the arguments bundle. onActivityCreated passes that bundle unchanged
     * to the loader, so the keys written here are the ones onCreateLoader reads.
     */
    public static FreeSeatCoachListFragment newInstance(String originUIC, String destinationUIC, String trainNumber, DateTime departureTime, TrainType trainType) {
        Bundle arguments = new Bundle();
        FreeSeatCoachListFragment fragment = new FreeSeatCoachListFragment();
        arguments.putString(ORIGIN_UIC_BUNDLE_KEY, originUIC);
        arguments.putString(DESTINATION_UIC_BUNDLE_KEY, destinationUIC);
        arguments.putString(TRAIN_NUMBER_BUNDLE_KEY, trainNumber);
        arguments.putSerializable(DEPARTURE_DATE_BUNDLE_KEY, departureTime);
        arguments.putSerializable(TRAIN_TYPE_BUNDLE_KEY, trainType);
        fragment.setArguments(arguments);

        return fragment;
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Free_Seats;
    }

    @Override
    public String getTitle() {
        return getString(R.string.Free_Seat_Title);
    }

    /**
     * Runs after onViewCreated, so the views it uses are already bound. The loading message is
     * shown before initLoader because a loader that already holds a result, for example after
     * rotation, can deliver it at once and replace the message.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        super.onActivityCreated(savedState);
        Bundle arguments = getArguments();
        trainNumber = arguments.getString(TRAIN_NUMBER_BUNDLE_KEY);
        coachAdapter = new FreeSeatCoachListAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(getActivity()));
        recyclerView.setAdapter(coachAdapter);

        showMessage(getString(R.string.Common_Loading_Default_Text), true);
        getLoaderManager().initLoader(LOADER_ID, arguments, this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Callbacks.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public void onCoachClicked(View originator, Coach coach) {
        // callbacks is cleared in onDetach, so a click arriving after detach is dropped.
        if (callbacks != null) {
            callbacks.onCoachClicked(originator, coach);
        }
    }

    @NonNull
    @Override
    public Loader<LoaderResult<FreeSeatsResponse>> onCreateLoader(int id, Bundle args) {
        // The train type is not passed to the loader; buildItems reads it straight from the
        // fragment arguments.
        return new FreeSeatLoader(getContext(),
                args.getString(ORIGIN_UIC_BUNDLE_KEY),
                args.getString(DESTINATION_UIC_BUNDLE_KEY),
                args.getString(TRAIN_NUMBER_BUNDLE_KEY),
                (DateTime) args.getSerializable(DEPARTURE_DATE_BUNDLE_KEY));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_seat_coach_list, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        infoLayout = view.findViewById(R.id.info_layout);
        messageView = view.findViewById(R.id.message_textview);
        progressBar = view.findViewById(R.id.progress);
    }

    /**
     * Hides the info layout that showMessage made visible, so the list is what shows.
     */
    public void updateCoachList(List<FreeSeatItem> freeSeatItems) {
        infoLayout.setVisibility(View.GONE);
        coachAdapter.setData(freeSeatItems);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<FreeSeatsResponse>> loader, LoaderResult<FreeSeatsResponse> data) {
        // The empty case and the error case both leave the list untouched and stop the progress
        // bar.
        if (data.isSuccess()) {
            List<Coach> coaches = data.getResult().coaches;
            if (CollectionUtils.isEmpty(coaches)) {
                showMessage(getString(R.string.Free_Seat_No_Coach), false);
            } else {
                updateCoachList(buildItems(coaches));
            }
        } else {
            showMessage(data.getError(), false);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<FreeSeatsResponse>> loader) {
        // Do nothing
    }

    /**
     * The header always comes first, followed by one item per coach in the given order, so three
     * coaches give four items. trainType stays null when the fragment has no arguments.
     */
    private List<FreeSeatItem> buildItems(List<Coach> coaches) {
        List<FreeSeatItem> result = new ArrayList<>();
        TrainType trainType = null;
        if (getArguments() != null) {
            trainType = (TrainType) getArguments().getSerializable(TRAIN_TYPE_BUNDLE_KEY);
        }

        result.add(FreeSeatItem.newHeaderInstance(seatService.getFreeSeatCount(coaches), trainNumber, trainType));
        for (Coach coach : coaches) {
            result.add(FreeSeatItem.newItemInstance(coach));
        }
        return result;
    }

    /**
     * Must only be called after onViewCreated has bound the views.
     */
    private void showMessage(String message, boolean showProgress) {
        messageView.setText(message);
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        infoLayout.setVisibility(View.VISIBLE);
    }
}
