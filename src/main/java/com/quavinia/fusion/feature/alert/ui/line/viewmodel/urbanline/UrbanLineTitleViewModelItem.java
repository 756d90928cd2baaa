package com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline;

import androidx.annotation.StringRes;

public class UrbanLineTitleViewModelItem extends AbstractUrbanLineViewModelItem {
	/**
	 * Holds a string resource id, not the resolved text.
	 */
	@StringRes public final int title;

	public UrbanLineTitleViewModelItem(@StringRes final int title) {
		super(TYPE_ITEM_TITLE);
		this.title = title;
	}
}
