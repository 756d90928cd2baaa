package com.velbemex.mmter.ui.itinerary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Station picker screen. It hosts a StationsAutoCompleteFragment and returns the chosen Station as
 * the activity result.
 */
public class StationsAutoCompleteActivity extends MonoFragmentActivity implements StationsAutoCompleteFragment.Listener {
    /**
     * These strings are only used to build the toString output of Input, Config and their
     * builders.
     */
    private static final String STATIONS_AUTO_COMPLETE_ACTIVITY = "StationsAutoCompleteActivity";
    private static final String CONFIG_BUILDER = "ConfigBuilder";
    private static final String SCREEN_TITLE_RES = "screenTitleRes=";
    private static final String STATIONS = "stations=";
    private static final String REQUEST_CODE = "requestCode=";
    private static final String VIEW = "view=";
    private static final String CONFIG = "Config";

    private static final String INPUT = "Input";
    private static final String INPUT_BUILDER = "InputBuilder";
    private static final String SCREEN_TITLE = "screenTitle=";

    /**
     * Input travels as a Serializable extra keyed by its class name, and Input.from reads the same
     * key.
     */
    public static Intent intent(Context context, Input input) {
        final Intent intent = new Intent(context, StationsAutoCompleteActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Setting RESULT_CANCELED before finishing lets the caller tell backing out apart from a
        // selection.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started through intent(...). Without the extra, from returns null,
        // and setTitle below then fails.
        final Input input = Input.from(getIntent());
        // The fragment is only added on first creation. After recreation, the fragment manager
        // restores the existing one, so a second is not stacked on top.
        if (savedInstanceState == null) {
            // The fragment receives an Input built with default values.
            setFragment(StationsAutoCompleteFragment.newInstance(StationsAutoCompleteFragment.Input.builder().build()));
        }
        // screenTitle is a string resource id, so the int overload of setTitle is used.
        setTitle(input.screenTitle);
    }

    @Override
    public void onSelect(Station station) {
        Intent result = new Intent();
        // The Station is keyed by its class name, and the caller must read the result with that
        // same key.
        result.putExtra(Station.class.getName(), station);
        setResult(Activity.RESULT_OK, result);
        // Lets a shared-element transition play back before the activity closes, where the
        // platform supports it.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Serializable so it can be put into an Intent extra. Both fields are ints.
     */
    public static final class Input implements Serializable {
        @StringRes
        private final int screenTitle;
        private final int requestCode;

        Input(int screenTitle, int requestCode) {
            this.screenTitle = screenTitle;
            this.requestCode = requestCode;
        }

        public static InputBuilder builder() {
            return new InputBuilder();
        }

        public static Input from(Intent intent) {
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }

        /**
         * Two inputs are equal exactly when both the title and the request code match.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            if (o == this)
                return true;
            if (!(o instanceof Input))
                return false;
            Input other = (Input) o;
            if (getScreenTitle() != other.getScreenTitle())
                return false;
            if (getRequestCode() != other.getRequestCode())
                return false;
            return true;
        }

        public int getRequestCode() {
            return this.requestCode;
        }

        public int getScreenTitle() {
            return this.screenTitle;
        }

        /**
         * Example: screenTitle 2 and requestCode 3 give (1 * 59 + 2) * 59 + 3 = 3602.
         */
        public int hashCode() {
            int result = 1;
            result = result * 59 + getScreenTitle();
            result = result * 59 + getRequestCode();
            return result;
        }

        public java.lang.String toString() {
            return STATIONS_AUTO_COMPLETE_ACTIVITY + "." + INPUT + "(" + SCREEN_TITLE + getScreenTitle() + ", " + REQUEST_CODE + getRequestCode() + ")";
        }

        /**
         * Fields never set stay 0 when build() is called.
         */
        public static class InputBuilder {
            private int screenTitle;
            private int requestCode;

            InputBuilder() {
            }

            public Input build() {
                return new Input(screenTitle, requestCode);
            }

            public InputBuilder requestCode(int requestCode) {
                this.requestCode = requestCode;
                return this;
            }

            public InputBuilder screenTitle(int screenTitle) {
                this.screenTitle = screenTitle;
                return this;
            }

            public java.lang.String toString() {
                return STATIONS_AUTO_COMPLETE_ACTIVITY + "." + INPUT + "." + INPUT_BUILDER + "(" + SCREEN_TITLE + screenTitle + ", " + REQUEST_CODE + requestCode + ")";
            }
        }
    }

    public static final class Config implements Serializable {
        @StringRes
        private final int screenTitleRes;
        private final List<Station> stations;
        private final int requestCode;
        private final View view;

        Config(int screenTitleRes, List<Station> stations, int requestCode, View view) {
            this.screenTitleRes = screenTitleRes;
            this.stations = stations;
            this.requestCode = requestCode;
            this.view = view;
        }

        public static ConfigBuilder builder() {
            return new ConfigBuilder();
        }

        @Override
        public boolean equals(java.lang.Object o) {
            if (o == this)
                return true;
            if (!(o instanceof Config))
                return false;
            Config other = (Config) o;
            if (getScreenTitleRes() != other.getScreenTitleRes())
                return false;
            {
                java.lang.Object this$stations = getStations();
                java.lang.Object other$stations = other.getStations();
                if (!Objects.equals(this$stations, other$stations))
                    return false;
            }
            if (getRequestCode() != other.getRequestCode())
                return false;
            {
                java.lang.Object this$view = getView();
                java.lang.Object other$view = other.getView();
                // Null-safe check, so two null views count as equal.
                if (this$view == null ? other$view != null : !this$view.equals(other$view))
                    return false;
            }
            return true;
        }

        public int getRequestCode() {
            return this.requestCode;
        }

        public int getScreenTitleRes() {
            return this.screenTitleRes;
        }

        public List<Station> getStations() {
            return this.stations;
        }

        public View getView() {
            return this.view;
        }

        public int hashCode() {
            int result = 1;
            result = result * 59 + getScreenTitleRes();
            {
                java.lang.Object $stations = getStations();
                // A null stations list or view adds 43 instead of its own hash. Nulls therefore
                // never throw here, and equal objects with null fields still hash alike.
                result = result * 59 + ($stations == null ? 43 : $stations.hashCode());
            }
            result = result * 59 + getRequestCode();
            {
                java.lang.Object $view = getView();
                result = result * 59 + ($view == null ? 43 : $view.hashCode());
            }
            return result;
        }

        public java.lang.String toString() {
            return STATIONS_AUTO_COMPLETE_ACTIVITY + "." + CONFIG + "(" + SCREEN_TITLE_RES + getScreenTitleRes() + ", " + STATIONS + getStations() + ", " + REQUEST_CODE + getRequestCode() + ", " + VIEW + getView() + ")";
        }

        public static class ConfigBuilder {
            private int screenTitleRes;
            private List<Station> stations;
            private int requestCode;
            private View view;

            ConfigBuilder() {
            }

            /**
             * Fields never set arrive as 0 for the ints and null for stations and view.
             */
            public Config build() {
                return new Config(screenTitleRes, stations, requestCode, view);
            }

            public ConfigBuilder requestCode(int requestCode) {
                this.requestCode = requestCode;
                return this;
            }

            public ConfigBuilder screenTitleRes(int screenTitleRes) {
                this.screenTitleRes = screenTitleRes;
                return this;
            }

            public ConfigBuilder stations(List<Station> stations) {
                this.stations = stations;
                return this;
            }

            public java.lang.String toString() {
                return STATIONS_AUTO_COMPLETE_ACTIVITY + "." + CONFIG + "." + CONFIG_BUILDER + "(" + SCREEN_TITLE_RES + screenTitleRes + ", " + STATIONS + stations + ", " + REQUEST_CODE + requestCode + ", " + VIEW + view + ")";
            }

            public ConfigBuilder view(View view) {
                this.view = view;
                return this;
            }
        }
    }
}
