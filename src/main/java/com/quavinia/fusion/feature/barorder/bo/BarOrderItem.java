package com.quavinia.fusion.feature.barorder.bo;

import com.quavinia.fusion.common.util.BooleanUtils;

public class BarOrderItem {
    public boolean eligible;
    public String menuUrl;
    public String storeUrl;
    public String ordersUrl;
    /**
     * These flags are boxed, but BarOrderPrefs.setBarOrder unboxes them into putBoolean, so a null
     * here would throw there.
     */
    public Boolean seatDelivery;
    public Boolean barDelivery;
    public Boolean hasOrders;
    public String title;
    public String description;
    public String imageUrl;

    /**
     * Leaves the Boolean flags null; BarOrderPrefs.getBarOrder sets every field after using this
     * constructor.
     */
    public BarOrderItem() {
    }

    public BarOrderItem(final boolean eligible, final String menuUrl, final String storeUrl, final String ordersUrl, final Boolean seatDelivery, final Boolean barDelivery, final Boolean hasOrders, final String title, final String description, final String imageUrl) {
        this.eligible = eligible;
        this.menuUrl = menuUrl;
        this.storeUrl = storeUrl;
        this.ordersUrl = ordersUrl;
        this.seatDelivery = BooleanUtils.isTrue(seatDelivery);
        this.barDelivery = BooleanUtils.isTrue(barDelivery);
        this.hasOrders = BooleanUtils.isTrue(hasOrders);
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
