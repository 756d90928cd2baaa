package com.quavinia.fusion.feature.alert.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;
import com.quavinia.fusion.feature.alert.ui.viewholder.AlertLineTrainViewHolder;

import java.util.List;

/**
 * Lists the round-trip line alert groups, one row per group, and every row shares the same click
 * listener.
 */
public class AlertsLinesAdapter extends RecyclerView.Adapter<AlertLineTrainViewHolder> {
    private List<RoundTripLineAlerts> groupsLineAlerts;
    private final LayoutInflater inflater;
    private final View.OnClickListener onClickListener;

    public AlertsLinesAdapter(Context context, View.OnClickListener onClickListener) {
        inflater = LayoutInflater.from(context);
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return groupsLineAlerts.size();
    }

    /**
     * Keeps the given list without copying and does not notify. setData must be called before the
     * adapter is first asked for its count.
     */
    public void setData(List<RoundTripLineAlerts> roundTripLineAlertsList) {
        this.groupsLineAlerts = roundTripLineAlertsList;
    }

    @Override
    public void onBindViewHolder(@NonNull AlertLineTrainViewHolder viewHolder, int position) {
        viewHolder.setData(groupsLineAlerts.get(position));
    }

    @Override
    @NonNull
    public AlertLineTrainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlertLineTrainViewHolder(inflater.inflate(R.layout.view_holder_line_alert_train, parent, false), onClickListener);
    }
}
