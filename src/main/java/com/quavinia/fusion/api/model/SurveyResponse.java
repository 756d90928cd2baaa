package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Represents a survey response
 */
public class SurveyResponse implements Parcelable {

    /**
     * Date of the last completeness of the customer questionnaire
     */
    public DateTime lastSurvey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Joda DateTime has no parcel form, so it goes through Java serialization. A null date
        // stays null.
        dest.writeSerializable(this.lastSurvey);
    }

    public SurveyResponse() {
    }

    public SurveyResponse(Parcel in) {
        // The cast must match the type written above. Null comes back as null.
        this.lastSurvey = (DateTime) in.readSerializable();
    }

    public static final Creator<SurveyResponse> CREATOR = new Creator<SurveyResponse>() {
        @Override
        public SurveyResponse createFromParcel(Parcel source) {
            return new SurveyResponse(source);
        }

        @Override
        public SurveyResponse[] newArray(int size) {
            return new SurveyResponse[size];
        }
    };
}
