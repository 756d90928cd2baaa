package com.quavinia.fusion.feature.trafficinfo.ui.nationaldetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

import org.openapitools.client.models.GLZoneInfo;

public class TrafficInfoNationalDetailActivity extends AbstractBaseActivity {

    public static final String EXTRA_CONTENT_INFO_ZONE_NAME = "EXTRA_CONTENT_INFO_ZONE_NAME";

    /**
     * Builds the intent that opens this screen. The zone info travels as a parcelable extra under
     * EXTRA_CONTENT_INFO_ZONE_NAME, and onCreate reads it back with the same key.
     */
    public static Intent navigate(Context context, GLZoneInfo mGLZoneInfo) {
        return new Intent(context, TrafficInfoNationalDetailActivity.class)
            .putExtra(EXTRA_CONTENT_INFO_ZONE_NAME, mGLZoneInfo);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(R.string.Transilien_Calendar_Disruption_Title);

        GLZoneInfo mGLZoneInfo = getIntent().getParcelableExtra(EXTRA_CONTENT_INFO_ZONE_NAME);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_placeholder, TrafficInfoNationalDetailFragment.newInstance(mGLZoneInfo))
                .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow acts as back.
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
