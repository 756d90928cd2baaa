package com.quavinia.fusion.feature.itinerary.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PNRs passed in the launch intent, plus a closing summary row.
 */
public class PnrsNotFoundActivity extends AbstractBaseActivity {

    private ArrayList<String> pnrsNotFound;

    private void setupActionBar() {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
    }

    private void loadPnrsFromIntent() {
        // Missing extras or a missing key leave an empty list. The screen then shows only the
        // footer row.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pnrsNotFound = extras.getStringArrayList("EXTRA_PNRS_NOT_FOUND");
        }
        if (pnrsNotFound == null) {
            pnrsNotFound = new ArrayList<>();
        }
    }

    /**
     * pnrs must be an ArrayList or null. Any other List type fails the cast with
     * ClassCastException. The extra key must match the one read in loadPnrsFromIntent.
     */
    public static Intent navigate(final Context context, final List<String> pnrs) {
        return new Intent(context, PnrsNotFoundActivity.class)
                .putStringArrayListExtra("EXTRA_PNRS_NOT_FOUND", (java.util.ArrayList<String>) pnrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is read on first creation and again when the activity is recreated with saved
        // state.
        loadPnrsFromIntent();
        setupActionBar();
        setTitle(R.string.Itinerary_Title_Import_Failed);
        setContentView(R.layout.activity_pnrs_not_found);
        setUpViews();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen instead of navigating to a parent activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void setUpViews() {
        final RecyclerView recycler = findViewById(R.id.itineraries_list_recycler);
        final PnrsNotFoundAdapter adapter = new PnrsNotFoundAdapter(pnrsNotFound);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The item count follows the PNR list, so the size is not declared fixed.
        recycler.setHasFixedSize(false);
        recycler.setAdapter(adapter);
    }
}
