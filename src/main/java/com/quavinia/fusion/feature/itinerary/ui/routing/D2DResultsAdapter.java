package com.quavinia.fusion.feature.itinerary.ui.routing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.SimLink;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SimsUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Shows a mixed list of itinerary rows, section titles, operator logo blocks and an empty-result
 * row. Each row's view type is taken from the item's own getType().
 */
public class D2DResultsAdapter extends RecyclerView.Adapter<D2DResultsAdapter.D2DViewHolder> {
    private final LayoutInflater inflater;
    private final Listener listener;
    private final List<D2DRoutingMean> items = new ArrayList<>();

    public @Override
    int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The returned constant drives both onCreateViewHolder and onBindViewHolder, so every
        // D2DRoutingMean type needs a case in onCreateViewHolder.
        return items.get(position).getType();
    }

    public D2DResultsAdapter(final Context context,
                             final Listener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * The items are copied into this adapter's own list, so later changes to the passed list are
     * not shown until setData is called again. Every call rebinds all rows.
     */
    public void setData(final List<D2DRoutingMean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final D2DViewHolder holder, final int position) {
        // TYPE_EMPTY_ITINERARY has no case because its row has nothing to bind. The casts below
        // hold only while each type constant is returned by exactly one D2DRoutingMean subclass.
        switch(getItemViewType(position)) {
            case D2DRoutingMean.TYPE_ITINERARY:
                ((D2DItineraryViewHolder) holder).setData(items.get(position));
                break;
            case D2DRoutingMean.TYPE_TITLE:
                ((D2DTitleViewHolder) holder).setTitle(((D2DRoutingTitle)items.get(position)).label);
                break;
            case D2DRoutingMean.TYPE_SIMS:
                ((D2DSimsViewHolder) holder).setSims(((D2DRoutingSims)items.get(position)).sims);
                break;
        }
    }

    @Override
    @NonNull
    public D2DViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch(viewType) {
            case D2DRoutingMean.TYPE_ITINERARY:
                return new D2DItineraryViewHolder(inflater.inflate(R.layout.view_itinerary_result, parent, false), listener);
            case D2DRoutingMean.TYPE_TITLE:
                return new D2DTitleViewHolder(inflater.inflate(R.layout.view_itinerary_result_alternate_title, parent, false));
            case D2DRoutingMean.TYPE_SIMS:
                return new D2DSimsViewHolder(inflater.inflate(R.layout.view_ao_logo, parent, false));
            case D2DRoutingMean.TYPE_EMPTY_ITINERARY:
                return new D2DEmptyViewHolder(inflater.inflate(R.layout.view_d2d_empty_itinerary, parent, false));
            default:
                // An unknown type fails here instead of producing a blank row.
                throw new IllegalArgumentException("Did not expect an item of type " + viewType);
        }
    }

    /**
     * These holders are inner classes rather than static ones, so D2DSimsViewHolder can reach the
     * adapter's listener.
     */
    public abstract class D2DViewHolder extends RecyclerView.ViewHolder {
        public D2DViewHolder(final View itemView) {
            super(itemView);
        }
    }

    public class D2DEmptyViewHolder extends D2DViewHolder {
        public  D2DEmptyViewHolder(final View itemView) {
            super(itemView);
        }
    }

    public class D2DItineraryViewHolder extends D2DViewHolder implements View.OnClickListener {
        private final Context context;
        private final TextView departureDateView, arrivalDateView, durationView, routingInformationView;
        private final TransportationView transportationView;
        private final ImageView disruptionIcon;
        private final Listener listener;
        /**
         * Set on each bind because holders are recycled. A click before the first bind passes
         * null.
         */
        private Itinerary itinerary;

        public D2DItineraryViewHolder(final View itemView, Listener listener) {
            super(itemView);
            context = itemView.getContext();

            transportationView = itemView.findViewById(R.id.transportationView);
            departureDateView = itemView.findViewById(R.id.textViewDepartureDate);
            arrivalDateView = itemView.findViewById(R.id.textViewArrivalDate);
            disruptionIcon = itemView.findViewById(R.id.disruption_icon);
            durationView = itemView.findViewById(R.id.textViewDuration);
            routingInformationView = itemView.findViewById(R.id.routing_information);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            if(listener != null) {
                listener.onSelectD2dFullItinerary(v, itinerary);
            }
        }

        /**
         * Any item that is not a D2DRoutingItem leaves the holder's previous content in place.
         */
        public void setData(final D2DRoutingMean bestRouting) {
            if(bestRouting instanceof D2DRoutingItem) {
                D2DRoutingItem data = (D2DRoutingItem) bestRouting;

                List<TransportationSegment> segments = TransportationViewAdapter.getTransportationListData(context, data.steps);
                transportationView.setData(segments);

                departureDateView.setText(TimeUtils.formatTime(context, data.departure));
                arrivalDateView.setText(TimeUtils.formatTime(context, data.arrival));
                // Both branches set visibility because a recycled holder keeps the last row's
                // state. INVISIBLE keeps the icon's space reserved.
                if(data.mainDisruption == null)
                    disruptionIcon.setVisibility(View.INVISIBLE);
                else {
                    disruptionIcon.setVisibility(View.VISIBLE);
                    disruptionIcon.setImageResource(DisruptionMessageUtils.getIconRes(data.mainDisruption));
                }

                // The duration runs from departure to arrival. For example, 08:15 to 10:45 gives
                // 9,000,000 ms, shown as 2h30.
                String durationText = DurationUtils.formatDuration(context, data.getRoutingDuration().getMillis());
                durationView.setText(SpannableUtils.makeTwoTextAppearanceSpannable(context, R.style.TextAppearance_LightGrey_Small, R.style.TextAppearance_Grey, false,
                        context.getString(R.string.Common_Duration, durationText), durationText));

                CharSequence contentDescription = ItineraryUtils.buildTrainSearchContentDescription(context, data);
                if(data.routingInterval != null) {
                    String routeDurationText = DurationUtils.formatDuration(context, data.routingInterval.getMillis());

                    // Any category other than PRE gets the "after train" wording.
                    int textRes = data.category == DoorToDoorCategory.PRE ? R.string.Pre_Routing_Delay_Before_Train : R.string.Pre_Routing_Delay_After_Train;
                    String routingText = context.getString(textRes,
                            routeDurationText);
                    routingInformationView.setText(routingText);
                    routingInformationView.setVisibility(View.VISIBLE);
                    // The routing line is appended to the row's content description so
                    // accessibility services read it as well.
                    contentDescription = contentDescription + ", " + routingText;
                } else {
                    routingInformationView.setVisibility(View.GONE);
                }
                itinerary = data.fullItinerary;
                itemView.setContentDescription(contentDescription);
            }
        }
    }

    public class D2DTitleViewHolder extends D2DViewHolder {
        private final TextView titleView;

        public D2DTitleViewHolder(final View titleView) {
            super(titleView);
            // The title layout must contain a TextView with id android.R.id.text1.
            this.titleView = titleView.findViewById(android.R.id.text1);
        }

        public void setTitle(final String title) {
            titleView.setText(title);
        }
    }

    public class D2DSimsViewHolder extends D2DViewHolder implements SimsUtils.Listener {
        private ViewGroup simsContainer;

        public D2DSimsViewHolder(final View simsView) {
            super(simsView);
            // The root of view_ao_logo must be a ViewGroup, or this cast throws.
            this.simsContainer = (ViewGroup) simsView;
        }

        @Override
        public void onSimClicked(String url) {
            if(listener != null) {
                listener.onShowSimWeb(url);
            }
        }

        public void setSims(final Collection<SimLink> sims) {
            SimsUtils.showSims(itemView.getContext(), sims, simsContainer, this);
        }
    }

    /**
     * The type constants need only be distinct from each other; they are not contiguous.
     */
    public abstract static class D2DRoutingMean {
        public static final int TYPE_ITINERARY = 0;
        public static final int TYPE_TITLE = 2;
        public static final int TYPE_SIMS = 6;
        public static final int TYPE_EMPTY_ITINERARY = 7;

        public abstract int getType();
    }

    public static final class D2DRoutingItem extends D2DRoutingMean {
        public final DoorToDoorCategory category;
        public final Itinerary fullItinerary;
        public final List<ItineraryStep> steps;
        public final DateTime departure;
        public final DateTime arrival;
        @Nullable
        public final Disruption mainDisruption;
        /**
         * When null, the routing information line is hidden.
         */
        @Nullable public final Duration routingInterval;

        public D2DRoutingItem(final DoorToDoorCategory category,
                              final Itinerary fullItinerary,
                              final List<ItineraryStep> steps,
                              final DateTime departure,
                              final DateTime arrival,
                              @Nullable final Duration routingInterval,
                              @Nullable final Disruption mainDisruption) {
            this.category = category;
            this.fullItinerary = fullItinerary;
            this.steps = steps;
            this.departure = departure;
            this.arrival = arrival;
            this.mainDisruption = mainDisruption;
            this.routingInterval = routingInterval;
        }

        public Duration getRoutingDuration() {
            return new Duration(departure, arrival);
        }

        public
        @Override
        int getType() {
            return TYPE_ITINERARY;
        }
    }

    public static class D2DRoutingTitle extends D2DRoutingMean {
        /**
         * Public and mutable; it is set after construction.
         */
        public String label;

        public
        @Override
        int getType() {
            return TYPE_TITLE;
        }
    }

    public static class D2DRoutingSims extends D2DRoutingMean {
        public Collection<SimLink> sims;

        public
        @Override
        int getType() {
            return TYPE_SIMS;
        }
    }

    public static class D2DRoutingEmpty extends D2DRoutingMean {
        public
        @Override
        int getType() {
            return TYPE_EMPTY_ITINERARY;
        }
    }

    public interface Listener {
        void onSelectD2dFullItinerary(final View originator, final Itinerary fullItinerary);
        void onSaveFullItinerary(final Itinerary fullItinerary);
        void onShowSimWeb(final String url);
    }
}
