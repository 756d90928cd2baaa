package com.quavinia.fusion.feature.contact.repository;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinia.fusion.feature.contact.dao.ContactProviderDao;
import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.fusion.feature.contact.sharedpreference.ContactPrefs;

import java.util.List;

/**
 * Contacts are usable only when both the system READ_CONTACTS permission and the in-app opt-in
 * stored in ContactPrefs are granted. Loading runs off the main thread.
 */
public class ContactRepository {

    private final ContactProviderDao providerDao;
    private final ContactPrefs prefs;

    private AsyncTask<Void, Void, List<Contact>> loadTask;

    public ContactRepository(@NonNull final ContactProviderDao dbDataSource, @NonNull final ContactPrefs prefDataSource) {
        this.providerDao = dbDataSource;
        this.prefs = prefDataSource;
    }

    /**
     * Has contacts permission
     *
     * @param context context
     * @return true if contacts permission, false otherwise
     */
    private boolean hasReadContactsPermission(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Is a sncf contact permission enabled
     *
     * @return true if a sncf contact permission enabled, false otherwise
     */
    private boolean isContactPermissionEnabled() {
        return prefs.isSncfContactPermissionEnabled();
    }

    /**
     * Are all contacts permission enabled
     *
     * @param context context
     * @return true if all contact permission enabled, false otherwise
     */
    public boolean areContactPermissionsEnabled(@NonNull Context context) {
        // Both are required. The in-app opt-in reads false until setSncfContactPermission(true) is
        // called.
        return hasReadContactsPermission(context) && isContactPermissionEnabled();
    }

    /**
     * Stop loading contacts
     */
    public void cancelLoadPhoneContact() {
        if (loadTask != null) {
            // A cancelled task skips onPostExecute, so its LiveData is left without a value.
            loadTask.cancel(true);
        }
    }

    /**
     * Has user hide sncf contact permission block
     *
     * @return true if user hide sncf contact permission block, false otherwise
     */
    public boolean hasUserHideSncfContactPermissionBlock() {
        return prefs.hasUserHideSncfContactPermissionBlock();
    }

    /**
     * Hide sncf contact permission block
     */
    public void hideSncfContactPermissionBlock() {
        prefs.hideSncfContactPermissionBlock();
    }

    /**
     * Load phone contact
     *
     * @param context context
     * @return list of contacts
     */
    @SuppressLint("StaticFieldLeak")
    public LiveData<List<Contact>> loadContacts(@NonNull final Context context) {
        // Taken on the calling thread so the background task never touches the Context.
        final ContentResolver contentResolver = context.getContentResolver();

        final MutableLiveData<List<Contact>> liveData = new MutableLiveData<>();

        // Only one load runs at a time. A new call abandons the earlier task and its LiveData.
        cancelLoadPhoneContact();

        loadTask = new AsyncTask<Void, Void, List<Contact>>() {
            @Override
            protected List<Contact> doInBackground(Void... voids) {
                // getContacts returns an empty list on any failure, so observers get an empty list
                // rather than null.
                return providerDao.getContacts(contentResolver);
            }

            @Override
            protected void onPostExecute(List<Contact> readAddresses) {
                liveData.setValue(readAddresses);
            }
        };
        loadTask.execute();

        return liveData;
    }

    /**
     * Search contacts by keyword
     *
     * @param context context
     * @param keyword keyword
     * @return list of contacts
     */
    @NonNull
    public List<Contact> searchContactsBy(@NonNull final Context context, @Nullable final String keyword) {
        // Runs the query synchronously on the caller's thread. The DAO method is @WorkerThread, so
        // this must not be called from the main thread. A null or empty keyword returns an empty
        // list.
        ContactProviderDao addressProviderDao = new ContactProviderDao();
        final ContentResolver contentResolver = context.getContentResolver();
        return addressProviderDao.searchContactsBy(contentResolver, keyword);
    }

    /**
     * Save sncf contact permission status in shared preferences
     *
     * @param isContactPermissionEnabled true if permission enabled, false otherwise
     */
    public void setSncfContactPermission(final boolean isContactPermissionEnabled) {
        prefs.setSncfContactPermission(isContactPermissionEnabled);
    }

    /**
     * Show sncf contact permission block
     */
    public void showSncfContactPermissionBlock() {
        prefs.showSncfContactPermissionBlock();
    }

}
