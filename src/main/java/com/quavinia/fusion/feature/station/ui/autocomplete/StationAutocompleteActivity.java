package com.quavinia.fusion.feature.station.ui.autocomplete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.search.SearchStationOrStopFragment;

/**
 * Screen hosting the station or stop search; the chosen station goes back to the caller as the
 * activity result.
 */
public class StationAutocompleteActivity extends AbstractBaseActivity implements SearchStationOrStopFragment.Callbacks {

    public static final String TAG_AUTOCOMPLETE = "autocomplete";

    /**
     * Builds the launch intent. The same hint is later given to the search fragment and set as the
     * title.
     */
    public static Intent navigate(Context context, String hint) {
        Intent intent = new Intent(context, StationAutocompleteActivity.class);
        intent.putExtra("EXTRA_AUTOCOMPLETE_HINT", hint);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();

        String hint = getIntent().getStringExtra("EXTRA_AUTOCOMPLETE_HINT");

        getSupportActionBar().setTitle(hint);

        setContentView(R.layout.activity_simple);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added only when the tag is not found. After recreation the fragment
        // manager restores the tagged fragment, so replacing it again would discard its state.
        if (fragmentManager.findFragmentByTag(TAG_AUTOCOMPLETE) == null) {
            fragmentManager.beginTransaction()
                           .replace(R.id.fragment_placeholder, SearchStationOrStopFragment.newInstance(hint, true),
                                   TAG_AUTOCOMPLETE)
                           .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Up navigation counts as a cancel: the caller gets RESULT_CANCELED and no station extra.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStationSelected(final Station station) {
        // The station goes under the "EXTRA_STATION" key, and callers must read it with that same
        // key.
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_STATION", station);
        setResult(RESULT_OK, intent);

        supportFinishAfterTransition();
    }
}
