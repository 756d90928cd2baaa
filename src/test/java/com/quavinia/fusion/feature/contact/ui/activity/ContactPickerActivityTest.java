/*
 * Runs the contact picker against a fake contacts provider registered under the contacts
 * authority. The system contacts permission is granted, and the app's own contact permission is
 * set in ContactPrefs. The test waits for the list to fill, lays it out, and taps the first
 * contact row. It then checks that the activity finishes with RESULT_OK and that getContact
 * rebuilds the tapped contact from the result intent.
 */
package com.quavinia.fusion.feature.contact.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.fusion.feature.contact.sharedpreference.ContactPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With both permissions, the picker lists the contacts' postal addresses and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerActivityTest {

    /** The device's contacts: one with an address, one without (left out). */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The rows are laid out by position over the picker's projection. They only line up if
            // it asks for the display name first and the formatted postal address second.
            final MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Alice", "1 rue de Lyon, Paris"});
            // The empty address is the row the picker must leave out.
            cursor.addRow(new Object[]{"Bob", ""});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void tappedContactIsReturned() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        // Routes the picker's contact queries to the fake provider above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The second permission lives in the app's preferences, not the system's. Without it the
        // picker is not expected to list anything.
        new ContactPrefs(app).setSncfContactPermission(true);

        final ContactPickerActivity activity = Robolectric.buildActivity(ContactPickerActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.contacts_list);
        // Up to 600 rounds of 50 ms, about 30 seconds, idling the main looper until the header and
        // one contact are present.
        for (int i = 0; i < 600 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount()); // header + Alice
        // A measure and layout pass is needed before findViewHolderForAdapterPosition can return a
        // holder. Without it the tap below would have no view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Position 1 is Alice, because position 0 is the header.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // getContact reads the contact back out of the result intent the activity set before
        // finishing.
        final Contact contact = ContactPickerActivity.getContact(shadowOf(activity).getResultIntent());
        assertEquals("Alice", contact.getDisplayName());
        assertEquals("1 rue de Lyon, Paris", contact.getFormattedAddress());
    }
}
