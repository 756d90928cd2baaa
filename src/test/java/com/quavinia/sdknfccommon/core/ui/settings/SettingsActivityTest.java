/*
 * Runs SettingsActivity under Robolectric with a custom Application whose AndroidInjector fills
 * every dependency through the activity's setters, building repositories on the application
 * context. The NFC settings repository is created once in onCreate and shared by all four NFC
 * setting use cases. That lets the tests read back, through the same object, what the screen
 * saved. Two tests call the environment spinner's listener directly and check the stored
 * LibBoxEnv. The third runs the database export and checks where the shared copy lands.
 */
package com.quavinia.sdknfccommon.core.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.sdkcommon.mpd.data.account.MpdAccountIdRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.session.MpdSessionRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdknfccommon.core.R;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;
import com.quavinia.sdknfccommon.core.data.correlationid.NfcCorrelationIdRepositoryImpl;
import com.quavinia.sdknfccommon.core.data.settings.NfcSettingsRepositoryImpl;
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

/** The NFC debug settings screen: picking the Box environment saves it for the ticketing library. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsActivityTest.HostApplication.class)
public class SettingsActivityTest {

    /** The host app's injector, with the repositories the SDK modules provide. */
    public static class HostApplication extends Application implements HasAndroidInjector {
        /**
         * One repository per application instance. Every injection reuses it, so reads in the
         * tests go through the instance the screen writes to.
         */
        NfcSettingsRepositoryImpl nfcSettings;

        @Override
        public void onCreate() {
            super.onCreate();
            // Built after super.onCreate(), so it exists before any activity is injected.
            nfcSettings = new NfcSettingsRepositoryImpl(this, new NfcBoxConfigDefaultImpl());
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // The instance is cast without a check, so this injector only supports
            // SettingsActivity; injecting any other class would throw ClassCastException.
            return instance -> {
                SettingsActivity activity = (SettingsActivity) instance;
                // Unlike the NFC repository, the MPD settings repository is created anew on each
                // injection and shared only by the four MPD get/save use cases below.
                MpdSettingsRepositoryImpl mpdSettings = new MpdSettingsRepositoryImpl(this);
                activity.setMpdAccountIdRepository(new MpdAccountIdRepositoryImpl(this));
                activity.setMpdGetSettingEtoilEnvUseCase(new MpdGetSettingEtoilEnvUseCase(mpdSettings));
                activity.setMpdGetSettingMpdEnvUseCase(new MpdGetSettingMpdEnvUseCase(mpdSettings));
                activity.setMpdSaveSettingEtoilEnvUseCase(new MpdSaveSettingEtoilEnvUseCase(mpdSettings));
                activity.setMpdSaveSettingMpdEnvUseCase(new MpdSaveSettingMpdEnvUseCase(mpdSettings));
                activity.setMpdSessionManager(new MpdSessionManager(new MpdSessionRepositoryImpl(this)));
                // The correlation-id use case gets its own default box config instance, separate
                // from the one held by the settings repository.
                activity.setNfcGetCorrelationIdUseCase(new NfcGetCorrelationIdUseCase(new NfcCorrelationIdRepositoryImpl(this), new NfcBoxConfigDefaultImpl()));
                activity.setNfcGetSettingLibBoxEnvUseCase(new NfcGetSettingLibBoxEnvUseCase(nfcSettings));
                activity.setNfcGetSettingNfcAgentStoreEnvUseCase(new NfcGetSettingNfcAgentStoreEnvUseCase(nfcSettings));
                activity.setNfcSaveSettingLibBoxEnvUseCase(new NfcSaveSettingLibBoxEnvUseCase(nfcSettings));
                activity.setNfcSaveSettingNfcAgentStoreEnvUseCase(new NfcSaveSettingNfcAgentStoreEnvUseCase(nfcSettings));
            };
        }
    }

    @Test
    public void choosingABoxEnvironmentSavesIt() {
        HostApplication application = ApplicationProvider.getApplicationContext();
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // injection and the initial view state are done before the checks.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // With nothing saved yet, the endpoint label must show the PRODUCTION URL.
        assertEquals(LibBoxEnv.PRODUCTION.getUrl(),
                ((TextView) activity.findViewById(R.id.debug_network_libbox_endpoint_url)).getText().toString());

        Spinner spinner = activity.findViewById(R.id.debug_nfc_environment);
        // Calling the listener directly, instead of setSelection, applies the choice
        // synchronously. The position passed is the enum's ordinal, so the spinner's items are
        // expected in LibBoxEnv order. The view is null and the id is 0.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, LibBoxEnv.LOCAL.ordinal(), 0);

        // Read back from the shared repository, not from the screen.
        assertEquals(LibBoxEnv.LOCAL, application.nfcSettings.getNfcLibBoxEnv());
    }

    @Test
    public void choosingTheFirstBoxEnvironmentAgainSavesItToo() {
        HostApplication application = ApplicationProvider.getApplicationContext();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        Spinner spinner = activity.findViewById(R.id.debug_nfc_environment);
        // Choosing LOCAL first makes the later PRODUCTION pick a change back to the value the
        // screen opened with. The assertion requires that this pick is saved too and not skipped.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, LibBoxEnv.LOCAL.ordinal(), 0);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, LibBoxEnv.PRODUCTION.ordinal(), 0);

        assertEquals(LibBoxEnv.PRODUCTION, application.nfcSettings.getNfcLibBoxEnv());
    }

    /** Exporting the ticketing database puts its copy in the app's own storage, not in the shared downloads folder. */
    @Test
    public void exportingTheDatabaseKeepsItsCopyPrivate() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // getDatabasePath resolves the name under the app's databases directory. The parent
        // directories are created and an empty file is placed there so the export has a file to
        // copy.
        File database = activity.getDatabasePath(SettingsActivity.LIBBOX_DATABASE);
        database.getParentFile().mkdirs();
        database.createNewFile();

        // Runs the export menu action as if its item had been tapped.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_export_db));

        // The export starts an activity whose EXTRA_STREAM holds the Uri of the copy.
        // getNextStartedActivity returns the oldest started intent not yet taken.
        Uri copy = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        // The copy must lie under the app's files directory and not under the public downloads
        // directory. Its path also serves as the failure message.
        assertTrue(copy.getPath(), copy.getPath().startsWith(activity.getFilesDir().getPath()));
        assertFalse(copy.getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()));
        File exported = new File(copy.getPath());
        // The file is polled up to 100 times at 50 ms each, about 5 s, because it may still be
        // written after the intent is sent.
        for (int i = 0; i < 100 && !exported.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(exported.exists());
    }
}
