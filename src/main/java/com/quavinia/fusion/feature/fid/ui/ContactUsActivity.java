package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.Intents;

/**
 * This activity implements ContactUsBottomSheetFragment.Callback because the bottom sheet casts
 * its context to that type in onAttach.
 */
public class ContactUsActivity extends AbstractBaseActivity implements ContactUsFragment.Callback, ContactUsBottomSheetFragment.Callback {
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.HELP_AND_CONTACT;
    }

    @Override
    public void onClaimUrlLoaded(@NonNull String url) {
        openClaimForm(url);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple);

        setTitle(R.string.burger_menu_help_and_contact);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }

        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, new ContactUsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelectClaimUrl(String claimUrl) {
        openClaimForm(claimUrl);
    }

    @Override
    public void onSelectTERCRCCall() {
        startActivity(Intents.contactTerRegionSupport(this));
    }

    @Override
    public void onSelectTransilienCRCCall() {
        showTransilienCrcScreen();
    }

    @Override
    public void onSelectVoyageurClaim() {
        ContactUsBottomSheetFragment fragment = new ContactUsBottomSheetFragment();
        // getTag() is still null before show(), so the sheet is shown without a tag.
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    private void openClaimForm(@NonNull String url) {
        startActivity(Intents.claimForm(this, url));
    }

    private void showTransilienCrcScreen() {
        // Adding to the back stack makes back return to the contact list, and the pop animations
        // play the slide in reverse.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter_slide_left, R.anim.fragment_exit_slide_left,
                        R.anim.fragment_pop_enter_slide_right, R.anim.fragment_pop_exit_slide_right)
                .replace(R.id.fragment_placeholder, TransilienCRCFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    public static Intent navigate(final Context context) {
        return new Intent(context, ContactUsActivity.class)
                .addFlags(Intents.clearTop());
    }
}
