package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Affluence;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.extension.CouponDisruptionExtensionKt;
import com.quavinia.fusion.common.extension.ItineraryExtensionsKt;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.NfcUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Row model for one itinerary in a result list. It also listens to its own disruption view model,
 * so disruption taps reach this Listener. Times are kept as an actual value, which is always
 * shown, and a scheduled value, which is set only when delayed.
 */
public class ItineraryResultViewModel extends ContextAwareViewModel implements BindableViewModel<ItineraryResultViewModel.Listener>, AbstractDisruptionViewModel.Listener
{
    /**
     * The line selected listener.
     */
    public interface Listener
    {
        /**
         * Triggered when a line of an itinerary is clicked.
         * @param itinerary The itinerary that is selected.
         * @param salesInfo The sales info from the search.
         */
        void onItinerarySelected(Itinerary itinerary,
                                 @Nullable SalesInfo salesInfo,
                                 View unavoidableDisruptionsLayout,
                                 View textViewTrainNumber,
                                 View textViewDepartureDate,
                                 @Nullable View departureDateTimeDiff,
                                 @Nullable View textViewDepartureStation,
                                 View durationLayout,
                                 @Nullable Integer position);

        void onDisruptionClicked(List<Disruption> disruptions);
    }

    public final ItineraryDisruptionResultViewModel disruptionViewModel;

    protected Listener mListener;
    public boolean displayOrigin;
    public boolean displayDestination;
    public Itinerary mItinerary;
    public PlatformViewModel platformViewModel;
    @SuppressWarnings("RedundantInitialization")
    @Nullable
    private Integer listIndex = null;

    public int hashCode;
    private Location origin;
    private Location destination;
    private DateTime actualDepartureDate;
    private DateTime departureDate;
    private @ColorRes int departureColor;
    private DateTime actualArrivalDate;
    private DateTime arrivalDate;
    private @ColorRes int arrivalColor;
    private final List<ItineraryStep> itinerarySteps = new ArrayList<>();
    private SalesInfo salesInfo;
    private NfcUtils nfcUtils;

    public ItineraryResultViewModel(final Itinerary itinerary,
                                    final boolean displayOrigin,
                                    final boolean displayDestination)
    {
        this(itinerary, null, displayOrigin, displayDestination);
    }

    public ItineraryResultViewModel(final Itinerary itinerary,
                                    @Nullable final SalesInfo salesInfo,
                                    final boolean displayOrigin,
                                    final boolean displayDestination)
    {
        mItinerary = itinerary;
        this.salesInfo = salesInfo;
        this.displayOrigin = displayOrigin;
        this.displayDestination = displayDestination;
        // Taken once from the itinerary at construction. Later changes to that itinerary do not
        // update it.
        hashCode = itinerary.hashCode();

        // Origin and destination stay null when not displayed, so getOrigin and getDestination
        // then return null.
        if (this.displayOrigin)
        {
            origin = itinerary.origin;
        }
        if (this.displayDestination)
        {
            destination = itinerary.destination;
        }

        {
            final DateTime itineraryDeparture = ItineraryUtils.getDepartureDate(mItinerary);
            // When delayed, departureDate keeps the scheduled time and actualDepartureDate the new
            // one, in the disrupted colour. Otherwise departureDate stays null, so
            // getDepartureDate returns null and the scheduled time is shown as the actual one.
            if (ItineraryUtils.isDepartureDelayed(mItinerary))
            {
                actualDepartureDate = ItineraryUtils.getActualDepartureDate(mItinerary);
                departureDate = itineraryDeparture;
                departureColor = R.color.iv_line_disrupted;
            }
            else
            {
                departureDate = null;
                actualDepartureDate = itineraryDeparture;
                departureColor = R.color.ds_blue;
            }
        }

        {
            final DateTime itineraryArrival = ItineraryUtils.getArrivalDate(mItinerary);
            // Same split as departure. arrivalDate is non-null only when the arrival is delayed.
            if (ItineraryUtils.isArrivalDelayed(mItinerary))
            {
                actualArrivalDate = ItineraryUtils.getActualArrivalDate(mItinerary);
                arrivalDate = itineraryArrival;
                arrivalColor = R.color.iv_line_disrupted;
            }
            else
            {
                arrivalDate = null;
                actualArrivalDate = itineraryArrival;
                arrivalColor = R.color.ds_blue;
            }
        }

        // A local copy turns a null step list into an empty one. getPrice, getAffluence and
        // getTransportationViewData iterate this list without null checks.
        itinerarySteps.clear();
        final List<ItineraryStep> stepsFromItinerary = itinerary.itinerarySteps;
        if (stepsFromItinerary != null)
        {
            itinerarySteps.addAll(stepsFromItinerary);
        }

        disruptionViewModel = new ItineraryDisruptionResultViewModel(itinerary.itinerarySteps);
    }

