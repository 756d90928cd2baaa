package com.quavinia.fusion.feature.station.ui.trainboard.iv.line;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransportationInfo;

import java.util.ArrayList;

/**
 * Lists the lines and forwards a tapped row to the listener. The adapter itself is the listener of
 * every holder it creates.
 */
public class ReportTrainBoardChooseLineAdapter extends RecyclerView.Adapter<ReportTrainBoardChooseLineHolder>
        implements ReportTrainBoardChooseLineHolder.Listener {

    public interface Listener {
        void onLineSelected(TransportationInfo transportationInfo);
    }

    private LayoutInflater inflater;
    private final Listener listener;
    private ArrayList<TransportationInfo> items;

    ReportTrainBoardChooseLineAdapter(Context context, Listener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onLineSelected(TransportationInfo transportationInfo) {
        listener.onLineSelected(transportationInfo);
    }

    /**
     * lines must be non-null. Its items are copied into this adapter's own list, so later changes
     * to the caller's list are not shown. Every row is rebound.
     */
    public void setData(ArrayList<TransportationInfo> lines) {
        items.clear();
        items.addAll(lines);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTrainBoardChooseLineHolder reportTrainBoardChooseLineHolder, int position) {
        TransportationInfo line = items.get(position);
        reportTrainBoardChooseLineHolder.setData(line);
    }

    @NonNull
    @Override
    public ReportTrainBoardChooseLineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ReportTrainBoardChooseLineHolder(inflater.inflate(R.layout.view_problem_iv_item_line, parent, false), this);
    }
}
