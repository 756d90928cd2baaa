package com.quavinia.fusion.feature.itinerary.ui.list.repeat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.TimeUtils;

/**
 * Card body for a repeated itinerary: origin and destination labels, departure and arrival times,
 * repeat state icon and a short diagnosis id. A tap on the body hands the bound card to the
 * listener.
 */
public class ItineraryCardRepeatContentsView extends LinearLayout implements View.OnClickListener
{
    public interface Listener
    {
        void onCardClicked(final NoItineraryCard card);
    }

    private Listener listener;
    private TextView originLabel;
    private TextView destinationLabel;
    private TextView originTime;
    private TextView destinationTime;
    private ColorStateList originTimeDefaultColors;
    private ColorStateList destinationTimeDefaultColors;
    private ImageView repeatIcon;
    private TextView repeatInformation;
    private NoItineraryCard card;

    public ItineraryCardRepeatContentsView(final Context context)
    {
        super(context);
        initViews(context);
    }

    public ItineraryCardRepeatContentsView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(final Context context)
    {
        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.view_itinerary_card_repeat_contents, this);

        originLabel = findViewById(R.id.itinerary_origin_label);
        destinationLabel = findViewById(R.id.itinerary_destination_label);
        originTime = findViewById(R.id.itinerary_origin_time);
        destinationTime = findViewById(R.id.itinerary_destination_time);
        originTimeDefaultColors = originTime.getTextColors();
        destinationTimeDefaultColors = destinationTime.getTextColors();

        repeatIcon = findViewById(R.id.itinerary_repeat_icon);

        repeatInformation = findViewById(R.id.itinerary_repeat_information);

        setOnClickListener(this);
    }

    @Override
    public void onClick(final View v)
    {
        // Taps before setData has run have no card or listener and are dropped.
        if (listener != null && card != null)
        {
            listener.onCardClicked(card);
        }
    }

    public void setData(final NoItineraryCard card, final Listener listener, final boolean isPast)
    {
        this.listener = listener;
        this.card = card;
        // card must not be null, and its itinerary must have origin, both dates and repetition
        // set, since each is read without a check.
        final Itinerary itinerary = card.getItinerary();

        originLabel.setText(LocationUtils.getSmartLabel(getContext(), itinerary.origin));
        destinationLabel.setText(LocationUtils.getSmartLabel(getContext(), itinerary.destination));
        // Times of past itineraries are drawn in dark grey. For other itineraries the colour from
        // the layout is restored.
        if (isPast)
        {
            originTime.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ds_dark_grey, null));
            destinationTime.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ds_dark_grey, null));
        }
        else
        {
            originTime.setTextColor(originTimeDefaultColors);
            destinationTime.setTextColor(destinationTimeDefaultColors);
        }
        // A date equal to TimeUtils.NEVER means no departure time is known, so a "--:--"
        // placeholder is shown instead of a formatted time.
        if (itinerary.departureDate.isEqual(TimeUtils.NEVER))
        {
            originTime.setText("--:--");
        }
        else
        {
            originTime.setText(TimeUtils.formatTime(getContext(), itinerary.departureDate));
        }
        // Same placeholder rule for the arrival time.
        if (itinerary.arrivalDate.isEqual(TimeUtils.NEVER))
        {
            destinationTime.setText("--:--");
        }
        else
        {
            destinationTime.setText(TimeUtils.formatTime(getContext(), itinerary.arrivalDate));
        }

        // Whether the repetition is active picks between the active and the paused grey repeat
        // icon.
        repeatIcon.setImageResource(
            itinerary.repetition.repetitionActive ?
                R.drawable.ic_action_repeat_active_grey :
                R.drawable.ic_action_repeat_paused_grey
        );

        repeatInformation.setText(card.getDiagnosis().strShortId);
    }
}
