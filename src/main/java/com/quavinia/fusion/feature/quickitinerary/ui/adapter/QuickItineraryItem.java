package com.quavinia.fusion.feature.quickitinerary.ui.adapter;

import android.graphics.drawable.Drawable;

/**
 * Display data and click action for one shortcut. Unset fields stay null, or 0 for the color.
 */
public class QuickItineraryItem {
    private CharSequence contentDesc;
    private Runnable onClickListener;
    private Drawable icon;
    private String name;
    private int textColor;

    /**
     * Package-private, so only code in this package reads the description and click action.
     */
    CharSequence getContentDesc() {
        return contentDesc;
    }

    Runnable getOnClickListener() {
        return onClickListener;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setContentDesc(CharSequence contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnClickListener(Runnable onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
