package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrodex.nfclib.utils.Convert;

import java.util.Arrays;

/**
 * Holds one APDU as bytes. equals and hashCode look only at the bytes and ignore data.
 */
public class Apdu implements Parcelable {
    public String data;
    /**
     * Left out of Java serialization. Parcel transport sends it through writeToParcel.
     */
    private transient byte[] byteArray;

    public Apdu() {
    }

    public Apdu(String jsData) {
        data = jsData;
        byteArray = Convert.sHexToByteArray(jsData);
    }

    public Apdu(byte[] byteArray) {
        // Copies the array, so later changes to the caller's array do not reach this APDU. data
        // stays null on this path.
        this.byteArray = new byte[byteArray.length];
        System.arraycopy(byteArray, 0, this.byteArray, 0, byteArray.length);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Apdu apdu = (Apdu) o;
        return Arrays.equals(byteArray, apdu.byteArray);
    }

    public byte[] getByteArray() {
        return byteArray.clone();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(byteArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The length goes first so readFromParcel can size the array before readByteArray, which
        // expects a matching length.
        dest.writeInt(byteArray.length);
        dest.writeByteArray(byteArray);
    }

    public void setByteArray(byte[] byteArray) {
        this.byteArray = new byte[byteArray.length];
        System.arraycopy(byteArray, 0, this.byteArray, 0, byteArray.length);
    }

    public void readFromParcel(Parcel in) {
        byteArray = new byte[in.readInt()];
        in.readByteArray(byteArray);
    }

    public Apdu(Parcel in) {
        this.readFromParcel(in);
        // Only the bytes travel in the parcel, so data is rebuilt from them here.
        data = Convert.byteArrayToSHex(byteArray, false);
    }

    public static final Parcelable.Creator<Apdu> CREATOR = new Parcelable.Creator<Apdu>() {
        @Override
        public Apdu createFromParcel(Parcel source) {
            return new Apdu(source);
        }

        @Override
        public Apdu[] newArray(int size) {
            return new Apdu[size];
        }
    };
}
