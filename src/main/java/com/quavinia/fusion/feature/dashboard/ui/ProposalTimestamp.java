/*
 * A Parcelable pair of an autocomplete destination and an optional departure date, so a pending
 * search can pass through an Intent or saved state. The date is written as a long, with
 * Long.MIN_VALUE standing for null. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.quavinia.fusion.feature.dashboard.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;

import java.util.Date;

/**
 * A destination whose itinerary search waits for the location permission, with its departure
 * date (null: leave now).
 */
public class ProposalTimestamp implements Parcelable {

    public final AutocompleteProposal proposal;
    @Nullable
    private final Date date;

    /**
     * The date is left null, which callers of getDate read as leaving now.
     */
    public ProposalTimestamp(final AutocompleteProposal proposal) {
        this.proposal = proposal;
        this.date = null;
    }

    protected ProposalTimestamp(final Parcel in) {
        proposal = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        final long time = in.readLong();
        // Long.MIN_VALUE is the marker that writeToParcel writes for a missing date.
        date = time == Long.MIN_VALUE ? null : new Date(time);
    }

    @Nullable
    public Date getDate() {
        return date;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(proposal, flags);
        dest.writeLong(date == null ? Long.MIN_VALUE : date.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProposalTimestamp> CREATOR = new Creator<ProposalTimestamp>() {
        @Override
        public ProposalTimestamp createFromParcel(final Parcel in) {
            return new ProposalTimestamp(in);
        }

        @Override
        public ProposalTimestamp[] newArray(final int size) {
            return new ProposalTimestamp[size];
        }
    };
}
