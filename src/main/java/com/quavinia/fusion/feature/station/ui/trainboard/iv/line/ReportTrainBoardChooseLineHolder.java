package com.quavinia.fusion.feature.station.ui.trainboard.iv.line;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.feature.station.business.ReportTrainBoardBusinessService;

/**
 * One line row. The whole item view is the TextView, and a tap reports the bound line.
 */
public class ReportTrainBoardChooseLineHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public  interface Listener {
        void onLineSelected(TransportationInfo transportationInfo);
    }

    private final ReportTrainBoardBusinessService businessService;

    private TransportationInfo transportationInfo;

    private TextView lineView;
    private Listener listener;

    ReportTrainBoardChooseLineHolder(View itemView, Listener listener) {
        super(itemView);

        // The root of view_problem_iv_item_line must be a TextView, otherwise this cast throws.
        this.lineView = (TextView) itemView;
        this.lineView.setOnClickListener(this);
        this.listener = listener;
        this.businessService = new ReportTrainBoardBusinessService();
    }

    @Override
    public void onClick(View v) {
        // Reports the line from the most recent setData. Before the first bind this is null.
        if (listener != null) {
            listener.onLineSelected(transportationInfo);
        }
    }

    public void setData(TransportationInfo transportationInfo) {
        this.transportationInfo = transportationInfo;
        this.lineView.setText(businessService.getDisplayLineFromTransportationInfo(this.lineView.getContext(), transportationInfo));
        // The icon resource is drawn on the left of the text. Zero leaves the other sides empty.
        this.lineView.setCompoundDrawablesWithIntrinsicBounds(businessService.getIconFromTransportationInfo(transportationInfo), 0, 0, 0);
    }
}
