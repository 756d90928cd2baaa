package com.quavinia.fusion.feature.calendar.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.AutocompleteProposal;

import java.util.Date;

/**
 * Calendar event cached locally, with the proposal resolved from its address.
 */
public class CalendarEvent implements Parcelable {
    public String id;
    public String label;
    public String location;
    public Date startDate;
    public AutocompleteProposal proposal;
    public boolean isUniqueProposal;
    public boolean locationChangedInAgenda;

    public CalendarEvent() {
    }

    /**
     * Fields must be read in the exact order writeToParcel writes them. Change both methods
     * together.
     */
    protected CalendarEvent(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.location = in.readString();
        this.startDate = (Date) in.readSerializable();
        this.proposal = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        // Booleans travel as one byte: 1 is true, 0 is false.
        this.isUniqueProposal = in.readByte() != 0;
        this.locationChangedInAgenda = in.readByte() != 0;
    }

    public static final Creator<CalendarEvent> CREATOR = new Creator<CalendarEvent>() {
        @Override
        public CalendarEvent createFromParcel(Parcel in) {
            return new CalendarEvent(in);
        }

        @Override
        public CalendarEvent[] newArray(int size) {
            return new CalendarEvent[size];
        }
    };

    /**
     * The int flags become true only for the value 1. dtStart is unboxed into Date, so a null
     * value throws.
     */
    public CalendarEvent(String id, String label, String location, Long dtStart, AutocompleteProposal proposal, int isUniqueProposal, int locationChangedInAgenda) {
        this.id = id;
        this.label = label;
        this.location = location;
        this.startDate = new Date(dtStart);
        this.proposal = proposal;
        this.isUniqueProposal = isUniqueProposal == 1;
        this.locationChangedInAgenda = locationChangedInAgenda == 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(location);
        dest.writeSerializable(startDate);
        dest.writeParcelable(proposal, flags);
        dest.writeByte((byte) (isUniqueProposal ? 1 : 0));
        dest.writeByte((byte) (locationChangedInAgenda ? 1 : 0));
    }
}
