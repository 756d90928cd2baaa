package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Segmentation;
import com.velbemex.mmter.domain.model.enums.CarrierCode;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.common.utils.DurationFormatter;
import com.velbemex.mmter.ui.itinerary.models.SegmentUi;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;
import com.velbemex.mmter.utils.ext.ColorExtKt;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/**
 * Shows one itinerary segment with times, equipment, segmentation labels and an optional transit
 * to the next segment. It also builds the spoken description in mDescription.
 */
public class SegmentView extends FrameLayout {
    /**
     * 24-hour clock, e.g. "14:05".
     */
    public static final String TIME_FORMAT = "HH:mm";
    /**
     * Placed between the transit label and its duration: "label  |  duration".
     */
    public static final String TRANSIT_SEPARATOR = "  |  ";

    private TextView mOriginView;
    private TextView mDepartureTimeView;
    private TextView mDestinationView;
    private TextView mArrivalTimeView;
    private View mTransitDivider;
    private TextView mTransitView;

    private TextView mCommercialNameView;
    private TextView mBrandNameView;
    private TextView mTrainNumberView;
    private TextView mLineNameView;

    private EquipmentView mEquipmentView;

    private String mDescription;

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_segment, this);
        bindView();
    }

    private void bindView() {
        mOriginView = (TextView) findViewById(R.id.tv_segment_origin);
        mDepartureTimeView = (TextView) findViewById(R.id.tv_segment_departure_time);
        mDestinationView = (TextView) findViewById(R.id.tv_segment_destination);
        mArrivalTimeView = (TextView) findViewById(R.id.tv_segment_arrival_time);

        mTransitDivider = findViewById(R.id.view_segment_vertical_divider_transit);
        mTransitView = (TextView) findViewById(R.id.tv_segment_transit);

        mEquipmentView = (EquipmentView) findViewById(R.id.equipment_view_segment);

        mCommercialNameView = (TextView) findViewById(R.id.segment_segmentation_commercial_name);
        mBrandNameView = (TextView) findViewById(R.id.segment_segmentation_brand_name);
        mTrainNumberView = (TextView) findViewById(R.id.segment_segmentation_train_number);
        mLineNameView = (TextView) findViewById(R.id.segment_segmentation_line_name);
    }

    /**
     * Order matters. Equipment is set up first because getTrainDescription() reads mEquipmentView.
     * setupSegment(SegmentInfo) resets mDescription before setupTransit() appends to it, and the
     * description is applied last.
     */
    public void setupSegment(SegmentUi segment, @Nullable SegmentUi nextSegment) {

        SegmentInfo segmentInfo = new SegmentInfo(segment.getOrigin().getLabel(),
                                                  segment.getDestination().getLabel(),
                                                  segment.getDepartureDate(),
                                                  segment.getArrivalDate(),
                                                  segment.getSegmentation(),
                                                  segment.getTrainNumber());

        setupEquipment(segment.getEquipmentLabel());
        setupSegmentation(segment);
        setupSegment(segmentInfo);

        // The transit row is shown only when a following segment is given.
        if (nextSegment != null) {

            SegmentInfo nextSegmentInfo = new SegmentInfo(nextSegment.getOrigin().getLabel(),
                                                          nextSegment.getDestination().getLabel(),
                                                          nextSegment.getDepartureDate(),
                                                          nextSegment.getArrivalDate(),
                                                          nextSegment.getSegmentation(),
                                                          nextSegment.getTrainNumber());
            setupTransit(segmentInfo, nextSegmentInfo);
        }

        AccessibilityUtils.setMMTContentDescription(this, mDescription);
    }

    private void setupEquipment(String equipmentLabel) {
        mEquipmentView.setVisibility(VISIBLE);
        mEquipmentView.setupView(equipmentLabel);
    }

    /**
     * Only turns views visible; it never hides any here.
     */
    private void setupSegmentation(SegmentUi segment) {
        Segmentation segmentation = segment.getSegmentation();

        // If there is no segmentation information, display the TER label
        // and the train number.
        if (segmentation == null) {

            String equipmentLabel = segment.getEquipmentLabel();

            // Without segmentation the equipment label must be non-null. It is compared to the
            // enum name case-sensitively, unlike buildFormatedEquipmentDescription().
            if (equipmentLabel.equals(CarrierCode.TER.name())) {
                mCommercialNameView.setText(equipmentLabel);
                mCommercialNameView.setVisibility(VISIBLE);
            }

            mTrainNumberView.setVisibility(VISIBLE);
            mTrainNumberView.setText(String.valueOf(segment.getTrainNumber()));

        } else {
            // there is segmentation information. Display commercial,
            // regional brand with a line name
            String commercialBrandLabel = segmentation.getCommercialBrandLabel();
            if (commercialBrandLabel != null) {
                mCommercialNameView.setVisibility(VISIBLE);
                mCommercialNameView.setText(commercialBrandLabel.toUpperCase());
            }

            String regionalBrandLabel = segmentation.getRegionalBrandLabel();
            if (regionalBrandLabel != null) {
                mBrandNameView.setVisibility(VISIBLE);
                mBrandNameView.setText(regionalBrandLabel.toUpperCase());
            }

            setupLineName(segmentation.getLineName(), segmentation.getTextColor(), segmentation.getBackgroundColor());
        }
    }

    /**
     * A missing text color falls back to white, a missing background to black. The second value of
     * the pair returned by toHexaColor is used. Colors are computed even when there is no line
     * name, and the line view then stays untouched.
     */
    private void setupLineName(String lineName, String textColor, String backgroundColor) {
        int textHexColor = textColor != null
                           ? ColorExtKt.toHexaColor(textColor).getSecond()
                           : Color.WHITE;
        int backgroundHexColor = backgroundColor != null
                                 ? ColorExtKt.toHexaColor(backgroundColor).getSecond()
                                 : Color.BLACK;

        if (lineName != null) {
            mLineNameView.setVisibility(VISIBLE);
            mLineNameView.setText(lineName);
            mLineNameView.setTextColor(textHexColor);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(backgroundHexColor);
            // Rounded corners use the card corner radius.
            gradientDrawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(R.dimen.card_corner_radius));
            mLineNameView.setBackground(gradientDrawable);
        }
    }

    /**
     * The short constructor leaves segmentation and trainNumber null, so getTrainDescription()
     * takes the no-segmentation branch.
     */
    static class SegmentInfo {
        String origin;
        String destination;
        DateTime departureDate;
        DateTime arrivalDate;
        @Nullable
        Segmentation segmentation;
        @Nullable
        Integer trainNumber;

        public SegmentInfo(String origin, String destination, DateTime departureDate, DateTime arrivalDate, @Nullable Segmentation segmentation, @Nullable Integer trainNumber) {
            this.origin = origin;
            this.destination = destination;
            this.departureDate = departureDate;
            this.arrivalDate = arrivalDate;
            this.segmentation = segmentation;
            this.trainNumber = trainNumber;
        }

        public SegmentInfo(String origin, String destination, DateTime departureDate, DateTime arrivalDate) {
            this.origin = origin;
            this.destination = destination;
            this.departureDate = departureDate;
            this.arrivalDate = arrivalDate;
        }
    }

    public String getDescription() {
        return mDescription;
    }

    public void setupSegment(SegmentInfo segment) {
        mOriginView.setText(segment.origin);
        mDepartureTimeView.setText(DateTimeUtils.format(segment.departureDate, TIME_FORMAT));
        mArrivalTimeView.setText(DateTimeUtils.format(segment.arrivalDate, TIME_FORMAT));
        mDestinationView.setText(segment.destination);

        setCustomDescription(segment);
    }

    /**
     * INVISIBLE keeps the time views' space so the layout does not shift. mDescription still
     * contains the times.
     */
    public void hideTimetable() {
        mArrivalTimeView.setText(null);
        mDepartureTimeView.setText(null);
        mArrivalTimeView.setVisibility(INVISIBLE);
        mDepartureTimeView.setVisibility(INVISIBLE);
    }

    /**
     * Formats with Locale.FRANCE whatever the device locale. It replaces mDescription, so it must
     * run before setupTransit() appends to it.
     */
    public void setCustomDescription(SegmentInfo segment) {
        DateTime departureDate = segment.departureDate;
        DateTime arrivalDate = segment.arrivalDate;

        mDescription = String.format(Locale.FRANCE,
                                     getContext().getString(R.string.accessible_segment_detailed_android),
                                     segment.origin,
                                     DateTimeUtils.format(departureDate, SegmentView.TIME_FORMAT),
                                     getTrainDescription(segment),
                                     segment.destination,
                                     DateTimeUtils.format(arrivalDate, SegmentView.TIME_FORMAT));
    }

    private void setupTransit(SegmentInfo segment, SegmentInfo nextSegment) {
        mTransitDivider.setVisibility(VISIBLE);
        mTransitView.setVisibility(VISIBLE);

        Resources resources = getContext().getResources();

        // A connection when the next origin label equals this destination label exactly, otherwise
        // a transit. Example: arrival 10:15 and next departure 10:40 give 25 minutes. The result
        // is negative if the next segment departs before this one arrives.
        boolean isConnection = nextSegment.origin.equals(segment.destination);
        Minutes minutes = Minutes.minutesBetween(segment.arrivalDate, nextSegment.departureDate);

        String transitLabel = resources.getString(isConnection
                                                  ? R.string.trip_itinerary_connection
                                                  : R.string.trip_itinerary_transit);

        mTransitView.setText(String.format("%s%s%s",
                                           transitLabel,
                                           TRANSIT_SEPARATOR,
                                           DurationFormatter.formatDuration(getContext(), minutes.getMinutes())));

        AccessibilityUtils.setMMTContentDescription(mTransitView,
                                                    transitLabel + " " + DurationFormatter.formatDurationAccessible(
                                                            getContext(),
                                                            minutes.getMinutes()));

        // Appended to the segment description, not replacing it.
        mDescription += String.format(Locale.FRANCE,
                                      getContext().getString(isConnection
                                                             ? R.string.accessible_trip_correspondence_android
                                                             : R.string.accessible_trip_transit_android),
                                      AccessibilityHelper.getDurationDescriptionInMinutes(getContext(), minutes.getMinutes())
        );
    }

    /**
     * For TER this gives " <train_text>  " (leading space, trailing two spaces). Otherwise it
     * gives three spaces before the equipment description. The label check here ignores case.
     */
    private String buildFormatedEquipmentDescription(EquipmentView equipmentView) {
        return CarrierCode.TER.name().equalsIgnoreCase(equipmentView.getEquipmentLabel())
               ? String.format(" %s %s", getContext().getString(R.string.train_text), " ")
               : String.format(" %s %s", " ", equipmentView.getDescription());
    }

    /**
     * Missing brand labels become "", leaving only their separating spaces. Without segmentation,
     * the train number directly follows the equipment description with no separator.
     */
    private String getTrainDescription(SegmentInfo segment) {
        if (segment.segmentation != null) {
            String commercialBrandLabel = segment.segmentation.getCommercialBrandLabel() == null ? ""
                                          : segment.segmentation.getCommercialBrandLabel();
            String regionalBrandLabel = segment.segmentation.getRegionalBrandLabel() == null ? ""
                                        : segment.segmentation.getRegionalBrandLabel();
            return buildFormatedEquipmentDescription(mEquipmentView)
                   + commercialBrandLabel + " " + regionalBrandLabel + " " + segment.segmentation.getLineName();
        } else {
            return mEquipmentView.getDescription() + segment.trainNumber;
        }
    }

}
