/*
 * Pairs a board kind from MmTrainBoardType with the board content itself, held as a TrainBoard.
 * The kind is parcelled first by Java serialization and the board after it as a nested Parcelable,
 * and both are read back in that order.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A multimodal (bus, metro, tram...) board of a station.
 */
public class MmTrainBoard implements Parcelable {

    public MmTrainBoardType type;
    public TrainBoard multimodalBoard;

    public MmTrainBoard() {
    }

    public MmTrainBoard(Parcel in) {
        type = (MmTrainBoardType) in.readSerializable();
        // A null board written by writeParcelable is read back as null.
        multimodalBoard = in.readParcelable(TrainBoard.class.getClassLoader());
    }

    public static final Parcelable.Creator<MmTrainBoard> CREATOR = new Parcelable.Creator<MmTrainBoard>() {
        public MmTrainBoard createFromParcel(Parcel in) {
            return new MmTrainBoard(in);
        }

        public MmTrainBoard[] newArray(int size) {
            return new MmTrainBoard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeParcelable(multimodalBoard, flags);
    }
}
