package com.quavinia.fusion.feature.station.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.FeedbackCategory;
import com.quavinia.fusion.api.model.TransportationInfo;

public class ReportTrainBoardRequest implements Parcelable
{
	public TransportationInfo transportationInfo;
	public FeedbackCategory feedbackCategory;
	public String question;
	public String answer;
	public String mail;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// The write order must match the Parcel constructor: transportation info, feedback category,
		// question, answer, mail.
		out.writeParcelable(transportationInfo, flags);
		out.writeValue(feedbackCategory);
		out.writeString(question);
		out.writeString(answer);
		out.writeString(mail);
	}

	public static final Parcelable.Creator<ReportTrainBoardRequest> CREATOR = new Parcelable.Creator<ReportTrainBoardRequest>()
	{
		public ReportTrainBoardRequest createFromParcel(Parcel in)
		{
			return new ReportTrainBoardRequest(in);
		}

		public ReportTrainBoardRequest[] newArray(int size)
		{
			return new ReportTrainBoardRequest[size];
		}
	};

	/**
	 * Instances are created only through CREATOR or the public no-arg constructor.
	 */
	private ReportTrainBoardRequest(Parcel in)
	{
		// TransportationInfo's class loader lets the parcel find that class when reading.
		transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
		feedbackCategory = (FeedbackCategory) in.readValue(FeedbackCategory.class.getClassLoader());
		question = in.readString();
		answer = in.readString();
		mail = in.readString();
	}

	public ReportTrainBoardRequest()
	{
	}
}
