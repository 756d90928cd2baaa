package com.quavinia.fusion.feature.trafficinfo.ui.regionaldetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

import org.openapitools.client.models.RegionInfo;

public class TrafficInfoRegionalDetailActivity extends AbstractBaseActivity {


    public static final String EXTRA_REGION_INFO = "EXTRA_REGION_INFO";
    public static final String EXTRA_CONTENT_REGION_NAME = "EXTRA_CONTENT_REGION_NAME";

    /**
     * RegionInfo goes in as a Parcelable, and the name becomes the action bar title. The extra
     * keys must match what onCreate reads.
     */
    public static Intent navigate(final Context context, final RegionInfo regionInfo, String contentRegionName) {
        return new Intent(context, TrafficInfoRegionalDetailActivity.class)
                .putExtra(EXTRA_REGION_INFO, regionInfo)
                .putExtra(EXTRA_CONTENT_REGION_NAME, contentRegionName);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        final RegionInfo info = (RegionInfo) getIntent().getParcelableExtra(EXTRA_REGION_INFO);
        final String contentRegionName = getIntent().getStringExtra(EXTRA_CONTENT_REGION_NAME);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(contentRegionName);

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, TrafficInfoRegionalDetailFragment.newInstance(info))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like back and returns to the previous screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
