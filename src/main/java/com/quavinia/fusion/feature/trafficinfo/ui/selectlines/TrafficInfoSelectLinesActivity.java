package com.quavinia.fusion.feature.trafficinfo.ui.selectlines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

public class TrafficInfoSelectLinesActivity extends AbstractBaseActivity implements TrafficInfoSelectLinesFragment.Listener {

    public static Intent navigate(Context context) {
        return new Intent(context, TrafficInfoSelectLinesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(R.string.Traffic_Info_Select_Line_Title);

        // Add the fragment only on first creation. After recreation the fragment manager restores
        // it, and replacing again would build a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, TrafficInfoSelectLinesFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onPause() {
        // Hide the soft keyboard before handing off to super.onPause.
        DeviceUtils.hideSoftKeyboard(getWindow().getDecorView());
        super.onPause();
    }

    @Override
    public void validateChoice() {
        setResult(RESULT_OK);
        finish();
    }
}
