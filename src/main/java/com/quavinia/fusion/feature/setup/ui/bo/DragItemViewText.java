package com.quavinia.fusion.feature.setup.ui.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Item for TEXT_VIEW_TYPE; the holder expects config to be a CardSetupConfig.
 */
public class DragItemViewText extends DragItemViewType
{
    public Parcelable config;
    public boolean moveable;

    public DragItemViewText()
    {
        this.viewType = TEXT_VIEW_TYPE;
    }

    public DragItemViewText(Parcelable config, boolean moveable)
    {
        this();
        this.config = config;
        this.moveable = moveable;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Read back in this order by the Parcel constructor: config first, then the moveable byte.
        dest.writeParcelable(this.config, flags);
        dest.writeByte(this.moveable ? (byte) 1 : (byte) 0);
    }

    private DragItemViewText(Parcel in)
    {
        this();
        // this() runs first, so the restored item keeps TEXT_VIEW_TYPE.
        this.config = in.readParcelable(DragItemViewText.class.getClassLoader());
        this.moveable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DragItemViewText> CREATOR = new Parcelable.Creator<DragItemViewText>()
    {
        @Override
        public DragItemViewText createFromParcel(Parcel source)
        {
            return new DragItemViewText(source);
        }

        @Override
        public DragItemViewText[] newArray(int size)
        {
            return new DragItemViewText[size];
        }
    };
}
