package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Sign-up request. Every field may be null: strings and the serialized birth date round-trip null
 * as null.
 */
public class UserCreationRequest implements Parcelable {

    public String email;
    public String password;
    public String firstname;
    public String lastname;
    public DateTime birthDate;
    public String language;

    public static final Creator<UserCreationRequest> CREATOR = new Creator<UserCreationRequest>() {

        @Override
        public UserCreationRequest createFromParcel(Parcel src) {
            return new UserCreationRequest(src);
        }

        @Override
        public UserCreationRequest[] newArray(int size) {
            return new UserCreationRequest[size];
        }
    };

    public UserCreationRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are read back strictly in this order, so reorder or add fields only in both
        // methods together.
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(firstname);
        dest.writeString(lastname);
        // The Joda DateTime goes through Java serialization, not through a string.
        dest.writeSerializable(birthDate);
        dest.writeString(language);
    }

    public UserCreationRequest(Parcel src) {
        this();
        email = src.readString();
        password = src.readString();
        firstname = src.readString();
        lastname = src.readString();
        birthDate = (DateTime) src.readSerializable();
        language = src.readString();
    }
}
