package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Written as enrollment status, photo, card list, then warning flag; the Parcel constructor must
 * read in that order.
 */
public class DematInfo implements Parcelable {

    public static final Creator<DematInfo> CREATOR = new Creator<DematInfo>() {
        @Override
        public DematInfo createFromParcel(Parcel source) {
            return new DematInfo(source);
        }

        @Override
        public DematInfo[] newArray(int size) {
            return new DematInfo[size];
        }
    };

    public EnrollmentStatus enrollmentStatus;
    public Photo photo;
    public List<DematCard> dematCards;
    public boolean partialDataWarning = false;

    @Override
    public int describeContents() {
        return 0;
    }

    public DematInfo() {}

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeSerializable(this.enrollmentStatus);
        dest.writeParcelable(this.photo, flags);
        dest.writeTypedList(this.dematCards);
        // The flag goes as an int, 1 for true; reading treats only 1 as true.
        int v = this.partialDataWarning ? 1 : 0;
        dest.writeInt(v);
    }

    public DematInfo (Parcel in) {
        this.enrollmentStatus = (EnrollmentStatus) in.readSerializable();
        this.photo = in.readParcelable(Photo.class.getClassLoader());
        // Reading always yields a non-null list because a fresh ArrayList is filled here.
        this.dematCards = new ArrayList<DematCard>();
        in.readTypedList(this.dematCards, DematCard.CREATOR);
        int v = in.readInt();
        this.partialDataWarning = v == 1;
    }
}
