package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ExcludeFromProguard
public class DirectionsResponse implements Parcelable {

    @NonNull
    private StatusCode mStatus;
    @NonNull
    private final List<Route> mRoutes = new ArrayList<>();
    @Nullable
    private String mErrorMsg;

    public DirectionsResponse(@NonNull final StatusCode status) {
        mStatus = status;
    }

    /**
     * Status and error message are overwritten, but routes are appended. Calling this twice
     * therefore accumulates routes. An unknown status string makes valueOf throw
     * IllegalArgumentException.
     */
    public void addResult(@NonNull JSONObject jSonObject) throws JSONException {
        mStatus = StatusCode.valueOf(jSonObject.getString("status"));
        // optString gives an empty string, not null, when the key is absent.
        mErrorMsg = jSonObject.optString("error_message");

        JSONArray jSonArray = jSonObject.getJSONArray("routes");
        for (int i = 0; i < jSonArray.length(); ++i) {
            final JSONObject jSonRoute = jSonArray.getJSONObject(i);
            mRoutes.add(new Route(jSonRoute));
        }
    }

    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }

    @NonNull
    public List<Route> getRoutes() {
        return mRoutes;
    }

    @NonNull
    public StatusCode getStatus() {
        return mStatus;
    }

    /**
     * True only when the first route has at least one leg. Later routes are not checked.
     */
    public boolean isData() {
        return !getRoutes().isEmpty() && !getRoutes().get(0).getLegs().isEmpty();
    }

    @NonNull
    @Override
    public String toString() {
        return "DirectionsResponse{" +
                "mStatus=" + mStatus +
                ", mRoutes=" + mRoutes +
                ", mErrorMsg='" + mErrorMsg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: status, routes, error message.
        dest.writeSerializable(mStatus);
        dest.writeTypedList(mRoutes);
        dest.writeString(mErrorMsg);
    }

    private DirectionsResponse(Parcel in) {
        mStatus = (StatusCode) in.readSerializable();
        in.readTypedList(mRoutes, Route.CREATOR);
        mErrorMsg = in.readString();
    }

    public static final Parcelable.Creator<DirectionsResponse> CREATOR = new Parcelable.Creator<DirectionsResponse>() {
        @NonNull
        @Override
        public DirectionsResponse createFromParcel(Parcel source) {
            return new DirectionsResponse(source);
        }

        @NonNull
        @Override
        public DirectionsResponse[] newArray(int size) {
            return new DirectionsResponse[size];
        }
    };

    public enum StatusCode {
        OK,
        INIT,
        NOT_FOUND,
        ZERO_RESULTS,
        MAX_WAYPOINTS_EXCEEDED,
        INVALID_REQUEST,
        OVER_QUERY_LIMIT,
        REQUEST_DENIED,
        UNKNOWN_ERROR
    }

}
