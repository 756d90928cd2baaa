package com.quavinia.fusion.feature.trafficinfo.ui.idfsetup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

public class TrafficInfoIDFSetupActivity extends AbstractBaseActivity {

	public static Intent navigate(Context context) {
		return new Intent(context, TrafficInfoIDFSetupActivity.class);
	}

	/**
	 * Always reports RESULT_OK, whether the screen is closed by the home button or by back.
	 */
	@Override
	public void finish() {
		setResult(RESULT_OK);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple);
		setTitle(R.string.Line_Status_Setup_Title);

		// Only on first creation. After recreation the fragment manager restores the existing
		// fragment, and replacing it would discard that instance for a fresh one.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_placeholder, new TrafficInfoIDFSetupFragment());
			transaction.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
