package com.quavinia.fusion.feature.itinerary.ui.search;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.importorder.loader.ImportOrderLoader;

import org.joda.time.DateTime;

/**
 * Runs ImportOrderLoader with one of three argument sets (reference and name, reference with train
 * number and date, or QR code data), reports the result to the host and then closes.
 */
public class AddTicketDialog extends AbstractLoaderDialogFragment<ItineraryCard> {

    public static final String ARG_PNR = "PNR";
    public static final String ARG_USER_NAME = "USER_NAME";
    public static final String ARG_TRAIN_NUMBER = "TRAIN_NUMBER";
    public static final String ARG_TRAIN_DATE = "TRAIN_DATE";
    public static final String ARG_QRCODE_DATA = "ARG_QRCODE_DATA";

    /**
     * Each factory sets only its own keys. Keys it does not set read back as null in
     * loadArguments.
     */
    public static AddTicketDialog newInstance(final String pnrRef, final String userName) {
        AddTicketDialog f = new AddTicketDialog();

        Bundle args = new Bundle();
        args.putString(ARG_PNR, pnrRef);
        args.putString(ARG_USER_NAME, userName);
        f.setArguments(args);

        return f;
    }

    public static AddTicketDialog newInstance(final String pnrRef, final String trainNumber, final DateTime date) {
        AddTicketDialog f = new AddTicketDialog();

        Bundle args = new Bundle();
        args.putString(ARG_PNR, pnrRef);
        args.putString(ARG_TRAIN_NUMBER, trainNumber);
        args.putSerializable(ARG_TRAIN_DATE, date);
        f.setArguments(args);

        return f;
    }

    public static AddTicketDialog newInstance(final String qrCodeData) {
        AddTicketDialog f = new AddTicketDialog();

        Bundle args = new Bundle();
        args.putString(ARG_QRCODE_DATA, qrCodeData);
        f.setArguments(args);

        return f;
    }

    private String pnr;
    private String userName;
    private String trainNumber;
    private DateTime trainDate;
    private String qrCodeData;

    private Callbacks callbacks;

    @Override
    protected void loadArguments(Bundle args) {
        // All five fields are read whatever factory was used. The ones the factory did not set
        // stay null and are passed to the loader as null.
        pnr = args.getString(ARG_PNR);
        userName = args.getString(ARG_USER_NAME);
        trainNumber = args.getString(ARG_TRAIN_NUMBER);
        trainDate = (DateTime) args.getSerializable(ARG_TRAIN_DATE);
        qrCodeData = args.getString(ARG_QRCODE_DATA);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement Callbacks, or this cast throws ClassCastException.
        callbacks = (Callbacks) context;
    }

    @NonNull
    @Override
    public Loader<LoaderResult<ItineraryCard>> onCreateLoader(final int id, final Bundle args) {
        return new ImportOrderLoader(getContext(), pnr, userName, trainNumber, trainDate, qrCodeData);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<ItineraryCard>> loader, final LoaderResult<ItineraryCard> result) {
        if (result.isSuccess()) {
            ItineraryCard itineraryCard = result.getResult();
            // The host is notified before the trip is tracked.
            callbacks.onTicketsImported(itineraryCard);

            // Track tickets in batch
            BatchUtils.trackAddedTripForJavaAsync(itineraryCard);
        } else {
            callbacks.onTicketImportFailure(result.getError());
        }

        // The dialog closes after both success and failure, once the host has been told.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<ItineraryCard>> loader) {
    }

    public interface Callbacks {

        void onTicketImportFailure(final String errorMessage);

        void onTicketsImported(ItineraryCard itineraryCard);
    }
}
