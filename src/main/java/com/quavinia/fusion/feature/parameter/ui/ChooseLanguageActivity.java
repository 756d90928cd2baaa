package com.quavinia.fusion.feature.parameter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.language.LanguageBusinessService;
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

import java.util.Locale;

/**
 * Language picker screen. Back is disabled, so it can only be left by choosing a language.
 */
public class ChooseLanguageActivity extends AbstractBaseActivity implements ChooseLanguageFragment.Listener {

    public static Intent navigate(final Context context) {
        return new Intent(context, ChooseLanguageActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        // Only on first creation: after recreate() or a config change, the fragment manager
        // restores the existing fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, new ChooseLanguageFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // we can not get back without choosing a language
    }

    @Override
    public void onLocaleSelected(final Locale locale) {
        LanguageBusinessService languageBusinessService = new LanguageBusinessService(this);
        // The language is stored before anything else so later steps and the recreated activity
        // read the new value.
        languageBusinessService.setSharedPreferenceLanguage(locale.getLanguage());
        languageBusinessService.sendLocaleToServer(this);
        CrossAnalyticsTracker.trackLanguageChoice(locale.getLanguage());
        // Last step, because it tears down and rebuilds this activity.
        recreate();
    }
}
