package com.quavinia.transporters.model.transporter_model;

import androidx.annotation.Nullable;
import androidx.annotation.Px;

/**
 * Display settings for a transporter identifier. Every field keeps its Java default (null text,
 * zero padding, not bolded) until a setter is called.
 */
public class TransporterIdentifierModel {
    @Nullable
    private String   transporterIdentifier;
    @Px
    private int      transporterIdentifierLeftPadding;
    private boolean  transporterIdentifierBolded;

    @Nullable
    public String getTransporterIdentifier() {
        return transporterIdentifier;
    }

    @Px
    public int getTransporterIdentifierLeftPadding() {
        return transporterIdentifierLeftPadding;
    }

    public boolean isTransporterIdentifierBolded() {
        return transporterIdentifierBolded;
    }

    public void setTransporterIdentifier(@Nullable String transporterIdentifier) {
        this.transporterIdentifier = transporterIdentifier;
    }

    public void setTransporterIdentifierBolded(boolean transporterIdentifierBolded) {
        this.transporterIdentifierBolded = transporterIdentifierBolded;
    }

    public void setTransporterIdentifierLeftPadding(@Px int transporterIdentifierLeftPadding) {
        this.transporterIdentifierLeftPadding = transporterIdentifierLeftPadding;
    }
}
