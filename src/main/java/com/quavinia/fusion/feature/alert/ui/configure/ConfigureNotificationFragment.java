package com.quavinia.fusion.feature.alert.ui.configure;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.feature.alert.bo.NotificationConfig;
import com.quavinia.fusion.feature.alert.loader.NotificationConfigLoader;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;

import timber.log.Timber;

/**
 * Lets the user configure to receive train schedule and line alerts.
 * Configuration is loaded in background.
 */
public class ConfigureNotificationFragment extends TrackedFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, LoaderManager.LoaderCallbacks<NotificationConfig> {
    /**
     * Loader id shared by onResume and onCheckedChanged, so each restart replaces the previous
     * load instead of running a second one.
     */
    public static final int LOADER_NOTIF_CONFIG = 1;

    public interface Callbacks {
        void onGotoTravelsConfig(boolean hasTravels);
        void onGotoTrafficAlerts();
    }

    /**
     * Argument key holding the id of a view to focus once the view is created.
     */
    public static final String FOCUS_VIEW_ID_EXTRA = "FOCUS_VIEW_ID_EXTRA";

    private TextView lineAlertsCountView;
    private SwitchCompat lineAlertsSwitch;
    private NotificationConfig notificationConfig;
    private SwitchCompat travelsSwitch;
    private final NotificationsBusinessService notificationsBusinessService = new NotificationsBusinessService();
    private TextView lineAlertsTitleView;
    private SwitchCompat optinSwitch;

    private ConfigureNotificationFragment.Callbacks callbacks;
    private TextView travelsCountView;

    public ConfigureNotificationFragment() {
    }

    public static ConfigureNotificationFragment newInstance() {
        return new ConfigureNotificationFragment();
    }

    public static ConfigureNotificationFragment newInstance(final int focusViewId) {
        final ConfigureNotificationFragment fragment = new ConfigureNotificationFragment();
        final Bundle args = new Bundle();
        args.putInt(FOCUS_VIEW_ID_EXTRA, focusViewId);
        fragment.setArguments(args);

        return fragment;
    }

    /*
        Binds a notification unit config to a UI element.
     */
    private void bindUnitConfig(final NotificationConfig.UnitConfig unitConfig, final SwitchCompat switchElem, @Nullable final TextView countElem) {
        // enabled hides the switch with INVISIBLE, which keeps its space in the row, while active
        // sets its checked state.
        switchElem.setChecked(unitConfig.active);
        switchElem.setVisibility(unitConfig.enabled ? View.VISIBLE : View.INVISIBLE);

        if (countElem == null) {
            return;
        }

        // The count shows only for an active unit with at least one notification. For a count of 3
        // it uses the plural form for 3, with 3 inserted.
        if (unitConfig.count == 0 || !unitConfig.active) {
            countElem.setVisibility(View.GONE);
        } else {
            countElem.setVisibility(View.VISIBLE);
            final Resources resources = getResources();
            final int count = unitConfig.count;
            countElem.setText(resources.getQuantityString(R.plurals.Count_Notifications, count, count));
        }
    }

    private void navigateToTrafficAlerts() {
        if (callbacks != null) {
            callbacks.onGotoTrafficAlerts();
        }
    }

    private void navigateToTravelsConfig() {
        if (callbacks != null) {
            // Until a config has loaded, hasTravels is false.
            callbacks.onGotoTravelsConfig(notificationConfig != null && notificationConfig.travelConfig.count > 0);
        }
    }

