package com.quavinia.fusion.feature.station.ui.info;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.feature.agency.OpeningView;

/**
 * Row for opening hours. The value goes to OpeningView unchanged and is marked non-null there, so
 * callers should not pass null.
 */
public class StationInfoOpeningHolder extends RecyclerView.ViewHolder {

    private final OpeningView openingView;

    public StationInfoOpeningHolder(final View inflated) {
        super(inflated);
        this.openingView = itemView.findViewById(R.id.opening);
    }

    private void showOpening(@NonNull final Opening station) {
        openingView.displayOpening(station);
    }

    public void setOpening(Opening station) {
        showOpening(station);
    }
}
