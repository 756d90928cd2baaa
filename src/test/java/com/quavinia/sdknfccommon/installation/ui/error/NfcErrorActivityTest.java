/*
 * Starts NfcErrorActivity with a LibBoxError and checks the title it shows and the broadcast it
 * sends. The test Application has two roles. Its injector sets the view model factory through a
 * setter and fills the tracker and both configs through NfcErrorActivity_MembersInjector's static
 * methods. It also implements StatSender with an empty sendStat, so analytics events are accepted
 * and dropped.
 */
package com.quavinia.sdknfccommon.installation.ui.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.sdkcommon.core.analytics.StatSender;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdknfccommon.core.data.error.NfcErrorRepositoryImpl;
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError;
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveHasErrorUseCase;
import com.quavinia.sdknfccommon.installation.R;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfigDefaultImpl;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The NFC error screen, injected the way the host's component injects it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NfcErrorActivityTest.HostApplication.class)
public class NfcErrorActivityTest {

    /** The host app: it injects the NFC screens and is their StatSender. */
    public static class HostApplication extends Application implements HasAndroidInjector, StatSender {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // The instance is cast without a check, so this host only supports NfcErrorActivity.
            return instance -> {
                NfcErrorActivity activity = (NfcErrorActivity) instance;
                // The factory's provider gets UseCases holding only an NfcSaveHasErrorUseCase,
                // over an NfcErrorRepositoryImpl built on this application.
                activity.setViewModelFactory(new ViewModelFactory<>(new BaseViewModel.ViewModelProvider<>(
                        new NfcErrorViewModel.UseCases(new NfcSaveHasErrorUseCase(new NfcErrorRepositoryImpl(this))))));
                // The tracker is given this application, which is also the StatSender that
                // receives its events.
                NfcErrorActivity_MembersInjector.injectNfcAnalyticsTracker(activity, new NfcAnalyticsTracker(this));
                NfcErrorActivity_MembersInjector.injectNfcSetupConfig(activity, new NfcSetupConfigDefaultImpl());
                NfcErrorActivity_MembersInjector.injectNfcErrorConfig(activity, new NfcErrorConfigDefaultImpl());
            };
        }

        /**
         * Empty: events sent here are discarded.
         */
        @Override
        public void sendStat(String event, List<Param> params) {
        }
    }

    @Test
    public void aLibBoxErrorShowsItsScreenAndIsLoggedToTheApp() {
        Application application = ApplicationProvider.getApplicationContext();
        // The error code 12-020 is what decides the screen's content. The remaining arguments are
        // null and an empty bundle.
        Intent intent = NfcErrorActivity.Companion.intent(application, new LibBoxError("12-020", "incompatible", ""), null, Bundle.EMPTY);

        NfcErrorActivity activity = Robolectric.buildActivity(NfcErrorActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.view_nfc_error_title_textview);
        // Code 12-020 must select the device-incompatibility title. The check compares against the
        // string resource rather than fixed text.
        assertEquals(application.getString(R.string.nfc_error_lib_box_mobile_incompatibility_device_title), title.getText().toString());
        // The screen reports the error as an application broadcast. The first broadcast sent must
        // be the log action, with the code inside its string extra.
        Intent logged = shadowOf(application).getBroadcastIntents().get(0);
        assertEquals(NfcErrorActivity.ACTION_LOG_ERROR, logged.getAction());
        assertTrue(logged.getStringExtra(NfcErrorActivity.ACTION_LOG_ERROR_KEY).contains("12-020"));
    }
}