    //region General info
    @Override
    public int getLayoutRes() {
        return R.layout.view_itinerary_summary_result;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    public CharSequence getOrigin(final Context context)
    {
        return makeLocationLabel(context, R.string.Itinerary_Departure, origin);
    }

    public CharSequence getDestination(final Context context)
    {
        return makeLocationLabel(context, R.string.Itinerary_Arrival, destination);
    }
    //endregion

    //region Content description
    /**
     * Get the content description for this item.
     * Needs to be fit for talkback!.
     *
     * @param context The context.
     * @return The content description.
     */
    public CharSequence getContentDescription(final Context context) {
        // The result reads as the search description, then " <price>." only when getPrice returns
        // non-null.
        final StringBuilder contentDescriptionBuilder = new StringBuilder();
        {
            contentDescriptionBuilder.append(ItineraryUtils.buildItinerarySearchContentDescription(context, mItinerary));
        }
        {
            final CharSequence priceDescription = getPrice(context);
            if (priceDescription != null) {
                contentDescriptionBuilder.append(" ");
                contentDescriptionBuilder.append(priceDescription);
                contentDescriptionBuilder.append(".");
            }
        }
        return contentDescriptionBuilder.toString();
    }
    //endregion

    //region TDCard stuff
    /**
     * Called when the price is clicked. Only makes sure the NFC helper exists.
     *
     * @param context The context.
     */
    public void onPriceClicked(@NonNull final Context context) {
        getNfcUtils(context);
        CollectionUtils.isNotEmpty(itinerarySteps);
    }
    //endregion

    //region Accessors
    /**
     * Get the formatted price.
     *
     * @param context The context.
     * @return The resolved price, non-null if it should be displayed.
     */
    @Nullable
    public CharSequence getPrice(@NonNull final Context context) {
        return getPrice(context, Locale.getDefault());
    }

    @Nullable
    public CharSequence getPrice(@NonNull final Context context, @NonNull final Locale locale) {
        // A full train takes precedence over any price, even a certain one.
        if (ItineraryExtensionsKt.trainIsFull(itinerarySteps)) {
            return context.getString(R.string.common_word_full);
        }

        if (salesInfo != null && salesInfo.getPrice() != null) {
            // Price is in cents and is non-null here. Formatting depends on the given locale.
            final int priceInCents = salesInfo.getPrice();

            // A certain price is shown bare. An uncertain one is wrapped in the Common_Price
            // string.
            if (salesInfo.isCertain()) {
                return StringUtils.priceFormatting(context, locale, priceInCents);
            }
            else {
                // A required coupon shows "full" only for a non-zero price. A zero uncertain price
                // is still shown as a price.
                if ((CouponDisruptionExtensionKt.itineraryRequiresCoupon(itinerarySteps) && priceInCents != 0)) {
                    return context.getString(R.string.common_word_full);
                }
                return context.getString(R.string.Common_Price, StringUtils.priceFormatting(context, locale, priceInCents));
            }

        }
        if (CollectionUtils.isNotEmpty(mItinerary.itinerarySteps) && TransportUtils.isSTIF(itinerarySteps)) {
            if (salesInfo != null && salesInfo.getPrice() != null && salesInfo.getPrice() != 0) {
                return context.getString(R.string.Common_Price,
                        StringUtils.priceFormatting(context, locale, salesInfo.getPrice().intValue()));
            }
        }
        return null;
    }

    /**
     * Created lazily on first use and then reused. setNfcUtils can supply an instance beforehand.
     */
    private NfcUtils getNfcUtils(@NonNull final Context context) {
        if (nfcUtils == null) {
            nfcUtils = new NfcUtils(context);
        }
        return nfcUtils;
    }

    public void setNfcUtils(NfcUtils nfcUtils) {
        this.nfcUtils = nfcUtils;
    }

    /**
     * Get the affluence of the train.
     * @return The affluence of the train.
     */
    public Affluence getAffluence()
    {
        // The first step carrying an affluence wins. The result is null when no step has one or
        // there are no steps.
        for (ItineraryStep itineraryStep : itinerarySteps)
        {
            if (itineraryStep.affluence != null)
            {
                return itineraryStep.affluence;
            }
        }

        return null;
    }

    public String getDepartureDate()
    {
        if (departureDate == null)
        {
            return null;
        }

        return TimeUtils.formatTime(getContext(), departureDate);
    }

    public String getActualDepartureDate()
    {
        return TimeUtils.formatTime(getContext(), actualDepartureDate);
    }

    public
    @ColorInt
    int getActualDepartureColor()
    {
        return ResourcesCompat.getColor(getResources(), departureColor, null);
    }

    public String getArrivalDate()
    {
        if (arrivalDate == null)
        {
            return null;
        }

        return TimeUtils.formatTime(getContext(), arrivalDate);
    }

    public String getActualArrivalDate()
    {
        return TimeUtils.formatTime(getContext(), actualArrivalDate);
    }

    public
    @ColorInt
    int getActualArrivalColor()
    {
        return ResourcesCompat.getColor(getResources(), arrivalColor, null);
    }

    public CharSequence getDuration()
    {
        // Uses actual times, so delays count. For example, an actual departure at 10:05 and an
        // actual arrival at 11:20 give 1h15.
        final Duration duration = new Duration(actualDepartureDate, actualArrivalDate);
        final String formattedDuration = DurationUtils.formatDuration(getContext(), duration.getMillis());
        // The whole Common_Duration text takes the first style. The formatted duration inside it
        // takes the second.
        return SpannableUtils.makeTwoTextAppearanceSpannable(getContext(), R.style.TextAppearance_Grey_Medium, R.style.TextAppearance_Blue_Mid_Bold, false,
                getString(R.string.Common_Duration, formattedDuration), formattedDuration);
    }

    @Nullable
    public Integer getListIndex() {
        return listIndex;
    }

    /**
     * Does nothing until attachListener is called. The position passed is null unless setListIndex
     * was called.
     */
    public void onCardClicked(final View unavoidableDisruptionsLayout,
                              final View textViewTrainNumber,
                              final View textViewDepartureDate,
                              @Nullable final View departureDateTimeDiff,
                              @Nullable final View textViewDepartureStation,
                              final View durationLayout)
    {
        if (mListener != null) {
            mListener.onItinerarySelected(mItinerary,
                    salesInfo,
                    unavoidableDisruptionsLayout,
                    textViewTrainNumber,
                    textViewDepartureDate,
                    departureDateTimeDiff,
                    textViewDepartureStation,
                    durationLayout,
                    listIndex);
        }
    }

    /**
     * Both parameters are ignored. Disruptions are gathered again from the whole itinerary.
     */
    @Override
    public void onDisruptionClicked(@Nullable TrainContext trainContext, @Nullable String destination) {
        if (mListener != null){
            List<Disruption> disruptions = DisruptionUtils.getDisruptions(mItinerary);
            mListener.onDisruptionClicked(disruptions);
        }
    }

    //endregion

    //region Helpers
    @Nullable
    public List<TransportationSegment> getTransportationViewData() {
        return TransportationViewAdapter.getTransportationListData(getContext(), itinerarySteps);
    }

    /**
     * A null location yields a null label rather than an empty one.
     */
    private CharSequence makeLocationLabel(final Context context, @StringRes int string, Location location)
    {
        if (location == null) {
            return null;
        }
        final String label = LocationUtils.getSmartLabel(context, location);
        return SpannableUtils.makeTwoTextAppearanceSpannable(getContext(), R.style.TextAppearance_Grey, R.style.TextAppearance_Grey_Bold,
                false, getString(string, label), label);
    }

    /**
     * This listener will be called when the user clicks on a trip line.
     *
     * @param listener The listener.
     */
    @Override
    public void attachListener(final Listener listener)
    {
        mListener = listener;
    }

    // set itinerary list index
    public void setListIndex(@Nullable final Integer index) {
        this.listIndex = index;
    }

    // get walking time
    public CharSequence getWalkingTime()
    {
        // A null, zero or negative walking time hides the label.
        if (mItinerary.walkingTime == null || mItinerary.walkingTime <= 0)
        {
            return null;
        }


        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // The image span covers index 1, the space after "(", so the icon replaces it:
        // "(<icon>duration)".
        builder.append( "( ");
        builder.setSpan(new ImageSpan(getContext(), R.drawable.ic_walking), 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Walking time is in minutes. For example, 12 becomes 720,000 ms.
        builder.append(DurationUtils.formatDuration(getContext(), mItinerary.walkingTime * 60_000));
        builder.append(")");

        return builder;
    }

    public void setPlatformViewModel(PlatformViewModel platformViewModel) {
        this.platformViewModel = platformViewModel;
    }
    //endregion
}
