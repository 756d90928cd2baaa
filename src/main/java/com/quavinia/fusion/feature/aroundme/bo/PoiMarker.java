package com.quavinia.fusion.feature.aroundme.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.station.bo.Station;

import java.util.List;

import org.openapitools.client.models.PoiAgency;
import org.openapitools.client.models.PoiStop;
import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;
import org.openapitools.client.models.VehicleLocation;

/**
 * A map marker with exactly one source, chosen by markerType: a station, an agency, a stop or a
 * free-floating vehicle. The label and coordinate getters read only the field that matches
 * markerType.
 */
public class PoiMarker implements Parcelable {
    private Station station;
    private PoiAgency agency;
    private PoiStop stop;
    @Nullable
    private VehicleLocation vehicleLocation;

    public enum PoiMarkerType {STATION, AGENCY, STOP, FREE_FLOATING}

    private PoiMarkerType markerType;
    private boolean holiday;
    private int dayOfWeek;

    @Nullable
    private TransportationInfo mainTransportation;
    private PinInfo pinInfo;

    private TransportationType cachedStopMainTransporter = null;

    public PoiMarker(Station stationLocation, boolean holiday, int today) {
        this(stationLocation, holiday, today, false);
    }

    /**
     * isFlag takes precedence over the transport pin. Station transports are converted to the
     * OpenAPI model before a main one is picked.
     */
    public PoiMarker(Station stationLocation, boolean holiday, int today, boolean isFlag) {
        this.markerType = PoiMarkerType.STATION;
        this.station = stationLocation;
        this.holiday = holiday;
        this.dayOfWeek = today;
        this.mainTransportation = pickMainTransportation(ToOpenApiExtentionsKt.toOpenApi(stationLocation.getTransportationInfos()));
        this.pinInfo = buildPinInfo(markerType, isFlag, mainTransportation);
    }

    public PoiMarker(VehicleLocation freeFloating, boolean holiday, int today) {
        this.markerType = PoiMarkerType.FREE_FLOATING;
        this.holiday = holiday;
        this.dayOfWeek = today;
        this.vehicleLocation = freeFloating;
        // The metadata must be non-null, because it is read here without a check.
        this.mainTransportation = pickMainTransportation(freeFloating.getMetadata().getTransporters());
        this.pinInfo = buildFreeFloatingPin(freeFloating, freeFloating.getMetadata().getTransporters());
    }

    /**
     * Takes the first transporter even when lines are mixed, unlike pickMainTransportation. With
     * no usable transporter the pin has no transport info.
     */
    private PinInfo buildFreeFloatingPin(VehicleLocation freeFloating, List<TransportationInfo> transporters) {
        if (transporters != null && !transporters.isEmpty() && transporters.get(0) != null) {
            return new PinInfo(PinInfo.PinType.TRANSPORT, transporters.get(0));
        }
        return new PinInfo(PinInfo.PinType.TRANSPORT);
    }

    @Nullable
    @VisibleForTesting
    TransportationInfo pickMainTransportation(@Nullable final List<TransportationInfo> transports) {
        if (transports == null || transports.size() == 0) {
            return null;
        }

        if (hasMixedLines(transports)) {
            return null;
        }

        final TransportationInfo mainTransportation = transports.get(0);
        if (mainTransportation != null && mainTransportation.getType() != null) {
            return mainTransportation;
        }
        return null;
    }

    @VisibleForTesting
    @NonNull
    PinInfo buildPinInfo(final PoiMarkerType markerType, final boolean isFlag, @Nullable final TransportationInfo mainTransportation) {
        // Order matters: a flag overrides both the agency pin and the transport pin.
        if (isFlag) {
            return new PinInfo(PinInfo.PinType.FLAG);
        } else if (markerType == PoiMarkerType.AGENCY) {
            return new PinInfo(PinInfo.PinType.AGENCY);
        } else {
            return new PinInfo(PinInfo.PinType.TRANSPORT, mainTransportation);
        }
    }

