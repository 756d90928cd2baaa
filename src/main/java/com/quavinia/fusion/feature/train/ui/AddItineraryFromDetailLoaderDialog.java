package com.quavinia.fusion.feature.train.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.content.Loader;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.train.loader.AddItineraryFromTrainDetailLoader;

import org.joda.time.DateTime;

/**
 * Dialog shown while a loader builds a UserItinerary from train details. The host activity gets
 * the outcome through AddItineraryFromDetailCallback.
 */
public class AddItineraryFromDetailLoaderDialog extends AbstractLoaderDialogFragment<UserItinerary> {


    public static final String ARG_ORIGIN = "origin";
    public static final String ARG_DESTINATION = "destination";
    public static final String ARG_TRAIN_NUMBER = "train-number";
    public static final String ARG_DEPARTURE_DATE = "departure-date";
    
    private AddItineraryFromDetailCallback callback;
    private Location origin;
    private Location destination;
    private String trainNumber;
    private DateTime departureDate;

    public static AddItineraryFromDetailLoaderDialog newInstance(final Location origin, final Location destination, final String trainNumber,
                                                                 final DateTime departureDate) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_ORIGIN, origin);
        arguments.putParcelable(ARG_DESTINATION, destination);
        arguments.putString(ARG_TRAIN_NUMBER, trainNumber);
        arguments.putSerializable(ARG_DEPARTURE_DATE, departureDate);

        AddItineraryFromDetailLoaderDialog result = new AddItineraryFromDetailLoaderDialog();
        result.setArguments(arguments);
        return result;
    }

    /**
     * Runs on the disk I/O executor, so it uses postValue. If the itinerary already has a card,
     * its id goes to itineraryCardId. Otherwise the itinerary is added to the cards, and the id
     * read back afterwards goes to newItineraryCardId.
     */
    private static void addItineraryToCards(final LoaderResult<UserItinerary> loaderResult,
                                     final MutableLiveData<Long> itineraryCardId,
                                     final MutableLiveData<Long> newItineraryCardId){

        ItineraryBusinessService service = new ItineraryBusinessService();
        Long existingCardId = service.getItineraryCardId(loaderResult.getResult());
        if (existingCardId != null) {
            itineraryCardId.postValue(existingCardId);
        } else {
            service.addServerItineraryToCards(loaderResult.getResult());
            // Posts null if the card still cannot be found after adding; the observer reports that
            // as a failure.
            newItineraryCardId.postValue(service.getItineraryCardId(loaderResult.getResult()));
        }
    }

    /**
     * Existing card: only a non-null id leads to success and dismissal.
     */
    private void onAddItinerarySucceeded(final LoaderResult<UserItinerary> loaderResult,
                                         Long itineraryId){
        if (itineraryId != null) {
            callback.onAddItinerarySuccess(loaderResult.getResult(), itineraryId);
            dismissAllowingStateLoss();
        }
    }

    /**
     * New card: a null id means adding failed, so the generic technical error is reported. The
     * dialog is dismissed in both cases.
     */
    private void onAddItineraryResult(final LoaderResult<UserItinerary> loaderResult, Long itineraryId) {
        if (itineraryId != null) {
            callback.onAddItinerarySuccess(loaderResult.getResult(), itineraryId);
        } else {
            callback.onAddItineraryFailure(getContext().getString(R.string.Common_Error_Generic_Tech));
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected void loadArguments(final Bundle arguments) {
        origin = arguments.getParcelable(ARG_ORIGIN);
        destination = arguments.getParcelable(ARG_DESTINATION);
        trainNumber = arguments.getString(ARG_TRAIN_NUMBER);
        departureDate = (DateTime) arguments.getSerializable(ARG_DEPARTURE_DATE);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement AddItineraryFromDetailCallback, or this cast throws
        // ClassCastException.
        callback = (AddItineraryFromDetailCallback) context;
    }

    @Override
    public @NonNull Loader<LoaderResult<UserItinerary>> onCreateLoader(final int id, final Bundle args) {
        return new AddItineraryFromTrainDetailLoader(getContext(), origin, destination, trainNumber, departureDate);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onLoadFinished does not call a detached activity.
        callback = null;
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<UserItinerary>> loader, final LoaderResult<UserItinerary> loaderResult) {
        // With no callback attached, the result is dropped and the dialog just closes.
        if (callback != null) {
            if (loaderResult.isSuccess()) {
                final MutableLiveData<Long> itineraryId = new MutableLiveData<>();
                final MutableLiveData<Long> newItineraryId = new MutableLiveData<>();
                // The card lookup touches storage, so it runs off the main thread. Both LiveData
                // are observed with this fragment as owner, so results come back on the main
                // thread and only while the fragment is alive.
                AppExecutors.runOnDiskIO(()-> addItineraryToCards(loaderResult, itineraryId,newItineraryId));
                itineraryId.observe(this, id -> onAddItinerarySucceeded(loaderResult, id));
                newItineraryId.observe(this, id -> onAddItineraryResult(loaderResult, id));
            } else {
                callback.onAddItineraryFailure(loaderResult.getError());
                // Dismiss the dialog right away.
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<UserItinerary>> loader) {

    }

    public interface AddItineraryFromDetailCallback {
        void onAddItinerarySuccess(UserItinerary userItinerary, long itineraryId);
        void onAddItineraryFailure(String message);
    }
}
