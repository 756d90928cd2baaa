package com.quavinia.fusion.common.ui.component.origindestination;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.common.ui.component.timer.CircularTimerComponent;
import com.quavinia.fusion.common.ui.component.timer.CircularTimerComponentDisplayMode;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.feature.oddisruption.business.ODDisruptionBusinessService;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

/**
 * Base view for an origin/destination block with a circular timer. It refreshes once a minute
 * while attached. Subclasses must call init() after their children with ids timer, origin and
 * destination exist, and before anything calls refresh().
 */
public abstract class ODComponentAbstract extends LinearLayout implements View.OnClickListener {

    public static final int MODE_ITINERARY = 0;
    public static final int MODE_HEADER_ITINERARY = 1;
    public static final int MODE_HEADER_ITINERARY_DETAIL = 2;
    public static final int MODE_FAVORITE = 3;
    public static final int MODE_HEADER_FAVORITE = 4;

    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;

    protected DateTime mDepartureDate;
    protected DateTime mDepartureDateDisrupted;
    protected DateTime mDepartureDatePTA;
    protected DateTime mArrivalDate;
    protected DateTime mArrivalDateDisrupted;
    protected DateTime mArrivalDatePTA;
    protected ODComponentDisruptionType mDepartureDisruptionType;
    protected ODComponentDisruptionType mArrivalDisruptionType;

    protected Spannable mPrimaryText;
    protected Spannable mSecondaryText;
    protected CircularTimerComponent mCircularTimerComponent;
    protected TextView mOriginTextView;
    protected TextView mDestinationTextView;
    @NonNull
    protected ODComponentTheme mODComponentTheme;
    @NonNull
    protected ODComponentDisplayMode mODComponentDisplayMode;
    @NonNull
    protected CircularTimerComponentDisplayMode mCircularTimerComponentDisplayMode;

    protected boolean mForceHideTimes;

    protected ODDisruptionBusinessService mDisruptionBusinessService = new ODDisruptionBusinessService();

    private Listener listener;
    private DateTime mostCoherentDeparture;
    private DateTime mostCoherentArrival;
    private ODComponentDisruptionType mostImportantDisruption;
    private boolean showLoading;
    private int icon = -1;
    private boolean forceHideCircularTimer;
    private boolean forceShowOnlyDate;

    private Runnable refreshRunnable;
    private Handler handler;

    public ODComponentAbstract(Context context) {
        this(context, null);
    }

