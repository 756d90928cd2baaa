package com.quavinia.transporters.model.transporter_model;

import android.graphics.drawable.Drawable;

/**
 * A type icon and its description. Both stay null until set, and neither setter checks its
 * argument.
 */
public class TransporterTypeModel {
    private Drawable            icon;
    private String              description;

    public String getTransporterTypeDescription() {
        return description;
    }

    public Drawable getTransporterTypeIcon() {
        return icon;
    }

    public void setTransporterTypeDescription(String description) {
        this.description = description;
    }

    public void setTransporterTypeIcon(Drawable drawable) {
        this.icon = drawable;
    }
}
