package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.TextViewCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Segmentation;
import com.velbemex.mmter.domain.model.enums.CarrierCode;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.common.utils.DurationFormatter;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;
import com.velbemex.mmter.ui.itinerary.models.SegmentUi;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;
import com.velbemex.mmter.utils.ext.ColorExtKt;

import java.util.List;

/**
 * Card for one itinerary result: the itinerary layout, best price, duration and an equipment
 * summary. The whole card also gets one spoken description that joins these.
 */
public class ItineraryResultCardView extends CardView {
    public static final int TRI_SEGMENT = 3;
    public static final int BI_SEGMENT = 2;

    private TextView mItineraryDuration;
    private TextView mItineraryResultBestPrice;
    private ViewGroup mItineraryView;
    private LinearLayout mItineraryEquipmentSummary;

    public ItineraryResultCardView(final Context context) {
        this(context, null);
    }

    public ItineraryResultCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItineraryResultCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_card_itinerary_result, this);
        // Fills the parent's width and wraps its height; a parent that sets its own layout params
        // replaces this.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must run after inflate, because the lookups search the children that inflate just added.
        bindView();
    }

    /**
     * A null segment adds nothing, and a badge is only added when it has a line name. A missing
     * text colour falls back to white and a missing background to black.
     */
    private void addSegmentationLineNameIfNeeded(Segmentation segment) {
        if (segment == null) {
            return;
        }

        final int colorPrimaryBlackInt = Color.BLACK;
        final int colorPrimaryWhiteInt = Color.WHITE;

        String textHexColor = segment.getTextColor();
        String backgroundHexColor = segment.getBackgroundColor();
        String lineName = segment.getLineName();
        // The second value of the pair from toHexaColor is used as the colour int.
        int foregroundColor = textHexColor != null ? ColorExtKt.toHexaColor(textHexColor).getSecond() : colorPrimaryWhiteInt;
        int backgroundColor = backgroundHexColor != null ? ColorExtKt.toHexaColor(backgroundHexColor).getSecond() : colorPrimaryBlackInt;
        if (lineName != null) {
            // Colored badge showing the line name next to the equipment icons
            TextView segmentationText = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int smallMargi = (int) getResources().getDimension(R.dimen.x_small_margin_half);
            int smallPadding = (int) getResources().getDimension(R.dimen.small_margin_half);
            int noMargin = (int) getResources().getDimension(R.dimen.no_margin);
            int mediumSize = (int) getResources().getDimension(R.dimen.icon_medium);

            params.setMargins(smallMargi, smallMargi, smallMargi, smallMargi);
            segmentationText.setLayoutParams(params);
            segmentationText.setGravity(Gravity.CENTER);
            segmentationText.setPadding(smallPadding, noMargin, smallPadding, noMargin);
            // The width is at least the icon size and the height is fixed to it, so a short name
            // still gives a badge as big as an icon.
            segmentationText.setMinWidth(mediumSize);

            segmentationText.setHeight(getResources().getDimensionPixelSize(R.dimen.icon_medium));

            TextViewCompat.setTextAppearance(segmentationText, R.style.TerTheme_Text_Paragraph1);
            // Bold has to come after setTextAppearance, since the style sets its own typeface and
            // would override it.
            segmentationText.setTypeface(segmentationText.getTypeface(), Typeface.BOLD);
            segmentationText.setText(lineName);
            segmentationText.setTextColor(foregroundColor);

            GradientDrawable normalShape = new GradientDrawable();
            normalShape.setColor(backgroundColor);
            normalShape.setCornerRadius(getContext().getResources().getDimensionPixelSize(R.dimen.card_corner_radius));
            segmentationText.setBackground(normalShape);


            // Added right after this segment's equipment icon, so the badge reads next to it in
            // both the layout and the spoken text.
            mItineraryEquipmentSummary.addView(segmentationText);
        }
    }

    private void bindView() {
        mItineraryView = findViewById(R.id.f_layout_itinerary_view);
        mItineraryResultBestPrice = findViewById(R.id.tv_itinerary_result_best_price);
        mItineraryDuration = findViewById(R.id.tv_itinerary_result_itinerary_duration);
        mItineraryEquipmentSummary = findViewById(R.id.l_layout_itinerary_result_itinerary_picto_summary);
    }

    @NonNull
    private String buildFormatedEquipmentDescription(EquipmentView view) {
        // TER is spoken as the generic train text; other labels use the view's own description.
        // The extra spaces keep the joined words apart.
        if (CarrierCode.TER.name().equalsIgnoreCase(view.getEquipmentLabel())) {
            return String.format(" %s %s", getContext().getString(R.string.train_text), " ");
        } else {
            return String.format(" %s %s", " ", view.getDescription());
        }
    }

    private String getEquipmentDescription(ItineraryUi itinerary) {
        final StringBuilder equipmentDescription = new StringBuilder();
        // With zero changes a dedicated string is used. Otherwise the plural is chosen and filled
        // with the number of changes.
        equipmentDescription.append(itinerary.getChangeNumber() == 0 ?
                getContext().getString(R.string.correspondences_android_zero) :
                getContext().getResources().getQuantityString(R.plurals.correspondences_android, itinerary.getChangeNumber(), itinerary.getChangeNumber()));
        // Reads the summary's current children in order, so the summary must be built before this
        // runs. Line badges contribute their text.
        for (int i = 0; i < mItineraryEquipmentSummary.getChildCount(); i++) {
            if (mItineraryEquipmentSummary.getChildAt(i) instanceof EquipmentView) {
                equipmentDescription.append(buildFormatedEquipmentDescription((EquipmentView) mItineraryEquipmentSummary.getChildAt(i)));
            }
            if (mItineraryEquipmentSummary.getChildAt(i) instanceof TextView) {
                equipmentDescription.append(((TextView) mItineraryEquipmentSummary.getChildAt(i)).getText());
            }
        }
        return equipmentDescription.toString();
    }

    @NonNull
    private EquipmentView getImageViewWithMargins(String equipmentLabel) {
        EquipmentView equipmentView = new EquipmentView(getContext());
        equipmentView.setupView(equipmentLabel);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) getResources().getDimension(R.dimen.x_small_margin_half);
        params.gravity = Gravity.CENTER;
        params.setMargins(margin, margin, margin, margin);
        equipmentView.setLayoutParams(params);
        return equipmentView;
    }

    private void setCustomDescription(ItineraryUi itinerary, ItineraryView itineraryLayout, String formattedPrice) {
        // Spoken in this order, separated by commas: itinerary, price, duration, equipment.
        AccessibilityUtils.setMMTContentDescription(this, String.format("%s, %s, %s, %s",
                itineraryLayout.getDescription(),
                getPriceDescription(formattedPrice),
                AccessibilityHelper.getTravelDurationDescriptionInSeconds(getContext(), itinerary.getItineraryDuration()),
                getEquipmentDescription(itinerary)

        ));
    }

    /**
     * segments must not be empty, or get(0) throws. Views are cleared first so that repeated calls
     * don't pile up icons. Only two legs are drawn in full. For example, 4 segments give icon1,
     * badge1, separator, icon2, badge2, separator, continue.
     */
    private void setupEquipmentSummary(List<SegmentUi> segments) {
        mItineraryEquipmentSummary.removeAllViews();
        mItineraryEquipmentSummary.addView(getImageViewWithMargins(segments.get(0).getEquipmentLabel()));
        addSegmentationLineNameIfNeeded(segments.get(0).getSegmentation());
        if (segments.size() >= BI_SEGMENT) {
            mItineraryEquipmentSummary.addView(getImageViewWithMargins("separator"));
            mItineraryEquipmentSummary.addView(getImageViewWithMargins(segments.get(1).getEquipmentLabel()));
            addSegmentationLineNameIfNeeded(segments.get(1).getSegmentation());
        }

        if (segments.size() >= TRI_SEGMENT) {
            mItineraryEquipmentSummary.addView(getImageViewWithMargins("separator"));
            mItineraryEquipmentSummary.addView(getImageViewWithMargins("continue"));
        }
    }

    public String getPriceDescription(String formattedPrice) {
        return getContext().getString(R.string.accessible_travel_best_price, formattedPrice);
    }

    /**
     * Can be called again on a reused card, because each container is cleared before it is filled.
     */
    public void setupViews(ItineraryUi itinerary, double itineraryTotalPrice) {
        mItineraryView.removeAllViews();

        ItineraryView itineraryLayout = new ItineraryView(getContext());
        itineraryLayout.setupItinerary(itinerary);
        mItineraryView.addView(itineraryLayout);

        mItineraryResultBestPrice.setText(PriceFormatterKt.formatPrice(itineraryTotalPrice));
        // Screen readers get the spoken price format rather than the displayed one.
        AccessibilityUtils.setMMTContentDescription(mItineraryResultBestPrice, PriceFormatterKt.formatPriceAccessibility(itineraryTotalPrice));

        mItineraryDuration.setText(DurationFormatter.formatDurationSeconds(getContext(), itinerary.getItineraryDuration()));
        AccessibilityUtils.setMMTContentDescription(mItineraryDuration, DurationFormatter.formatDurationSecondsAccessible(getContext(), itinerary.getItineraryDuration()));

        // Must come before setCustomDescription, which reads the views built here.
        setupEquipmentSummary(itinerary.getSegments());

        setCustomDescription(itinerary, itineraryLayout, PriceFormatterKt.formatPriceAccessibility(itineraryTotalPrice));

    }
}
