package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class Distance implements Parcelable {

    public static final String KEY_VALUE = "value";
    public static final String KEY_TEXT = "text";

    @Nullable
    private Integer value = null;
    @Nullable
    private String text = null;

    /**
     * Absent keys leave the field null. A non-numeric value makes getInt throw JSONException.
     */
    public Distance(@NonNull final JSONObject jSonDistance) throws JSONException {
        if (jSonDistance.has(KEY_VALUE)) {
            value = jSonDistance.getInt(KEY_VALUE);
        }
        if (jSonDistance.has(KEY_TEXT)) {
            text = jSonDistance.getString(KEY_TEXT);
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
        return "Distance{" +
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

    public Distance(Parcel in) {
        // Yields a null value after reading back when none was written.
        value = (Integer) in.readValue(Integer.class.getClassLoader());
        text = in.readString();
    }

    public static final Parcelable.Creator<Distance> CREATOR = new Parcelable.Creator<Distance>() {
        @NonNull
        @Override
        public Distance createFromParcel(Parcel source) {
            return new Distance(source);
        }

        @NonNull
        @Override
        public Distance[] newArray(int size) {
            return new Distance[size];
        }
    };
}
