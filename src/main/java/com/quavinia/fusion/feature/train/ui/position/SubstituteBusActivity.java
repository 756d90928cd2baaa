package com.quavinia.fusion.feature.train.ui.position;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

/**
 * Displays a map to locate a substitute bus.
 */
public class SubstituteBusActivity extends AbstractBaseActivity
{
	/**
	 * Builds the map screen for one substitute bus; the station location and bus code travel as
	 * intent extras straight into the fragment.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_simple);
		setTitle(R.string.Substitute_Bus_Position_Title);

		Intent intent = getIntent();
		Location location = intent.getParcelableExtra(SubstituteBusFragment.EXTRA_STATION_BUS_SUBSTITUTION);
		String code = intent.getStringExtra(SubstituteBusFragment.EXTRA_CODE_BUS_SUBSTITUTION);

		// Only on first creation: after recreation the fragment manager restores the existing
		// fragment with its state.
		if (savedInstanceState == null)
		{
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.replace(R.id.fragment_placeholder, SubstituteBusFragment.newInstance(code, location));
			ft.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item)
	{
		int id = item.getItemId();
		// The Up arrow closes this screen.
		if (id == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
