package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pairing a line with its board.
 */
public class TrTrainBoard implements Parcelable {

    public TrTrainBoardLine line;
    public TrainBoardWithInfo transilienBoard;

    public TrTrainBoard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The line enum goes through Java serialization, which stores the constant name. A name
        // the reader does not know fails to deserialize.
        dest.writeSerializable(this.line);
        dest.writeParcelable(this.transilienBoard, flags);
    }

    public TrTrainBoard(Parcel in) {
        this.line = (TrTrainBoardLine) in.readSerializable();
        this.transilienBoard = in.readParcelable(TrainBoardWithInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrTrainBoard> CREATOR = new Parcelable.Creator<TrTrainBoard>() {
        @Override
        public TrTrainBoard createFromParcel(Parcel source) {
            return new TrTrainBoard(source);
        }

        @Override
        public TrTrainBoard[] newArray(int size) {
            return new TrTrainBoard[size];
        }
    };
}
