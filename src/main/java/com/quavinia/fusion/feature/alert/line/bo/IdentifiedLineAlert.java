package com.quavinia.fusion.feature.alert.line.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.LineAlert;

/**
 * Pairs a LineAlert with the _id of its local lineAlerts row, which callers need for later updates
 * and deletes.
 */
public class IdentifiedLineAlert implements Parcelable
{
    public final long id;
    public final LineAlert lineAlert;



    public IdentifiedLineAlert(final long id, final LineAlert lineAlert)
    {
        this.id = id;
        this.lineAlert = lineAlert;
    }

    public static IdentifiedLineAlert ofExisting(final long id, final LineAlert lineAlert)
    {
        return new IdentifiedLineAlert(id, lineAlert);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeLong(this.id);
        dest.writeParcelable(this.lineAlert, flags);
    }

    /**
     * Reads the fields in the order writeToParcel writes them, id first and then the alert.
     * Changing one order without the other breaks unparcelling.
     */
    protected IdentifiedLineAlert(final Parcel in)
    {
        this.id        = in.readLong();
        this.lineAlert = in.readParcelable(LineAlert.class.getClassLoader());
    }

    public static final Creator<IdentifiedLineAlert> CREATOR = new Creator<IdentifiedLineAlert>()
    {
        public IdentifiedLineAlert createFromParcel(final Parcel source)
        {
            return new IdentifiedLineAlert(source);
        }

        public IdentifiedLineAlert[] newArray(final int size)
        {
            return new IdentifiedLineAlert[size];
        }
    };
}
