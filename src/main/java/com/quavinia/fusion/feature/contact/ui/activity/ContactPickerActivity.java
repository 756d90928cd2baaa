package com.quavinia.fusion.feature.contact.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackingSharedPreferences;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.fusion.feature.contact.ui.adapter.ContactAdapter;
import com.quavinia.fusion.feature.contact.ui.adapter.ContactItemDecoration;
import com.quavinia.fusion.feature.contact.utils.ContactUtils;
import com.quavinia.fusion.feature.contact.viewmodel.ContactViewModel;

import java.util.List;

/**
 * Lets the user pick a contact's postal address. The chosen Contact is returned through setResult
 * and read back by callers with getContact.
 */
public class ContactPickerActivity extends AbstractBaseActivity implements ContactAdapter.OnContactClickListener {

    /**
     * Same key written in onContactClick and read in getContact.
     */
    private static final String EXTRA_SELECTED_CONTACT = "EXTRA_SELECTED_CONTACT";

    private ContactViewModel contactViewModel;
    private ContactAdapter contactAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    public static Contact getContact(@Nullable Intent data) {
        // Returns null when the picker was cancelled or permission was denied, since those paths
        // set no extra.
        if (data == null || !data.hasExtra(EXTRA_SELECTED_CONTACT)) {
            return null;
        }
        return (Contact) data.getSerializableExtra(EXTRA_SELECTED_CONTACT);
    }

    public static Intent getIntent(@NonNull final Context context) {
        return new Intent(context, ContactPickerActivity.class);
    }

    private void setUpRecyclerView() {
        RecyclerView contactRecyclerView = findViewById(R.id.contacts_list);
        contactAdapter = new ContactAdapter(this, this);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactRecyclerView.setHasFixedSize(true);
        contactRecyclerView.addItemDecoration(new ContactItemDecoration(this));
        contactRecyclerView.setAdapter(contactAdapter);
    }

    private void setUpSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipe_container);
        swipeRefreshLayout.setOnRefreshListener(this::refreshContacts);
    }

    private void onContactsLoaded(@Nullable List<Contact> contacts) {
        contactAdapter.loadContacts(contacts);
        // Stops the spinner after every load, including loads started by pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void observeContacts() {
        contactViewModel.getContacts().observe(this, this::onContactsLoaded);
    }

    private void refreshContacts() {
        // Checks both the system permission and the in-app opt-in before every load.
        if (contactViewModel.areContactPermissionsEnabled(this)) {
            contactViewModel.loadContacts(this);
        } else {
            // This request code must match the one checked in onRequestPermissionsResult.
            ContactUtils.requestContactPermissions(this, 1024);
        }
    }

    @Override
    public void onContactClick(final @NonNull Contact contact) {
        Intent replyIntent = new Intent();
        replyIntent.putExtra(EXTRA_SELECTED_CONTACT, contact);
        setResult(Activity.RESULT_OK, replyIntent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_picker);
        setTitle(R.string.contact_picker_title);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setUpSwipeRefresh();
        setUpRecyclerView();

        contactViewModel = ViewModelFactory.obtainViewModel(ContactViewModel.class, this);

        observeContacts();
        refreshContacts();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingSharedPreferences trackingSharedPreferences = new TrackingSharedPreferences(this);
        // Records this screen as the previous one for tracking whenever it is left.
        trackingSharedPreferences.setPreviousScreenName(ScreenName.CONTACTS.getLabel());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            // an interrupted request delivers empty results
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Denial closes the picker with no extra, so getContact returns null to the
                // caller.
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                // Goes back through the same check, so loading starts only if the in-app opt-in is
                // enabled too.
                refreshContacts();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
