package com.quavinia.fusion.feature.alert.ui.line.viewholder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.feature.alert.ui.line.LineAlertListener;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertActivateAlertViewModel;

/**
 * Row with the switch that turns line alerts on or off; each change is reported to the bound
 * LineAlertListener.
 */
public class LineAlertActivateAlertViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
    private final TextView label;
    private final SwitchCompat activateSwitch;
    private LineAlertListener listener;

    public LineAlertActivateAlertViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.alert_switch_label);
        activateSwitch = itemView.findViewById(R.id.activate_alert);
    }

    public void bind(LineAlertListener listener, LineAlertActivateAlertViewModel viewModel) {
        this.listener = listener;

        // A quantity of 1 selects the singular form of the Alerts_Active plural.
        this.label.setText(label.getContext().getResources().getQuantityString(R.plurals.Alerts_Active, 1));

        // The listener is attached before setChecked, so on a recycled holder setChecked reports
        // to the listener whenever the switch held the other state.
        activateSwitch.setOnCheckedChangeListener(this);
        activateSwitch.setChecked(viewModel.isAlertEnabled);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only switching off is tracked, as a pause.
        if (!isChecked) AnalyticsTracker.trackAction(Category.Alertes, Action.Pause, Label.None);
        listener.onLineAlertActivateChanged(isChecked);
    }
}
