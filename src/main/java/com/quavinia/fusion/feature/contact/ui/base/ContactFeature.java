package com.quavinia.fusion.feature.contact.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker;
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.fusion.feature.contact.ui.activity.ContactPickerActivity;
import com.quavinia.fusion.feature.contact.utils.ContactUtils;
import com.quavinia.fusion.feature.contact.viewmodel.AddressViewModel;
import com.quavinia.fusion.feature.contact.viewmodel.ContactViewModel;

import java.util.List;

/**
 * Contact behaviour shared by a fragment or an activity host. It handles the contact permission,
 * launches the picker, and turns a contact's formatted address into an autocomplete proposal
 * through AddressViewModel.
 */
public class ContactFeature {

    // region - public ----------------------------------------------------------------------------

    public interface ContactFeatureListener {
        void onItemSelected(@NonNull AutocompleteProposal autocompleteProposal);

        void onPermissionChanged();
    }

    public void onAcceptContactPermissionClicked(@NonNull Activity activity) {
        // 1024 must match the request code checked in onRequestPermissionsResult.
        ContactUtils.requestContactPermissions(activity, 1024);
    }

    public void trackSearchContactClicked() {
        ItineraryAnalyticsTracker.trackActionSearchAutoComplete(Label.EVENT_LABEL_AUTOCOMPLETE_CONTACT);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 43 must match the request code used in onContactPickerClicked. Cancelled results, other
        // request codes and results without a contact are ignored.
        if (requestCode == 43 && resultCode == Activity.RESULT_OK) {

            Contact contact = ContactPickerActivity.getContact(data);
            if (contact == null) {
                return;
            }

            loadAddressesFor(contact);
        }
    }

    public void onContactClicked(@NonNull Contact contact) {
        loadAddressesFor(contact);
    }

    public void onContactPickerClicked(@NonNull Activity activity) {
        activity.startActivityForResult(ContactPickerActivity.getIntent(activity), 43);
    }

    public void onDenyContactPermissionClicked() {
        // Records the refusal and hides the permission prompt before letting the host refresh.
        contactViewModel.setSncfContactPermission(false);
        contactViewModel.hideSncfContactPermissionBlock();
        listener.onPermissionChanged();
    }

    public void onRequestPermissionsResult(
            int requestCode, @NonNull int[] grantResults) {
        // An empty grantResults is ignored, and only the first result is checked. A denial changes
        // nothing here.
        if (requestCode == 1024 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contactViewModel.setSncfContactPermission(true);
                listener.onPermissionChanged();
                CrossAnalyticsTracker.trackActionPermissionAccess(Label.EVENT_LABEL_PERMISSION_ACCESS_CONTACT);
            }
        }
    }

    // endregion

    // region - private --------------------------------------------------------------------------

    private ContactViewModel contactViewModel;
    private AddressViewModel addressViewModel;

    private ContactFeatureListener listener;

    private ContactFeature(
            @NonNull LifecycleOwner owner,
            @NonNull Fragment fragment,
            @NonNull ContactFeatureListener listener) {
        contactViewModel = ViewModelFactory.obtainViewModel(ContactViewModel.class, fragment);
        addressViewModel = ViewModelFactory.obtainViewModel(AddressViewModel.class, fragment);

        // Toasts and dialogs for address results use the fragment's context as it is when this
        // object is built.
        observeAddresses(owner, fragment.getContext());

        this.listener = listener;
    }

    private ContactFeature(
            @NonNull LifecycleOwner owner,
            @NonNull FragmentActivity activity,
            @NonNull ContactFeatureListener listener) {
        contactViewModel = ViewModelFactory.obtainViewModel(ContactViewModel.class, activity);
        addressViewModel = ViewModelFactory.obtainViewModel(AddressViewModel.class, activity);

        observeAddresses(owner, activity);

        this.listener = listener;
    }


    private void handleAddresses(Context context, List addresses) {
        // A null or empty result only shows a toast. A single address is selected without asking,
        // and two or more open a chooser.
        if (CollectionUtils.isEmpty(addresses)) {
            Toast.makeText(context, R.string.contact_picker_no_suggestion, Toast.LENGTH_LONG).show();
        } else if (addresses.size() == 1) {
            listener.onItemSelected((AutocompleteProposal) addresses.get(0));
        } else {
            showSuggestionDialog(context, addresses);
        }
    }

    private void loadAddressesFor(@NonNull Contact contact) {
        // The lookup is keyed on the contact's formatted address only. The result comes back
        // through observeAddresses, not as a return value.
        addressViewModel.loadAddressesBy(contact.getFormattedAddress());
    }

    private void observeAddresses(@NonNull LifecycleOwner owner, @NonNull Context context) {
        // Address lists are delivered only while owner is active, and each one goes through
        // handleAddresses.
        addressViewModel.getAddressesAsSingleEvent().observe(owner, addresses -> handleAddresses(context, addresses));
    }

    private void onSuggestionSelected(List suggestions, DialogInterface dialog, int which) {
        // The chooser is dismissed before the listener is notified, so it is gone whatever the
        // listener does next.
        dialog.dismiss();
        listener.onItemSelected((AutocompleteProposal) suggestions.get(which));
    }

    private void showSuggestionDialog(
            @NonNull Context context, final @NonNull List<AutocompleteProposal> suggestionContactAddresses) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // -1 leaves no item preselected. The labels must stay in the same order as
        // suggestionContactAddresses, because which indexes that list.
        builder.setSingleChoiceItems(addressViewModel.getAddressesFrom(suggestionContactAddresses), -1,
                (dialog, which) -> onSuggestionSelected(suggestionContactAddresses, dialog, which));
        // With a null listener, Cancel only dismisses and selects nothing.
        builder.setNegativeButton(R.string.Common_Word_Cancel, null);
        builder.setTitle(R.string.contact_picker_select_suggestion);
        builder.show();
    }

    // endregion

    public static ContactFeature newInstance(
            @NonNull LifecycleOwner owner,
            @NonNull Fragment fragment,
            @NonNull ContactFeatureListener listener) {
        return new ContactFeature(owner, fragment, listener);

    }

    public static ContactFeature newInstance(
            @NonNull LifecycleOwner owner,
            @NonNull FragmentActivity activity,
            @NonNull ContactFeatureListener listener) {
        return new ContactFeature(owner, activity, listener);
    }
}
