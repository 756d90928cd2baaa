package com.quavinia.transporters.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.openapitools.client.models.TrainType;
import org.openapitools.client.models.TransportationType;

/**
 * Ordering uses transportationType, then line, number, trainType and missionCode. offerManager,
 * isShortTransilien and both colors never affect it, so transporters that differ only there
 * compare as 0.
 */
public class Transporter implements Comparable<Transporter>, Parcelable {

    @Nullable
    public String offerManager;

    @Nullable
    public TransportationType transportationType;

    @Nullable
    public TrainType trainType;

    @Nullable
    public String line;

    @Nullable
    public String number;

    @Nullable
    public String missionCode;

    @Nullable
    public Boolean isShortTransilien;

    @Nullable
    public String bgColor;

    @Nullable
    public String textColor;

    public Transporter() {
    }

    @Override
    public String toString() {
        return "Transporter{" +
                "offerManager='" + offerManager + '\'' +
                ", transportationType='" + transportationType + '\'' +
                ", trainType='" + trainType + '\'' +
                ", line='" + line + '\'' +
                ", number='" + number + '\'' +
                ", missionCode='" + missionCode + '\'' +
                ", isShortTransilien='" + isShortTransilien + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.offerManager);
        // Enums travel as their ordinal, with -1 for null. Reading maps the ordinal back through
        // the current constant order, so reordering TransportationType or TrainType changes what a
        // parcel decodes to.
        dest.writeInt(this.transportationType == null ? -1 : this.transportationType.ordinal());
        dest.writeInt(this.trainType == null ? -1 : this.trainType.ordinal());
        dest.writeString(this.line);
        dest.writeString(this.number);
        dest.writeString(this.missionCode);
        // writeValue records the type, so a null Boolean survives the round trip; writeInt could
        // not carry null.
        dest.writeValue(this.isShortTransilien);
        dest.writeString(this.bgColor);
        dest.writeString(this.textColor);
    }

    /**
     * Fields must be read in exactly the order writeToParcel wrote them. A new field has to be
     * added at the same position in both methods.
     */
    protected Transporter(Parcel in) {
        this.offerManager = in.readString();
        int tmpTransportationType = in.readInt();
        // An ordinal outside values() throws ArrayIndexOutOfBoundsException rather than yielding
        // null.
        this.transportationType = tmpTransportationType == -1 ? null : TransportationType.values()[tmpTransportationType];
        int tmpTrainType = in.readInt();
        this.trainType = tmpTrainType == -1 ? null : TrainType.values()[tmpTrainType];
        this.line = in.readString();
        this.number = in.readString();
        this.missionCode = in.readString();
        this.isShortTransilien = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bgColor = in.readString();
        this.textColor = in.readString();
    }

    public static final Parcelable.Creator<Transporter> CREATOR = new Parcelable.Creator<Transporter>() {
        @Override
        public Transporter createFromParcel(Parcel source) {
            return new Transporter(source);
        }

        @Override
        public Transporter[] newArray(int size) {
            return new Transporter[size];
        }
    };

    /**
     * Compare two transporters field by field. 0 means they are equal,
     * non-null fields are ordered before null ones.
     */
    @Override
    public int compareTo(@NonNull Transporter compTransporter) {

        int comp;

        // START Transportation type
        if (this.transportationType != null && compTransporter.transportationType != null) {
            comp = this.transportationType.compareTo(compTransporter.transportationType);
            if (comp != 0) {
                return comp;
            }
        } else if (this.transportationType != null) {
            return -1;
        } else if (compTransporter.transportationType != null) {
            return 1;
        }
        // END Transportation type

        // START Line
        if (this.line != null && compTransporter.line != null) {
            // Lines compare as plain strings, character by character.
            comp = this.line.compareTo(compTransporter.line);
            if (comp != 0) {
                return comp;
            }
        } else if (this.line != null) {
            return -1;
        } else if (compTransporter.line != null) {
            return 1;
        }
        // END Line

        // START Number
        if (this.number != null && compTransporter.number != null) {
            // Numbers are strings, so "10" sorts before "9".
            comp = this.number.compareTo(compTransporter.number);
            if (comp != 0) {
                return comp;
            }
        } else if (this.number != null) {
            return -1;
        } else if (compTransporter.number != null) {
            return 1;
        }
        // END Number

        // START Train type
        if (this.trainType != null && compTransporter.trainType != null) {
            // Enum compareTo follows declaration order, not the name.
            comp = this.trainType.compareTo(compTransporter.trainType);
            if (comp != 0) {
                return comp;
            }
        } else if (this.trainType != null) {
            return -1;
        } else if (compTransporter.trainType != null) {
            return 1;
        }
        // END Train type

        // START mission code
        if (this.missionCode != null && compTransporter.missionCode != null) {
            comp = this.missionCode.compareTo(compTransporter.missionCode);
            if (comp != 0) {
                return comp;
            }
        } else if (this.missionCode != null) {
            return -1;
        } else if (compTransporter.missionCode != null) {
            return 1;
        }
        // END mission code

        // All fields are equal, we return 0.
        return 0;
    }

}
