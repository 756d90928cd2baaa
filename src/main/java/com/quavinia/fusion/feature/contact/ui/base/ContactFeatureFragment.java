package com.quavinia.fusion.feature.contact.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;
import com.quavinia.fusion.feature.autocompletion.AutocompleteListenerHelper;
import com.quavinia.fusion.feature.contact.model.Contact;

/**
 * Fragment counterpart of ContactFeatureActivity. The feature is built in onActivityCreated and is
 * null before that.
 */
public abstract class ContactFeatureFragment extends TrackedFragment
        implements
        AutoCompletionAdapter.Listener,
        ContactFeature.ContactFeatureListener {

    // region - fields ----------------------------------------------------------------------------
    private ContactFeature contactFeature;
    // endregion

    // region - Lifecycle -------------------------------------------------------------------------

    @CallSuper
    @Override
    public void onAcceptContactPermissionClicked() {
        // The permission request and the picker launch both go through the host activity rather
        // than the fragment.
        contactFeature.onAcceptContactPermissionClicked(getActivity());
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment acts as lifecycle owner, view-model scope and listener. The feature is
        // built here because the constructor reads the fragment's context.
        contactFeature = ContactFeature.newInstance(this, this, this);
    }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this callback tolerates a missing feature. The others assume onActivityCreated has
        // already run.
        if (contactFeature != null) {
            contactFeature.onActivityResult(requestCode, resultCode, data);
        }
    }

    @CallSuper
    @Override
    public void onContactClicked(@NonNull Contact contact) {
        contactFeature.onContactClicked(contact);
    }

    @CallSuper
    @Override
    public void onContactPickerClicked() {
        contactFeature.onContactPickerClicked(getActivity());
        // The search-contact action is tracked after the picker launch has been requested.
        contactFeature.trackSearchContactClicked();
    }

    @CallSuper
    @Override
    public void onDenyContactPermissionClicked() {
        contactFeature.onDenyContactPermissionClicked();
    }

    @Override
    public void onItemSelected(@NonNull AutocompleteProposal autocompleteProposal) {
        onProposalSelected(autocompleteProposal, 15);
    }

    @Override
    public void onPermissionChanged() {
        // Reached after the permission is granted and after it is refused from the prompt.
        refreshList();
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request code and the grant results are forwarded, because ContactFeature does
        // not use the permission names.
        contactFeature.onRequestPermissionsResult(requestCode, grantResults);
    }

    // endregion

    // region - Event callbacks -------------------------------------------------------------------

    protected abstract void refreshList();

    @Override public void onAcceptEventPermissionClicked() { AutocompleteListenerHelper.onCalendarImportClicked(this); }

    @Override public void onCleanRecentClicked() { AutocompleteListenerHelper.onClearRecentClicked(this); }

    @Override public void onDenyEventPermissionClicked() { /* empty */ }

    @Override public void onFavoritePlaceSelected(FavoritePlace autocompletePlace) { AutocompleteListenerHelper.onFavoritePlaceSelected(this, autocompletePlace); }

    @Override public void onLineStopSelected(LineStop line) { AutocompleteListenerHelper.onLineStopSelected(this, line); }

    @Override public void onMyLocationSelected() { AutocompleteListenerHelper.onMyLocationSelected(this); }

    @Override public void onProposalSelected(AutocompleteProposal autocompleteProposal, int msg) { AutocompleteListenerHelper.onProposalSelected(this, autocompleteProposal, msg); }

    @Override public void onRequestEditFavoritePlace(FavoritePlace autocompletePlace) { AutocompleteListenerHelper.onFavoritePlaceLongClicked(this, autocompletePlace); }

    // endregion
}
