package com.quavinia.fusion.feature.travels.favorite.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.transporters.util.TransporterUtils;

/**
 * One row of the next-departures list, computed once from a NextDeparture. Only the listener can
 * change after construction.
 */
public class FavoriteRowViewModel extends ContextAwareObservableViewModel {
    public final int position;
    public final String departureDate;
    public final TransportationSegment transportationData;
    public final CharSequence platform;
    public final boolean hasConnection;
    public final CharSequence duration;
    private final CharSequence trainTypeLabel;
    private final SpannableStringBuilder missionCodeText = new SpannableStringBuilder();
    public int departureDateColor;
    public boolean disruptionVisibility;
    public Drawable disruptionPicto;
    private Listener listener;

    public FavoriteRowViewModel(NextDeparture nextDeparture, int position) {
        this.position = position;

        int textAppearance;
        // The first row (position 0) uses black text, and later rows use grey.
        if (position > 0) {
            textAppearance = R.style.TextAppearance_Grey;
        } else {
            textAppearance = R.style.TextAppearance_Black;
        }

        departureDate = TimeUtils.formatTime(getContext(), nextDeparture.departureDate);
        ItineraryStep firstTransportationStep = ItineraryUtils.getFirstTransportationStep(nextDeparture.itinerary);
        this.transportationData = TransportationViewAdapter.getTransportationData(getContext(), firstTransportationStep);
        this.hasConnection = nextDeparture.hasConnection;
        // A null duration is shown as a single space.
        String durationString = nextDeparture.duration == null ? " " : DurationUtils.formatDurationWithMin(getContext(), nextDeparture.duration.getMillis());
        this.duration = SpannableUtils.makeTextAppearanceSpannable(getContext(), durationString, textAppearance);
        this.platform = SpannableUtils.makeTextAppearanceSpannable(getContext(), nextDeparture.platform, textAppearance);
        TransportationInfo transportationInfo = nextDeparture.transportationInfo;
        // T11 services get no length label and no mission code.
        if (transportationInfo != null && TransporterUtils.isT11(ToOpenApiExtentionsKt.toOpenApi(transportationInfo))) {
            this.trainTypeLabel = "";
        } else {
            String trainTypeString = "";
            // The short/long word is shown only when isShort is known and the type is neither RER
            // nor TRANSILIEN. Otherwise an empty string is still wrapped.
            if (nextDeparture.transportationInfo != null && nextDeparture.transportationInfo.isShort != null) {
                if (nextDeparture.transportationInfo.type != TransportationType.RER && nextDeparture.transportationInfo.type != TransportationType.TRANSILIEN) {
                    trainTypeString = nextDeparture.transportationInfo.isShort ? getContext().getString(R.string.ShortTrain_Word_Favorite) : getContext().getString(R.string.LongTrain_Word_Favorite);
                }
            }
            this.trainTypeLabel = SpannableUtils.makeTextAppearanceSpannable(getContext(), trainTypeString, textAppearance);
            if (nextDeparture.transportationInfo != null && !StringUtils.isBlank(nextDeparture.transportationInfo.missionCode)) {
                SpannableString missionCode = new SpannableString(nextDeparture.transportationInfo.missionCode);
                // The span covers the whole mission code.
                missionCode.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearance_LightGrey_MidSmall), 0,
                        missionCode.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The mission code goes on its own line below the length label. getLengthText
                // joins the two.
                this.missionCodeText.append("\n").append(missionCode);
            }
        }

        // The colour depends on both the disruption and the row position.
        departureDateColor = DisruptionUtils.getColorByDisruption(getResources(), nextDeparture, position);
        // With no disruption, disruptionPicto stays null and only visibility is set.
        if (nextDeparture.mostImportantDisruption == null) {
            disruptionVisibility = false;
        } else {
            disruptionPicto = getResources().getDrawable(DisruptionMessageUtils.getIconRes(nextDeparture.mostImportantDisruption));
            disruptionVisibility = true;
        }
    }

    public CharSequence getLengthText() {
        // Builds a new builder on each call, so repeated calls never append to trainTypeLabel or
        // missionCodeText.
        return new SpannableStringBuilder(trainTypeLabel).append(missionCodeText);
    }

    public void onDisruptionClicked(View view) {
        // The listener is optional, and clicks are ignored until one is set.
        if (listener != null) {
            listener.onDisruptionClicked(view);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onDisruptionClicked(View view);
    }
}
