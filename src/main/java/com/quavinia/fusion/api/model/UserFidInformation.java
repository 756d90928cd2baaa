package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Cardholder and card data. Parcel order differs from field order: birthDate is written last,
 * after rawCardType.
 */
public class UserFidInformation implements Parcelable {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String fidNumber;
    public DateTime cardAnniversary;
    public DateTime cardExpiration;
    public DateTime birthDate;
    public CardType cardType;
    public String qrCodeData;
    public boolean sessionExpired = false;
    public String rawCardType;

    public static final Creator<UserFidInformation> CREATOR = new Creator<UserFidInformation>() {

        @Override
        public UserFidInformation createFromParcel(Parcel src) {
            return new UserFidInformation(src);
        }

        @Override
        public UserFidInformation[] newArray(int size) {
            return new UserFidInformation[size];
        }
    };

    public UserFidInformation() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phoneNumber);
        dest.writeString(fidNumber);
        dest.writeSerializable(cardAnniversary);
        dest.writeSerializable(cardExpiration);
        // cardType goes through Java serialization; a null card type stays null.
        dest.writeSerializable(cardType);
        dest.writeString(qrCodeData);
        // Stored as 1 or 0; on read, anything but 1 means false.
        dest.writeInt(sessionExpired ? 1 : 0);
        dest.writeString(rawCardType);
        // Written last and read last, so new fields must go after it on both sides.
        dest.writeSerializable(birthDate);
    }

    public UserFidInformation(Parcel src) {
        this();
        firstName = src.readString();
        lastName = src.readString();
        phoneNumber = src.readString();
        fidNumber = src.readString();
        cardAnniversary = (DateTime) src.readSerializable();
        cardExpiration = (DateTime) src.readSerializable();
        cardType = (CardType) src.readSerializable();
        qrCodeData = src.readString();
        sessionExpired = src.readInt() == 1;
        rawCardType = src.readString();
        birthDate = (DateTime) src.readSerializable();
    }
}
