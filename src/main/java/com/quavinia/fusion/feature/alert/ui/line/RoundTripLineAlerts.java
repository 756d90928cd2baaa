package com.quavinia.fusion.feature.alert.ui.line;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.line.bo.IdentifiedLineAlert;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * contains all the information of a round trip alert, ie. two {@link IdentifiedLineAlert}
 */
public class RoundTripLineAlerts implements Parcelable {

    @Nullable
    private IdentifiedLineAlert identifiedLineAlertOneWay;
    @Nullable
    private IdentifiedLineAlert identifiedLineAlertRoundTrip;
    /**
     * LinkedHashSet keeps insertion order for display and drops a slot equal to one already held,
     * so adding the same slot twice leaves one entry.
     */
    private Set<TimeSlot> timeSlotsOneWay = new LinkedHashSet<>();
    private Set<TimeSlot> timeSlotsRoundTrip = new LinkedHashSet<>();
    private boolean wholeLineAlert;

    public RoundTripLineAlerts() {
    }

    /**
     * Time slots are not taken from these alerts; callers add them separately.
     */
    public RoundTripLineAlerts(@Nullable IdentifiedLineAlert identifiedLineAlertOneWay, @Nullable IdentifiedLineAlert identifiedLineAlertRoundTrip) {
        this.identifiedLineAlertOneWay = identifiedLineAlertOneWay;
        this.identifiedLineAlertRoundTrip = identifiedLineAlertRoundTrip;
    }

    @Nullable
    IdentifiedLineAlert getIdentifiedLineAlertRoundTrip() {
        return identifiedLineAlertRoundTrip;
    }

    public void addTimeSlotAlertOneWay(@Nullable TimeSlot timeSlot) {
        if (timeSlot != null) {
            timeSlotsOneWay.add(timeSlot);
        }
    }

    public void addTimeSlotAlertRoundTrip(@Nullable TimeSlot timeSlot) {
        if (timeSlot != null) {
            timeSlotsRoundTrip.add(timeSlot);
        }
    }

    /**
     * Only the time of day is kept; the date part of startHour and endHour is dropped. Both must
     * be non-null, or this throws.
     */
    public void addTimeSlotAlertOneWay(@Nullable IdentifiedLineAlert identifiedLineAlert) {
        if (identifiedLineAlert != null) {
            LineAlert lineAlert = identifiedLineAlert.lineAlert;
            DateTime startHour = lineAlert.startHour;
            DateTime endHour = lineAlert.endHour;
            addTimeSlotAlertOneWay(new TimeSlot(startHour.toLocalTime(), endHour.toLocalTime()));
        }
    }

    public void addTimeSlotAlertRoundTrip(@Nullable IdentifiedLineAlert identifiedLineAlert) {
        if (identifiedLineAlert != null) {
            LineAlert lineAlert = identifiedLineAlert.lineAlert;
            DateTime startHour = lineAlert.startHour;
            DateTime endHour = lineAlert.endHour;
            addTimeSlotAlertRoundTrip(new TimeSlot(startHour.toLocalTime(), endHour.toLocalTime()));
        }
    }

    /**
     * This replaces rather than appends: a null or empty list leaves the one-way slots empty.
     */
    public void addTimeSlotAlertOneWay(@Nullable ArrayList<TimeSlot> timeSlot) {
        timeSlotsOneWay.clear();

        if (CollectionUtils.isNotEmpty(timeSlot)) {
            timeSlotsOneWay.addAll(timeSlot);
        }
    }

    public void addTimeSlotAlertRoundTrip(@Nullable ArrayList<TimeSlot> timeSlot) {
        timeSlotsRoundTrip.clear();

        if (CollectionUtils.isNotEmpty(timeSlot)) {
            timeSlotsRoundTrip.addAll(timeSlot);
        }
    }

    /**
     * Removal relies on TimeSlot equality, not identity.
     */
    void removeTimeSlotAlertOneWay(TimeSlot oldTimeslot) {
        timeSlotsOneWay.remove(oldTimeslot);
    }

    void removeTimeSlotAlertRoundTrip(TimeSlot oldTimeslot) {
        timeSlotsRoundTrip.remove(oldTimeslot);
    }

    /**
     * Does nothing when round trip is disabled.
     */
    void setDestinationAlertRoundTrip(LineStop destination) {
        if (identifiedLineAlertRoundTrip != null) {
            identifiedLineAlertRoundTrip.lineAlert.destination = destination;
        }
    }

    void setOriginAlertRoundTrip(LineStop origin) {
        if (identifiedLineAlertRoundTrip != null) {
            identifiedLineAlertRoundTrip.lineAlert.origin = origin;
        }
    }

