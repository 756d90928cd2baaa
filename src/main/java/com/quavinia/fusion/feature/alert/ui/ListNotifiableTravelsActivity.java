package com.quavinia.fusion.feature.alert.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryRepetition;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.component.DaysOfWeekConsultView;
import com.quavinia.fusion.common.ui.component.decoration.DefaultItemDecoration;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.alert.loader.TravelNotificationsLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to display notifiable travels
 */
public class ListNotifiableTravelsActivity extends AbstractBaseActivity implements LoaderManager.LoaderCallbacks<List<ItineraryCard>> {

    /**
     * Loader ids are scoped per LoaderManager, so this 1 does not clash with the one in
     * AlertsFragment.
     */
    public static final int LOADER_ID = 1;

    private TravelsAdapter adapter;

    public static Intent navigate(final Context context) {
        return new Intent(context, ListNotifiableTravelsActivity.class);
    }


    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Travel_Notifs;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itinerary_notifications);
        setTitle(getString(R.string.TravelNotificationsTitle));

        final RecyclerView recyclerView = findViewById(R.id.recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TravelsAdapter(this);
        recyclerView.setAdapter(adapter);

        final RecyclerView.ItemDecoration defaultItemDecoration = new DefaultItemDecoration(this);
        recyclerView.addItemDecoration(defaultItemDecoration);

        final View emptyView = findViewById(android.R.id.empty);
        adapter.setEmptyView(emptyView);

        // initLoader reuses a finished result after a configuration change instead of querying
        // again.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }


    @NonNull
    @Override
    public Loader<List<ItineraryCard>> onCreateLoader(final int id,
                                                      final Bundle args) {
        return new TravelNotificationsLoader(this);
    }


    @Override
    public void onLoadFinished(@NonNull final Loader<List<ItineraryCard>> loader,
                               final List<ItineraryCard> data) {
        adapter.setData(data);
    }


    @Override
    public void onLoaderReset(@NonNull final Loader<List<ItineraryCard>> loader) {

    }


    /**
     * Binds one itinerary card: date and times, origin and destination labels, and the repeat days
     * when repetition is on.
     */
    private static class TravelViewHolder extends RecyclerView.ViewHolder {

        private final TextView departureAndArrivalView;
        private final TextView originLabelView;
        private final TextView destinationLabelView;
        private final DaysOfWeekConsultView repeatDaysView;


        public TravelViewHolder(final View itemView) {
            super(itemView);

            departureAndArrivalView = itemView.findViewById(R.id.departure_and_arrival);
            originLabelView = itemView.findViewById(R.id.origin_label);
            destinationLabelView = itemView.findViewById(R.id.destination_label);
            repeatDaysView = itemView.findViewById(R.id.repeat_days);
        }


        public void bind(final ItineraryCard itineraryCard) {
            final Itinerary itinerary = itineraryCard.getItinerary();
            final Context context = itemView.getContext();

            // Three arguments in order: the departure date in the title_date_format pattern, then
            // the departure time and the arrival time.
            departureAndArrivalView.setText(itemView.getResources()
                    .getString(
                            R.string.departure_and_arrival,
                            itinerary.departureDate.toString(context.getString(R.string.title_date_format)),
                            TimeUtils.formatTime(context, itinerary.departureDate),
                            TimeUtils.formatTime(context, itinerary.arrivalDate)
                    ));
            originLabelView.setText(itinerary.origin.label);
            destinationLabelView.setText(itinerary.destination.label);

            final ItineraryRepetition repetition = itinerary.repetition;
            // repetition may be null, and repetitionActive is a Boolean that may be null. Null and
            // false both hide the day selector.
            if (repetition != null && Boolean.TRUE.equals(repetition.repetitionActive)) {
                repeatDaysView.setVisibility(View.VISIBLE);
                repeatDaysView.updateSelection(itinerary.repetition.favoriteDays);
            } else {
                repeatDaysView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holds its own copy of the cards. The optional empty view is shown only when the last data
     * set was empty.
     */
    private static class TravelsAdapter extends RecyclerView.Adapter<TravelViewHolder> {

        private final ArrayList<ItineraryCard> items = new ArrayList<>();

        private final LayoutInflater inflater;
        private View emptyView;


        public TravelsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }


        @Override
        public void onBindViewHolder(@NonNull final TravelViewHolder holder,
                                     final int position) {
            holder.bind(items.get(position));
        }


        @NonNull
        @Override
        public TravelViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                   final int viewType) {
            return new TravelViewHolder(inflater.inflate(R.layout.view_holder_travel_notification, parent, false));
        }


        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * Replaces the whole contents and redraws every row. data must be non-null, since addAll
         * and isEmpty dereference it.
         */
        public void setData(final List<ItineraryCard> data) {
            items.clear();
            items.addAll(data);

            // Without an empty view, an empty list simply shows no rows.
            if (emptyView != null) {
                emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            notifyDataSetChanged();
        }


        public void setEmptyView(final View emptyView) {
            this.emptyView = emptyView;
        }
    }
}
