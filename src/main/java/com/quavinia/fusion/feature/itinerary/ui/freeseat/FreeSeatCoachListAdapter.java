package com.quavinia.fusion.feature.itinerary.ui.freeseat;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Coach;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.freeseat.bo.FreeSeatItem;
import com.quavinia.fusion.feature.freeseat.business.FreeSeatBusinessService;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a header row (view type 0) and coach rows (view type 1) built from FreeSeatItem. A tap on
 * a coach row reports the coach and its seat-count view to Listener.
 */
public class FreeSeatCoachListAdapter extends RecyclerView.Adapter<FreeSeatCoachListAdapter.FreeSeatViewHolder> {

    private final List<FreeSeatItem> items = new ArrayList<>();

    private final FreeSeatBusinessService businessService = new FreeSeatBusinessService();

    public interface Listener {
        void onCoachClicked(View originator, Coach coach);
    }

    private final Listener listener;

    private final LayoutInflater inflater;

    public FreeSeatCoachListAdapter(Context context, @NonNull Listener listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Fills only number and train type, the fields the header label is built from.
     */
    public static TransportationInfo mapToTransportationInfo(FreeSeatItem freeSeatItem) {
        TransportationInfo ti = new TransportationInfo();
        ti.number = freeSeatItem.getTrainNumber();
        ti.trainType = freeSeatItem.getTrainType();
        return ti;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getViewType must return 0 or 1, because onCreateViewHolder throws for any other value.
        return items.get(position).getViewType();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't alter the
     * rows. Every row is then refreshed.
     */
    public void setData(List<FreeSeatItem> freeSeatItems) {
        items.clear();
        items.addAll(freeSeatItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FreeSeatViewHolder holder, int position) {
        FreeSeatItem item = items.get(position);
        holder.setData(item);
    }

    @NonNull
    @Override
    public FreeSeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FreeSeatViewHolder viewHolder;

        switch (viewType) {
            case 0:
                View headerView = inflater.inflate(R.layout.view_free_seat_coach_header, parent, false);
                viewHolder = new FreeSeatCoachHeaderViewHolder(headerView);
                break;
            case 1:
                View itemView = inflater.inflate(R.layout.view_free_seat_coach_item, parent, false);
                viewHolder = new FreeSeatCoachItemViewHolder(itemView, listener);
                break;
            default:
                throw new UnsupportedOperationException("ViewType " + viewType + " not handled");
        }

        return viewHolder;
    }

    public abstract class FreeSeatViewHolder extends RecyclerView.ViewHolder {
        public FreeSeatViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(FreeSeatItem item);
    }

    public class FreeSeatCoachHeaderViewHolder extends FreeSeatViewHolder {
        private final TextView messageText;
        private final Context context;

        public FreeSeatCoachHeaderViewHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.header_message);
            context = itemView.getContext();
        }

        @Override
        public void setData(@NonNull FreeSeatItem item) {
            // The count is formatted first so the same text can be located and bolded inside the
            // full header.
            String freeSeatCount = context.getString(R.string.Free_Seat_Number, Integer.toString(item.getFreeSeatCount()));
            String trainLabel = TransportationViewAdapter.getFullLabel(context, FreeSeatCoachListAdapter.mapToTransportationInfo(item), true);
            String boldPart = context.getString(R.string.Free_Seat_Coach_List_Header, freeSeatCount, trainLabel);
            SpannableString messageSpannable = SpannableUtils.makeBoldSpannable(boldPart, freeSeatCount);
            messageText.setText(messageSpannable);
        }
    }

    public class FreeSeatCoachItemViewHolder extends FreeSeatViewHolder implements View.OnClickListener {
        private final FreeSeatBusinessService businessService = new FreeSeatBusinessService();
        private final Listener listener;
        private final Context context;

        private Coach coach;
        private final TextView classText;
        private final TextView seatCountText;

        public FreeSeatCoachItemViewHolder(View itemView, @NonNull Listener listener) {
            super(itemView);

            this.listener = listener;
            context = itemView.getContext();
            classText = itemView.findViewById(R.id.free_seat_coach_and_class);
            seatCountText = itemView.findViewById(R.id.free_seat_count);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The seat-count view is passed as the originator because it is the shared element of
            // the transition.
            listener.onCoachClicked(seatCountText, coach);
        }

        @Override
        public void setData(FreeSeatItem item) {
            coach = item.getCoach();

            String coachAndNumberStr = this.context.getString(R.string.Common_Coach_Number, coach.number);
            // Uses the outer adapter's businessService, not this holder's own field.
            String classStr = FreeSeatCoachListAdapter.this.businessService.getServicesClasseStringFromCoach(this.context, this.coach);

            String boldString = coachAndNumberStr + " - " + classStr;
            classText.setText(SpannableUtils.makeTwoTextAppearanceSpannable(this.context,
                    R.style.TextAppearance_Grey_Bold,
                    R.style.TextAppearance_LightGrey_Small,
                    false,
                    boldString,
                    classStr));

            // The coach number makes each row's transition name unique. addSharedElement maps it
            // to the fixed name expected by the details screen.
            ViewCompat.setTransitionName(seatCountText, "nb_free_seats_transition_" + coach.number);

            // Non-bookable coaches show a generic free-seating label instead of a count.
            if (!coach.bookableCoach) {
                seatCountText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ds_blue, null));
                seatCountText.setText(R.string.Common_Free_Seat);
                itemView.setEnabled(true);
            } else {

                int nbFreeSeats = businessService.getFreeSeatCount(coach);
                if (nbFreeSeats == 0) {
                    seatCountText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ds_light_grey, null));
                    seatCountText.setText(R.string.Free_Seat_Count_None);
                } else {
                    seatCountText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ds_blue, null));
                    // nbFreeSeats is passed twice: once to pick the plural form and once as the
                    // format argument. For example, 3 selects the plural form and prints 3.
                    seatCountText.setText(context.getResources().getQuantityString(R.plurals.Free_Seat_Count, nbFreeSeats, nbFreeSeats));
                }
                // Coaches with no free seat cannot be tapped.
                itemView.setEnabled(nbFreeSeats > 0);
            }
        }
    }
}
