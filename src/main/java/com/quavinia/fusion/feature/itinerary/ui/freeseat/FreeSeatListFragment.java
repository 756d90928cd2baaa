package com.quavinia.fusion.feature.itinerary.ui.freeseat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Coach;
import com.quavinia.fusion.api.model.Compartment;
import com.quavinia.fusion.api.model.Seat;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.feature.freeseat.business.FreeSeatBusinessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the seats of one coach in a seven-column grid. The coach is passed as a Parcelable under
 * COACH_BUNDLE_KEY.
 */
public class FreeSeatListFragment extends TrackedFragment implements TitledFragment {

    public static final String COACH_BUNDLE_KEY = "coach";

    private TextView freeSeatCountView;
    private RecyclerView seatsRecycler;
    private Coach coach;
    private FreeSeatBusinessService seatService = new FreeSeatBusinessService();
    private List<Seat> seats;

    public static FreeSeatListFragment newInstance(Coach coach) {
        Bundle bundle = new Bundle();
        FreeSeatListFragment fragment = new FreeSeatListFragment();
        bundle.putParcelable(COACH_BUNDLE_KEY, coach);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Free_Seats_Coach;
    }

    /**
     * coach is only assigned in onActivityCreated, so the title can only be built after that.
     */
    @Override
    public String getTitle() {
        String servicesClasseString = seatService.getServicesClasseStringFromCoach(getContext(), coach);
        return getString(R.string.Free_Seat_Coach_And_Class, coach.number, servicesClasseString);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        super.onActivityCreated(savedState);

        coach = getArguments().getParcelable(COACH_BUNDLE_KEY);

        // Compartments without a seat list are skipped. The seats of all other compartments are
        // merged and sorted by ascending number, which is the order the grid shows.
        seats = new ArrayList<>();
        for (Compartment compartment : coach.compartments) {
            if (compartment.seats != null) {
                seats.addAll(compartment.seats);
            }
        }
        Collections.sort(seats, (a, b) -> compareSeatNumbers(a, b));

        // nbSeats is passed twice: once to pick the plural form and once to fill in the number
        // shown in the text.
        int nbSeats = seats.size();

        freeSeatCountView.setText(getResources().getQuantityString(R.plurals.Free_Seat_Number, nbSeats, nbSeats));
        // Seven seats per row, so 15 seats give two full rows and one seat on a third.
        seatsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        seatsRecycler.setHasFixedSize(true);
        // The adapter reads the seats field directly, so the list must be filled before the
        // adapter is set.
        seatsRecycler.setAdapter(new SeatAdapter(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_seat_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        freeSeatCountView = view.findViewById(R.id.nb_free_seats);
        seatsRecycler = view.findViewById(R.id.free_seats_recycler);
    }

    private static int compareSeatNumbers(Seat s1, Seat s2) {
        return s1.number - s2.number;
    }

    /**
     * Each position maps to the same index in the sorted seats list.
     */
    private class SeatAdapter extends RecyclerView.Adapter {

        LayoutInflater inflater;

        public SeatAdapter(Context context) {
            super();

            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return seats.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((SeatViewHolder) holder).bindSeat(seats.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.free_seat_view, parent, false);
            return new SeatViewHolder(view);
        }
    }

    private class SeatViewHolder extends RecyclerView.ViewHolder {

        private final TextView seatLabel;

        public SeatViewHolder(View view) {
            super(view);

            seatLabel = (TextView) view; // the TextView _is_ the whole layout, see free_seat_view.xml
        }

        /**
         * Only available seats get a number and a content description.
         */
        public void bindSeat(Seat seat) {
            if (seat.available) {
                String number = Integer.toString(seat.number);
                seatLabel.setText(number);
                seatLabel.setContentDescription(getString(R.string.Accessibility_Place_Number, number));
            } else {
                seatLabel.setText(null);
                seatLabel.setContentDescription(null);
            }
        }
    }

}
