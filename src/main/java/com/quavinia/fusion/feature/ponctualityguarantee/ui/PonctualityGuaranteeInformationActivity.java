package com.quavinia.fusion.feature.ponctualityguarantee.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

/**
 * Shows the punctuality guarantee information fragment inside the shared simple layout.
 */
public class PonctualityGuaranteeInformationActivity extends AbstractBaseActivity {

    public static Intent navigate(final Context context) {
        return new Intent(context, PonctualityGuaranteeInformationActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(R.string.Ponctuality_Information_Activity_Title);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The fragment is only added on first creation. After recreation the fragment manager
        // restores it, and replacing it again would throw away the restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, new PonctualityGuaranteeInformationFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The up button closes the screen, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
