package com.quavinia.fusion.feature.itinerary.ui.order.ticket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.bo.PassengerData;
import com.quavinia.fusion.feature.order.bo.PassengersData;

import java.util.List;

/**
 * Header for the step's transport, plus a pager with one PlacementView page per passenger.
 */
public class StepPlacementsView extends LinearLayout {
    private PlacementView.PlacementViewListener placementListener;

    public StepPlacementsView(Context context, PassengersData passengersData) {
        super(context);
        inflate(context, R.layout.view_step_placements, this);
        setOrientation(VERTICAL);

        bindPassengers(passengersData);
    }

    private void bindPassengers(PassengersData passengersData) {
        TextView header = findViewById(R.id.StepPlacement_Header);
        header.setText(ItineraryUtils.buildLabelFromTransportationInfo(getContext(),
                passengersData.step.transportationInfo,
                true));

        // Pages are built lazily by the adapter, not here.
        ViewPager pager = findViewById(R.id.StepPlacement_Pager);
        pager.setAdapter(new PassengerPagerAdapter(passengersData));
        pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.marginViewPager));

        // The tab strip is looked up inside the pager. It is hidden only when there is exactly one
        // passenger.
        PagerTabStrip pagerTabStrip = pager.findViewById(R.id.StepPlacement_PagerTabStrip);
        if(passengersData.passengerDataList.size() == 1) {
            pagerTabStrip.setVisibility(GONE);
        }
    }

    /**
     * Each page object is the PlacementView itself, and every page shares the same step.
     */
    private class PassengerPagerAdapter extends PagerAdapter {

        private final List<PassengerData> passengers;
        private final ItineraryStep step;

        private PassengerPagerAdapter(PassengersData passengersData) {
            this.step = passengersData.step;
            this.passengers = passengersData.passengerDataList;
        }

        @Override
        public int getCount() {
            return passengers.size();
        }

        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            PassengerData passengerData = passengers.get(position);
            PlacementView placementView = new PlacementView(getContext(), passengerData, step);
            // The listener is copied when the page is created. Setting a new one later does not
            // reach pages that already exist.
            placementView.setTicketViewListener(placementListener);
            container.addView(placementView);
            return placementView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, Object o) {
            // Page objects are the views themselves, so an identity check is enough.
            return view == o;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PassengerData passengerData = passengers.get(position);
            String title;

            // The name is used only if both names exist and there is a ticket or fid information.
            // Otherwise the title is a 1-based ticket number, e.g. position 0 gives 1.
            if (passengerData.passenger != null && passengerData.passenger.firstname != null && passengerData.passenger.lastname != null &&
                    (passengerData.ticket != null || passengerData.passenger.fidInformation != null)) {
                title = passengerData.passenger.firstname + " " + passengers.get(position).passenger.lastname;
            } else {
                title = getContext().getString(R.string.Common_Ticket_Number, position +1);
            }

            return title;
        }
    }

    /**
     * Call this before the pager builds its pages, or those pages keep the earlier listener.
     */
    public void setPlacementListener(PlacementView.PlacementViewListener placementListener) {
        this.placementListener = placementListener;
    }
}
