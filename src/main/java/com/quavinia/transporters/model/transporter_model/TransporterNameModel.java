package com.quavinia.transporters.model.transporter_model;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.quavinia.transporters.R;

/**
 * Display settings for a transporter name. Until set, it uses bus-style resource defaults for
 * colour and text size, with WRAP_CONTENT sizing.
 */
public class TransporterNameModel {
    @Nullable
    private String   name;
    @ColorRes
    private int backgroundColorRes = R.color.undefined_bus;
    /**
     * WRAP_CONTENT is a negative ViewGroup constant, so width and height hold either a pixel size
     * or that layout flag.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int leftMargin;
    private int horizontalPadding = 0;
    @ColorRes
    private int textColorRes = android.R.color.white;
    @DimenRes
    private int textSizeRes = R.dimen.bus_text_size;
    private String description;
    @DrawableRes
    private int    drawableRes;

    @Nullable
    public String getTransporterName() {
        return name;
    }

    @ColorRes
    public int getTransporterNameBackgroundColorRes() {
        return backgroundColorRes;
    }

    public String getTransporterNameDescription() {
        return description;
    }

    @DrawableRes
    public int getTransporterNameDrawableRes() {return drawableRes;}

    public int getTransporterNameHeight() {
        return height;
    }

    public int getTransporterNameHorizontalPadding() {
        return horizontalPadding;
    }

    public int getTransporterNameLeftMargin() {
        return leftMargin;
    }

    @ColorRes
    public int getTransporterNameTextColorRes() {
        return textColorRes;
    }

    @DimenRes
    public int getTransporterNameTextSizeRes() {
        return textSizeRes;
    }

    public int getTransporterNameWidth() {
        return width;
    }

    /**
     * A name counts as present when there is text or a drawable. Only null is checked, so an empty
     * string still counts.
     */
    public  boolean hasTransporterName() { return name != null || drawableRes != 0; }

    public void setTransporterName(@Nullable String name) {
        this.name = name;
    }

    public void setTransporterNameBackgroundColorRes(@ColorRes int backgroundColorRes) {
        // Zero is not a valid resource id, so it is ignored and the current colour is kept.
        if (backgroundColorRes != 0) {
            this.backgroundColorRes = backgroundColorRes;
        }
    }

    public void setTransporterNameDescription(String description) {
        this.description = description;
    }

    public void setTransporterNameDrawableRes(@DrawableRes int drawableRes) {
        // Zero is ignored, so a drawable cannot be cleared through this setter once it is set.
        if (drawableRes != 0) {
            this.drawableRes = drawableRes;
        }
    }

    public void setTransporterNameHeight(int height) {
        this.height = height;
    }

    public void setTransporterNameHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setTransporterNameLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setTransporterNameTextColorRes(@ColorRes int textColorRes) {
        if (textColorRes != 0) {
            this.textColorRes = textColorRes;
        }
    }

    /**
     * Unlike the colour and drawable setters, this one stores zero as given.
     */
    public void setTransporterNameTextSizeRes(@DimenRes int textSize) {
        this.textSizeRes = textSize;
    }

    public void setTransporterNameWidth(int width) {
        this.width = width;
    }
}
