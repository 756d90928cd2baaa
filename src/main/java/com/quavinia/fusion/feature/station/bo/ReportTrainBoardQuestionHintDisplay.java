package com.quavinia.fusion.feature.station.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three strings parcelled in the order question, hint, display.
 */
public class ReportTrainBoardQuestionHintDisplay implements Parcelable
{
    public String question;
    public String hint;
    public String display;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The Parcel constructor reads in this same order, so keep both in step. Any of the
        // strings may be null.
        out.writeString(question);
        out.writeString(hint);
        out.writeString(display);
    }

    public static final Parcelable.Creator<ReportTrainBoardQuestionHintDisplay> CREATOR = new Parcelable.Creator<ReportTrainBoardQuestionHintDisplay>()
    {
        public ReportTrainBoardQuestionHintDisplay createFromParcel(Parcel in)
        {
            return new ReportTrainBoardQuestionHintDisplay(in);
        }

        public ReportTrainBoardQuestionHintDisplay[] newArray(int size)
        {
            return new ReportTrainBoardQuestionHintDisplay[size];
        }
    };

    public ReportTrainBoardQuestionHintDisplay(Parcel in)
    {
        question = in.readString();
        hint = in.readString();
        display = in.readString();
    }

    /**
     * A no-arg constructor for building an instance field by field.
     */
    public ReportTrainBoardQuestionHintDisplay()
    {
    }
}
