package com.quavinia.fusion.common.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/** The camera writes the photo through the provider into the app's capture file. */
@RunWith(RobolectricTestRunner.class)
public class PhotoContentProviderTest {

    @Test
    public void cameraWritesThroughProviderIntoCaptureFile() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Uri base = PhotoContentProvider.getContentURI(context);
        Robolectric.setupContentProvider(PhotoContentProvider.class, base.getAuthority());
        ContentResolver resolver = context.getContentResolver();
        Uri photo = Uri.withAppendedPath(base, "photo.jpg");

        assertEquals("content://com.quavinia.fusion.capture", base.toString());
        assertEquals("image/jpeg", resolver.getType(photo));
        assertNull(resolver.getType(Uri.withAppendedPath(base, "photo.png")));

        byte[] bytes = {1, 2, 3, 4};
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(photo, "rw");
             FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
            out.write(bytes);
        }
        byte[] read = new byte[4];
        try (FileInputStream in = new FileInputStream(PhotoContentProvider.getOutputFile(context))) {
            assertEquals(4, in.read(read));
        }
        assertArrayEquals(bytes, read);
    }
}
