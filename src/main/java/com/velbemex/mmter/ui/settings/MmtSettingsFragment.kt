package com.velbemex.mmter.ui.settings

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv
import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase
import com.quavinia.sdknfccommon.core.ui.settings.truncateAt
import com.velbemex.mmter.R
import com.velbemex.mmter.data.local.SettingsRepository
import com.velbemex.mmter.data.remote.DrupalApiEndPoint
import com.velbemex.mmter.domain.CatalogManager
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.ui.common.DrupalEnv
import com.velbemex.mmter.ui.common.MmtConfigurable
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject

class MmtSettingsFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var getLibBoxEnvUseCase: NfcGetSettingLibBoxEnvUseCase

    @Inject
    lateinit var saveLibBoxEnvUseCase: NfcSaveSettingLibBoxEnvUseCase

    @Inject
    lateinit var mpdGetSettingMpdEnvUseCase: MpdGetSettingMpdEnvUseCase

    @Inject
    lateinit var mpdGetEtoilEnvUseCase: MpdGetSettingEtoilEnvUseCase

    @Inject
    lateinit var mpdSaveSettingMpdEnvUseCase: MpdSaveSettingMpdEnvUseCase

    @Inject
    lateinit var mpdSaveEtoilEnvUseCase: MpdSaveSettingEtoilEnvUseCase

    @Inject
    lateinit var getNfcAgentStoreEnvUseCase: NfcGetSettingNfcAgentStoreEnvUseCase

    @Inject
    lateinit var saveNfcAgentStoreEnvUseCase: NfcSaveSettingNfcAgentStoreEnvUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var catalogManager: CatalogManager

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var oldLibBoxEnv: LibBoxEnv

    private lateinit var oldMpdEnv: MpdEnv

    private lateinit var oldEtoilEnv: EtoilEnv

    private lateinit var oldNfcAgentStoreEnv: NfcAgentStoreEnv

    private lateinit var oldDrupalEnv: DrupalEnv

    /**
     * Printed at the top of each section header to separate the sections in the email body.
     */
    private val DASH_SEPARATOR = "-----------------------------------"

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so every @Inject field is set before any
        // lifecycle code reads the use cases.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling with back or an outside tap applies the settings the same way a swipe-down
        // does.
        updateConfig()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet container is not found, no callback is attached and a swipe-down will
            // not apply the settings. Cancel still will.
            if (bottomSheet == null) return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Hiding the sheet by swiping it down applies the settings and closes the dialog
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // This must run before dismiss(), because updateConfig() reads the
                        // spinners through requireView(), which throws once the view is gone.
                        updateConfig()
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_settings, container, false)

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values are read once when the view is created. updateConfig() compares against
        // them so only settings the user actually changed are saved.
        oldLibBoxEnv = getLibBoxEnvUseCase.execute()
        oldMpdEnv = mpdGetSettingMpdEnvUseCase.execute()
        oldEtoilEnv = mpdGetEtoilEnvUseCase.execute()
        oldNfcAgentStoreEnv = getNfcAgentStoreEnvUseCase.execute()
        // If no Drupal environment is stored, production is used as the default.
        oldDrupalEnv = settingsRepository.getDrupalEnvironment(DrupalEnv.PRODUCTION)

        val libboxEnvArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.fragment_settings_spinner, LibBoxEnv.values()
        )
        val mpdEnvArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.fragment_settings_spinner, MpdEnv.values()
        )
        val etoilEnvArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.fragment_settings_spinner, EtoilEnv.values()
        )
        val nfcAgentStoreEnvArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.fragment_settings_spinner, NfcAgentStoreEnv.values()
        )
        val drupalEnvArrayAdapter = ArrayAdapter(
            requireContext(), R.layout.fragment_settings_spinner, DrupalEnv.values()
        )

        requireView().findViewById<Spinner>(R.id.fragment_config_libbox_env_value_spinner).run {
            adapter = libboxEnvArrayAdapter
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_libbox_env_value_spinner).run {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    requireView().findViewById<TextView>(R.id.fragment_config_libbox_env_url_textview).run {
                        text = ((requireView().findViewById<Spinner>(R.id.fragment_config_libbox_env_value_spinner)).selectedItem as LibBoxEnv).url
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_libbox_env_value_spinner).run {
            // Selecting by ordinal works because the adapter is built from values(), so each
            // constant's ordinal equals its spinner position. The listener is attached first so
            // the URL label is filled for the restored selection too.
            setSelection(oldLibBoxEnv.ordinal)
        }

        requireView().findViewById<Spinner>(R.id.fragment_config_mpd_env_value_spinner).run {
            adapter = mpdEnvArrayAdapter
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_mpd_env_value_spinner).run {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    requireView().findViewById<TextView>(R.id.fragment_config_mpd_env_url_textview).run {
                        text = ((requireView().findViewById<Spinner>(R.id.fragment_config_mpd_env_value_spinner)).selectedItem as MpdEnv).url
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_mpd_env_value_spinner).run {
            setSelection(oldMpdEnv.ordinal)
        }

        requireView().findViewById<Spinner>(R.id.fragment_config_etoil_env_value_spinner).run {
            adapter = etoilEnvArrayAdapter
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_etoil_env_value_spinner).run {
            setSelection(oldEtoilEnv.ordinal)
        }

        requireView().findViewById<Spinner>(R.id.fragment_config_nfc_agent_store_env_value_spinner).run {
            adapter = nfcAgentStoreEnvArrayAdapter
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_nfc_agent_store_env_value_spinner).run {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    requireView().findViewById<TextView>(R.id.fragment_config_nfc_agent_store_env_url_textview).run {
                        // The when covers every NfcAgentStoreEnv constant, so adding a new
                        // constant will not compile until it gets a URL here.
                        text = when ((requireView().findViewById<Spinner>(R.id.fragment_config_nfc_agent_store_env_value_spinner)).selectedItem as NfcAgentStoreEnv) {
                            NfcAgentStoreEnv.PLAYSTORE -> "https://play.google.com/store/apps/details?id=com.melrodex.nfcagent"
                            NfcAgentStoreEnv.HOCKEYAPP -> "https://apps.example/distribution/public"
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_nfc_agent_store_env_value_spinner).run {
            setSelection(oldNfcAgentStoreEnv.ordinal)
        }

        requireView().findViewById<Spinner>(R.id.fragment_config_drupal_env_value_spinner).run {
            adapter = drupalEnvArrayAdapter
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_drupal_env_value_spinner).run {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    requireView().findViewById<TextView>(R.id.fragment_config_drupal_env_url_textview).run {
                        text = DrupalApiEndPoint.get(
                            ((requireView().findViewById<Spinner>(R.id.fragment_config_drupal_env_value_spinner)).selectedItem as DrupalEnv)
                        ).url
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        requireView().findViewById<Spinner>(R.id.fragment_config_drupal_env_value_spinner).run {
            setSelection(oldDrupalEnv.ordinal)
        }

        requireView().findViewById<TextView>(R.id.fragment_config_version_textview).apply {
            text = "Version = 6.213.0-9b3625f-1966533"
        }

        requireView().findViewById<TextView>(R.id.fragment_config_correlationid_textview).apply {
            text = "CorrelationId = ${sessionManager.correlationId()}"
        }

        requireView().findViewById<ImageView>(R.id.send_button).run {
            setOnClickListener {
                startActivity(emailDebugInfoIntent())
            }
        }
    }

    @Suppress("SpreadOperator", "deprecation")
    private fun emailDebugInfoIntent(): Intent {
        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps. The body and
        // subject are passed as extras.
        return Intent(Intent.ACTION_SENDTO).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, getDebugInformations())
            putExtra(Intent.EXTRA_SUBJECT, "Données d'analyse de l'anomalie")
        }
    }

    /**
     * The report is built as three sections in this order: platform, build, then device.
     */
    private fun getDebugInformations(): String = getDebugInformationMmt() + getDebugInformationSdk() + getDebugInformationDevice()

    private fun getDebugInformationMmt(): String {
        var information = getTitleWithSeparator("Information Plateforme")
        (getString(
            R.string.Debug_Panel_Mmt_Mpd_Env,
            (requireView().findViewById<Spinner>(R.id.fragment_config_mpd_env_value_spinner)).selectedItem.toString()
        )).run {
            // Every platform entry passes false, so this section has no trailing blank line before
            // the build section header.
            information += getInformationWithSeparator(this, false)
        }
        (getString(
            R.string.Debug_Panel_Mmt_Etoil_Env,
            (requireView().findViewById<Spinner>(R.id.fragment_config_etoil_env_value_spinner)).selectedItem?.toString() ?: ""
        )).run {
            information += getInformationWithSeparator(this, false)
        }
        (getString(
            R.string.Debug_Panel_Mmt_Drupal_Env,
            (requireView().findViewById<Spinner>(R.id.fragment_config_drupal_env_value_spinner)).selectedItem.toString()
        )).run {
            information += getInformationWithSeparator(this, false)
        }
        (getString(
            R.string.Debug_Panel_Mmt_correlation_id,
            sessionManager.correlationId()
        )).run {
            information += getInformationWithSeparator(this, false)
        }
        return information
    }

    private fun getDebugInformationSdk(): String {
        var information = getTitleWithSeparator("Information du build")
        (getString(R.string.Debug_Panel_Sdk_Version, "6.213.0-9b3625f-1966533")).run {
            information += getInformationWithSeparator(this, false)
        }
        information += getInformationWithSeparator("SHA : 9b3625f", false)
        // This is the last entry of the build section, so true adds the trailing blank line.
        information += getInformationWithSeparator("Date : 2022-04-07T16:22:54Z", true)
        return information
    }

    @Suppress("DEPRECATION", "MagicNumber")
    private fun getDebugInformationDevice(): String {
        val displayMetrics = resources.displayMetrics
        // The standard density buckets get their usual names. Any other value is shown as the raw
        // number, for example "420".
        val dens = when (displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            DisplayMetrics.DENSITY_TV -> "tvdpi"
            else -> displayMetrics.densityDpi.toString()
        }
        var information = getTitleWithSeparator("Information du device")
        // The maker and model are passed through truncateAt with a limit of 20.
        information += getInformationWithSeparator("Make : ${Build.MANUFACTURER.truncateAt(20)}", false)
        information += getInformationWithSeparator("Model : ${Build.MODEL.truncateAt(20)}", false)
        (String.format(
            Locale.FRANCE,
            "%dx%d",
            displayMetrics.heightPixels,
            displayMetrics.widthPixels
        )).run {
            information += getInformationWithSeparator("Resolution : $this", false)
        }
        String.format(
            Locale.FRANCE,
            "%ddpi (%s)",
            displayMetrics.densityDpi,
            dens
        ).run {
            information += getInformationWithSeparator("Density : $this", false)
        }
        information += getInformationWithSeparator("Release : ${Build.VERSION.RELEASE}", false)
        // This is the last entry of the device section, so it ends with a blank line.
        information += getInformationWithSeparator("API : ${Build.VERSION.SDK_INT}", true)

        return information
    }

    /**
     * Appends the platform line separator once, or twice for the last entry so a blank line ends
     * the section. For example, ("API : 30", true) gives "API : 30" followed by two line breaks.
     */
    private fun getInformationWithSeparator(information: String, isLastInformation: Boolean): String {
        var finalInformation = information
        finalInformation += System.getProperty(LINE_SEPARATOR)
        if (isLastInformation) {
            finalInformation += System.getProperty(LINE_SEPARATOR)
        }
        return finalInformation
    }

    /**
     * Builds a section header: a dash line, a blank line, the title, then another blank line.
     */
    private fun getTitleWithSeparator(title: String): String {
        var finalTitle = DASH_SEPARATOR
        finalTitle += System.getProperty(LINE_SEPARATOR)
        finalTitle += System.getProperty(LINE_SEPARATOR)
        finalTitle += title
        finalTitle += System.getProperty(LINE_SEPARATOR)
        finalTitle += System.getProperty(LINE_SEPARATOR)

        return finalTitle
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requires the view to still exist. Each spinner value is saved only if it differs from the
     * value read at view creation. initMmt() runs on every call, even when nothing changed.
     */
    fun updateConfig() {
        // A safe cast is used so that a null selection, or an item of another type, gives null and
        // that setting is skipped rather than throwing.
        val libboxEnv = (requireView().findViewById<Spinner>(R.id.fragment_config_libbox_env_value_spinner)).selectedItem as? LibBoxEnv
        val mpdEnv = (requireView().findViewById<Spinner>(R.id.fragment_config_mpd_env_value_spinner)).selectedItem as? MpdEnv
        val etoilEnv = (requireView().findViewById<Spinner>(R.id.fragment_config_etoil_env_value_spinner)).selectedItem as? EtoilEnv
        val nfcAgentStoreEnv =
            (requireView().findViewById<Spinner>(R.id.fragment_config_nfc_agent_store_env_value_spinner)).selectedItem as? NfcAgentStoreEnv
        val drupalEnv = (requireView().findViewById<Spinner>(R.id.fragment_config_drupal_env_value_spinner)).selectedItem as? DrupalEnv

        libboxEnv?.let {
            if (oldLibBoxEnv != it) {
                saveLibBoxEnvUseCase.execute(it)
            }
        }

        mpdEnv?.let {
            if (oldMpdEnv != it) {
                mpdSaveSettingMpdEnvUseCase.execute(it)
            }
        }

        etoilEnv?.let {
            if (oldEtoilEnv != it) {
                mpdSaveEtoilEnvUseCase.execute(it)
            }
        }

        nfcAgentStoreEnv?.let {
            if (oldNfcAgentStoreEnv != it) {
                saveNfcAgentStoreEnvUseCase.execute(it)
            }
        }

        drupalEnv?.let {
            if (oldDrupalEnv != it) {
                settingsRepository.saveDrupalEnvironment(it)
                // Whenever the Drupal environment changes, the saved catalog region is reset to
                // null.
                catalogManager.saveCatalogRegion(null)
            }
        }

        (requireActivity().application as MmtConfigurable).initMmt()
    }

    companion object {
        /**
         * This is the system property key used to look up the platform line separator.
         */
        const val LINE_SEPARATOR = "line.separator"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The simple class name is used as the fragment tag.
            MmtSettingsFragment().show(fragmentManager, MmtSettingsFragment::class.java.simpleName)
        }
    }
}
