package com.quavinia.fusion.feature.train.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.quavinia.android.common.ui.view.StationAndLinesView;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainStop;

import java.util.Collections;
import java.util.List;

/**
 * Spinner adapter over train stops for choosing an origin or a destination. isOrigin decides which
 * ends of the line graphic are drawn.
 */
public class ChooseODForSaveAdapter implements SpinnerAdapter {
    private final List<TrainStop> stops;
    private final LayoutInflater inflater;
    private final boolean isOrigin;

    public ChooseODForSaveAdapter(final Context context, final List<TrainStop> stops, boolean isOrigin) {
        // read-only view of the given stops
        this.stops = Collections.unmodifiableList(stops);
        this.isOrigin = isOrigin;
        this.inflater = LayoutInflater.from(context);
    }

    private void bindStopView(final TrainStop trainStop, final TextView stationLabelView, final StationAndLinesView lineView, final boolean isFirstInList, final boolean isLastInList) {
        stationLabelView.setText(trainStop.stationLabel);
        lineView.setTopLine(!isFirstInList);
        lineView.setBottomLine(!isLastInList);
    }

    /**
     * No change notifications are ever sent. When the stops change, a new adapter is set instead.
     */
    @Override
    public void registerDataSetObserver(final DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        return stops.size();
    }

    @Override
    public TrainStop getItem(final int position) {
        return stops.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id comes from the stop's hashCode, so equal stops share an id.
        return getItem(position).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Closed spinner: shows the expand icon, whatever the position. An origin draws only the
     * bottom line; a destination draws only the top line.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_spinner_dropdown_station, parent, false);
        }

        final StationAndLinesView lineView = (StationAndLinesView) convertView.findViewById(R.id.line);
        final TextView stationLabel = (TextView) convertView.findViewById(R.id.label);
        stationLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_navigation_expand, 0);

        final TrainStop trainStop = stops.get(position);

        bindStopView(trainStop, stationLabel, lineView, isOrigin, !isOrigin);

        return convertView;
    }

    @Override
    public int getItemViewType(final int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return stops.isEmpty();
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_spinner_dropdown_station, parent, false);
        }

        final StationAndLinesView lineView = (StationAndLinesView) convertView.findViewById(R.id.line);
        final TextView stationLabel = (TextView) convertView.findViewById(R.id.label);
        stationLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        final TrainStop trainStop = stops.get(position);

        bindStopView(trainStop, stationLabel, lineView, isOrigin && position == 0, !isOrigin && position == stops.size() - 1);

        return convertView;
    }

}
