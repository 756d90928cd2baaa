package com.quavinia.fusion.feature.alert.ui.line.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.ui.line.LineAlertListener;

/**
 * Row whose button asks the listener to open line selection.
 */
public class LineAlertSelectLinesViewHolder extends RecyclerView.ViewHolder {
    private LineAlertListener listener;

    public LineAlertSelectLinesViewHolder(View itemView) {
        super(itemView);
        Button chooseLineButton = itemView.findViewById(R.id.add_alert_line_choice);
        // The click handler is set once and calls whichever listener the latest bind stored; it is
        // null before bind.
        chooseLineButton.setOnClickListener(this::onSelectLineClick);
    }

    private void onSelectLineClick(View view) {
        listener.onSelectLineClicked();
    }

    public void bind(LineAlertListener listener) {
        this.listener = listener;
    }
}
