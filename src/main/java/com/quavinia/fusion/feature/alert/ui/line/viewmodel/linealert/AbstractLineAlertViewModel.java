package com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert;

/**
 * Base type for the rows of the line alert editor. viewType holds one of the TYPE_ constants
 * below.
 */
public abstract class AbstractLineAlertViewModel {
	public static final int TYPE_ACTIVATE_ALERT = 0;
	public static final int TYPE_SELECT_DAYS = 1;
	public static final int TYPE_SELECT_LINES = 2;
	public static final int TYPE_ALERT = 3;

	public final int viewType;

	protected AbstractLineAlertViewModel(final int itemType) {
		viewType = itemType;
	}
}
