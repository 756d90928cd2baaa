package com.quavinia.fusion.feature.setup.ui.bo;

import android.os.Parcelable;

/**
 * The constants are compile-time values so the adapter can use them as switch cases; they must
 * stay distinct.
 */
public abstract class DragItemViewType implements Parcelable
{
    public static final int TITLE_VIEW_TYPE = 0;
    public static final int TEXT_VIEW_TYPE = 1;
    public static final int SWITCH_MOVEABLE_VIEW_TYPE = 2;
    public static final int INFORMATION_VIEW_TYPE = 3;

    /**
     * Set by each subclass constructor and returned by getItemViewType.
     */
    public int viewType;
}
