package com.quavinia.fusion.feature.itinerary.ui.order.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

public class TerTicketsActivity extends AbstractBaseActivity {
    /**
     * The saved window brightness is kept across recreation under this key.
     */
    public static final String EXTRA_BRIGHTNESS = "EXTRA_BRIGHTNESS";
    public static final String EXTRA_ORDER = "EXTRA_ORDER";

    /**
     * Window brightness taken on resume, before it is forced to full, and restored on pause.
     */
    private float brightness;

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent navigate(@NonNull final Context context, @NonNull final TEROrder order) {
        final Intent intent = new Intent(context, TerTicketsActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation runs after finish, mirroring the open animation set in onCreate.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);

        setContentView(R.layout.activity_tickets);
        TEROrder order = getIntent().getParcelableExtra(EXTRA_ORDER);

        // The fragment is added only on first creation; on recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, TerTicketsFragment.newInstance(order))
                    .commitAllowingStateLoss();
        } else {
            // Defaults to full brightness if the key is absent.
            brightness = savedInstanceState.getFloat(EXTRA_BRIGHTNESS, 1f);
        }

        getSupportActionBar().setTitle(R.string.My_Tickets_Title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back,
                getTitle()));

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DeviceUtils.setScreenBrightness(getWindow(), brightness);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read before forcing full brightness so onPause can put it back. A value of -1 means no
        // override.
        brightness = getWindow().getAttributes().screenBrightness;
        DeviceUtils.setScreenBrightness(getWindow(), 1f);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat(EXTRA_BRIGHTNESS, brightness);
    }
}
