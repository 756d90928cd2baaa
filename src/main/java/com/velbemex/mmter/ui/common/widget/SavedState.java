package com.velbemex.mmter.ui.common.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;

/**
 * Saved state of the widgets of this package that keep their own serializable state beside the
 * super state (DateLayout, DateTimeLayout, PaymentInformationSummaryCardView).
 */
public class SavedState extends View.BaseSavedState {
    private final Serializable mState;

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(final Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(final int size) {
            return new SavedState[size];
        }
    };

    public SavedState(final Parcelable superState, final Serializable state) {
        super(superState);
        mState = state;
    }

    private SavedState(final Parcel source) {
        // Reads follow the write order in writeToParcel: super state first, then the state.
        super(source);
        mState = source.readSerializable();
    }

    public Serializable getState() {
        return mState;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeSerializable(mState);
    }
}
