package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.extension.ViewExtensionsKt;
import com.quavinia.fusion.common.util.TimeUtils;

import java.io.Serializable;

import kotlin.Unit;

import org.joda.time.LocalDateTime;

/**
 * Button showing a search date and time, optionally prefixed with Departure or Arrival. It is
 * configured through Builder, and its state is saved and restored under the same ARG keys.
 */
public class SearchHeaderDateFragment extends Fragment {

    private static final String ARG_DATE_TIME = "ARG_DATE_TIME";
    private static final String ARG_MODE_DEPARTURE = "ARG_MODE_DEPARTURE";
    private static final String ARG_SEARCH_TYPE_ENABLED = "ARG_SEARCH_TYPE_ENABLED";
    private static final String ARG_IS_DATE_SHOWN = "ARG_IS_DATE_SHOWN";
    private static final String ARG_IS_TIME_SHOWN = "ARG_IS_TIME_SHOWN";
    private static final String ARG_IS_COLOR_WHITE = "ARG_IS_COLOR_WHITE";

    private Listener listener;
    private boolean searchTypeEnabled;
    private boolean dateShown;
    private boolean timeShown;
    private Button dateButton;
    private boolean colorWhite;

    // Variables bouton
    private LocalDateTime dateTime;
    private boolean departureMode;

    @NonNull
    @VisibleForTesting
    public String getDisplayedDateText(final Context context, final boolean searchTypeEnabled, final boolean mode,
                                final LocalDateTime dateTime, final boolean dateShown, final boolean timeShown,
                                final boolean forAccessibility) {
        final boolean now = TimeUtils.isNow(dateTime);

        final StringBuilder dateBuilder = new StringBuilder();

        // The prefix is left out only when the mode is departure and the time is now. Arrival is
        // always prefixed when the search type is enabled.
        if (searchTypeEnabled && (!mode || !now)) {
            dateBuilder.append(context.getString(mode ? R.string.Common_Word_Departure : R.string.Common_Word_Arrival));
            dateBuilder.append(" ");
        }

        final boolean today = TimeUtils.isToday(dateTime);
        // This is checked before "now", so a current time with time hidden reads "Today", not
        // "Now".
        if (today && !timeShown) {
            dateBuilder.append(context.getString(R.string.Common_Today));
        } else if (now) {
            dateBuilder.append(context.getString(R.string.Common_Now));
        } else {
            final String localTime = TimeUtils.formatTime(context, dateTime.toLocalTime());

            if (!today && dateShown) {
                dateBuilder.append(TimeUtils.formatHumanReadableDate(context, dateTime.toLocalDate(), forAccessibility));
                dateBuilder.append(" ");
            }

            if (timeShown) {
                dateBuilder.append(context.getString(R.string.At_Time, localTime));
            }
        }

        // trim drops the trailing space left by the prefix or the date when nothing follows them.
        return dateBuilder.toString().trim();
    }

    /**
     * Returns Unit because it is passed as a Kotlin function. listener must be attached, or this
     * throws NullPointerException.
     */
    private Unit handleDateButtonClick(View button) {

        listener.onDateButtonClicked();

        return Unit.INSTANCE;
    }

    /**
     * The same label is built twice: plain for the visible text, and with forAccessibility set for
     * the spoken description.
     */
    private void refreshButtonText() {
        dateButton.setText(
                getDisplayedDateText(
                        getContext(),
                        searchTypeEnabled,
                        departureMode,
                        dateTime,
                        dateShown,
                        timeShown,
                        false
                )

        );

        dateButton.setContentDescription(
                getDisplayedDateText(
                        getContext(),
                        searchTypeEnabled,
                        departureMode,
                        dateTime,
                        dateShown,
                        timeShown,
                        true
                )
        );
    }

