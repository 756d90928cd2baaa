package com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.DayOfWeek;

import java.util.List;

import javax.annotation.Nullable;

public class LineAlertSelectDaysViewModel extends AbstractLineAlertViewModel {
	@NonNull
	public List<DayOfWeek> days;
	@Nullable public String error;

	/**
	 * The list is kept as given, not copied. Changes the caller makes to it later show up in days.
	 */
	public LineAlertSelectDaysViewModel(@NonNull final List<DayOfWeek> selectedDays) {
		super(TYPE_SELECT_DAYS);

		this.days = selectedDays;
	}

	public void setError(@Nullable final String error) {
		this.error = error;
	}
}
