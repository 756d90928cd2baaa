package com.quavinia.transporters.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.model.transporter_model.TransporterModel;
import com.quavinia.transporters.view.TransporterView;

/**
 * This business service provides all code to load data needed for TransporterView,
 * using a {@link Transporter} object.
 */
public class TransporterBusinessService {

    /**
     * These stay null until their getter is first called. Always go through the getters rather
     * than the fields.
     */
    private TransporterTypeBusinessService transporterTypeBusinessService;
    private TransporterNameBusinessService transporterNameBusinessService;
    private TransporterIdentifierBusinessService transporterIdentifierBusinessService;

    public TransporterBusinessService() {
        super();
    }

    @VisibleForTesting
    public TransporterIdentifierBusinessService getTransporterIdentifierBusinessService() {
        if (transporterIdentifierBusinessService == null) {
            transporterIdentifierBusinessService = new TransporterIdentifierBusinessService();
        }
        return transporterIdentifierBusinessService;
    }

    @VisibleForTesting
    public TransporterNameBusinessService getTransporterNameBusinessService() {
        if (transporterNameBusinessService == null) {
            transporterNameBusinessService = new TransporterNameBusinessService();
        }
        return transporterNameBusinessService;
    }

    @VisibleForTesting
    public TransporterTypeBusinessService getTransporterTypeBusinessService() {
        if (transporterTypeBusinessService == null) {
            transporterTypeBusinessService = new TransporterTypeBusinessService();
        }
        return transporterTypeBusinessService;
    }

    /**
     * Only the parts enabled by displayMode are set; the others stay unset on the returned model.
     * withItinerary reaches the type service only. The identifier's itinerary flag comes from
     * displayMode.showTransilienSize.
     */
    @NonNull
    public TransporterModel getTransporterViewModel(Context ctx,
                                                    @NonNull Transporter transporter,
                                                    @Nullable TransporterView.DisplayMode displayMode,
                                                    @NonNull TransporterView.DisplaySize displaySize,
                                                    boolean withItinerary) {

        // A null mode falls back to TYPE_AND_NAME, so callers may omit it.
        if (displayMode == null) {
            displayMode = TransporterView.DisplayMode.TYPE_AND_NAME;
        }

        TransporterModel transporterModel = new TransporterModel();

        if (displayMode.showTransporterType) {
            transporterModel.setTypeModel(getTransporterTypeBusinessService().getTransporterTypeModel(ctx, transporter, displaySize, withItinerary));
        }

        if (displayMode.showTransporterName) {
            transporterModel.setNameModel(getTransporterNameBusinessService().getTransporterNameModel(ctx, transporter, displaySize));
        }

        if (displayMode.showTransporterIdentifier) {
            transporterModel.setIdentifierModel(getTransporterIdentifierBusinessService().getTransporterIdentifierModel(ctx, transporter, displayMode.showTransilienSize));
        }

        return transporterModel;
    }
}