    /**
     * Only turns white on. false leaves the layout's own colours and icon.
     */
    private void applyWhiteStyle(boolean whiteStyle) {
        if (!whiteStyle) {
            return;
        }
        dateButton.setTextColor(Color.WHITE);
        dateButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_event, 0, 0, 0);
    }

    /**
     * Returns null before the view exists, because dateButton is set only in onViewCreated.
     */
    @Nullable
    public String getDisplayedDate() {
        if (dateButton != null) {
            CharSequence currentText = dateButton.getText();
            if (currentText != null) {
                return currentText.toString();
            }
        }
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements Listener takes priority. Otherwise the host context
        // must implement it, or the cast throws.
        if (getParentFragment() instanceof Listener) {
            this.listener = (Listener) getParentFragment();
        } else {
            this.listener = (Listener) getContext();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins, and the arguments are used otherwise. A fragment created without
        // arguments, and not through Builder, fails with IllegalStateException.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState == null) {
            throw new IllegalStateException();
        }

        this.searchTypeEnabled = savedInstanceState.getBoolean(ARG_SEARCH_TYPE_ENABLED, false);
        // Defaults for missing keys differ from Builder: the search type is off here but on in
        // Builder. The mode falls back to departure, and a missing date falls back to the current
        // time.
        this.departureMode = savedInstanceState.getBoolean(ARG_MODE_DEPARTURE, true);
        final Serializable arg = savedInstanceState.getSerializable(ARG_DATE_TIME);
        if (arg != null) {
            this.dateTime = (LocalDateTime) arg;
        } else {
            this.dateTime = LocalDateTime.now();
        }
        this.dateShown = savedInstanceState.getBoolean(ARG_IS_DATE_SHOWN);
        this.timeShown = savedInstanceState.getBoolean(ARG_IS_TIME_SHOWN);
        this.colorWhite = savedInstanceState.getBoolean(ARG_IS_COLOR_WHITE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mutable_date, container, false);
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(ARG_SEARCH_TYPE_ENABLED, this.searchTypeEnabled);
        outState.putBoolean(ARG_MODE_DEPARTURE, this.departureMode);
        outState.putSerializable(ARG_DATE_TIME, this.dateTime);
        outState.putBoolean(ARG_IS_DATE_SHOWN, this.dateShown);
        outState.putBoolean(ARG_IS_TIME_SHOWN, this.timeShown);
        outState.putBoolean(ARG_IS_COLOR_WHITE, this.colorWhite);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The click listener goes on the whole root view, not only on the button.
        ViewExtensionsKt.safeClickListener(view, this::handleDateButtonClick);

        // The button must be looked up before styling and text, because both use dateButton.
        dateButton = view.findViewById(R.id.mutable_date_button);
        applyWhiteStyle(colorWhite);
        refreshButtonText();
    }

    // region PUBLIC SETTERS
    public void setDateAndMode(final LocalDateTime dateTime, final boolean departureMode) {
        this.dateTime = dateTime;
        this.departureMode = departureMode;
        if (dateButton != null) {
            refreshButtonText();
        }
    }
    // endregion

    public static class Builder {

        private LocalDateTime dateTime;
        private boolean departure;
        private boolean searchTypeEnabled;
        private boolean timeShown;
        private boolean dateShown;
        private boolean colorWhite;

        /**
         * Defaults: current time, departure mode, search type on, date and time shown, no white
         * style.
         */
        public Builder() {
            // Définir les valeurs par défaut
            this.dateTime = LocalDateTime.now();
            this.departure = true;
            this.searchTypeEnabled = true;
            this.timeShown = true;
            this.dateShown = true;
            this.colorWhite = false;
        }

        public SearchHeaderDateFragment build() {
            final SearchHeaderDateFragment searchHeaderDateFragment = new SearchHeaderDateFragment();
            final Bundle arguments = new Bundle();

            arguments.putSerializable(ARG_DATE_TIME, this.dateTime);
            arguments.putBoolean(ARG_MODE_DEPARTURE, this.departure);
            arguments.putBoolean(ARG_SEARCH_TYPE_ENABLED, this.searchTypeEnabled);
            arguments.putBoolean(ARG_IS_DATE_SHOWN, this.dateShown);
            arguments.putBoolean(ARG_IS_TIME_SHOWN, this.timeShown);
            arguments.putBoolean(ARG_IS_COLOR_WHITE, this.colorWhite);

            searchHeaderDateFragment.setArguments(arguments);

            return searchHeaderDateFragment;
        }

        public Builder dateTime(final LocalDateTime dateTime) {
            this.dateTime = dateTime;

            return this;
        }

        public Builder departure(final boolean departure) {
            this.departure = departure;

            return this;
        }

        public Builder searchTypeEnabled(final boolean searchTypeEnabled) {
            this.searchTypeEnabled = searchTypeEnabled;

            return this;
        }

        public Builder setColorWhite(boolean colorWhite) {
            this.colorWhite = colorWhite;
            return this;
        }

        public Builder showDate(final boolean show) {
            this.dateShown = show;
            return this;
        }

        public Builder showTime(final boolean show) {
            this.timeShown = show;
            return this;
        }
    }


    public interface Listener {
        void onDateButtonClicked();
    }
}