    /**
     * One-way days win over round-trip days, and the defaults are used only when both are absent
     * or empty. The alert's own list is returned, so changing it changes the alert.
     */
    @NonNull
    public List<DayOfWeek> getDays() {
        if (getIdentifiedLineAlertOneWay() != null) {
            List<DayOfWeek> daysOfWeek = getIdentifiedLineAlertOneWay().lineAlert.days;

            if (!CollectionUtils.isEmpty(daysOfWeek)) {
                return daysOfWeek;
            }
        }

        if (getIdentifiedLineAlertRoundTrip() != null) {
            List<DayOfWeek> daysOfWeek = getIdentifiedLineAlertRoundTrip().lineAlert.days;

            if (!CollectionUtils.isEmpty(daysOfWeek)) {
                return daysOfWeek;
            }
        }

        return AlertsBusinessService.DEFAULT_PREFILLED_DAYS;
    }

    @Nullable
    public LineStop getDestinationAlertOneWay() {
        return getIdentifiedLineAlertOneWay() != null ? getIdentifiedLineAlertOneWay().lineAlert.destination : null;
    }

    @Nullable
    public LineStop getDestinationAlertRoundTrip() {
        return getIdentifiedLineAlertRoundTrip() != null ? getIdentifiedLineAlertRoundTrip().lineAlert.destination : null;
    }

    @Nullable
    public IdentifiedLineAlert getIdentifiedLineAlertOneWay() {
        return identifiedLineAlertOneWay;
    }

    /**
     * The one-way alert always comes first; the list holds zero, one or two entries.
     */
    @NonNull
    public ArrayList<IdentifiedLineAlert> getIdentifiedLineAlerts() {
        ArrayList<IdentifiedLineAlert> identifiedLineAlerts = new ArrayList<>();

        if (getIdentifiedLineAlertOneWay() != null) {
            identifiedLineAlerts.add(getIdentifiedLineAlertOneWay());
        }
        if (getIdentifiedLineAlertRoundTrip() != null) {
            identifiedLineAlerts.add(getIdentifiedLineAlertRoundTrip());
        }

        return identifiedLineAlerts;
    }

    /**
     * Only the one-way alert supplies the labels. The result is empty for a whole-line alert, when
     * there is no one-way alert or origin, or when either label is empty. A non-null origin needs
     * a non-null destination.
     */
    @NonNull
    public String getODDescription(Context context) {
        String originLabel = "";
        String destinationLabel = "";

        if (!isWholeLineAlert() && getIdentifiedLineAlertOneWay() != null && getIdentifiedLineAlertOneWay().lineAlert.origin != null) {
            originLabel = getIdentifiedLineAlertOneWay().lineAlert.origin.label;
            destinationLabel = getIdentifiedLineAlertOneWay().lineAlert.destination.label;
        }

        return !TextUtils.isEmpty(originLabel) && !TextUtils.isEmpty(destinationLabel)
                ? context.getString(R.string.Common_OD_Display, originLabel, destinationLabel)
                : "";
    }

    @Nullable
    public LineStop getOriginAlertOneWay() {
        return getIdentifiedLineAlertOneWay() != null ? getIdentifiedLineAlertOneWay().lineAlert.origin : null;
    }

    @Nullable
    public LineStop getOriginAlertRoundTrip() {
        return getIdentifiedLineAlertRoundTrip() != null ? getIdentifiedLineAlertRoundTrip().lineAlert.origin : null;
    }

    @NonNull
    public Collection<TimeSlot> getTimeSlotAlertOneWay() {
        return timeSlotsOneWay;
    }

    @NonNull
    public Set<TimeSlot> getTimeSlotAlertRoundTrip() {
        return timeSlotsRoundTrip;
    }

    /**
     * The one-way line takes precedence; the round-trip line is read only when there is no one-way
     * alert.
     */
    @Nullable
    public UrbanLine getUrbanLine() {
        if (getIdentifiedLineAlertOneWay() != null) {
            return UrbanLine.fromValue(getIdentifiedLineAlertOneWay().lineAlert.line);
        } else if (getIdentifiedLineAlertRoundTrip() != null) {
            return UrbanLine.fromValue(getIdentifiedLineAlertRoundTrip().lineAlert.line);
        }

        return null;
    }

    public boolean isActive() {
        boolean oneWay = getIdentifiedLineAlertOneWay() != null && getIdentifiedLineAlertOneWay().lineAlert.active;
        boolean roundTrip = getIdentifiedLineAlertRoundTrip() != null && getIdentifiedLineAlertRoundTrip().lineAlert.active;
        return oneWay || roundTrip;
    }

