package com.quavinia.fusion.feature.crisis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.crisis.business.CrisisBusinessService;

/**
 * Screen displaying the crisis information
 */
public class CrisisActivity extends AbstractBaseActivity {

    public static Intent navigate(final Context context) {
        return new Intent(context, CrisisActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(R.string.Common_Crisis_Title);

        // Runs only on first creation. After a restore, the fragment manager recreates the
        // fragment by itself.
        if (savedInstanceState == null) {
            CrisisInformationPayload crisis = new CrisisBusinessService(MainApplication.getInstance()).getCrisis();
            // With no stored crisis, the placeholder stays empty.
            if (crisis != null)
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_placeholder, CrisisFragment.newInstance(crisis))
                        .commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Called right after finish() so this closing animation replaces the default one.
            overridePendingTransition(android.R.anim.fade_in, R.anim.simple_slide_out_up);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
