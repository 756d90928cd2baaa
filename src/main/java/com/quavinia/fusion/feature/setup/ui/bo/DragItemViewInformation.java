package com.quavinia.fusion.feature.setup.ui.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Item for INFORMATION_VIEW_TYPE; viewType is never parcelled and is restored by the constructor.
 */
public class DragItemViewInformation extends DragItemViewType
{
    public String mLabel;

    public DragItemViewInformation()
    {
        this.viewType = INFORMATION_VIEW_TYPE;
    }

    public DragItemViewInformation(String mLabel)
    {
        this();
        this.mLabel = mLabel;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.mLabel);
    }

    /**
     * Calls this() first so the restored item keeps INFORMATION_VIEW_TYPE.
     */
    private DragItemViewInformation(Parcel in)
    {
        this();
        this.mLabel = in.readString();
    }

    public static final Parcelable.Creator<DragItemViewInformation> CREATOR = new Parcelable.Creator<DragItemViewInformation>()
    {
        @Override
        public DragItemViewInformation createFromParcel(Parcel source)
        {
            return new DragItemViewInformation(source);
        }

        @Override
        public DragItemViewInformation[] newArray(int size)
        {
            return new DragItemViewInformation[size];
        }
    };
}
