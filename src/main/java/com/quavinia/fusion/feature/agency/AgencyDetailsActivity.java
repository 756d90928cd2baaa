package com.quavinia.fusion.feature.agency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.PoiAgency;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

public class AgencyDetailsActivity extends AbstractBaseActivity {

	public static final String EXTRA_POI_AGENCY = "EXTRA_POI_AGENCY";


	/**
	 * The agency extra is required: onCreate reads its label with no null check.
	 */
	public static Intent navigate(final Context context, final PoiAgency poiAgency) {
		return new Intent(context, AgencyDetailsActivity.class)
				.putExtra(EXTRA_POI_AGENCY, poiAgency);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_simple);
		setTitle(R.string.Agency_Details);

		// load data
		final PoiAgency station = getIntent().getParcelableExtra(EXTRA_POI_AGENCY);
		// Replaces the title set just above with the agency label.
		getSupportActionBar().setTitle(station.label);

		// After recreation the fragment manager restores the existing fragment, so it is added
		// only on first creation.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment_placeholder, AgencyDetailsFragment.newInstance(station))
					.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		int id = item.getItemId();
		// Up finishes this activity rather than navigating to a parent.
		if (id == android.R.id.home) {
			this.finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
