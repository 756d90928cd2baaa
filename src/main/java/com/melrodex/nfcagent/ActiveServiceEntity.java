package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable record of an active service. Dates are copied on the way in and out, so callers never
 * share the stored Date objects.
 */
public class ActiveServiceEntity implements Parcelable {
    private String sn;
    private String category;
    private double price;
    private String currency;
    private Date startDate;
    private Date endDate;
    private String persoProfile;
    private String seId;

    public ActiveServiceEntity() {
    }

    public String getCategory() {
        return category;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns a copy, so changing the returned Date does not alter this entity. Null stays null.
     */
    public Date getEndDate() {
        return endDate != null ? (Date) endDate.clone() : null;
    }

    public String getPersoProfile() {
        return persoProfile;
    }

    public double getPrice() {
        return price;
    }

    public String getSeId() {
        return seId;
    }

    public String getSn() {
        return sn;
    }

    public Date getStartDate() {
        return startDate != null ? (Date) startDate.clone() : null;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Stores a copy, so later changes to the caller's Date are not seen here.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate != null ? (Date) endDate.clone() : null;
    }

    public void setPersoProfile(String persoProfile) {
        this.persoProfile = persoProfile;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate != null ? (Date) startDate.clone() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field, because the parcel
        // carries no names.
        dest.writeString(this.sn);
        dest.writeString(this.category);
        dest.writeDouble(this.price);
        dest.writeString(this.currency);
        // A null date is sent as -1. A Date whose time is exactly -1 ms therefore comes back as
        // null.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeString(this.persoProfile);
        dest.writeString(this.seId);
    }

    protected ActiveServiceEntity(Parcel in) {
        this.sn = in.readString();
        this.category = in.readString();
        this.price = in.readDouble();
        this.currency = in.readString();
        long tmpStartDate = in.readLong();
        // -1 is the null marker written by writeToParcel.
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.persoProfile = in.readString();
        this.seId = in.readString();
    }

    public static final Parcelable.Creator<ActiveServiceEntity> CREATOR = new Parcelable.Creator<ActiveServiceEntity>() {
        @Override
        public ActiveServiceEntity createFromParcel(Parcel source) {
            return new ActiveServiceEntity(source);
        }

        @Override
        public ActiveServiceEntity[] newArray(int size) {
            return new ActiveServiceEntity[size];
        }
    };
}
