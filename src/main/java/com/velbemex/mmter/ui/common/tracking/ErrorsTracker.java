package com.velbemex.mmter.ui.common.tracking;

import androidx.annotation.NonNull;

import com.velbemex.mmter.data.remote.model.enums.HttpErrors;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;
import com.velbemex.mmter.ui.passenger.PassengerViewMetaData;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Reports web-service failures to Google Analytics as actions. Each public method maps one failing
 * call to a fixed screen and action. The category comes from getCategory and the label carries the
 * error description. Tracking failures are logged and not rethrown, so a caller already handling
 * an error does not get a second one.
 */
@Singleton
public class ErrorsTracker {

    private static final String ERROR_WHILE_TRACKING_ACTION = "Error while tracking action";
    final GoogleAnalyticsTracker mGoogleAnalyticsTracker;
    final SessionManager mSessionManager;

    @Inject
    public ErrorsTracker(GoogleAnalyticsTracker googleAnalyticsTracker, SessionManager sessionManager) {
        this.mGoogleAnalyticsTracker = googleAnalyticsTracker;
        this.mSessionManager = sessionManager;
    }


    /**
     * Logs the action and the whole model at debug level before sending. The screen is passed to
     * the analytics tracker by its label string, not as the enum.
     */
    private void trackAction(GoogleAnalyticsTracker.ScreenName screenName, TrackModel model) {
        Timber.d("Tracking action:" + model.getAction());
        Timber.d("Tracking model:" + model);
        mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), model);
    }

    /**
     * Call when addOfferToOrder WB throws an exception
     *
     * @param errorCode error code and description
     */
    public void trackAddOfferToOrderWSError(ErrorCode errorCode) {
        // Everything, including the reads from errorCode, is inside the try. A null errorCode is
        // therefore only logged.
        try {
            // DYNAMIC is one shared static instance, and setLabel replaces its text on every call.
            // Set it immediately before the TrackModel is built.
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.OFFERS,
                    new TrackModel(GoogleAnalyticsTracker.Action.ADD_OFFER_TO_ORDER,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Only two outcomes: a timeout ErrorCode gives TIMEOUT_ERROR and every other code gives
     * TECHNICAL_ERROR. This is not guarded, so a null errorCode throws here.
     */
    @NonNull
    public GoogleAnalyticsTracker.Category getCategory(ErrorCode errorCode) {
        return errorCode.isTimeoutError() ? GoogleAnalyticsTracker.Category.TIMEOUT_ERROR : GoogleAnalyticsTracker.Category.TECHNICAL_ERROR;
    }

    /**
     * Call when the cancelOrder Webservice fails
     *
     * @param errorCode error code and description
     */
    public void trackCancelOrderError(ErrorCode errorCode) {
        // Goes through the finalization helper, so the error is tracked on the PAYMENT screen.
        // errorCode is read here, before the helper's try, so a null errorCode throws instead of
        // being logged.
        trackFinalizedOrderWsError(errorCode.getDescription(),
                getCategory(errorCode),
                GoogleAnalyticsTracker.Action.CANCEL_ORDER_RESULT,
                GoogleAnalyticsTracker.Label.DYNAMIC);
    }

    /**
     * Call when the deleteTravelWS fail
     *
     * @param errorCode error code and description
     */
    public void trackDeleteTravelWSError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.BASKET,
                    new TrackModel(GoogleAnalyticsTracker.Action.DELETE_TRAVEL,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when getCatalogDestination WB throws an exception
     *
     * @param errorCode error code and description
     */
    public void trackFetchCatalogDestinationsWsError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.CATALOG_PRODUCT_SEARCH,
                    new TrackModel(GoogleAnalyticsTracker.Action.GET_CATALOG_DESTINATION,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when fetchCatalogOffers WB throws an exception
     *
     * @param errorCode error code and description
     */

    public void trackFetchCatalogOffersWsError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.OFFERS,
                    new TrackModel(GoogleAnalyticsTracker.Action.SHOW_CATALOG_OFFERS,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when getCatalogPage WB throws an exception
     *  @param errorCode error code and description
     *
     */
    public void trackFetchCatalogPageWsError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.CATALOG_HOME,
                    new TrackModel(GoogleAnalyticsTracker.Action.GET_CATALOG_REGION,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when getCatalogRegions WB throws an exception
     *
     * @param errorCode error code and description
     */
    public void trackFetchCatalogRegionsWsError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.CATALOG_REGION_LIST,
                    new TrackModel(GoogleAnalyticsTracker.Action.GET_CATALOG_REGIONS,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when getCatalogWishes WB throws an exception
     *
     * @param errorCode error code and description
     */
    public void trackFetchCatalogWishesWsError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.CATALOG_PRODUCT_SEARCH,
                    new TrackModel(GoogleAnalyticsTracker.Action.GET_CATALOG_WISHES,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when the offers could not be fetched from the WB
     *
     * @param errorCode error code and description
     */

    public void trackFetchOffersWSError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.OFFERS,
                    new TrackModel(GoogleAnalyticsTracker.Action.SHOW_OFFERS,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when fetchOrder Webservice throws an exception
     *
     * @param errorCode error code and description
     */
    public void trackFetchOrderWSError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.BASKET,
                    new TrackModel(GoogleAnalyticsTracker.Action.GET_BASKET_ORDER,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when fetching the payment means fails; an empty payment means list is not tracked
     *
     * @param errorCode error code and description
     */
    public void trackFetchPaymentMeansWsError(ErrorCode errorCode) {
        try {
            // Uses equals on the constant, so a null code from getErrorCode counts as not empty
            // and is still tracked.
            if (!HttpErrors.PAYMENT_MEANS_EMPTY.equals(errorCode.getErrorCode())) {
                GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
                label.setLabel(errorCode.getDescription());
                trackAction(GoogleAnalyticsTracker.ScreenName.PAYMENT_MEANS,
                        new TrackModel(GoogleAnalyticsTracker.Action.SHOW_PAYMENT_MEANS,
                                getCategory(errorCode),
                                label));
            }
        } catch (Exception e) {
            // The exception is concatenated into the message, so only its toString is logged and
            // there is no stack trace.
            Timber.e("Error while tracking fetchPaymentMeansWsError\n" + e);
        }
    }

    public void trackFetchRegionsWsError(ErrorCode errorCode, boolean isReturn, PassengerViewMetaData passengerViewMetaData) {
        try {
            // The screen is not fixed. PassengerFragmentTracker picks it from the return flag and
            // the passenger metadata, so the same error can land on different screens. A failure
            // of that lookup is caught below.
            GoogleAnalyticsTracker.ScreenName screenName = PassengerFragmentTracker.getScreenName(isReturn, passengerViewMetaData);
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(screenName,
                    new TrackModel(GoogleAnalyticsTracker.Action.FETCH_REGIONS,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e("Error while tracking onDeletePaymentMeansWsError\n" + e);
        }
    }

    /**
     * Tracks the error description of the finalization steps (getOrder / getPayment / cancelOrder / materializeOrder)
     *
     * @param errorDescription error label
     * @param category         error category : technique or timeout
     * @param action           The action dynamic regarding the Finalization step
     * @param label            The label dynamic regarding the finalization step
     */
    public void trackFinalizedOrderWsError(String errorDescription, GoogleAnalyticsTracker.Category category, GoogleAnalyticsTracker.Action action, GoogleAnalyticsTracker.Label label) {
        // The screen is always PAYMENT, whatever the action. The caller's label object gets
        // errorDescription written into it, so passing DYNAMIC overwrites the shared text.
        try {
            label.setLabel(errorDescription);
            trackAction(GoogleAnalyticsTracker.ScreenName.PAYMENT,
                    new TrackModel(action,
                            category,
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when the getOrder Webservice fails
     *
     * @param errorCode error code and description
     */

    public void trackGetOrderWSError(ErrorCode errorCode) {
        // Same path as trackCancelOrderError, differing only in the GET_ORDER_RESULT action, so a
        // null errorCode also throws here.
        trackFinalizedOrderWsError(errorCode.getDescription(),
                getCategory(errorCode),
                GoogleAnalyticsTracker.Action.GET_ORDER_RESULT,
                GoogleAnalyticsTracker.Label.DYNAMIC);
    }

    /**
     * Call when the getPayment Webservice fails
     *
     * @param errorCode error code and description
     */
    public void trackGetPaymentWSError(ErrorCode errorCode) {
        trackFinalizedOrderWsError(errorCode.getDescription(),
                getCategory(errorCode),
                GoogleAnalyticsTracker.Action.GET_PAYMENT_RESULT,
                GoogleAnalyticsTracker.Label.DYNAMIC);
    }

    public void trackItinerarySearchWSError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.ITINERARY_RESULT,
                    new TrackModel(GoogleAnalyticsTracker.Action.GET_ITINERARY,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when the materializeOrder Webservice fails
     *
     * @param errorCode error code and description
     */
    public void trackMaterializeOrderError(ErrorCode errorCode) {
        trackFinalizedOrderWsError(errorCode.getDescription(),
                getCategory(errorCode),
                GoogleAnalyticsTracker.Action.MATERIALIZE_ORDER_RESULT,
                GoogleAnalyticsTracker.Label.DYNAMIC);
    }

    /**
     * Call when deletePaymentMeans WB throws an exception
     *
     * @param errorCode error code and description
     */
    public void trackOnDeletePaymentMeansWsError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.PAYMENT_MEANS,
                    new TrackModel(GoogleAnalyticsTracker.Action.DELETE_PAYMENT_MEANS,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e("Error while tracking onDeletePaymentMeansWsError\n" + e);
        }
    }

    /**
     * Call when the orderPayment Webservice throws an error
     *
     * @param errorCode error code and description
     */
    public void trackPayOrderWSError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            // Reported on BASKET, whereas the finalization steps go through
            // trackFinalizedOrderWsError and land on PAYMENT.
            trackAction(GoogleAnalyticsTracker.ScreenName.BASKET,
                    new TrackModel(GoogleAnalyticsTracker.Action.ORDER_PAYMENT,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Call when the mail validation fails
     *
     * @param errorCode error code and description
     */
    public void trackValidateMailWSError(ErrorCode errorCode) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(errorCode.getDescription());
            trackAction(GoogleAnalyticsTracker.ScreenName.BASKET,
                    new TrackModel(GoogleAnalyticsTracker.Action.VALIDATE_MAIL,
                            getCategory(errorCode),
                            label));
        } catch (Exception e) {
            // The exception is passed as a format argument to %s, so only its toString is logged,
            // unlike Timber.e(e) in the other methods.
            Timber.e("Error while tracking action %s", e);
        }
    }

}
