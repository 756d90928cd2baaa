package com.quavinia.fusion.feature.widget.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Stores each widget's width and height under keys built from the widget name and id. For name
 * "stop" and id 12, the keys are "stop_12_height" and "stop_12_width".
 */
public class WidgetSharedPreferences {
	@NonNull
	private final SharedPreferences preferences;

	public WidgetSharedPreferences(@NonNull final Context context) {
		this.preferences = context.getSharedPreferences("WIDGET_SHARED_PREFERENCES", Context.MODE_PRIVATE);
	}

	@NonNull
	private String buildHeightKey(@NonNull String widgetName, int widgetId) {
		return widgetName + "_" + widgetId + "_height";
	}

	@NonNull
	private String buildWidthKey(@NonNull String widgetName, int widgetId) {
		return widgetName + "_" + widgetId + "_width";
	}

	public int getWidgetHeight(@NonNull String widgetName, int widgetId) {
		// Returns 0 when no height has been stored for this widget.
		return this.preferences.getInt(this.buildHeightKey(widgetName, widgetId), 0);
	}

	public int getWidgetWidth(@NonNull String widgetName, int widgetId) {
		// Returns 0 when no width has been stored for this widget.
		return this.preferences.getInt(this.buildWidthKey(widgetName, widgetId), 0);
	}

	public void setWidgetHeight(@NonNull String widgetName, int widgetId, int height) {
		// apply() writes to disk asynchronously; later reads through the same preferences still
		// see the new value.
		this.preferences.edit().putInt(this.buildHeightKey(widgetName, widgetId), height).apply();
	}

	public void setWidgetWidth(@NonNull String widgetName, int widgetId, int width) {
		this.preferences.edit().putInt(this.buildWidthKey(widgetName, widgetId), width).apply();
	}
}