    private void requestFocusOnExtra(@NonNull final ViewGroup view) {
        final Bundle args = getArguments();

        if (args == null) {
            return;
        }

        // An id not found in this layout is ignored.
        final int viewId = args.getInt(FOCUS_VIEW_ID_EXTRA, View.NO_ID);

        if (viewId == View.NO_ID) {
            return;
        }

        final View focusView = view.findViewById(viewId);
        if (focusView != null) {
            view.requestChildFocus(focusView, focusView);
        }
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Notification_Configuration;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host activity must implement Callbacks, otherwise this cast throws
        // ClassCastException on attach.
        this.callbacks = (ConfigureNotificationFragment.Callbacks) context;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final int id = compoundButton.getId();
        if (id == R.id.travels_switch) {
            Timber.d("Setting travel notifications to : %s", isChecked);
            notificationsBusinessService.setTravelNotificationEnabled(isChecked);
            AnalyticsTracker.trackAction(Category.Travel_Notifications, isChecked ? Action.Activate : Action.Deactivate, Label.None);
        } else if (id == R.id.line_alerts_switch) {
            Timber.d("Setting Traffic info notifications to : %s", isChecked);
            notificationsBusinessService.setTrafficInfoNotificationEnabled(isChecked);
            AnalyticsTracker.trackAction(Category.Alertes, isChecked ? Action.Activate : Action.Deactivate, Label.None);
        } else if (id == R.id.optin_unique_switch) {
            Timber.d("Setting Voyages push notifications to : %s", isChecked);
            Timber.d("Setting Transilien push notifications to : %s", isChecked);
            Timber.d("Setting TER push notifications to : %s", isChecked);
            Timber.d("Setting Maas notifications to : %s", isChecked);
            // One switch drives all four opt-ins together.
            notificationsBusinessService.toggleOptins(isChecked);
            AnalyticsTracker.trackAction(Category.OPTIN_UNIQUE_CATEGORY, Action.EVENT_ACTION_SETTINGS_OPTIN_UNIQUE, isChecked ? Label.EVENT_LABEL_CLICK_SWITCH_ON : Label.EVENT_LABEL_CLICK_SWITCH_OFF);
        }

        // Reloads the config so that counts, titles and the combined opt-in switch reflect the
        // change just written.
        LoaderManager.getInstance(this).restartLoader(LOADER_NOTIF_CONFIG, null, this);
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.line_cell) {
            navigateToTrafficAlerts();
        } else if (id == R.id.travels_cell) {
            navigateToTravelsConfig();
        }
    }

    @NonNull
    @Override
    public Loader<NotificationConfig> onCreateLoader(final int id, final Bundle args) {
        return new NotificationConfigLoader(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_config, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that navigation requested after detach does nothing instead of calling into a
        // gone activity.
        this.callbacks = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the screens opened from here.
        LoaderManager.getInstance(this).restartLoader(LOADER_NOTIF_CONFIG, null, this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.travels_cell).setOnClickListener(this);
        travelsSwitch = view.findViewById(R.id.travels_switch);
        travelsCountView = view.findViewById(R.id.travels_count);

        view.findViewById(R.id.line_cell).setOnClickListener(this);
        lineAlertsSwitch = view.findViewById(R.id.line_alerts_switch);
        lineAlertsCountView = view.findViewById(R.id.line_alerts_count);
        lineAlertsTitleView = view.findViewById(R.id.line_alerts_title);

        optinSwitch = view.findViewById(R.id.optin_unique_switch);
        requestFocusOnExtra((ViewGroup) view);
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<NotificationConfig> loader, final NotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
        // Listeners are removed while the switches are set from the loaded config. Otherwise
        // setChecked would fire onCheckedChanged, write the same values back and restart the
        // loader again.
        travelsSwitch.setOnCheckedChangeListener(null);
        lineAlertsSwitch.setOnCheckedChangeListener(null);
        optinSwitch.setOnCheckedChangeListener(null);

        bindUnitConfig(notificationConfig.travelConfig, travelsSwitch, travelsCountView);
        bindUnitConfig(notificationConfig.alertsConfig, lineAlertsSwitch, lineAlertsCountView);

        // this switch manages all 4 different opt-ins, active only if all of them are active, inactive otherwise
        final boolean isOptinUniqueActive = notificationConfig.transilienConfig.active && notificationConfig.voyagesConfig.active && notificationConfig.terConfig.active && notificationConfig.maasConfig.active;
        optinSwitch.setChecked(isOptinUniqueActive);

        // A disabled alerts unit gets the "add" title instead of the regular one.
        if (!notificationConfig.alertsConfig.enabled) {
            lineAlertsTitleView.setText(R.string.Add_Line_Notifications);
        } else {
            lineAlertsTitleView.setText(R.string.LineNotificationsTitle);
        }

        // Listeners are reattached only after every switch holds its loaded state.
        travelsSwitch.setOnCheckedChangeListener(this);
        lineAlertsSwitch.setOnCheckedChangeListener(this);
        optinSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<NotificationConfig> loader) {
    }

}
