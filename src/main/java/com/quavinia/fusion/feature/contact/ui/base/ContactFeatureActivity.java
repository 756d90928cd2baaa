package com.quavinia.fusion.feature.contact.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;
import com.quavinia.fusion.feature.autocompletion.AutocompleteListenerHelper;
import com.quavinia.fusion.feature.contact.model.Contact;

/**
 * Activity base that wires ContactFeature into the autocompletion callbacks. Subclasses implement
 * refreshList, which runs whenever the contact permission changes.
 */
public abstract class ContactFeatureActivity extends AbstractBaseActivity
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
        contactFeature.onAcceptContactPermissionClicked(this);
    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded, and ContactFeature itself filters on the picker request code.
        contactFeature.onActivityResult(requestCode, resultCode, data);
    }

    @CallSuper
    @Override
    public void onContactClicked(@NonNull Contact contact) {
        contactFeature.onContactClicked(contact);
    }

    @CallSuper
    @Override
    public void onContactPickerClicked() {
        contactFeature.onContactPickerClicked(this);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created after super.onCreate. The activity acts as lifecycle owner, view-model scope and
        // listener at once, and every other callback here assumes this has run.
        contactFeature = ContactFeature.newInstance(this, this, this);
    }

    @CallSuper
    @Override
    public void onDenyContactPermissionClicked() {
        contactFeature.onDenyContactPermissionClicked();
    }

    @Override
    public void onItemSelected(@NonNull AutocompleteProposal autocompleteProposal) {
        // A proposal chosen from a contact goes through the same onProposalSelected path as other
        // autocomplete picks.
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