    public ODComponentAbstract(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ODComponentAbstract(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = null;
        try {
            attributes = context.obtainStyledAttributes(attrs, R.styleable.ODComponentAbstract,
                                                        0, defStyleAttr);
            // Both default to 0 when the attribute is absent.
            int themeValue = attributes.getInt(R.styleable.ODComponentAbstract_odComponentTheme, 0);
            int modeValue = attributes.getInt(R.styleable.ODComponentAbstract_odComponentMode, 0);

            mODComponentTheme = ODComponentTheme.fromDisplayTheme(themeValue);
            mODComponentDisplayMode = ODComponentDisplayMode.fromDisplayMode(modeValue);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a from* call throws.
            if (attributes != null) {
                attributes.recycle();
            }
        }
    }

    private boolean shouldDisplayTimer() {
        return mODComponentDisplayMode.isDisplayTimer() && !forceHideCircularTimer;
    }

    private void updateTexts() {
        // Gray is used only when the mode asks for it and the arrival is past.
        int colorIdResource = (mODComponentDisplayMode.isDisplayODGrayWhenJourneyPast() && isPast())
                              ? mODComponentTheme.getPastColor()
                              : mODComponentTheme.getPrimaryColor();
        int color = ResourcesCompat.getColor(getResources(), colorIdResource, null);

        if (mPrimaryText != null) {
            mOriginTextView.setTextColor(color);
            mOriginTextView.setText(mPrimaryText);
            mOriginTextView.setVisibility(VISIBLE);
        } else {
            mOriginTextView.setVisibility(GONE);
        }

        if (mSecondaryText != null) {
            mDestinationTextView.setTextColor(color);
            mDestinationTextView.setText(mSecondaryText);
            mDestinationTextView.setVisibility(VISIBLE);
        } else {
            mDestinationTextView.setVisibility(GONE);
        }
    }

    /**
     * Refreshes now, then re-posts itself. Only seconds are zeroed, so milliseconds carry over: at
     * 10:42:17.300 the target is 10:43:00.300, about 43 000 ms away.
     */
    private void scheduleNextMinute() {
        refresh();
        DateTime nextMinute = DateTime.now().withSecondOfMinute(0).plusMinutes(1);

        long delay = nextMinute.getMillis() - DateTime.now().getMillis();

        handler.postDelayed(refreshRunnable, delay);
    }

    /**
     * Needs init() to have run, since both steps use the views it looks up.
     */
    void refresh() {
        updateCircularTimer();
        updateTexts();
    }

    /**
     * The timer receives data only when it is shown. showLoading is consumed here, so the next
     * minute tick shows real data even without a new setData.
     */
    void updateCircularTimer() {
        boolean shouldDisplayTimer = shouldDisplayTimer();
        int icon = 0;
        DisruptionType disruptionType = null;
        if (shouldDisplayTimer) {
            icon = getIcon();

            if (mostImportantDisruption != null) {
                disruptionType = mostImportantDisruption.getDisruptionType();
            }

            mCircularTimerComponent.setData(showLoading, mostCoherentDeparture, mostCoherentArrival, icon, disruptionType, forceShowOnlyDate);
        }
        showLoading = false;
        mCircularTimerComponent.setVisibility(!shouldDisplayTimer ? GONE : VISIBLE);
    }

    /**
     * A disruption icon wins unless it returns -1. Otherwise the icon from setData is used, which
     * is -1 if never set.
     */
    private int getIcon() {
        if (mostImportantDisruption != null) {
            int disruptionIcon = mostImportantDisruption.getIcon(mODComponentTheme, isPast());
            if (disruptionIcon != -1) {
                return disruptionIcon;
            }
        }
        return icon;
    }

    public int getActualColor(boolean isPast) {
        if (isPast) {
            return mODComponentTheme.getPastColor();
        } else {
            return mODComponentTheme.getActualColor();
        }
    }

    protected int getColorFromDisruptions(ODComponentDisruptionType disruptionType, boolean isPast) {
        // Trajet passé ou sans perturbation : couleur par défaut.
        if (isPast || disruptionType == null) {
            return getActualColor(isPast);
        }

        // Cancelled disruptions use their own color only when the mode enables it. Otherwise they
        // get the same default color as no disruption.
        if (disruptionType.isCancelled()) {
            if (mODComponentDisplayMode.isDisplayDisruptionCancelledRed()) {
                return disruptionType.getColor();
            } else {
                return getActualColor(isPast);
            }
        } else {
            return disruptionType.getColor();
        }
    }

    /**
     * Recomputed from the stored arrival dates on every call; setData caches the result in
     * mostCoherentArrival.
     */
    public DateTime getMostCoherenteArrivalDate() {
        return TrainStopUtils.getDatesAndStatus(mArrivalDate, mArrivalDatePTA, mArrivalDateDisrupted).a;
    }

    public DateTime getMostCoherenteDepartureDate() {
        return TrainStopUtils.getDatesAndStatus(mDepartureDate, mDepartureDatePTA, mDepartureDateDisrupted).a;
    }

    /**
     * Departure comes before arrival. The list is empty, never null, when neither is set.
     */
    @Nonnull
    public ArrayList<ODComponentDisruptionType> getODComponentDisruptionTypes() {
        ArrayList<ODComponentDisruptionType> disruptionTypes = new ArrayList<>();

        if (mDepartureDisruptionType != null) {
            disruptionTypes.add(mDepartureDisruptionType);
        }
        if (mArrivalDisruptionType != null) {
            disruptionTypes.add(mArrivalDisruptionType);
        }

        return disruptionTypes;
    }

    public int getTheoricColor(boolean isPast) {
        if (isPast) {
            return mODComponentTheme.getPastColor();
        } else {
            return mODComponentTheme.getTheoricColor();
        }
    }

    /**
     * Edit mode refreshes at once so the layout preview shows content without the minute timer.
     */
    public void init() {
        mCircularTimerComponent = findViewById(R.id.timer);
        mOriginTextView = findViewById(R.id.origin);
        mDestinationTextView = findViewById(R.id.destination);

        mCircularTimerComponentDisplayMode = mODComponentDisplayMode.getCircularTimerComponentDisplayMode();
        mCircularTimerComponent.init(mODComponentTheme.getCircularTimerTheme(), mCircularTimerComponentDisplayMode.getDisplayMode());

        if (isInEditMode()) {
            refresh();
        }
    }

    /**
     * A missing arrival counts as not past.
     */
    protected boolean isPast() {
        if (mostCoherentArrival == null) {
            return false;
        }
        return TimeUtils.isPast(mostCoherentArrival);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Handler per attach, created on the thread that attaches the view. The first
        // refresh runs on the next loop pass.
        handler = new Handler();
        refreshRunnable = this::scheduleNextMinute;
        handler.post(refreshRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending callback ends the minute chain. A later attach builds a new
        // runnable.
        handler.removeCallbacks(refreshRunnable);
        refreshRunnable = null;
    }

    @BindingAdapter({"showLoading", "departureDate", "departureDatePTA", "departureDateDisrupted", "arrivalDate", "arrivalDatePTA",
                            "arrivalDateDisrupted", "departureDisruptionType", "arrivalDisruptionType", "icon", "primaryText", "secondaryText",
                            "forceHideCircularTimer", "forceShowOnlyDateInCircularTimer", "forceHideTimes"})
    public static void setData(@NonNull ODComponentAbstract view, boolean showLoading, @Nullable DateTime departureDate,
                               @Nullable DateTime departureDatePTA, @Nullable DateTime departureDateDisrupted,
                               @Nullable DateTime arrivalDate, @Nullable DateTime arrivalDatePTA, @Nullable DateTime arrivalDateDisrupted,
                               @Nullable ODComponentDisruptionType departureDisruptionType,
                               @Nullable ODComponentDisruptionType arrivalDisruptionType, int icon, @Nullable Spannable primaryText,
                               @Nullable Spannable secondaryText, boolean forceHideCircularTimer, boolean forceShowOnlyDateInCircularTimer,
                               boolean forceHideTimes) {
        view.setData(showLoading, departureDate, departureDatePTA, departureDateDisrupted, arrivalDate, arrivalDatePTA, arrivalDateDisrupted,
                     departureDisruptionType, arrivalDisruptionType, icon, primaryText, secondaryText, forceHideCircularTimer,
                     forceShowOnlyDateInCircularTimer, forceHideTimes);
    }

    /**
     * Stores every input, derives the coherent dates and the most important disruption, then
     * refreshes. showLoading only affects this refresh.
     */
    public void setData(boolean showLoading, @Nullable DateTime departureDate, @Nullable DateTime departureDatePTA,
                        @Nullable DateTime departureDateDisrupted, @Nullable DateTime arrivalDate, @Nullable DateTime arrivalDatePTA,
                        @Nullable DateTime arrivalDateDisrupted, @Nullable ODComponentDisruptionType departureDisruptionType,
                        @Nullable ODComponentDisruptionType arrivalDisruptionType, int icon, @Nullable Spannable primaryText,
                        @Nullable Spannable secondaryText, boolean forceHideCircularTimer, boolean forceShowOnlyDateInCircularTimer,
                        boolean forceHideTimes) {

        this.showLoading = showLoading;
        mDepartureDate = departureDate;
        mDepartureDatePTA = departureDatePTA;
        mDepartureDateDisrupted = departureDateDisrupted;
        mArrivalDate = arrivalDate;
        mArrivalDatePTA = arrivalDatePTA;
        mArrivalDateDisrupted = arrivalDateDisrupted;
        mDepartureDisruptionType = departureDisruptionType;
        mArrivalDisruptionType = arrivalDisruptionType;
        this.icon = icon;
        mPrimaryText = primaryText;
        mSecondaryText = secondaryText;
        this.forceHideCircularTimer = forceHideCircularTimer;
        this.forceShowOnlyDate = forceShowOnlyDateInCircularTimer;
        mForceHideTimes = forceHideTimes;

        // Derived only here; setOD leaves the dates and disruption as they are.
        mostCoherentDeparture = getMostCoherenteDepartureDate();
        mostCoherentArrival = getMostCoherenteArrivalDate();

        ArrayList<ODComponentDisruptionType> disruptionTypes = getODComponentDisruptionTypes();
        mostImportantDisruption = mDisruptionBusinessService.getMostImportantDisruptionType(disruptionTypes);

        refresh();
    }

    /**
     * Replaces only the texts; dates, disruptions and icon are kept.
     */
    public void setOD(Spannable origin, Spannable destination) {
        mPrimaryText = origin;
        mSecondaryText = destination;
        refresh();
    }

    public void setSwapListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing without a listener. notifyParent is passed as fromSource.
     */
    public void swapOd(boolean notifyParent) {
        if (listener != null) {
            listener.onSwap(notifyParent);
        }
    }

    public interface Listener {

        void onSwap(boolean fromSource);
    }

}
