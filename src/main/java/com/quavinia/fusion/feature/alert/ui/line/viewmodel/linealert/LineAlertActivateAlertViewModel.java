package com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert;

/**
 * Activation switch row. isAlertEnabled is not final, so it can change after the row is built.
 */
public class LineAlertActivateAlertViewModel extends AbstractLineAlertViewModel {
	public boolean isAlertEnabled;

	public LineAlertActivateAlertViewModel(final boolean isAlertEnabled) {
		super(TYPE_ACTIVATE_ALERT);

		this.isAlertEnabled = isAlertEnabled;
	}
}
