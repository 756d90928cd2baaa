package com.quavinia.fusion.feature.setup.ui.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Item for SWITCH_MOVEABLE_VIEW_TYPE; the holder acts on config only when it is a
 * CardVisibilitySetupConfig.
 */
public class DragItemViewSwitch extends DragItemViewType
{
    public Serializable config;
    public boolean moveable;

    public DragItemViewSwitch()
    {
        this.viewType = SWITCH_MOVEABLE_VIEW_TYPE;
    }

    public DragItemViewSwitch(Serializable config, boolean moveable)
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
        // The constructor below must read the fields back in this order: config first, then the
        // moveable byte.
        dest.writeSerializable(this.config);
        // Stored as one byte, 1 for true and 0 for false; any non-zero byte reads back as true.
        dest.writeByte(this.moveable ? (byte) 1 : (byte) 0);
    }

    private DragItemViewSwitch(Parcel in)
    {
        this();
        this.config = in.readSerializable();
        this.moveable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DragItemViewSwitch> CREATOR = new Parcelable.Creator<DragItemViewSwitch>()
    {
        @Override
        public DragItemViewSwitch createFromParcel(Parcel source)
        {
            return new DragItemViewSwitch(source);
        }

        @Override
        public DragItemViewSwitch[] newArray(int size)
        {
            return new DragItemViewSwitch[size];
        }
    };
}
