package com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline;

/**
 * Base type for urban line list entries. viewType is TYPE_ITEM_TITLE or TYPE_ITEM_LINE.
 */
public abstract class AbstractUrbanLineViewModelItem {
	public static final int TYPE_ITEM_TITLE = 0;
	public static final int TYPE_ITEM_LINE = 1;

	public final int viewType;

	protected AbstractUrbanLineViewModelItem(final int itemType) {
		viewType = itemType;
	}
}