    /**
     * @return true if the line of the given stop represents more than one transportation type.
     */
    @VisibleForTesting
    boolean hasMixedLines(@NonNull final List<TransportationInfo> transportationInfoList) {
        TransportationType transportationType = null;
        for (TransportationInfo transportationInfo : transportationInfoList) {
            if (transportationInfo.getLine() == null) {
                continue;
            }
            if (transportationType == null) {
                transportationType = transportationInfo.getType();
            } else if (transportationInfo.getType() != transportationType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Agencies have no main transportation, so their pin is always the agency pin.
     */
    public PoiMarker(PoiAgency poi, boolean holiday, int today) {
        this.markerType = PoiMarkerType.AGENCY;
        this.agency = poi;
        this.holiday = holiday;
        this.dayOfWeek = today;
        this.pinInfo = buildPinInfo(markerType, false, null);
    }

    public PoiMarker(PoiStop poi, boolean holiday, int today) {
        this.markerType = PoiMarkerType.STOP;
        this.stop = poi;
        this.holiday = holiday;
        this.dayOfWeek = today;
        // The stop metadata must be non-null, because it is read here without a check.
        this.mainTransportation = pickMainTransportation(poi.getMetadata().getTransporters());
        this.pinInfo = buildPinInfo(markerType, false, mainTransportation);
    }

    /**
     * Fields must be read in the exact order writeToParcel writes them. Adding or reordering a
     * field means changing both methods.
     */
    public PoiMarker(final Parcel in) {
        this.markerType = (PoiMarkerType) in.readSerializable();
        this.station = in.readParcelable(Station.class.getClassLoader());
        this.agency = in.readParcelable(PoiAgency.class.getClassLoader());
        this.stop = in.readParcelable(PoiStop.class.getClassLoader());
        this.holiday = in.readByte() != 0;
        this.dayOfWeek = in.readInt();
        this.pinInfo = in.readParcelable(PinInfo.class.getClassLoader());
        this.mainTransportation = in.readParcelable(TransportationInfo.class.getClassLoader());
        this.vehicleLocation = in.readParcelable(TransportationInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.markerType);
        dest.writeParcelable(this.station, flags);
        dest.writeParcelable(this.agency, flags);
        dest.writeParcelable(this.stop, flags);
        // A boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.holiday ? 1 : 0));
        dest.writeInt(this.dayOfWeek);
        dest.writeParcelable(this.pinInfo, flags);
        dest.writeParcelable(this.mainTransportation, flags);
        dest.writeParcelable(this.vehicleLocation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PoiAgency getAgency() {
        return agency;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public String getLabel() {
        switch (markerType) {
            case STATION:
                return station.getLabel();
            case AGENCY:
                return agency.getLabel();
            case STOP:
                return stop.getLabel();
            case FREE_FLOATING:
                return vehicleLocation.getLabel();
        }
        return null;
    }

    public double getLatitude() {
        switch (markerType) {
            case STATION:
                return station.getLatitude();
            case AGENCY:
                return agency.getLatitude();
            case STOP:
                return stop.getLatitude();
            case FREE_FLOATING:
                return vehicleLocation.getLatitude();
        }
        return 0;
    }

    public double getLongitude() {
        switch (markerType) {
            case STATION:
                return station.getLongitude();
            case AGENCY:
                return agency.getLongitude();
            case STOP:
                return stop.getLongitude();
            case FREE_FLOATING:
                return vehicleLocation.getLongitude();
        }
        return 0;
    }

    @Nullable
    public TransportationInfo getMainTransportationInfo() {
        return mainTransportation;
    }

    public PinInfo getPinInfo() {
        return pinInfo;
    }

    /**
     * Returns null for any marker that is not a stop.
     */
    public String getRatpStopId() {
        return stop == null ? null : stop.getRatpStopId();
    }

    public Station getStationLocation() {
        return station;
    }

    public PoiStop getStopInfos() {
        return stop;
    }

    /**
     * Picks the transporter type declared last in the TransportationType enum among the stop's
     * transporters. For example, if METRO is declared after BUS, a stop with BUS and METRO gives
     * METRO. A null result, from an empty list, is not cached and is recomputed on each call.
     * Calling this on a marker without stop transporters throws.
     */
    public TransportationType getStopMainTransporter() {
        if (cachedStopMainTransporter != null) {
            return cachedStopMainTransporter;
        }
        TransportationType transporter = null;
        if (stop == null || stop.getMetadata() == null || stop.getMetadata().getTransporters() == null) {
            throw new IllegalStateException("Trying to get a transporter when stop has no transporter : " + this.toString());
        }

        for (TransportationInfo info : stop.getMetadata().getTransporters()) {
            if (info.getType() != null && (transporter == null || transporter.compareTo(info.getType()) < 0)) {
                transporter = info.getType();
            }
        }
        cachedStopMainTransporter = transporter;
        return transporter;
    }

    public PoiMarkerType getType() {
        return markerType;
    }

    public VehicleLocation getVehiculeLocation() {
        return vehicleLocation;
    }

    /**
     * Two markers are equal when their type, latitude and longitude match, whatever their label or
     * source object. hashCode uses the same three values so that the two stay consistent.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PoiMarker poiMarker = (PoiMarker) o;

        if (Double.compare(poiMarker.getLongitude(), getLongitude()) != 0) {
            return false;
        }
        if (Double.compare(poiMarker.getLatitude(), getLatitude()) != 0) {
            return false;
        }
        return markerType == poiMarker.markerType;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = markerType.hashCode();
        temp = Double.doubleToLongBits(getLongitude());
        // Folds the 64-bit double bits into 32 bits with the usual high/low XOR, the same way
        // Double.hashCode does.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getLatitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public boolean isHoliday() {
        return holiday;
    }

    public static final Parcelable.Creator<PoiMarker> CREATOR = new Parcelable.Creator<PoiMarker>() {
        @Override
        public PoiMarker createFromParcel(final Parcel source) {
            return new PoiMarker(source);
        }

        @Override
        public PoiMarker[] newArray(final int size) {
            return new PoiMarker[size];
        }
    };

    @Override
    public String toString() {
        return "POIMarker(" + markerType + "," + getLabel() + ")";
    }
}
