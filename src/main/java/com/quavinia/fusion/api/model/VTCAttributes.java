package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VTCAttributes implements Parcelable {
    public Boolean childSeat;
    public Boolean electric;
    public Boolean hybrid;
    public Integer luggageCapacity;
    public Integer passengerCapacity;
    public VTCType type;
    public boolean taxi;
    public VTCAttributesCategory category;

    public VTCAttributes() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Boolean and Integer wrappers go through writeSerializable, so an unset value stays
        // null instead of becoming false or 0.
        dest.writeSerializable(this.childSeat);
        dest.writeSerializable(this.electric);
        dest.writeSerializable(this.hybrid);
        dest.writeSerializable(this.luggageCapacity);
        dest.writeSerializable(this.passengerCapacity);
        dest.writeSerializable(this.type);
        // taxi is a primitive, stored as 1 or 0. It is read back as true only for 1.
        dest.writeInt(this.taxi ? 1 : 0);
        // category is written last, with its class name, and a null category comes back as null.
        dest.writeParcelable(this.category, flags);
    }

    public VTCAttributes(Parcel in) {
        this.childSeat = (Boolean) in.readSerializable();
        this.electric = (Boolean) in.readSerializable();
        this.hybrid = (Boolean) in.readSerializable();
        this.luggageCapacity = (Integer) in.readSerializable();
        this.passengerCapacity = (Integer) in.readSerializable();
        // The type enum is serialized by name, so renaming a VTCType constant breaks reading
        // parcels that carry it.
        this.type = (VTCType) in.readSerializable();
        this.taxi = in.readInt() == 1;
        this.category = in.readParcelable(VTCAttributesCategory.class.getClassLoader());
    }

    public static final Parcelable.Creator<VTCAttributes> CREATOR = new Parcelable.Creator<VTCAttributes>() {
        @Override
        public VTCAttributes createFromParcel(Parcel source) {
            return new VTCAttributes(source);
        }

        @Override
        public VTCAttributes[] newArray(int size) {
            return new VTCAttributes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
