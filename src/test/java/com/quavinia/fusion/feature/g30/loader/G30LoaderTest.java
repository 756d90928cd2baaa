/*
 * Checks that the G30 loader returns the form address from the backend's answer, and reports
 * failure when the same endpoint answers with a server error.
 */
package com.quavinia.fusion.feature.g30.loader;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.itinerary.TestBackend;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: the G30 guarantee form is the address the backend gives the user; a server error is a failed result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class G30LoaderTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theFormAddressComesFromTheBackend() {
        backend.answer("/g30", "{\"url\":\"http://127.0.0.1/g30/form?id=42\"}");

        assertEquals("http://127.0.0.1/g30/form?id=42",
                new G30Loader(ApplicationProvider.getApplicationContext()).loadInBackground().getResult().getUrl());

        // Replacing the answer for the same path makes the next loader's call get a 500 with an
        // error body. The loader turns that into an unsuccessful result rather than an exception.
        backend.answer("/g30", new MockResponse().setResponseCode(500).setBody("{\"code\":\"E\",\"message\":\"down\"}"));
        assertFalse(new G30Loader(ApplicationProvider.getApplicationContext()).loadInBackground().isSuccess());
    }
}
