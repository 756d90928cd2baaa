package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Items come from TransilienCalendarLine.values(), so spinner order follows declaration order and
 * NONE is at position 0.
 */
public class TrafficInfoCalendarSpinnerAdapter extends ArrayAdapter<TransilienCalendarLine> {

	public TrafficInfoCalendarSpinnerAdapter(Context context, int resource) {
		super(context, resource, TransilienCalendarLine.values());
	}
	@Override
	public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
		View dropDownView = super.getDropDownView(position, convertView, parent);
		TextView textView = dropDownView.findViewById(android.R.id.text1);
		TransilienCalendarLine line = getItem(position);
		if (line != null) {
			// The label and icon replace ArrayAdapter's default toString() text, which would show
			// the enum constant name. An icon id of 0 shows no icon.
			textView.setCompoundDrawablesWithIntrinsicBounds(line.iconResId, 0, 0, 0);
			textView.setText(line.labelResId);
		}
		return dropDownView;
	}

	@Override
	public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		TransilienCalendarLine line = getItem(position);
		if (line != null) {
			TextView textView = view.findViewById(android.R.id.text1);
			textView.setCompoundDrawablesWithIntrinsicBounds(line.iconResId, 0, 0, 0);
			textView.setText(line.labelResId);
		}
		return view;
	}

}
