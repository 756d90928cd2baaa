package com.quavinia.fusion.feature.debugpanel.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.common.firebase.AbTesting
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.IFeatureFlags.FeatureFlag
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.batch.BatchUtils
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.quavinia.fusion.feature.debuglog.ui.DebugLogActivity
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.debugpanel.loader.EnvBackendLoader
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner
import com.velbemex.mmter.ui.settings.MmtSettingsFragment

import java.util.Locale

/**
 * User interface for debugging purpose
 */
class DebugPanelFragment : Fragment(), AdapterView.OnItemSelectedListener,
    LoaderManager.LoaderCallbacks<ArrayList<EnvBackendModel>>, View.OnClickListener {

    private var abstractBaseActivity: AbstractBaseActivity? = null

    /**
     * Built lazily because requireContext throws before attach; the first access happens from
     * lifecycle callbacks after onAttach.
     */
    private val envBackendServiceLazy = lazy { EnvBackendBusinessService(requireContext()) }
    private lateinit var envBackendModel: EnvBackendModel

    private lateinit var spinnerEnvBackend: Spinner
    private lateinit var displayLogsButton: Button
    private lateinit var envFieldVersionText: TextView
    private lateinit var envFieldTitle: TextView
    private lateinit var envFieldEditText: EditText
    private lateinit var envFieldUserId: TextView
    private lateinit var envFieldIdToken: TextView
    private lateinit var envFieldShowAllNotificationReceived: TextView
    private lateinit var changeWordingModeButton: Button
    private lateinit var batchDebugButton: Button
    private lateinit var debugPanelTrackatorSetting: SwitchCompat

    // Feature Flags
    val featureFlags: IFeatureFlags = PersistedFeatureFlags

    private lateinit var terFlagSwitch: SwitchCompat
    private lateinit var taxiFlagSwitch: SwitchCompat
    private lateinit var vtcFlagSwitch: SwitchCompat
    private lateinit var covoitFlagSwitch: SwitchCompat
    private lateinit var torrolixFlagSwitch: SwitchCompat

    private lateinit var buildVersionText: TextView
    private lateinit var debugPanelTerAbText: TextView
    private lateinit var backendVersionText: TextView

    /**
     * The broadcast receiver tracking environment changes
     */
    private val broadCastReceiver = object : BroadcastReceiver() {

        /**
         * Called when an action has been received
         */
        override fun onReceive(contxt: Context?, intent: Intent?) {
            // A null intent or any other action is ignored.
            when (intent?.action) {
                // Track at each environment change
                "BROADCAST_ENVIRONMENENT_CHANGE" -> reloadEnvBackends()
            }
        }
    }

    /**
     * When ter switch is checked
     */
    private fun onTerFlagChanged(switch: CompoundButton, isChecked: Boolean) {
        featureFlags.updateFlag(FeatureFlag.TER_PRICING, isChecked)
    }

    /**
     * When taxi search is checked
     */
    private fun onTaxiSearchFlagChanged(switch: CompoundButton, isChecked: Boolean) {
        featureFlags.updateFlag(FeatureFlag.TAXI_SEARCH_ENABLED, isChecked)
    }

    /**
     * When VTC search is checked
     */
    private fun onVtcSearchFlagChanged(switch: CompoundButton, isChecked: Boolean) {
        featureFlags.updateFlag(FeatureFlag.VTC_SEARCH_ENABLED, isChecked)
    }

    /**
     * When carpooling is checked
     */
    private fun onCarpoolingFlagChanged(switch: CompoundButton, isChecked: Boolean) {
        featureFlags.updateFlag(FeatureFlag.CARPOOLING_ENABLED, isChecked)
    }

    /**
     * When torrolix is checked
     */
    private fun onTorrolixFlagChanged(switch: CompoundButton, isChecked: Boolean) {
        featureFlags.updateFlag(FeatureFlag.TORROLIX_VIEW, isChecked)
    }

    /**
     * With the environments
     */
    private fun loadEnvBackends() {
        // Loader id 0 is shared with restartLoader and destroyLoader. Calling initLoader again
        // with the same id reuses the existing loader instead of starting a second one.
        loaderManager.initLoader(0, null, this)
    }

    /**
     * Called when environments has been loaded
     */
    private fun onEnvBackendsLoaded(items: List<EnvBackendModel>) {
        // This must be assigned before populateEnvBackendSpinner runs, because the backend version
        // label there reads envBackendModel, not the loop item.
        envBackendModel = findUsedEnvBackend(items)
        populateEnvBackendSpinner(items)
    }

    /**
     * Called when display log enabled changed
     */
    private fun onDisplayLogEnabledChanged(isDisplayLogEnabled: Boolean) {
        // This changes isChecked without a click, so the onClick toggle is not called again and no
        // loop occurs.
        debugPanelTrackatorSetting.isChecked = isDisplayLogEnabled
    }

    /**
     * With the environments reloaded
     */
    private fun reloadEnvBackends() {
        // restartLoader discards the current result and loads again, so the spinner reflects the
        // newly used environment.
        loaderManager.restartLoader(0, null, this)
    }

    /**
     * Populate the environment backend spinner
     */
    private fun populateEnvBackendSpinner(items: List<EnvBackendModel>) {
        val context = context

        if (context != null) {
            // Display the list of env backend
            val adapter = ArrayAdapter<EnvBackendModel>(context, android.R.layout.simple_spinner_item, items)
            spinnerEnvBackend.adapter = adapter
            spinnerEnvBackend.onItemSelectedListener = this
        }

        // Find which environment is used

        for ((index, item) in items.withIndex()) {
            if(!item.isUsed) continue

            // Only the first used item is selected and shown. The adapter is set just above, so
            // the index is valid for the spinner.
            backendVersionText.text = getString(R.string.Debug_Panel_Version_Backend, envBackendModel.findServerNameOrIP())
            spinnerEnvBackend.setSelection(index)
            break
        }
    }

    /**
     * Shows the custom environment field editor.
     * This field is used to set a custom environment IP/URL
     */
    private fun showEnvFieldEditor() {
        envFieldTitle.visibility = View.VISIBLE
        envFieldEditText.visibility = View.VISIBLE
        // The listener is set each time the editor is shown and removed in hideEnvFieldEditor.
        envFieldEditText.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent -> onEnvFieldEditorAction(view, actionId, keyEvent) })
    }

    /**
     * Called when an action event is received
     */
    private fun onEnvFieldEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val text = view.text.toString()

        // Only accept last ime action which is 'done'
        if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(text)) {
            selectCustomEnvBackend(text)
            hideEnvFieldEditor()
            return true
        }
        return false
    }

    /**
     * Open the design system app
     */
    private fun openDesignSystemApp() {
        val DESIGN_SYSTEM_PACKAGE = "com.quavinia.fusion.designsystemapp"
        if (DeviceUtils.isApplicationInstalled(context, DESIGN_SYSTEM_PACKAGE)) {
            activity?.let {
                val intent = it.packageManager?.getLaunchIntentForPackage(DESIGN_SYSTEM_PACKAGE)
                startActivity(intent)
            }
        } else {
            // Opened in a new task when the app is not installed.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://rink.hockeyapp.net/apps/HOCKEYAPP_APP_ID"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * When change wording mode button is clicked
     */
    private fun toggleWordingMode() {
        // Switches between German with region "xn" and French with an empty region. The dashboard
        // is restarted and this activity finished so the new language is applied.
        val language = LanguageBusinessService(context)
        if (language.language == "de") {
            language.setSharedPreferenceLanguage(Locale.FRENCH.language)
            language.setSharedPreferenceRegion("")
        } else  {
            language.setSharedPreferenceLanguage("de")
            language.setSharedPreferenceRegion("xn")
        }
        startActivity(DashBoardActivity.navigateAndReset(context))
        activity?.finish()
    }

    /**
     * Select the custom environment backend specified by the user
     */
    private fun selectCustomEnvBackend(text: String) {
        val envBackendModel = envBackendBusinessService.addEnvBackend(text, true)
        // When no model is returned, the current environment and the activity are left unchanged.
        if (envBackendModel != null) {
            this.envBackendModel = envBackendModel

            // Notify the activity
            abstractBaseActivity?.changeEnvironment(envBackendModel)
        }
    }

    /**
     * Open the debug logs
     */
    private fun openDebugLogs() {
        startActivity(Intent(context, DebugLogActivity::class.java))
    }

    /**
     * Find the item used in the list
     */
    private fun findUsedEnvBackend(items: List<EnvBackendModel>): EnvBackendModel {
        items.forEach {
            if (it.isUsed) {
                return it
            }
        }
        // At least one loaded environment must have isUsed set. Otherwise this throws from inside
        // onLoadFinished.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Getter
     */
    private val envBackendBusinessService: EnvBackendBusinessService
        get() = envBackendServiceLazy.value

    /**
     * Hides the custom environment field editor
     */
    private fun hideEnvFieldEditor() {
        // The guard makes repeated hides a no-op. Clearing the listener and text means a later
        // show starts from an empty field.
        if (envFieldEditText.visibility == View.VISIBLE) {
            envFieldTitle.visibility = View.GONE
            envFieldEditText.visibility = View.GONE
            envFieldEditText.setOnEditorActionListener(null)
            envFieldEditText.text = null
        }
    }

    /**
     * Bind list of switches
     */
    private fun bindFlagSwitches() {
        terFlagSwitch.isChecked = featureFlags.isEnabled(FeatureFlag.TER_PRICING)
        taxiFlagSwitch.isChecked = featureFlags.isEnabled(FeatureFlag.TAXI_SEARCH_ENABLED)
        vtcFlagSwitch.isChecked = featureFlags.isEnabled(FeatureFlag.VTC_SEARCH_ENABLED)
        covoitFlagSwitch.isChecked = featureFlags.isEnabled(FeatureFlag.CARPOOLING_ENABLED)
        torrolixFlagSwitch.isChecked = featureFlags.isEnabled(FeatureFlag.TORROLIX_VIEW)

        // Listeners are attached after the initial isChecked values are set, so binding the stored
        // state does not write each flag back.
        terFlagSwitch.setOnCheckedChangeListener(::onTerFlagChanged)
        taxiFlagSwitch.setOnCheckedChangeListener(::onTaxiSearchFlagChanged)
        vtcFlagSwitch.setOnCheckedChangeListener(::onVtcSearchFlagChanged)
        covoitFlagSwitch.setOnCheckedChangeListener(::onCarpoolingFlagChanged)
        torrolixFlagSwitch.setOnCheckedChangeListener(::onTorrolixFlagChanged)
    }

    /**
     * Called when the activity is created
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // display endpoint
        context?.let { ctx ->
            loadEnvBackends()
            envFieldVersionText.text = ctx.getString(R.string.Debug_Panel_Env_Current, "nirvana")
            envFieldUserId.text = envBackendBusinessService.getUserId()
            envFieldIdToken.text = OAuthHelper.getConnectIdToken(ctx)

            // display build versions
            buildVersionText.text = envBackendBusinessService.getVersion()

            // display test ab mmt
            AbTesting.variationId(SalesPartner.MMT) {
                debugPanelTerAbText.text = getString(R.string.Debug_Panel_AB_Variation, it)
            }

            // display all the environment
            loadEnvBackends()

            // and notification status
            envFieldShowAllNotificationReceived.text = "false"

            // The label reflects the current mode: it offers to turn German mode off when it is
            // on, and on otherwise.
            changeWordingModeButton.text = if (LanguageBusinessService(ctx).language == "de") "Désactiver" else "Activer"
        }
    }

    /**
     * Called when the fragment is attached
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AbstractBaseActivity; any other host fails here with a
        // ClassCastException.
        abstractBaseActivity = context as AbstractBaseActivity
    }

    /**
     * Called when a view has been clicked
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.debug_panel_display_logs -> openDebugLogs()
            // The switch itself is not toggled here; its checked state follows the tracker through
            // onDisplayLogEnabledChanged.
            R.id.debug_panel_trackator_setting -> AnalyticsTracker.toggleDisplayLog()
            R.id.debug_panel_design_system_button -> openDesignSystemApp()
            R.id.debug_panel_wording_mode -> toggleWordingMode()
            R.id.debug_panel_batch_button -> BatchUtils.startBatchDebugScreen(requireContext())
            R.id.debug_panel_version_mmt_settings_icon -> {
                MmtSettingsFragment.show(childFragmentManager)
            }
            R.id.debug_panel_userid_share -> {
                envBackendBusinessService.manageShare(envFieldUserId.text.toString(), v.context)
            }
            R.id.debug_panel_idtoken_share -> {
                envBackendBusinessService.manageShare(envFieldIdToken.text.toString(), v.context)
            }
            R.id.debug_panel_user_id_copy -> {
                envBackendBusinessService.manageCopy(v, envFieldUserId.text.toString())
            }
            R.id.debug_panel_idtoken_copy -> {
                envBackendBusinessService.manageCopy(v, envFieldIdToken.text.toString())
            }
        }
    }

    /**
     * Called to create the fragment view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debug_panel, container, false)
    }

    /**
     * Called when the fragment is destroyed
     */
    override fun onDestroy() {
        super.onDestroy()
        // Same id 0 as used by initLoader and restartLoader.
        loaderManager.destroyLoader(0)
    }

    /**
     * Called when the fragment is detached
     */
    override fun onDetach() {
        super.onDetach()
        // Released here so no activity reference is kept after detach; calls through it are
        // skipped while it is null.
        abstractBaseActivity = null
    }

    /**
     * Called when an item in the list is selected
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        envBackendModel = spinnerEnvBackend.getItemAtPosition(position) as EnvBackendModel

        // if environment is already used then wait for new selection
        if (envBackendModel.isUsed) {
            return
        }

        // If the current item is custom environment then the field input for custom environment should appears
        if (envBackendModel._id == 4) {
            showEnvFieldEditor()
            return
        }

        // Unselect custom environment field
        hideEnvFieldEditor()

        // If selection is different than custom, then notify the new environment
        abstractBaseActivity?.changeEnvironment(envBackendModel)
    }

    /**
     * Called when the fragment is paused
     */
    override fun onPause() {
        super.onPause()
        // Registered in onResume and removed here, so environment-change broadcasts are only
        // handled while the fragment is resumed.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadCastReceiver) }
    }

    /**
     * Called when the fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            // The filter action must match the one tested in the receiver, or reloads never fire.
            LocalBroadcastManager.getInstance(it).registerReceiver(broadCastReceiver, IntentFilter("BROADCAST_ENVIRONMENENT_CHANGE"))
        }
    }

    /**
     * Called when the fragment is started
     */
    override fun onStart() {
        super.onStart()
        // The observer is tied to this fragment's lifecycle, so updates are only delivered while
        // it is started.
        AnalyticsTracker.isDisplayLogEnabled.asLiveData().observe(this, this@DebugPanelFragment::onDisplayLogEnabledChanged)
    }

    /**
     * Called when the view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinnerEnvBackend = view.findViewById(R.id.debug_panel_spinner)
        displayLogsButton = view.findViewById(R.id.debug_panel_display_logs)
        displayLogsButton.setOnClickListener(this)
        envFieldVersionText = view.findViewById(R.id.debug_panel_environment)
        envFieldTitle = view.findViewById(R.id.debug_panel_subtitle_field)
        envFieldEditText = view.findViewById(R.id.debug_panel_edit_field)
        envFieldUserId = view.findViewById(R.id.debug_panel_userid_field)
        envFieldIdToken = view.findViewById(R.id.debug_panel_idtoken_field)
        buildVersionText = view.findViewById(R.id.debug_panel_version_app_build)
        debugPanelTerAbText = view.findViewById(R.id.debug_panel_ter_ab_testing)
        envFieldShowAllNotificationReceived = view.findViewById(R.id.debug_panel_notification_not_displayed_value)
        batchDebugButton = view.findViewById(R.id.debug_panel_batch_button)
        batchDebugButton.setOnClickListener(this)

        terFlagSwitch = view.findViewById(R.id.debug_panel_ter_flag)
        taxiFlagSwitch = view.findViewById(R.id.debug_panel_taxi_flag)
        vtcFlagSwitch = view.findViewById(R.id.debug_panel_vtc_flag)
        covoitFlagSwitch = view.findViewById(R.id.debug_panel_covoit_flag)
        torrolixFlagSwitch = view.findViewById(R.id.debug_panel_torrolix_flag)

        backendVersionText = view.findViewById(R.id.debug_panel_version_app_backend)
        // Initial value from the realtime API config. It is replaced by the used environment's
        // server once the loader delivers.
        backendVersionText.text = getString(R.string.Debug_Panel_Version_Backend, MainApplication.instance.realtimeApiConfig.serverName)

        changeWordingModeButton = view.findViewById(R.id.debug_panel_wording_mode)
        changeWordingModeButton.setOnClickListener(this)

        view.findViewById<View>(R.id.debug_panel_design_system_button).setOnClickListener(this)
        debugPanelTrackatorSetting = view.findViewById(R.id.debug_panel_trackator_setting)
        debugPanelTrackatorSetting.setOnClickListener(this)

        view.findViewById<Button>(R.id.debug_panel_user_id_copy).setOnClickListener(this)
        view.findViewById<Button>(R.id.debug_panel_userid_share).setOnClickListener(this)

        view.findViewById<Button>(R.id.debug_panel_idtoken_copy).setOnClickListener(this)
        view.findViewById<Button>(R.id.debug_panel_idtoken_share).setOnClickListener(this)

        view.findViewById<View>(R.id.debug_panel_version_mmt_settings_icon).setOnClickListener(this)

        // All switch fields are bound above, so they are initialised before their state is read.
        bindFlagSwitches()
    }

    /**
     * Called to create the loader of environments
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<ArrayList<EnvBackendModel>> {
        // requireActivity throws if the loader is created while detached.
        return EnvBackendLoader(requireActivity())
    }

    /**
     * Called when the loading is ended
     */
    override fun onLoadFinished(loader: Loader<ArrayList<EnvBackendModel>>, data: ArrayList<EnvBackendModel>) {
        onEnvBackendsLoaded(data)
    }

    /**
     * Called when nothing has been selected
     */
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    /**
     * Called when the loader is reset
     */
    override fun onLoaderReset(loader: Loader<ArrayList<EnvBackendModel>>) {

    }
    
    companion object {

        /**
         * Creates a new instance of the fragment
         */
        fun newInstance(): DebugPanelFragment {
            return DebugPanelFragment()
        }
    }
}
