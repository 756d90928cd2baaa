package com.velbemex.mmter.ui.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Hosts CatalogRegionsFragment and handles the chosen region in one of two ways. It either
 * navigates to that region's catalog page or returns the page id to the activity that started it
 * for a result.
 */
public class CatalogRegionsActivity extends MonoFragmentActivity implements CatalogRegionsFragment.Listener {

    public static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, CatalogRegionsActivity.class);
        // A null input is replaced by a default Input, so an intent built here always carries one.
        // In that default, isOpenedViaDeepLink is false.
        intent.putExtra(Input.class.getName(), input != null ? input : Input.builder().build());
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(intent(context, null));
    }

    public static void start(Context context, Input input) {
        context.startActivity(intent(context, input));
    }

    public static void startForResult(Fragment source, int requestCode) {
        source.startActivityForResult(intent(source.getActivity(), null), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the existing fragment is restored, and
        // setting another one would create a second instance.
        if (null == savedInstanceState) {
            setFragment(CatalogRegionsFragment.newInstance());
        }
    }

    @Getter
    @Builder
    @EqualsAndHashCode
    @ToString
    public static final class Input implements Serializable {
        private final boolean isOpenedViaDeepLink;

        public static Input from(Intent intent) {
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up on a deep-link launch rebuilds the parent task stack; every other item or launch
        // goes to the default handling.
        boolean isUpButtonClicked = item.getItemId() == android.R.id.home;
        // Relies on the intent carrying an Input, which intent() always provides.
        Input activityInput = Input.from(getIntent());

        boolean shouldPerformTaskStackNavigation = isUpButtonClicked && activityInput.isOpenedViaDeepLink();

        if (shouldPerformTaskStackNavigation) {
            buildTaskStackBuilderWithParentIntent().startActivities();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRegionSelected(CatalogRegion catalogRegion) {
        CatalogPageId catalogPageId = CatalogPageId.builder()
                .catalogCode(catalogRegion.getCode())
                .title(catalogRegion.getLabel())
                .build();

        // getCallingActivity is non-null only when this activity was started for a result, as
        // startForResult does.
        if (getCallingActivity() == null) {
            mNavigationManager.goToCatalogPage(this, catalogPageId, false);
        } else {
            // Return navigation to the calling activity
            CatalogPageActivity.Input input = CatalogPageActivity.Input.builder().catalogPageId(catalogPageId).build();
            Intent intent = new Intent(this, CatalogPageActivity.class);
            intent.putExtra(CatalogPageActivity.Input.class.getName(), input);
            // The result is set before leaving, so the caller receives RESULT_OK together with the
            // chosen catalog page id.
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }
}
