package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable board of six lists, written and read in the same order. Changing one side only
 * misreads every later list.
 */
public class TrainBoard implements Parcelable {

    public List<TrainBoardTrain> board;
    public List<TransportationFilter> filters;
    public List<String> sims;
    public List<SimLink> simsLinks;
    public List<Disruption> disruptions;
    public List<CommunityAlertDisruption> communityAlert;

    public TrainBoard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.board);
        dest.writeTypedList(this.filters);
        // sims holds plain strings, so it uses the string-list calls rather than a typed list with
        // a CREATOR.
        dest.writeStringList(this.sims);
        dest.writeTypedList(this.simsLinks);
        dest.writeTypedList(this.disruptions);
        dest.writeTypedList(this.communityAlert);
    }

    public TrainBoard(Parcel in) {
        // Each list is created empty and filled in place, so none is null after unparcelling.
        this.board = new ArrayList<>();
        in.readTypedList(this.board, TrainBoardTrain.CREATOR);
        this.filters = new ArrayList<>();
        in.readTypedList(this.filters, TransportationFilter.CREATOR);
        this.sims = new ArrayList<>();
        in.readStringList(this.sims);
        this.simsLinks = new ArrayList<>();
        in.readTypedList(this.simsLinks, SimLink.CREATOR);
        this.disruptions = new ArrayList<>();
        in.readTypedList(this.disruptions, Disruption.CREATOR);
        this.communityAlert = new ArrayList<>();
        in.readTypedList(this.communityAlert, CommunityAlertDisruption.CREATOR);
    }

    public static final Parcelable.Creator<TrainBoard> CREATOR = new Parcelable.Creator<TrainBoard>() {
        @Override
        public TrainBoard createFromParcel(Parcel source) {
            return new TrainBoard(source);
        }

        @Override
        public TrainBoard[] newArray(int size) {
            return new TrainBoard[size];
        }
    };
}
