package com.quavinia.fusion.common.ui.component.timer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.common.ui.component.progressbar.CircleProgressBar;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.oddisruption.business.ODDisruptionBusinessService;

import java.text.DecimalFormat;

import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * Round timer that shows, depending on its data and the current time, a loading ring, a disruption
 * icon, a minute countdown, the remaining journey time or the departure date.
 */
public class CircularTimerComponent extends ConstraintLayout {

    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;
    public static final int MODE_ITINERARY = 0;
    public static final int MODE_FAVORITE = 1;
    public static final int MODE_HEADER = 2;
    public static final int MODE_HEADER_ITINERARY_DETAIL = 3;
    public static final int DISPLAY_LOADING_DELAY_MILLIS = 300;

    public CircularTimerComponentTheme mCircularTimerTheme;
    public CircularTimerComponentDisplayMode mCircularTimerComponentDisplayMode;

    ODDisruptionBusinessService businessService = new ODDisruptionBusinessService();

    private boolean showLoading = true;
    @VisibleForTesting
    DateTime departureDate;
    @VisibleForTesting
    DateTime arrivalDate;
    @DrawableRes
    private int iconRes;
    @VisibleForTesting
    DisruptionType disruptionType;
    private boolean forceShowOnlyDate;
    private boolean shouldAnimateProgress = true;

    private CircleProgressBar circleProgressBar;
    private TextView loadingTextView;
    private ImageView iconView;
    private View timeView;
    private TextView timePrimaryText;
    private TextView timeSecondaryText;
    private View remainingView;
    private TextView remainingMainText;
    private TextView remainingHoursText;
    private TextView remainingTwoPointsText;
    private TextView remainingMinutesText;

    private boolean refreshPending = false;


    /**
     * Pads to two digits, so 5 becomes "05".
     */
    static final DecimalFormat twoDigitFormat = new DecimalFormat("00");

    public CircularTimerComponent(Context context) {
        this(context, null);
    }

