package com.quavinia.fusion.feature.contact.dao;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.quavinia.fusion.feature.contact.model.Contact;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Reads postal addresses from the Android contacts provider into Contact objects. Both public
 * methods return a list and never null.
 */
public class ContactProviderDao {

    /**
     * readContacts looks up these two columns by name, so both must stay in the projection.
     */
    private static final String[] PROJECTION = new String[] {
            ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS
    };

    @WorkerThread
    private List<Contact> readContacts(@Nullable Cursor cursor) {
        List<Contact> contacts = new ArrayList<>();

        // no cursor
        if (cursor == null) {
            return contacts;
        }

        int columnIndexDisplayName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME);
        int columnIndexFormattedAddress = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);

        while (cursor.moveToNext()) {
            String displayName = cursor.getString(columnIndexDisplayName);
            String formattedAddress = cursor.getString(columnIndexFormattedAddress);
            // Rows missing either a name or an address are dropped, so every returned Contact has
            // both fields non-empty.
            if (TextUtils.isEmpty(displayName) || TextUtils.isEmpty(formattedAddress)) {
                continue;
            }
            Contact contact = new Contact();
            contact.setDisplayName(displayName);
            contact.setFormattedAddress(formattedAddress);
            contacts.add(contact);
        }

        return contacts;
    }

    @WorkerThread
    public List<Contact> getContacts(@NonNull final ContentResolver contentResolver) {
        List<Contact> contacts = new ArrayList<>();

        Uri contentUri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
        // Sorts by display name using the device locale's collation rather than plain byte order.
        String sortOrder = ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME + " COLLATE LOCALIZED ASC";

        Cursor cursor = null;

        try {
            cursor = contentResolver.query(contentUri, PROJECTION, null, null, sortOrder);
            // contacts is assigned only after readContacts returns. Any failure, such as a
            // SecurityException without READ_CONTACTS, is logged and leaves the empty list.
            contacts = readContacts(cursor);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }

        return contacts;
    }

    @WorkerThread
    public List<Contact> searchContactsBy(@NonNull final ContentResolver contentResolver, @Nullable final String keyword) {
        List<Contact> contacts = new ArrayList<>();

        // A null or empty keyword returns an empty list without querying; it does not mean "all
        // contacts".
        if (TextUtils.isEmpty(keyword)) {
            return contacts;
        }

        Uri contentUri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
        String selection = ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME + " LIKE ? OR " + ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS + " LIKE ?";
        // Substring match on either column, e.g. "Lyon" becomes "%Lyon%". The keyword is bound as
        // an argument, not spliced into the SQL, but any % or _ in it still act as LIKE wildcards.
        String[] selectionArgs = {"%" + keyword + "%", "%" + keyword + "%"};
        String sortOrder = ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME + " COLLATE LOCALIZED ASC";

        Cursor cursor = null;

        try {
            cursor = contentResolver.query(contentUri, PROJECTION, selection, selectionArgs, sortOrder);
            contacts = readContacts(cursor);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contacts;
    }

}
