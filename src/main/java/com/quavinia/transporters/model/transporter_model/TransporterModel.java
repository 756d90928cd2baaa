package com.quavinia.transporters.model.transporter_model;

import androidx.annotation.Nullable;

/**
 * Groups the identifier, name and type parts of one transporter. Any part may be null, so callers
 * must check each one before use.
 */
public class TransporterModel {

    @Nullable
    private TransporterIdentifierModel identifierModel;
    @Nullable
    private TransporterNameModel nameModel;
    @Nullable
    private TransporterTypeModel typeModel;

    @Nullable
    public TransporterIdentifierModel getIdentifierModel() {
        return identifierModel;
    }

    @Nullable
    public TransporterNameModel getNameModel() {
        return nameModel;
    }

    @Nullable
    public TransporterTypeModel getTypeModel() {
        return typeModel;
    }

    public void setIdentifierModel(@Nullable TransporterIdentifierModel identifierModel) {
        this.identifierModel = identifierModel;
    }

    public void setNameModel(@Nullable  TransporterNameModel nameModel) {
        this.nameModel = nameModel;
    }

    public void setTypeModel(@Nullable TransporterTypeModel typeModel) {
        this.typeModel = typeModel;
    }
}
