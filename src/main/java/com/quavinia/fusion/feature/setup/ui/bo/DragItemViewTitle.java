package com.quavinia.fusion.feature.setup.ui.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Header item for TITLE_VIEW_TYPE; either text may be null.
 */
public class DragItemViewTitle extends DragItemViewType
{
    //region ---- Members
    public String mTitle;
    public String mDetail;
    //endregion

    //region ---- Constructors
    public DragItemViewTitle()
    {
        this.viewType = TITLE_VIEW_TYPE;
    }

    public DragItemViewTitle(String mTitle, String mDetail)
    {
        this();
        this.mTitle = mTitle;
        this.mDetail = mDetail;
    }
    //endregion


    //region ---- Parcelable
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.mTitle);
        dest.writeString(this.mDetail);
    }

    /**
     * This constructor does not call this(), so viewType is the int default 0, which equals
     * TITLE_VIEW_TYPE.
     */
    private DragItemViewTitle(Parcel in)
    {
        // Same order as writeToParcel: title, then detail.
        this.mTitle = in.readString();
        this.mDetail = in.readString();
    }

    public static final Parcelable.Creator<DragItemViewTitle> CREATOR = new Parcelable.Creator<DragItemViewTitle>()
    {
        @Override
        public DragItemViewTitle createFromParcel(Parcel source)
        {
            return new DragItemViewTitle(source);
        }

        @Override
        public DragItemViewTitle[] newArray(int size)
        {
            return new DragItemViewTitle[size];
        }
    };
    //endregion

}
