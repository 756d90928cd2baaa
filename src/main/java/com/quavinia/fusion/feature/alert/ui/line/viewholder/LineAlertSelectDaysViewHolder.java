package com.quavinia.fusion.feature.alert.ui.line.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.DaysOfWeekView;
import com.quavinia.fusion.feature.alert.ui.line.LineAlertListener;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertSelectDaysViewModel;

import java.util.List;

/**
 * Row for choosing the days of the week an alert applies to.
 */
public class LineAlertSelectDaysViewHolder extends RecyclerView.ViewHolder {

    private LineAlertListener listener;
    private DaysOfWeekView daysOfWeekView;

    public LineAlertSelectDaysViewHolder(View itemView) {
        super(itemView);

        daysOfWeekView = itemView.findViewById(R.id.add_alert_days_choice);
        // Registered once in the constructor, so a change before the first bind would reach a null
        // listener.
        daysOfWeekView.setOnDaysOfWeekViewListener(this::onDaysChoiceChanged);
    }

    private void onDaysChoiceChanged(List selectedDays) {
        listener.onDaysSelected(selectedDays);
    }

    public void bind(LineAlertListener listener, LineAlertSelectDaysViewModel viewModel) {
        this.listener = listener;
        // The stored selection is applied to a recycled view on every bind.
        daysOfWeekView.updateSelection(viewModel.days);
        // A null error clears the view's current error state.
        if (viewModel.error != null) {
            daysOfWeekView.setError(viewModel.error);
        } else {
            daysOfWeekView.setError(null);
        }
    }
}
