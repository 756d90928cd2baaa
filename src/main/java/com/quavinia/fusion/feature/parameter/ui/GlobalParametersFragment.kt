package com.quavinia.fusion.feature.parameter.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.batch.android.Batch
import com.quavinia.fusion.R
import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedPreferenceFragment
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.cad.CADBusinessService
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService
import com.quavinia.fusion.feature.calendar.ui.base.EventFeature
import com.quavinia.fusion.feature.contact.viewmodel.ContactViewModel
import com.quavinia.fusion.feature.dashboard.ui.ImportAgendaDialogFragment
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService
import java.util.Locale
import timber.log.Timber

class GlobalParametersFragment : TrackedPreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener,
        ImportAgendaDialogFragment.Callbacks {

    override val screenName: ScreenName = ScreenName.Parameters

    interface Callbacks {

        fun onLanguageChanged()

        fun onAcceptContactPermissionClicked()

        fun onDenyContactPermissionClicked()

        fun onGotoNotificationPreferences()

        fun onGoToPrivacyScreen()

        fun onGoToCGU()
    }

    // Fields declaration
    //--------------------------------------------------------------------------------------------
    private var selectedLanguage: String? = null
    private lateinit var mLanguageBusinessService: LanguageBusinessService
    private lateinit var mNotificationsBusinessService: NotificationsBusinessService
    private lateinit var cadBusinessService: CADBusinessService
    private val eventFeature = EventFeature()
    private var callbacks: Callbacks? = null

    private lateinit var mContactViewModel: ContactViewModel

    companion object {

        @JvmStatic
        fun newInstance(): GlobalParametersFragment {
            return GlobalParametersFragment()
        }
    }

    // UI - Lifecycle
    //--------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences are inflated here after super.onCreate, so onCreatePreferences only logs.
        addPreferencesFromResource(R.xml.preferences_global)

        mLanguageBusinessService = LanguageBusinessService(context)
        mNotificationsBusinessService = NotificationsBusinessService()
        cadBusinessService = CADBusinessService(context)

        selectedLanguage = mLanguageBusinessService.getSharedPreferenceLanguage()

        activity?.let {
            // mContactViewModel is lateinit and is only set when an activity is present.
            // refreshContactState relies on this.
            mContactViewModel = ViewModelFactory.obtainViewModel(ContactViewModel::class.java, it)
        }

        // Language changes reach onSharedPreferenceChanged from here until onStop unregisters the
        // listener.
        preferenceScreen.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        Timber.d("On create with $rootKey")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initLanguagePreference()

        initMavPreference()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Callbacks; any other context throws ClassCastException here.
        callbacks = context as Callbacks
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onResume() {
        super.onResume()
        // A detached fragment has no context, so the refresh is skipped.
        context?.let { context ->
            refreshCalendarPreference(context)
            refreshContactState(context)
        }
    }

    override fun onStart() {
        super.onStart()
        preferenceScreen.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        preferenceScreen.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onAcceptAndroidEventPermission() {
        context?.let { context ->
            eventFeature.acceptAndroidEventPermission(context)
            // Refreshing after each permission decision keeps the checkbox in line with the stored
            // state.
            refreshCalendarPreference(context)
        }
    }

    override fun onDenyAndroidEventPermission() {
        context?.let { context ->
            eventFeature.denyAndroidEventPermission(context)
            refreshCalendarPreference(context)
        }
    }

    override fun onDenySncfEventPermission() {
        context?.let { context ->
            eventFeature.denySncfEventPermission()
            refreshCalendarPreference(context)
        }
    }

    override fun onPreferenceTreeClick(clickedPref: Preference): Boolean {

        when (clickedPref.key) {
            // Returning true consumes the click, so super is not called and the preference's
            // default handling does not run.
            getString(R.string.pref_screen_notifications_key) -> {
                callbacks?.onGotoNotificationPreferences()
                return true
            }
            getString(R.string.pref_screen_cgu_key) -> {
                callbacks?.onGoToCGU()
                return super.onPreferenceTreeClick(clickedPref)
            }
            getString(R.string.pref_screen_privacy_key) -> {
                callbacks?.onGoToPrivacyScreen()
                return super.onPreferenceTreeClick(clickedPref)
            }
            getString(R.string.pref_screen_position_key) -> {
                startActivity(Intents.geolocParameters())
            }
            getString(R.string.pref_screen_calendar_key) -> {
                // The checkbox has already toggled by the time this runs, so isChecked holds the
                // new state. The same applies to the contact and push toggles.
                onCalendarPreferenceToggled(clickedPref as CheckBoxPreference)
            }
            getString(R.string.pref_screen_access_contact_key) -> {
                onContactPreferenceToggled(clickedPref as CheckBoxPreference)
            }
            getString(R.string.pref_screen_mav_key) -> {
                onMavPreferenceToggled(clickedPref as CheckBoxPreference)
            }
        }

        return super.onPreferenceTreeClick(clickedPref)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {

        if (key == getString(R.string.pref_screen_default_language_key)) {
            applyLanguageChange(sharedPreferences.getString(key, null))
        }
    }


    // UI
    //--------------------------------------------------------------------------------------------

    private fun applyLanguageChange(language: String?) {
        // Only a real change sends the locale, tracks the choice, updates Batch and notifies the
        // host. Reselecting the current language does nothing.
        if (selectedLanguage != language) {
            mLanguageBusinessService.sendLocaleToServer(context)

            CrossAnalyticsTracker.trackLanguageChoice(language)

            //refresh batch datas
            Batch.User.editor().setLanguage(language).save()

            callbacks?.onLanguageChanged()
        }
    }

    private fun initLanguagePreference() {
        val preferenceKey = getString(R.string.pref_screen_default_language_key)

        val preference = findPreference<ListPreference>(preferenceKey)
        if (preference != null) {
            preference.setEntryValues(mLanguageBusinessService.getLanguageCodesResId())
            preference.setEntries(mLanguageBusinessService.getLanguageWordingResId())

            val languageCodes = mLanguageBusinessService.getLanguageCodes()
            val languageWordings = mLanguageBusinessService.getLanguageWordings()

            var selectedLanguage = mLanguageBusinessService.getLanguage()
            // With no stored language, English is shown as selected.
            if(selectedLanguage == null) {
                selectedLanguage = Locale.ENGLISH.language
            }

            // The index found in the code list is used to read the wording list, so both lists
            // must be in the same order.
            val selectedIndex = languageCodes.indexOf(selectedLanguage)
            // The debug language has no entry in the wording list, so a fixed label is shown
            // instead.
            val selectedWording = if (LanguageBusinessService(context).isDebugLanguage()) "Wording Debug"
            else languageWordings[selectedIndex]

            this.selectedLanguage = selectedLanguage

            preference.value = selectedLanguage
            preference.summary = selectedWording
        }
    }

    private fun initMavPreference() {
        val preference = findPreference<CheckBoxPreference>(getString(R.string.pref_screen_mav_key))
        preference?.isChecked = mNotificationsBusinessService.isMavPushEnabled()
    }

    private fun onCalendarPreferenceToggled(checkBoxPreference: CheckBoxPreference) {

        if (checkBoxPreference.isChecked) {
            // When checked, this opens the import dialog. The user's answer comes back through the
            // ImportAgendaDialogFragment.Callbacks methods in this class.
            eventFeature.showImportDialogFragment(childFragmentManager, "FAVORITE_PLACE_DIALOG_TAG")
        } else {
            // Unchecking counts as refusing SNCF events and refreshes the checkbox through that
            // path.
            onDenySncfEventPermission()
        }
    }

    private fun onContactPreferenceToggled(checkBoxPreference: CheckBoxPreference) {
        if (checkBoxPreference.isChecked) {
            callbacks?.onAcceptContactPermissionClicked()
        } else {
            callbacks?.onDenyContactPermissionClicked()
        }
    }

    private fun onMavPreferenceToggled(pref: CheckBoxPreference) {
        val setEnabled = pref.isChecked
        Timber.d("Setting MAV push notifications to : $setEnabled")
        mNotificationsBusinessService.setMavEnabled(setEnabled)
        // Tracks whichever state the user just chose.
        AnalyticsTracker.trackAction(Category.MAV_Push, if (setEnabled) Action.Activate else Action.Deactivate)
    }

    private fun refreshCalendarPreference(context: Context) {
        val checkbox = findPreference<CheckBoxPreference>(getString(R.string.pref_screen_calendar_key))
        if (checkbox != null) {
            val calendarEventBusinessService = CalendarEventBusinessService()
            val authSharedPreferences = AuthSharedPreferences(context)
            // We remove the refused permission if it was enabled externally
            if (calendarEventBusinessService.calendarPermissionEnabled(this.context)) {
                authSharedPreferences.setRefusedAccessToCalendar(false)
            }
            checkbox.isChecked = calendarEventBusinessService.canCalendarSync(this.context)
        }
    }

    fun refreshContactState(context: Context) {
        val preference = findPreference<CheckBoxPreference>(getString(R.string.pref_screen_access_contact_key))

        if (preference != null) {
            preference.isChecked = mContactViewModel.areContactPermissionsEnabled(context)
        }
    }
}