    public CircularTimerComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTimerComponent(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int displayTheme, displayMode;
        // The try-finally is used to ensure the recycle is done in all case, even when the constructor throws
        TypedArray a = null;
        try {
            // this typed array MUST be successfully open to work
            a = context.obtainStyledAttributes(attrs, R.styleable.CircularTimerComponent, 0, defStyleAttr);
            displayTheme = a.getInt(R.styleable.CircularTimerComponent_timerDisplayTheme, 0);
            displayMode = a.getInt(R.styleable.CircularTimerComponent_timerDisplayMode, 0);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        // Must run after the attributes are read and before init, whose findViewById lookups need
        // the inflated children.
        inflate(context, R.layout.view_circular_timer_component, this);
        init(displayTheme, displayMode);
    }

    public void init(int displayTheme, int displayMode) {
        // Calling init again re-reads the views and reapplies the theme's loading text color.
        mCircularTimerTheme = CircularTimerComponentTheme.fromCode(displayTheme);
        mCircularTimerComponentDisplayMode = CircularTimerComponentDisplayMode.fromDisplayMode(displayMode);

        circleProgressBar = findViewById(R.id.timer_circular_progressbar);
        loadingTextView = findViewById(R.id.timer_loading_textview);

        iconView = findViewById(R.id.timer_icon_view);

        timeView = findViewById(R.id.timer_time_view);
        timePrimaryText = findViewById(R.id.timer_time_primary_textview);
        timeSecondaryText = findViewById(R.id.timer_time_secondary_textview);

        remainingView = findViewById(R.id.timer_remaining_view);
        remainingMainText = findViewById(R.id.timer_remaining_main_textview);
        remainingHoursText = findViewById(R.id.timer_remaining_hours_textview);
        remainingTwoPointsText = findViewById(R.id.timer_remaining_twopoints_textview);
        remainingMinutesText = findViewById(R.id.timer_remaining_minutes_textview);

        int loadingTextColor = ResourcesCompat.getColor(getResources(), mCircularTimerTheme.getLoadingTextColor(), null);
        loadingTextView.setTextColor(loadingTextColor);

        if (isInEditMode()) {
            // Fake data on edit mode
            setData(true, DateTime.now().minusMinutes(10), DateTime.now().plusMinutes(10), R.drawable.ic_cancelled_large, DisruptionType.CANCELLED, false);
        }
    }

    /**
     * Data binding adapter for the six attributes. By default, all of them must be set on the same
     * view for the adapter to be used.
     */
    @BindingAdapter({"showLoading", "departureDate", "arrivalDate", "icon", "disruptionType", "forceShowOnlyDate"})
    public static void setData(final CircularTimerComponent view, boolean showLoading, DateTime departureDate, DateTime arrivalDate, @DrawableRes int iconRes, @Nullable DisruptionType disruptionType, boolean forceShowOnlyDate) {
        view.setData(showLoading, departureDate, arrivalDate, iconRes, disruptionType, forceShowOnlyDate);
    }

    public void setData(boolean showLoading, DateTime departureDate, DateTime arrivalDate, @DrawableRes int iconRes, @Nullable DisruptionType disruptionType, boolean forceShowOnlyDate) {
        this.showLoading = showLoading;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.iconRes = iconRes;
        this.disruptionType = disruptionType;
        this.forceShowOnlyDate = forceShowOnlyDate;

        updateDisplay();
    }

    private void updateDisplay() {
        if (refreshPending) {
            // We will retrigger updateDisplay later
            return;
        }

        if (showLoading) {
            // Show the loading state, then refresh the display after a short delay
            displayLoading();
            refreshDisplayAfterLoading();
            return;
        }

        // An icon res of 0 or -1 counts as no icon.
        boolean hasDisplayableData = departureDate != null || (iconRes != -1 && iconRes != 0);
        if (!hasDisplayableData) {
            // Waiting for a departure date or an icon to be set
            displayLoading();
            return;
        }

        // Precedence is icon, then date-only modes, then countdown, then remaining time, then the
        // date.
        if (iconRes != -1 && iconRes != 0) { //Different from null or no icon res
            showDisruptionIcon();
        } else {
            if (mCircularTimerComponentDisplayMode.isShowOnlyDate() || forceShowOnlyDate) {
                showDepartureDate();
            } else {
                // The countdown runs from one hour before departure until one minute after it.
                DateTime oneMinuteLaterDepartureDate = departureDate.plusMinutes(1);
                boolean isDepartureMinuteBeforeNow = TimeUtils.isInPeriod(getHourBefore(departureDate), oneMinuteLaterDepartureDate, DateTime.now());
                boolean isDepartureDateBeforeNowAndWeStayImminentDepartureWhenDeparturePassed = departureDate.isBeforeNow() && mCircularTimerComponentDisplayMode.isStayImminentDepartureWhenDeparturePassed();
                if (isDepartureMinuteBeforeNow || isDepartureDateBeforeNowAndWeStayImminentDepartureWhenDeparturePassed) {
                    // Departure within the next hour, or already passed while staying imminent: show the countdown
                    showMinutesCountdown();
                } else {
                    if (arrivalDate == null) {
                        showDepartureDate();
                    } else {
                        // Remaining time shows from one minute after departure until arrival;
                        // outside that window, the date shows.
                        if (TimeUtils.isInPeriod(oneMinuteLaterDepartureDate, arrivalDate, DateTime.now())) {
                            showRemainingTime();
                        } else {
                            showDepartureDate();
                        }
                    }
                }
            }
        }
    }

    private DateTime getHourBefore(DateTime departureDate) {
        return departureDate.minusMillis(Constants._60_MINUTES_IN_MILLIS);
    }

    @VisibleForTesting
    void showDisruptionIcon() {

        hideLoadingText();
        hideTimeView();
        hideRemainingView();

        int mainColor = getMainColor();

        Drawable iconDrawable = ResourcesCompat.getDrawable(getResources(), iconRes, null);
        iconView.setImageDrawable(iconDrawable);
        iconView.setVisibility(VISIBLE);
        // Progress 100 leaves no background arc, so the ring is a full circle in the main color.
        circleProgressBar.setProgress(100);
        circleProgressBar.setCircleForegroundColor(ResourcesCompat.getColor(getResources(), mainColor, null));
        circleProgressBar.setCircleBackgroundColor(ResourcesCompat.getColor(getResources(), mainColor, null));
    }

    @VisibleForTesting
    void showRemainingTime() {

        hideLoadingText();
        hideTimeView();
        hideIconView();

        int remainingTextColor = getRemainingMainTextColor(disruptionType);
        remainingMainText.setTextColor(ResourcesCompat.getColor(getResources(), remainingTextColor, null));
        int primaryColor = mCircularTimerTheme.getRemainingSecondaryTextColor();
        remainingHoursText.setTextColor(ResourcesCompat.getColor(getResources(), primaryColor, null));
        remainingTwoPointsText.setTextColor(ResourcesCompat.getColor(getResources(), primaryColor, null));
        remainingMinutesText.setTextColor(ResourcesCompat.getColor(getResources(), primaryColor, null));
        int remainingBackgroundColor = getRemainingBackground(disruptionType);
        Drawable remainingView_drawable = ResourcesCompat.getDrawable(getResources(), remainingBackgroundColor, null);
        remainingView.setBackgroundDrawable(remainingView_drawable);

        Period periodBetweenNowAndArrivalDate = new Period(DateTime.now(), arrivalDate);
        // Rounds a partial minute up. Normalizing carries the extra minute, so 1 h 59 min 30 s
        // becomes 2 h 00.
        if (periodBetweenNowAndArrivalDate.getSeconds() > 0) {
            periodBetweenNowAndArrivalDate = periodBetweenNowAndArrivalDate.plusMinutes(1);
            periodBetweenNowAndArrivalDate = periodBetweenNowAndArrivalDate.normalizedStandard();
        }

        // Once arrival has passed, the formatters show negative fields as 0.
        String hoursString = formatHours(periodBetweenNowAndArrivalDate);
        String minutesString = formatMinutes(periodBetweenNowAndArrivalDate);

        remainingHoursText.setText(hoursString);
        remainingMinutesText.setText(minutesString);

        blinkTwoPoints();

        remainingView.setVisibility(VISIBLE);

    }

    public void displayLoading() {
        hideTimeView();
        hideRemainingView();
        hideIconView();

        // Cleared so the delayed refresh draws the data instead of loading again.
        showLoading = false;
        // The next countdown after loading animates; later ones set the value directly.
        shouldAnimateProgress = true;
        // Stops a running animation so it cannot overwrite the full ring.
        circleProgressBar.cancelAnimation();

        int mainColor = getMainColor();
        circleProgressBar.setCircleForegroundColor(ResourcesCompat.getColor(getResources(), mainColor, null));
        circleProgressBar.setCircleBackgroundColor(ResourcesCompat.getColor(getResources(), mCircularTimerTheme.getPrimaryColor(), null));
        circleProgressBar.setProgress(100);
        loadingTextView.setVisibility(VISIBLE);
    }

    @VisibleForTesting
    void showDepartureDate() {

        hideLoadingText();
        hideRemainingView();
        hideIconView();

        boolean dateIsToday = TimeUtils.isToday(departureDate);

        int mainColor = getMainColor();

        if (dateIsToday) {
            //Aujourd'hui
            timePrimaryText.setText(R.string.Common_ToDay_Short);
            timeSecondaryText.setVisibility(GONE);
        } else {
            // The pattern "d" gives the day without padding, e.g. 5.
            String daysNumber = this.departureDate.toString("d");
            CharSequence month = TimeUtils.formatMonth(this.departureDate);

            timePrimaryText.setText(daysNumber);

            int timeSecondaryTextColor;
            // The month takes the main color only once arrival has passed.
            if (arrivalDate == null || !arrivalDate.isBeforeNow()) {
                timeSecondaryTextColor = mCircularTimerTheme.getTertiaryColor();
            } else {
                timeSecondaryTextColor = mainColor;
            }
            timeSecondaryText.setTextColor(ResourcesCompat.getColor(getResources(), timeSecondaryTextColor, null));
            timeSecondaryText.setText(month);
            timeSecondaryText.setVisibility(VISIBLE);
        }

        timePrimaryText.setTextColor(ResourcesCompat.getColor(getResources(), mainColor, null));
        timePrimaryText.clearAnimation();
        timePrimaryText.setVisibility(VISIBLE);

        circleProgressBar.setProgress(100);
        circleProgressBar.setCircleForegroundColor(ResourcesCompat.getColor(getResources(), mainColor, null));
        circleProgressBar.setCircleBackgroundColor(ResourcesCompat.getColor(getResources(), mainColor, null));
        timeView.setVisibility(VISIBLE);
    }

    private int getMainColor() {
        // The grey flag is set only for a passed arrival in a mode that greys out past dates.
        return businessService.getMainColor(arrivalDate, disruptionType, arrivalDate != null && arrivalDate.isBeforeNow() && this.mCircularTimerComponentDisplayMode.isDatePassedGray(), mCircularTimerComponentDisplayMode.isShowOnlyDate(), mCircularTimerTheme.getSecondaryColor(), R.color.timer_grey_past_journey);
    }


    @VisibleForTesting
    void showMinutesCountdown() {

        hideLoadingText();
        hideRemainingView();
        hideIconView();

        Period periodBetweenNowAndDepartureDate = new Period(DateTime.now(), departureDate);
        long nextDepartureMinutes = periodBetweenNowAndDepartureDate.getMinutes();
        // Rounds a partial minute up, so 4 min 10 s shows as 05.
        if (periodBetweenNowAndDepartureDate.getSeconds() > 0) {
            nextDepartureMinutes++;
        }

        // After departure, in modes that stay imminent, the count holds at 0.
        if (nextDepartureMinutes < 0) {
            nextDepartureMinutes = 0;
        }

        // Percent of the hour left: 15 minutes before departure gives 25. setProgress clamps
        // values past departure to 0 and values beyond an hour to 100.
        long longProgress = ((departureDate.getMillis() - System.currentTimeMillis()) * 100) / Constants._60_MINUTES_IN_MILLIS;
        String minutesString = twoDigitFormat.format(nextDepartureMinutes);

        int mainColor = getMainColor();
        timePrimaryText.setText(minutesString);
        timePrimaryText.setTextColor(ResourcesCompat.getColor(getResources(), mainColor, null));
        timeSecondaryText.setText(R.string.Timer_Minutes_Abstract);
        timeSecondaryText.setTextColor(ResourcesCompat.getColor(getResources(), mCircularTimerTheme.getTertiaryColor(), null));
        circleProgressBar.setCircleForegroundColor(ResourcesCompat.getColor(getResources(), mainColor, null));
        circleProgressBar.setCircleBackgroundColor(ResourcesCompat.getColor(getResources(), mCircularTimerTheme.getPrimaryColor(), null));
        // Animates down from a full ring once after loading; later refreshes only update the
        // value.
        if (shouldAnimateProgress) {
            circleProgressBar.setProgressWithAnimation(longProgress);
            shouldAnimateProgress = false;
        } else {
            circleProgressBar.setProgress(longProgress);
        }

        // At 0 minutes the number blinks; otherwise any earlier blink is stopped.
        if (nextDepartureMinutes == 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.infinite_blink);
            timePrimaryText.startAnimation(animation);
        } else {
            timePrimaryText.clearAnimation();
        }

        timeView.setVisibility(View.VISIBLE);
    }

