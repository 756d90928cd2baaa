package com.velbemex.mmter.ui.common.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Saved state holding the hierarchy states of the children of a {@link ViewGroup}.
 */
public class ViewGroupSavedState extends View.BaseSavedState {
    /**
     * Filled by saveHierarchyState, keyed by child view id. Null until saveChildrenStates runs or
     * the state is read from a parcel.
     */
    private SparseArray mChildrenStates;

    /**
     * Each child restores from the entries matching its id, so only children with the same ids as
     * when saved get their state back.
     */
    public void restoreChildrenState(final ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).restoreHierarchyState(mChildrenStates);
        }
    }

    public void saveChildrenStates(final ViewGroup container) {
        mChildrenStates = new SparseArray();
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).saveHierarchyState(mChildrenStates);
        }
    }

    /**
     * ClassLoaderCreator lets the children's states be unparcelled with the caller's class loader.
     * The plain overload passes a null loader.
     */
    public static final ClassLoaderCreator<ViewGroupSavedState> CREATOR =
        new ClassLoaderCreator<ViewGroupSavedState>() {
            @Override
            public ViewGroupSavedState[] newArray(int size) {
                return new ViewGroupSavedState[size];
            }

            @Override
            public ViewGroupSavedState createFromParcel(final Parcel source,
                                                        final ClassLoader loader) {
                return new ViewGroupSavedState(source, loader);
            }

            @Override
            public ViewGroupSavedState createFromParcel(final Parcel in) {
                return createFromParcel(in, null);
            }
        };

    public ViewGroupSavedState(final Parcelable superState) {
        super(superState);
    }

    private ViewGroupSavedState(final Parcel source, final ClassLoader loader) {
        // Reads must follow the write order in writeToParcel: super state first, then the
        // children's sparse array.
        super(source);
        mChildrenStates = source.readSparseArray(loader);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeSparseArray(mChildrenStates);
    }

}
