/*
 * Drives the settings screen through the global parameters fragment in its placeholder, and drives
 * the language chooser screen. Setting the language preference to German must start the dashboard
 * with the clear-task flag and store the choice. The same must happen after the settings screen
 * has gone through pause, stop and restart. Clicking the chooser's German row must store the same
 * value, and a fresh settings screen must then show the language name as that preference's
 * summary.
 */
package com.quavinia.fusion.feature.parameter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.CheckedTextView;

import androidx.preference.ListPreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.language.LanguageBusinessService;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Choosing another language in the settings stores it and restarts the dashboard on a fresh task; the language list
 * offers the four languages, and the one chosen there is the one the settings show.
 */
@RunWith(RobolectricTestRunner.class)
public class ParametersActivityTest {

    @Test
    public void newLanguageRestartsTheDashboard() {
        final ParametersActivity activity = Robolectric.buildActivity(ParametersActivity.class).setup().get();
        final GlobalParametersFragment fragment = (GlobalParametersFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        final ListPreference language = fragment.findPreference(activity.getString(R.string.pref_screen_default_language_key));
        // setValue persists the value; the idle lets any work posted to the main looper in
        // reaction run before the started intent is read.
        language.setValue("de");
        shadowOf(Looper.getMainLooper()).idle();
        final Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), restart.getComponent().getClassName());
        // A bitwise test of the flag, since other flags may be set alongside it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("de", new LanguageBusinessService(activity).getSharedPreferenceLanguage());
    }

    @Test
    public void newLanguageAfterComingBackToTheSettingsRestartsTheDashboard() {
        final ActivityController<ParametersActivity> controller = Robolectric.buildActivity(ParametersActivity.class).setup();
        // Cycling the activity back to resumed checks that the reaction to a language change still
        // works after the screen is left and shown again.
        controller.pause().stop().restart().start().resume();
        final ParametersActivity activity = controller.get();
        final GlobalParametersFragment fragment = (GlobalParametersFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        final ListPreference language = fragment.findPreference(activity.getString(R.string.pref_screen_default_language_key));
        language.setValue("de");
        shadowOf(Looper.getMainLooper()).idle();
        final Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void languageChosenInTheListIsTheOneTheSettingsShow() {
        final ChooseLanguageActivity choose = Robolectric.buildActivity(ChooseLanguageActivity.class,
                ChooseLanguageActivity.navigate(ApplicationProvider.getApplicationContext())).setup().get();
        final RecyclerView list = choose.findViewById(R.id.recycler);
        // A measure and layout pass makes the recycler bind its rows, so their count and positions
        // can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Four rows, one per offered language; the third, at index 2, is expected to be German.
        assertEquals(4, list.getChildCount());
        final CheckedTextView german = (CheckedTextView) list.getChildAt(2);
        assertEquals(choose.getString(R.string.Language_German), german.getText().toString());
        german.performClick();
        assertEquals("de", new LanguageBusinessService(choose).getSharedPreferenceLanguage());

        // A newly built settings screen reads the stored value, so its summary reflects the
        // chooser's click.
        final ParametersActivity settings = Robolectric.buildActivity(ParametersActivity.class).setup().get();
        final GlobalParametersFragment fragment = (GlobalParametersFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        assertEquals("Deutsch", fragment.findPreference(settings.getString(R.string.pref_screen_default_language_key)).getSummary().toString());
    }
}
