/*
 * Checks PhotoContentProvider, the content provider that a camera writes a captured photo through.
 * It covers the URI authority, the capture file the provider prepares, the MIME type it reports
 * for each extension, and openFile failing once that file is removed. The provider is registered
 * with Robolectric under the authority taken from getContentURI, so the resolver routes these
 * calls to it.
 */
package com.quavinia.fusion.common.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileNotFoundException;

/** The capture provider that the camera app writes the photo through. */
@RunWith(RobolectricTestRunner.class)
public class PhotoContentProviderTest {

    @Test
    public void providerPreparesCaptureFileAndTypesJpegOnly() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Uri base = PhotoContentProvider.getContentURI(context);
        PhotoContentProvider provider = Robolectric.setupContentProvider(PhotoContentProvider.class, base.getAuthority());
        ContentResolver resolver = context.getContentResolver();

        assertEquals("content://com.quavinia.fusion.capture", base.toString());
        // The output file already exists before openFile is ever called.
        assertTrue(PhotoContentProvider.getOutputFile(context).exists());
        // Both .jpg and .jpeg map to image/jpeg; any other extension, here .png, gives null.
        assertEquals("image/jpeg", resolver.getType(Uri.withAppendedPath(base, "photo.jpg")));
        assertEquals("image/jpeg", resolver.getType(Uri.withAppendedPath(base, "photo.jpeg")));
        assertNull(resolver.getType(Uri.withAppendedPath(base, "photo.png")));

        // delete() must return true, which proves the file was there.
        assertTrue(PhotoContentProvider.getOutputFile(context).delete());
        try {
            // Opening in rw mode after the deletion throws FileNotFoundException instead of
            // creating the file.
            provider.openFile(Uri.withAppendedPath(base, "photo.jpg"), "rw");
            fail();
        } catch (FileNotFoundException expected) {
            // the capture file is gone, so there is nothing to hand to the camera
        }
    }
}
