package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NextDeparturesBulkSearchRequestItem extends NextDeparturesSearchRequest {

    public String id;

    public NextDeparturesBulkSearchRequestItem() {}

    // Parcelling part
    public NextDeparturesBulkSearchRequestItem(Parcel in){

        // Base search fields precede id in the parcel, which is why writeToParcel calls super
        // first.
        super(in);

        id = in.readString();

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);

        dest.writeString(id);

    }

    /**
     * This class has its own CREATOR so items come back as this subclass, not as the base request.
     */
    public static final Parcelable.Creator<NextDeparturesBulkSearchRequestItem> CREATOR = new Parcelable.Creator<NextDeparturesBulkSearchRequestItem>() {
        public NextDeparturesBulkSearchRequestItem createFromParcel(Parcel in) {
            return new NextDeparturesBulkSearchRequestItem(in);
        }

        public NextDeparturesBulkSearchRequestItem[] newArray(int size) {
            return new NextDeparturesBulkSearchRequestItem[size];
        }
    };

}
