package com.quavinia.fusion.feature.crisis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.crisis.business.TransilienCrisisBusinessService;

/**
 * Screen displaying the crisis information
 */
public class TransilienCrisisActivity extends AbstractBaseActivity {

    public static Intent navigate(@NonNull final Context context) {
        return new Intent(context, TransilienCrisisActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(R.string.Transilien_Crisis_Card_Default_Title);

        // Runs only on first creation. After a restore, the fragment manager recreates the
        // fragment by itself.
        if (savedInstanceState == null) {
            TransilienCrisisInformationPayload crisis = new TransilienCrisisBusinessService(MainApplication.getInstance()).getCrisis();
            // With no stored crisis, the placeholder stays empty.
            if (crisis != null)
                getSupportFragmentManager()
                          .beginTransaction()
                          .replace(R.id.fragment_placeholder, TransilienCrisisFragment.newInstance(crisis))
                          .commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Closes with the default animation, unlike CrisisActivity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
