package com.quavinia.fusion.feature.trafficinfo.ui.idfsetup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.train.bo.UrbanLineType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the IDF line types in their current order and lets the user drag rows to reorder them.
 */
public class TrafficInfoIDFSetupAdapter extends RecyclerView.Adapter<TrafficInfoIDFSetupAdapter.LineStatusSetupViewHolder> {

	private final LayoutInflater inflater;
	private final ItemTouchHelper touchHelper;
	private List<UrbanLineType> lineTypes = new ArrayList<>();
	private Context appContext;

	public static class LineStatusSetupViewHolder extends RecyclerView.ViewHolder {
		private final TextView label;

		public LineStatusSetupViewHolder(View itemView) {
			super(itemView);
			label = itemView.findViewById(R.id.Item);
		}

		public void setText(String text) {
			label.setText(text);
		}
	}

	public TrafficInfoIDFSetupAdapter(Context context, ItemTouchHelper touchHelper) {
		this.inflater = LayoutInflater.from(context);
		this.touchHelper = touchHelper;
		setHasStableIds(true);
	}

	/**
	 * Starts a drag as soon as a finger goes down on the row, with no long press needed. Returning
	 * false leaves the event to the view's own handling.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private boolean onItemTouch(LineStatusSetupViewHolder holder, View itemView, MotionEvent event) {
		int action = MotionEventCompat.getActionMasked(event);
		if (action == MotionEvent.ACTION_DOWN) {
			this.touchHelper.startDrag(holder);
		}
		return false;

	}

	/**
	 * Fetches the application context on first use and caches it; labels are read from it, not
	 * from the inflater's context.
	 */
	private Context getContext() {
		if (appContext == null) {
			appContext = MainApplication.getInstance().getApplicationContext();
		}
		return appContext;
	}

	@Override
	public int getItemCount() {
		return lineTypes.size();
	}

	/**
	 * Ids come from each line type's hash code, so a type keeps the same id across setData calls
	 * and row animations can follow it.
	 */
	@Override
	public long getItemId(int position) {
		return lineTypes.get(position).hashCode();
	}

	/**
	 * Clears and refills the adapter's own list, so later changes to the caller's list show only
	 * after setData is called again.
	 */
	public void setData(List<UrbanLineType> mConfigs) {
		lineTypes.clear();
		lineTypes.addAll(mConfigs);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull LineStatusSetupViewHolder holder, int position) {
		UrbanLineType type = lineTypes.get(position);
		holder.setText(getContext().getString(type.transporterLabel));

	}

	@SuppressLint("ClickableViewAccessibility")
	@NonNull
	@Override
	public LineStatusSetupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View layout = this.inflater.inflate(R.layout.view_line_status_setup, parent, false);
		LineStatusSetupViewHolder lineStatusSetupViewHolder = new LineStatusSetupViewHolder(layout);
		// The listener captures this holder, so the drag always starts on the row that was
		// touched.
		layout.setOnTouchListener((View itemView, MotionEvent event) -> onItemTouch(lineStatusSetupViewHolder, itemView, event));
		return lineStatusSetupViewHolder;
	}
}
