package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opening hours for each weekday, plus public holidays and a free text.
 */
public class Opening implements Parcelable {

    public OpeningDay monday;
    public OpeningDay tuesday;
    public OpeningDay wednesday;
    public OpeningDay thursday;
    public OpeningDay friday;
    public OpeningDay saturday;
    public OpeningDay sunday;
    public DetailOpeningHours publicHoliday;
    public String text;

    public Opening() {}

    // Parcelling part
    public Opening(Parcel in){
        // A parcel is positional, so days must be read Monday to Sunday, then publicHoliday, then
        // text, exactly as written. A null day is recorded as null and read back as null.
        monday = (OpeningDay) in.readParcelable(OpeningDay.class.getClassLoader());
        tuesday = (OpeningDay) in.readParcelable(OpeningDay.class.getClassLoader());
        wednesday = (OpeningDay) in.readParcelable(OpeningDay.class.getClassLoader());
        thursday = (OpeningDay) in.readParcelable(OpeningDay.class.getClassLoader());
        friday = (OpeningDay) in.readParcelable(OpeningDay.class.getClassLoader());
        saturday = (OpeningDay) in.readParcelable(OpeningDay.class.getClassLoader());
        sunday = (OpeningDay) in.readParcelable(OpeningDay.class.getClassLoader());
        // publicHoliday is a DetailOpeningHours, not an OpeningDay, so it uses its own class
        // loader.
        publicHoliday = (DetailOpeningHours) in.readParcelable(DetailOpeningHours.class.getClassLoader());

        text = in.readString();
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor, because swapping two days would silently
        // move hours to the wrong day.
        dest.writeParcelable(monday, flags);
        dest.writeParcelable(tuesday, flags);
        dest.writeParcelable(wednesday, flags);
        dest.writeParcelable(thursday, flags);
        dest.writeParcelable(friday, flags);
        dest.writeParcelable(saturday, flags);
        dest.writeParcelable(sunday, flags);
        dest.writeParcelable(publicHoliday, flags);
        dest.writeString(text);
    }

    public static final Parcelable.Creator<Opening> CREATOR = new Parcelable.Creator<Opening>() {
        public Opening createFromParcel(Parcel in) {
            return new Opening(in);
        }

        public Opening[] newArray(int size) {
            return new Opening[size];
        }
    };

}
