package com.quavinia.fusion.feature.alert.ui.configure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.alert.ui.AlertsActivity;
import com.quavinia.fusion.feature.alert.ui.ListNotifiableTravelsActivity;

public class ConfigureNotificationActivity extends AbstractBaseActivity implements ConfigureNotificationFragment.Callbacks {
    private ConfigureNotificationFragment createFragment() {
        final Intent intent = getIntent();

        // A deep link whose host is "optin_ter" opens the fragment focused on the single opt-in
        // cell. Any other intent gets the plain fragment.
        if (intent != null && intent.getData() != null && intent.getData().getHost() != null) {
            final String host = intent.getData().getHost();
            if (host.equals("optin_ter")) {
                return ConfigureNotificationFragment.newInstance(R.id.optin_unique_cell);
            }
        }

        return ConfigureNotificationFragment.newInstance();
    }

    public static Intent navigate(final Context context) {
        return new Intent(context, ConfigureNotificationActivity.class);
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish so that the exit slides up, with no enter animation for the
        // screen below.
        overridePendingTransition(0, R.anim.simple_slide_out_up);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        overridePendingTransition(R.anim.simple_slide_in_down, R.anim.fade_out);
        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.Configure_Notification_Title));

        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids a second copy.
        if (bundle == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, createFragment())
                    .commit();
        }
    }

    @Override
    public void onGotoTrafficAlerts() {
        startActivity(AlertsActivity.navigate(this));
    }

    @Override
    public void onGotoTravelsConfig(boolean hasTravels) {
        startActivity(ListNotifiableTravelsActivity.navigate(this));
    }
}
