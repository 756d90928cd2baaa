package com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline;

import com.quavinia.transporters.model.UrbanLine;

public class UrbanLineViewModelItem extends AbstractUrbanLineViewModelItem {
	public final UrbanLine urbanLine;
	/**
	 * The selection flag can change. The line itself is fixed once the item is built.
	 */
	public boolean isChecked;

	public UrbanLineViewModelItem(final UrbanLine urbanLine,
	                              final boolean isChecked) {
		super(TYPE_ITEM_LINE);
		this.urbanLine = urbanLine;
		this.isChecked = isChecked;
	}
}
