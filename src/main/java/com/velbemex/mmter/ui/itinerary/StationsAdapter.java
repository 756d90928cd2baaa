package com.velbemex.mmter.ui.itinerary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.ui.common.widget.StationView;
import com.velbemex.mmter.ui.common.widget.StationsHeaderView;

import java.util.Collections;
import java.util.List;

/**
 * Shows one header row followed by the stations, except for EMPTY, which has no header. Adapter
 * positions are shifted from mStations indexes by getOffset.
 */
public class StationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    enum ViewType {
        TYPE_ITEM,
        TYPE_HEADER
    }

    enum ResultType {
        RECENT_SEARCH,
        MATCHED_STATIONS,
        EMPTY
    }

    private final Context mContext;
    private List<Station> mStations;
    private Listener mListener;
    private String mConstraint;
    private ResultType mResultType;

    public StationsAdapter(Context context) {
        mContext = context;
        mStations = Collections.emptyList();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Passes an empty constraint to StationView.setup for every row.
     */
    public void setData(ResultType resultType, List<Station> stations) {
        setData(resultType, stations, "");
    }

    public void setData(ResultType resultType, List<Station> stations, String constraint) {
        mStations = stations;
        mConstraint = constraint;
        mResultType = resultType;
        // The list is kept by reference and every row is redrawn. Changing the list later needs
        // another setData call.
        notifyDataSetChanged();
    }


    /**
     * Also returns 1 while mResultType is still null before the first setData, because only EMPTY
     * gives 0.
     */
    private int getOffset() {
        return (mResultType == ResultType.EMPTY)?0:1;
    }

    /**
     * Callers should check isEmpty first, because on an empty list get(0) throws.
     */
    public Station getFirstItem() {
        return getItem(getOffset());
    }

    /**
     * Example: with a header, adapter position 3 maps to mStations index 2.
     */
    public Station getItem(int position) {
        return mStations.get(position - getOffset());
    }

    @Override
    public int getItemCount() {
        return mStations.size() + getOffset();
    }

    public boolean isEmpty() {
        return mStations.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 ? ViewType.TYPE_HEADER : ViewType.TYPE_ITEM).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.TYPE_HEADER.ordinal()){
            StationsHeaderView view = new StationsHeaderView(parent.getContext());
            return new StationsHeaderViewHolder(view);
        }
        StationView view = new StationView(parent.getContext());
        return new StationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ViewType.TYPE_ITEM.ordinal()) {
            final Station station = getItem(position);
            StationView stationView = (StationView) holder.itemView;
            stationView.setup(station, mConstraint);
            // setListener must have been called before any row is clicked.
            stationView.setOnClickListener(view -> mListener.onSelect(station));
        } else {
            StationsHeaderView headerView = (StationsHeaderView) holder.itemView;
            // Any type other than MATCHED_STATIONS, null included, shows the previous-search
            // header text.
            String headerText = mResultType == ResultType.MATCHED_STATIONS? mContext.getString(R.string.ter_autocomplete_station_header) : mContext.getString(R.string.ter_autocomplete_previous_research_header);
            headerView.setup(headerText);
        }
    }

    public interface Listener {
        void onSelect(Station station);
    }

    static class StationViewHolder extends RecyclerView.ViewHolder {
        public StationViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class StationsHeaderViewHolder extends RecyclerView.ViewHolder {
       public StationsHeaderViewHolder(View itemView) {
           super(itemView);
       }

   }
}
