package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentityCard implements Parcelable {

    private String installer;

    private  boolean isDebugActive;

    private String signature;

    /**
     * Create the object from a {@link Parcel}.
     *
     * @param in Parcel containing the object data
     */
    public IdentityCard(Parcel in) {
        // Read order must match writeToParcel exactly: signature, installer, then the debug flag
        // as an int.
        signature = in.readString();
        installer = in.readString();
        // Only 1 reads as true. writeToParcel writes only 1 or 0, so the flag survives a round
        // trip.
        isDebugActive = in.readInt() == 1;
    }

    public IdentityCard(String signature, String installer, boolean isDebugActive) {
        this.installer = installer;
        this.isDebugActive = isDebugActive;
        this.signature = signature;
    }

    public static final Creator<IdentityCard> CREATOR = new Creator<IdentityCard>() {
        @Override
        public IdentityCard createFromParcel(Parcel p) {
            return new IdentityCard(p);
        }

        @Override
        public IdentityCard[] newArray(int size) {
            return new IdentityCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Write order is the contract with the Parcel constructor. Changing it here means changing
        // it there too.
        p.writeString(signature);
        p.writeString(installer);
        p.writeInt(isDebugActive ? 1 : 0);
    }

    public String getInstaller() {
        return installer;
    }

    public boolean getIsDebugActive() {
        return isDebugActive;
    }

    public String getSignature() {
        return signature;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void setIsDebugActive(boolean isDebugActive) {
        this.isDebugActive = isDebugActive;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "IdentityCard{" +
                "signature='" + signature + '\'' +
                ", installer='" + installer + '\'' +
                ", isDebugActive=" + isDebugActive +
                '}';
    }
}
