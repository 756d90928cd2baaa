package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * origin, destination and source are parcelled in this order. source may be null and reads back as
 * null.
 */
public class JourneySuggestion implements Parcelable{

    public AutocompleteProposal origin;

    public AutocompleteProposal destination;

    public JourneyLogSource source;

    public JourneySuggestion(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        // The enum goes through Java serialization by name, so renaming a JourneyLogSource
        // constant breaks reading.
        dest.writeSerializable(this.source);
    }

    public JourneySuggestion(Parcel in) {
        this.origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.source = (JourneyLogSource) in.readSerializable();
    }

    public static final Creator<JourneySuggestion> CREATOR = new Creator<JourneySuggestion>() {
        @Override
        public JourneySuggestion createFromParcel(Parcel source) {
            return new JourneySuggestion(source);
        }

        @Override
        public JourneySuggestion[] newArray(int size) {
            return new JourneySuggestion[size];
        }
    };
}
