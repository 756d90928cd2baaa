package com.velbemex.mmter.ui.common;

import android.os.Bundle;

import com.velbemex.mmter.R;

/**
 * Activity containing one fragment
 */
public abstract class MonoFragmentActivity extends BaseToolbarActivity {

	/**
	 * Returns null until a fragment is in the container; the cast throws if the fragment there is
	 * not a BaseFragment.
	 */
	protected BaseFragment getFragment() {
		return (BaseFragment)getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout supplies mainFragmentContainer, which getFragment and setFragment rely on.
		setContentView(R.layout.activity_mono_fragment);
	}

	protected void setFragment(BaseFragment fragment) {
		addFragment(R.id.mainFragmentContainer, fragment);
	}
}
