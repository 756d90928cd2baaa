package com.quavinia.fusion.feature.station.ui.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header row that asks for the redirect to the station app. Clicks are ignored until a listener is
 * set.
 */
public class StationInfoHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Listener listener;

    public StationInfoHeaderHolder(final View inflate) {
        super(inflate);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (listener != null) {
            listener.onPressHeaderMaGareSncfApp();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onPressHeaderMaGareSncfApp();
    }
}
