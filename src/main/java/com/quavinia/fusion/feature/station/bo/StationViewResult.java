package com.quavinia.fusion.feature.station.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * resultStatus is always one of the three constants below, set only through the factory methods.
 */
public class StationViewResult implements Parcelable {

    //region Class Constants

    public static final String STATIONS_UPDATED = "STATIONS_UPDATED";
    public static final String STATIONS_UP_TO_DATE = "STATIONS_UP_TO_DATE";
    public static final String STATIONS_ERROR = "STATIONS_ERROR";

    public static final Creator<StationViewResult> CREATOR = new Creator<StationViewResult>() {
        @Override
        public StationViewResult createFromParcel(final Parcel in) {
            return new StationViewResult(in);
        }

        @Override
        public StationViewResult[] newArray(final int size) {
            return new StationViewResult[size];
        }
    };

    //endregion
    //region Class Attributes

    public final String uic;
    public final String resultStatus;
    /**
     * Non-null only when built by createError.
     */
    public final String errorMessage;

    //endregion
    //region Class Lifecycle

    private StationViewResult(final String uic, final String resultStatus, final String errorMessage) {
        this.uic = uic;
        this.resultStatus = resultStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * Read order must match writeToParcel: uic, status, then error message.
     */
    protected StationViewResult(final Parcel in) {
        uic = in.readString();
        resultStatus = in.readString();
        errorMessage = in.readString();
    }

    //endregion
    //region Business Methods

    public static StationViewResult createError(final String uic, final String errorMessage) {
        return new StationViewResult(uic, STATIONS_ERROR, errorMessage);
    }

    public static StationViewResult createUpToDate(final String uic) {
        return new StationViewResult(uic, STATIONS_UP_TO_DATE, null);
    }

    public static StationViewResult createUpdated(final String uic) {
        return new StationViewResult(uic, STATIONS_UPDATED, null);
    }

    //endregion
    //region [Parcelable]

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(uic);
        dest.writeString(resultStatus);
        dest.writeString(errorMessage);
    }

    //endregion
}
