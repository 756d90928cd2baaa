package com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert;

/**
 * Row with no state of its own. Only its view type sets it apart.
 */
public class LineAlertSelectLinesViewModel extends AbstractLineAlertViewModel {
	public LineAlertSelectLinesViewModel() {
		super(TYPE_SELECT_LINES);
	}
}
