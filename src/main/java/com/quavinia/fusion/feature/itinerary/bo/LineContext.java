package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.bo.AlertContext;
import com.quavinia.transporters.model.OfferManagerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Used to hold disruptions
 */
public class LineContext implements AlertContext {

    public final String line;
    public final List<Disruption> disruptions;

    /**
     * Collections.emptyList is immutable, so these disruptions cannot be added to.
     */
    public LineContext(final String line) {
        this.line = line;
        this.disruptions = Collections.emptyList();
    }

    public LineContext(final String line, final List<Disruption> disruptions) {
        this.disruptions = disruptions;
        this.line = line;
    }

    @Override
    public List<Disruption> getDisruptions() {
        return disruptions;
    }

    /**
     * The type is inferred from the line code alone: A–E are RER, the listed letters Transilien,
     * the T codes tram. Any other code, unknown ones included, is treated as metro. The offer
     * manager is always STIF.
     */
    @Override
    public TransportationInfo getTransportationInfo() {
        final TransportationInfo info = new TransportationInfo();
        // A switch on a null String throws NullPointerException, so line must be non-null here.
        switch (line) {
            case "A":
            case "B":
            case "C":
            case "D":
            case "E":
                info.type = TransportationType.RER;
                break;
            case "H":
            case "J":
            case "K":
            case "L":
            case "N":
            case "P":
            case "R":
            case "U":
                info.type = TransportationType.TRANSILIEN;
                break;
            case "T1":
            case "T2":
            case "T3A":
            case "T3B":
            case "T3":
            case "T4":
            case "T5":
            case "T6":
            case "T7":
            case "T8":
                info.type = TransportationType.TRAM;
                break;
            default:
                info.type = TransportationType.METRO;
        }
        info.offerManager = OfferManagerType.STIF.name();
        info.line = line;
        return info;
    }

    @Override
    public boolean hasDisruptionInformation() {
        return CollectionUtils.isNotEmpty(disruptions);
    }

    /**
     * Line contexts carry no planned times, so every PTA query reports none.
     */
    @Nullable
    @Override
    public DateTime getPtaArrivalDate() {
        return null;
    }

    @Nullable
    @Override
    public DateTime getPtaDepartureDate() {
        return null;
    }
    @Override
    public boolean hasRealPtaArrivalDate()  {
        return false;
    }

    @Override
    public boolean hasRealPtaDepartureDate() {
        return false;
    }

    @Override
    public boolean hasPtaInformation() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Disruptions first, then line, matching the Parcel constructor.
        dest.writeTypedList(disruptions);
        dest.writeString(line);
    }

    /**
     * Instances built from a Parcel hold a mutable ArrayList, unlike the single-argument
     * constructor.
     */
    public LineContext(final Parcel source) {
        disruptions =  new ArrayList<>();
        source.readTypedList(disruptions, Disruption.CREATOR);
        line = source.readString();
    }

    public static final Parcelable.Creator<LineContext> CREATOR = new Parcelable.Creator<LineContext>() {
        @Override
        public LineContext createFromParcel(Parcel source) {
            return new LineContext(source);
        }

        @Override
        public LineContext[] newArray(int size) {
            return new LineContext[size];
        }
    };
}
