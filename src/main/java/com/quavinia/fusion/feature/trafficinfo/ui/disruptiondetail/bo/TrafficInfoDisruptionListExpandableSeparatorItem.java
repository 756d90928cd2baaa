package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo;

/**
 * Separator row. A click on it collapses or expands the itemsToExpandOrCollapse rows directly
 * above it in the adapter.
 */
public class TrafficInfoDisruptionListExpandableSeparatorItem extends TrafficInfoDisruptionListItem
{
    public final int itemsToExpandOrCollapse;
    public boolean hideChevron;
    public boolean hideSeparator;

    /**
     * With this constructor the chevron and the separator are both shown.
     */
    public TrafficInfoDisruptionListExpandableSeparatorItem(int itemsToExpandOrCollapse) {
        this(itemsToExpandOrCollapse, false);
    }

    public TrafficInfoDisruptionListExpandableSeparatorItem(int itemsToExpandOrCollapse, boolean hideChevron) {
        this(itemsToExpandOrCollapse, hideChevron, false);
    }

    public TrafficInfoDisruptionListExpandableSeparatorItem(int itemsToExpandOrCollapse, boolean hideChevron, boolean hideSeparator) {
        this.itemsToExpandOrCollapse = itemsToExpandOrCollapse;
        this.hideChevron = hideChevron;
        this.hideSeparator = hideSeparator;
        this.viewType = TrafficInfoDisruptionListItem.EXPANDABLE_COLLAPSABLE_SEPARATOR;
    }
}