    @VisibleForTesting
    void blinkTwoPoints() {
        // Restarts the separator animation each time the remaining time is shown.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.infinite_blink);
        remainingTwoPointsText.startAnimation(animation);
    }

    private void hideLoadingText() {
        loadingTextView.setVisibility(View.GONE);
    }

    private void hideIconView() {
        iconView.setVisibility(GONE);
    }

    private void hideRemainingView() {
        remainingView.setVisibility(View.GONE);
    }

    private void hideTimeView() {
        timeView.setVisibility(View.GONE);
    }


    private String formatHours(Period period) {
        long value = period.getHours();
        // A negative field, after arrival, shows as 0.
        if (value < 0) {
            value = 0;
        }
        return String.valueOf(value);
    }

    private String formatMinutes(Period period) {
        long value = period.getMinutes();
        if (value < 0) {
            value = 0;
        }

        return twoDigitFormat.format(value);
    }

    public void refreshDisplayAfterLoading() {
        if (refreshPending) {
            // We'll retrigger it later
            return;
        }

        // Set before posting, so further updateDisplay calls return until the delay ends.
        refreshPending = true;
        postDelayed(this::onRefreshDelayEnd, DISPLAY_LOADING_DELAY_MILLIS);
    }

    private void onRefreshDelayEnd() {
        // Clearing the flag first lets updateDisplay run with the latest data set during the
        // delay.
        refreshPending = false;
        updateDisplay();
    }


    /**
     * Null and CANCELLED keep the theme background; any other disruption type uses the yellow
     * circle.
     */
    public int getRemainingBackground(DisruptionType disruptionType) {
        if (disruptionType == null || disruptionType == DisruptionType.CANCELLED) {
            return mCircularTimerTheme.getRemainingBackground();
        } else {
            return R.drawable.circle_yellow;
        }
    }

    /**
     * Null and CANCELLED keep the theme text color; any other disruption type uses black text.
     */
    public int getRemainingMainTextColor(DisruptionType disruptionType) {
        if (disruptionType == null || disruptionType == DisruptionType.CANCELLED) {
            return mCircularTimerTheme.getRemainingMainTextColor();
        } else {
            return android.R.color.black;
        }
    }
}
