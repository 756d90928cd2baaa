package com.quavinia.fusion.feature.itinerary.ui.result;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class ItineraryResultPagerAdapter extends FragmentPagerAdapter {

	private final List<Fragment> mFragments;
	private final List<String> mTitles;

	public ItineraryResultPagerAdapter(@NonNull final FragmentManager fragmentManager) {
		// Only the page currently shown is resumed; the other pages stop at STARTED.
		super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

		mFragments = new ArrayList<>();
		mTitles = new ArrayList<>();
	}

	public void addFragment(@NonNull final Fragment fragment, @NonNull final String title) {
		mFragments.add(fragment);
		mTitles.add(title);

		// Both lists are updated before the notification, so position i always pairs fragment i
		// with title i.
		notifyDataSetChanged();
	}

	/**
	 * An unknown title yields page 0 instead of -1, so the result is a valid index whenever at
	 * least one page exists.
	 */
	public int indexOfTitle(@NonNull final String title) {
		return Math.max(mTitles.indexOf(title), 0);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}

	@Override
	@NonNull
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}
}
