package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Five proposal lists split by stop kind. They are parcelled as typed lists in a fixed order:
 * train, metro, addresses, tram, bus.
 */
public class ProposalsResponse implements Parcelable {
    public List<AutocompleteProposal> trainStations;
    public List<AutocompleteProposal> metroStations;
    public List<AutocompleteProposal> addresses;
    public List<AutocompleteProposal> tramStations;
    public List<AutocompleteProposal> busStations;

    public ProposalsResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written with its element count. A null list is written as a -1 count.
        dest.writeTypedList(this.trainStations);
        dest.writeTypedList(this.metroStations);
        dest.writeTypedList(this.addresses);
        dest.writeTypedList(this.tramStations);
        dest.writeTypedList(this.busStations);
    }

    public ProposalsResponse(Parcel in) {
        // Each list starts out empty before reading, so a list that was null when written comes
        // back empty, not null.
        this.trainStations = new ArrayList<AutocompleteProposal>();
        // Reads must follow the write order. All five lists share one element type, so swapping
        // two would silently move proposals into the wrong category.
        in.readTypedList(this.trainStations, AutocompleteProposal.CREATOR);
        this.metroStations = new ArrayList<AutocompleteProposal>();
        in.readTypedList(this.metroStations, AutocompleteProposal.CREATOR);
        this.addresses = new ArrayList<AutocompleteProposal>();
        in.readTypedList(this.addresses, AutocompleteProposal.CREATOR);
        this.tramStations = new ArrayList<AutocompleteProposal>();
        in.readTypedList(this.tramStations, AutocompleteProposal.CREATOR);
        this.busStations = new ArrayList<AutocompleteProposal>();
        in.readTypedList(this.busStations, AutocompleteProposal.CREATOR);
    }

    public static final Parcelable.Creator<ProposalsResponse> CREATOR = new Parcelable.Creator<ProposalsResponse>() {
        @Override
        public ProposalsResponse createFromParcel(Parcel source) {
            return new ProposalsResponse(source);
        }

        @Override
        public ProposalsResponse[] newArray(int size) {
            return new ProposalsResponse[size];
        }
    };
}
