package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to group information about Train Boards to indicate what kinds of additionnal information can be displayed on them and how.
 */
public class TypedTrainBoardsPayload implements Parcelable {

	public List<TrTrainBoard> tr;
	public GlTrainBoard gl;
	public List<MmTrainBoard> mm;
	public TrainBoard other;

	public TypedTrainBoardsPayload() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Lists and single boards alternate, and the constructor reads them in this same order. A
		// null tr or mm is read back as an empty list, while a null gl or other stays null.
		dest.writeTypedList(this.tr);
		dest.writeParcelable(this.gl, flags);
		dest.writeTypedList(this.mm);
		dest.writeParcelable(this.other, flags);
	}

	public TypedTrainBoardsPayload(Parcel in) {
		// Each list is created before reading because readTypedList fills the list it is given.
		this.tr = new ArrayList<>();
		in.readTypedList(this.tr, TrTrainBoard.CREATOR);
		this.gl = in.readParcelable(GlTrainBoard.class.getClassLoader());
		this.mm = new ArrayList<>();
		in.readTypedList(this.mm, MmTrainBoard.CREATOR);
		this.other = in.readParcelable(TrainBoard.class.getClassLoader());
	}

	public static final Creator<TypedTrainBoardsPayload> CREATOR = new Creator<TypedTrainBoardsPayload>() {
		@Override
		public TypedTrainBoardsPayload createFromParcel(Parcel source) {
			return new TypedTrainBoardsPayload(source);
		}

		@Override
		public TypedTrainBoardsPayload[] newArray(int size) {
			return new TypedTrainBoardsPayload[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
