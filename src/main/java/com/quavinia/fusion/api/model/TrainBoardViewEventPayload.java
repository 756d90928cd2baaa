package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainBoardViewEventPayload implements Parcelable {

	public String uic;
	public String label;
	public List<String> displayedBlocks;
	public List<String> filteredTransilienDestinationUIC;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(uic);
		dest.writeString(label);
		// A null string list is read back as an empty list, because the constructor always
		// allocates fresh lists before filling them.
		dest.writeStringList(displayedBlocks);
		dest.writeStringList(filteredTransilienDestinationUIC);
	}

	public TrainBoardViewEventPayload() {
		super();
	}

	/**
	 * Reads uic, label and then the two lists, mirroring writeToParcel. Swapping the list reads
	 * would exchange their contents without any error.
	 */
	public TrainBoardViewEventPayload(Parcel in) {
		uic = in.readString();
		label = in.readString();
		displayedBlocks = new ArrayList<>();
		in.readStringList(displayedBlocks);
		filteredTransilienDestinationUIC = new ArrayList<>();
		in.readStringList(filteredTransilienDestinationUIC);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardViewEventPayload> CREATOR = new Parcelable.Creator<TrainBoardViewEventPayload>() {
		public TrainBoardViewEventPayload createFromParcel(Parcel in) {
			return new TrainBoardViewEventPayload(in);
		}

		public TrainBoardViewEventPayload[] newArray(int size) {
			return new TrainBoardViewEventPayload[size];
		}
	};

}
