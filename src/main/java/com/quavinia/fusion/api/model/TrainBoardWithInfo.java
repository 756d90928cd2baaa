package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainBoardWithInfo extends TrainBoard {
	public List<Info> infos;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// TrainBoard's fields come first, then infos. The constructor reads super(in) before infos
		// to keep that order.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(infos);
	}

	public TrainBoardWithInfo() {
		super();
	}

	public TrainBoardWithInfo(Parcel in) {
		super(in);
		infos = new ArrayList<>();
		in.readTypedList(infos, Info.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * This class has its own CREATOR, so its parcels are rebuilt as TrainBoardWithInfo and infos
	 * is kept.
	 */
	public static final Parcelable.Creator<TrainBoardWithInfo> CREATOR = new Parcelable.Creator<TrainBoardWithInfo>() {
		public TrainBoardWithInfo createFromParcel(Parcel in) {
			return new TrainBoardWithInfo(in);
		}

		public TrainBoardWithInfo[] newArray(int size) {
			return new TrainBoardWithInfo[size];
		}
	};
}
