package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Interpretation of a voice query: the detected intent, the extracted entities and the query text
 * that was retained.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class VoiceIntent implements Parcelable {
    public Intent intent;
    public Entities entities;
    public String retainedQuery;

    public VoiceIntent() { }

    public static final Parcelable.Creator<VoiceIntent> CREATOR = new Parcelable.Creator<VoiceIntent>() {
        @Override
        public VoiceIntent createFromParcel(Parcel parcel) {
            return new VoiceIntent(parcel);
        }

        @Override
        public VoiceIntent[] newArray(int size) {
            return new VoiceIntent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Intent resolves to the model type in this package, not android.content.Intent. It is
        // written as Serializable and cast back on read.
        parcel.writeSerializable(intent);
        parcel.writeParcelable(entities, i);
        parcel.writeString(retainedQuery);
    }

    public VoiceIntent(Parcel parcel) {
        intent = (Intent) parcel.readSerializable();
        entities = parcel.readParcelable(Entities.class.getClassLoader());
        retainedQuery = parcel.readString();
    }
}
