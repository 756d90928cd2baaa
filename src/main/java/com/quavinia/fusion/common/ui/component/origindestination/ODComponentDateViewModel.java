package com.quavinia.fusion.common.ui.component.origindestination;

/**
 * Mutable holder for one displayed date; color is stored as given.
 */
public class ODComponentDateViewModel {
    public String text;
    public boolean strike;
    public int color;

    public ODComponentDateViewModel(String text, boolean strike, int color) {
        this.text = text;
        this.strike = strike;
        this.color = color;
    }
}
