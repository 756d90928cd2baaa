package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Duration implements Parcelable {

    public static final String KEY_VALUE = "value";
    public static final String KEY_TEXT = "text";

    @Nullable
    private Integer value = null;
    @Nullable
    private String text = null;

    /**
     * Absent keys leave the field null. A non-numeric value makes getInt throw JSONException.
     */
    public Duration(@NonNull final JSONObject jSonDuration) throws JSONException {
        if (jSonDuration.has(KEY_VALUE)) {
            value = jSonDuration.getInt(KEY_VALUE);
        }
        if (jSonDuration.has(KEY_TEXT)) {
            text = jSonDuration.getString(KEY_TEXT);
        }
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public Integer getValue() {
        return value;
    }

    @Override
    @NonNull
    public String toString() {
        return "Duration{" +
                "mValue=" + value +
                ", mText='" + text + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: value, then text.
        dest.writeValue(value);
        dest.writeString(text);
    }

    public Duration(Parcel in) {
        // Yields a null value when none was written.
        value = (Integer) in.readValue(Integer.class.getClassLoader());
        text = in.readString();
    }


    public static final Parcelable.Creator<Duration> CREATOR = new Parcelable.Creator<Duration>() {
        @NonNull
        @Override
        public Duration createFromParcel(Parcel source) {
            return new Duration(source);
        }

        @NonNull
        @Override
        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };
}
