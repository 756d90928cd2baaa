package com.velbemex.mmter.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

@SuppressWarnings("WeakerAccess")
public class HomeSelectorActivity extends MonoFragmentActivity implements HomeSelectorFragment.Listener {

    /**
     * CLEAR_TOP finishes any activities above an existing instance in the task, so coming back
     * here drops the screens opened from it.
     */
    public static Intent intent(Context context) {
        Intent intent = new Intent(context, HomeSelectorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void start(Context context) {
        Intent intent = intent(context);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity rather than a Context because only an Activity can receive the result.
     */
    public static void startForResult(Activity context, int requestCode) {
        context.startActivityForResult(intent(context), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            final HomeSelectorFragment fragment = HomeSelectorFragment.newInstance(HomeSelectorFragment.Input.builder().build());
            setFragment(fragment);
        }
        showHomeAsUp(false);
    }

    @Override
    public void goToCatalog(CatalogRegion catalogRegion) {
        mNavigationManager.goToCatalog(this, null, false);
    }

    @Override
    public void gotToItinerarySearch() {
        mNavigationManager.goToBlankItinerarySearch(this);
    }

}
