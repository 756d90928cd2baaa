package com.quavinia.fusion.feature.places.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.FavoritePlaceType;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

public class FavoritePlacesActivity extends AbstractBaseActivity implements FavoritePlacesFragment.Callbacks, FavoritePlaceEditFragment.Callbacks {
    public static Intent navigateEditPlaces(final Context context) {
        return new Intent(context, FavoritePlacesActivity.class)
                .setAction("ACTION_EDIT_ALL");
    }

    @Override
    public void onAddFavoritePlace(final FavoritePlaceType type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FavoritePlaceEditFragment newFragment = FavoritePlaceEditFragment.newInstance(type);
        // Back pops this entry, so the edit screen slides down and the list reappears without an
        // animation.
        transaction.setCustomAnimations(R.anim.fragment_enter_slide_up, R.anim.fade_out, R.anim.fragment_exit_slide_down, 0)
                .replace(R.id.fragment_placeholder, newFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.Favorite_Places_Title));
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and replacing it here would discard its state.
        if (savedInstanceState == null) {
            final Fragment fragment;
            // Only these two actions are accepted and any other one throws, so a new entry point
            // needs its own case here.
            switch (getIntent().getAction()) {
            case "ACTION_EDIT_ALL":
                fragment = FavoritePlacesFragment.newInstance();
                break;
            case "ACTION_EDIT_SPECIFIC":
                FavoritePlace favoritePlace = getIntent().getParcelableExtra("EXTRA_PLACE_TO_EDIT");
                fragment = FavoritePlaceEditFragment.newInstance(favoritePlace);
                break;
            default:
                throw new IllegalStateException("Unknown action " + getIntent().getAction());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, fragment)
                    .commit();
        }
    }

    @Override
    public void onDeletedProposal() {
        // When the edit screen came from the list, this pops back to it; when opened with
        // ACTION_EDIT_SPECIFIC there is no back stack entry, so the activity finishes.
        onBackPressed();
    }

    @Override
    public void onEdit(final FavoritePlace favoritePlace, final View originatorView, final ImageView iconView, final TextView nameView, final TextView locationView) {
        FavoritePlaceEditFragment newFragment = FavoritePlaceEditFragment.newInstance(favoritePlace);
        Animators.addMorph(this, newFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addSharedElement(originatorView, "globalView")
                .addSharedElement(iconView, "iconView")
                .addSharedElement(locationView, "locationView");
        // These names are the transition names of the incoming edit screen's views; an OTHER place
        // morphs its name into a different target than a home or work place.
        if(favoritePlace.type.equals(FavoritePlaceType.OTHER)) {
            transaction.addSharedElement(nameView, "customNameView");
        } else {
            transaction.addSharedElement(nameView, "nameView");
        }

        transaction.replace(R.id.fragment_placeholder, newFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Up behaves like Back, so it pops the edit screen before leaving the activity.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSavedProposal() {
        onBackPressed();
    }
}