    /**
     * With neither alert set, the lookup is made with null.
     */
    public boolean isLineEligiblePartialAlert() {
        return AlertsBusinessService.ELIGIBLE_LINES_PARTIAL_ALERT.contains(getUrbanLine());
    }

    public boolean isRoundTripEnabled() {
        return getIdentifiedLineAlertRoundTrip() != null;
    }

    public boolean isTransilien() {
        return getUrbanLine() != null && getUrbanLine().isTransilien();
    }

    public boolean isWholeLineAlert() {
        return wholeLineAlert;
    }

    /**
     * Removing the old slot before adding the updated one moves an edited slot to the end of the
     * set's order: editing the first of slots A, B gives B, A'. A null old slot makes this a plain
     * add, and a null updated slot is ignored.
     */
    public void manageTimeSlotAlert(boolean isOneWay, @Nullable TimeSlot oldTimeslot, TimeSlot updatedTimeSlot) {
        if (isOneWay) {
            if (oldTimeslot != null) {
                removeTimeSlotAlertOneWay(oldTimeslot);
            }
            addTimeSlotAlertOneWay(updatedTimeSlot);
        } else {
            if (oldTimeslot != null) {
                removeTimeSlotAlertRoundTrip(oldTimeslot);
            }
            addTimeSlotAlertRoundTrip(updatedTimeSlot);
        }
    }

    /**
     * The same list instance is shared by both alerts, so later changes to it affect both.
     */
    public void setDays(List<DayOfWeek> daysOfWeek) {
        if (identifiedLineAlertOneWay != null) {
            identifiedLineAlertOneWay.lineAlert.days = daysOfWeek;
        }
        if (identifiedLineAlertRoundTrip != null) {
            identifiedLineAlertRoundTrip.lineAlert.days = daysOfWeek;
        }
    }

    public void setDestinationAlertOneWay(LineStop destination) {
        if (identifiedLineAlertOneWay != null) {
            identifiedLineAlertOneWay.lineAlert.destination = destination;
        }
    }

    public void setIdentifiedLineAlertOneWay(@Nullable IdentifiedLineAlert identifiedLineAlertOneWay) {
        this.identifiedLineAlertOneWay = identifiedLineAlertOneWay;
    }

    public void setIdentifiedLineAlertRoundTrip(@Nullable IdentifiedLineAlert identifiedLineAlertRoundTrip) {
        this.identifiedLineAlertRoundTrip = identifiedLineAlertRoundTrip;
    }

    public void setIsActive(boolean isActive) {
        if (identifiedLineAlertOneWay != null) {
            identifiedLineAlertOneWay.lineAlert.active = isActive;
        }
        if (identifiedLineAlertRoundTrip != null) {
            identifiedLineAlertRoundTrip.lineAlert.active = isActive;
        }
    }

    /**
     * This flag lives only in this object, not in either LineAlert, so it survives only through
     * this class's parcel.
     */
    public void setIsWholeLineAlert(boolean isWholeLineAlert) {
        this.wholeLineAlert = isWholeLineAlert;
    }

    public void setOriginAlertOneWay(LineStop origin) {
        if (identifiedLineAlertOneWay != null) {
            identifiedLineAlertOneWay.lineAlert.origin = origin;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. The sets
     * are copied to lists because writeTypedList takes a List.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.identifiedLineAlertOneWay, flags);
        dest.writeParcelable(this.identifiedLineAlertRoundTrip, flags);
        dest.writeTypedList(new ArrayList<>(timeSlotsOneWay));
        dest.writeTypedList(new ArrayList<>(timeSlotsRoundTrip));
        dest.writeByte(wholeLineAlert ? (byte) 1 : (byte) 0);
    }

    private RoundTripLineAlerts(Parcel in) {
        this.identifiedLineAlertOneWay = in.readParcelable(IdentifiedLineAlert.class.getClassLoader());
        this.identifiedLineAlertRoundTrip = in.readParcelable(IdentifiedLineAlert.class.getClassLoader());
        // Rebuilding a LinkedHashSet from the parcelled list keeps the order the slots were
        // written in.
        this.timeSlotsOneWay = new LinkedHashSet<>(in.createTypedArrayList(TimeSlot.CREATOR));
        this.timeSlotsRoundTrip = new LinkedHashSet<>(in.createTypedArrayList(TimeSlot.CREATOR));
        this.wholeLineAlert = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RoundTripLineAlerts> CREATOR = new Parcelable.Creator<RoundTripLineAlerts>() {
        @Override
        public RoundTripLineAlerts createFromParcel(Parcel source) {
            return new RoundTripLineAlerts(source);
        }

        @Override
        public RoundTripLineAlerts[] newArray(int size) {
            return new RoundTripLineAlerts[size];
        }
    };

}
