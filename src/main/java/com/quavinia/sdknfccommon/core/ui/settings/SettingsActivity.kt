package com.quavinia.sdknfccommon.core.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase
import com.quavinia.sdknfccommon.core.R
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv
import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase
import dagger.android.AndroidInjection
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SettingsActivity : AppCompatActivity() {

    @Inject
    lateinit var mpdAccountIdRepository: MpdAccountIdRepository

    @Inject
    lateinit var mpdGetSettingEtoilEnvUseCase: MpdGetSettingEtoilEnvUseCase

    @Inject
    lateinit var mpdGetSettingMpdEnvUseCase: MpdGetSettingMpdEnvUseCase

    @Inject
    lateinit var mpdSaveSettingEtoilEnvUseCase: MpdSaveSettingEtoilEnvUseCase

    @Inject
    lateinit var mpdSaveSettingMpdEnvUseCase: MpdSaveSettingMpdEnvUseCase

    @Inject
    lateinit var mpdSessionManager: MpdSessionManager

    @Inject
    lateinit var nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase

    @Inject
    lateinit var nfcGetSettingLibBoxEnvUseCase: NfcGetSettingLibBoxEnvUseCase

    @Inject
    lateinit var nfcGetSettingNfcAgentStoreEnvUseCase: NfcGetSettingNfcAgentStoreEnvUseCase

    @Inject
    lateinit var nfcSaveSettingLibBoxEnvUseCase: NfcSaveSettingLibBoxEnvUseCase

    @Inject
    lateinit var nfcSaveSettingNfcAgentStoreEnvUseCase: NfcSaveSettingNfcAgentStoreEnvUseCase

    private val lineSeparator =
        System.getProperty("line.separator")

    // The copies stay in the app's private storage, out of reach of other apps.
    private val downloadDirectory: File by lazy {
        filesDir
    }

    private fun checkWriteToExternalStoragePermission() {
        // The request runs only when the permission is missing. Its result is handled in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun emailDebugInfoIntent(): Intent {

        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto",
                "",
                null
            )
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            data = Uri.parse("mailto:")
            putExtra(
                Intent.EXTRA_SUBJECT,
                "Données d'analyse de l'anomalie"
            )
            putExtra(
                Intent.EXTRA_TEXT,
                getDebugInformation()
            )
        }

        try {
            val file =
                File(
                    downloadDirectory,
                    OUTPUT_LOGCAT_FILENAME
                )

            // The file is recreated so the dump starts from an empty file.
            file.run {
                delete()
                createNewFile()
            }

            // "logcat -d" writes the current log buffer to the file and exits.
            Runtime.getRuntime()
                .exec("logcat -d -f ${file.absolutePath}")

            intent.run {
                putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.fromFile(
                        File(
                            downloadDirectory,
                            OUTPUT_LOGCAT_FILENAME
                        )
                    )
                )
            }
        } catch (e: IOException) {
            Timber.e("File write failed: $e")
        }

        return intent
    }

    private fun emailExportDbIntent(): Intent {

        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto",
                "",
                null
            )
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            data = Uri.parse("mailto:")
            putExtra(
                Intent.EXTRA_SUBJECT,
                "Export de la base de données"
            )
        }

        try {
            var content =
                StringBuilder()

            // listFiles yields null when the folder is absent. The safe calls then skip the loop,
            // and the body falls back to the "no database" message.
            application
                .getDatabasePath(LIBBOX_DATABASE)
                .parentFile
                ?.listFiles { _, name ->
                    name.contains(LIBBOX_DATABASE)
                }
                ?.forEach {
                    val outputDbDestination = "${downloadDirectory.absolutePath}/${it.name}"

                    // Each match adds one line, "<path> - <last modified date>", to the mail body.
                    content.append(
                        "${it.absolutePath} - ${Date(it.lastModified())}" + '\n'
                    )

                    Runtime
                        .getRuntime()
                        .exec("cp ${it.absolutePath} $outputDbDestination")

                    intent.run {
                        putExtra(
                            Intent.EXTRA_STREAM,
                            Uri.fromFile(File(outputDbDestination))
                        )
                    }
                }

            intent
                .putExtra(
                    Intent.EXTRA_TEXT,
                    if (content.isBlank())
                        "Aucune base de données n'est trouvée"
                    else content.toString()
                )
        } catch (e: IOException) {
            Timber.e("File write failed: $e")
        }

        return intent
    }

    private fun getDebugInformation(): String {

        val outputText =
            StringBuilder()

        outputText.apply {

            append(
                getTitleWithSeparator(
                    "Anomalie identifiée"
                )
            )

            append(
                getInformationWithSeparator(
                    getString(R.string.nfc_core_date),
                    Date().toString()
                )
            )

            // The report copies what the screen currently shows. Each direct child TextView of the
            // main container becomes a section title, and each LinearLayout becomes a "label :
            // value" line. Anything else is skipped.
            findViewById<LinearLayout>(R.id.debug_settings_ll_main).let {

                for (i in 0..it.childCount) {

                    val view = it.getChildAt(i)

                    when (view) {

                        is TextView -> {
                            append(
                                getTitleWithSeparator(
                                    view.text.toString()
                                )
                            )
                        }
                        is LinearLayout -> {
                            getLineInformation(view)?.let {
                                append(it)
                            }
                        }
                    }
                }
            }
        }

        return outputText.toString()
    }

    private fun getDensityString(displayMetrics: DisplayMetrics): String {
        // Known densities get their bucket name. Any other value falls back to the raw number: 480
        // gives "xxhdpi", while 420 gives "420".
        return when (displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_TV -> "tvdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> displayMetrics.densityDpi.toString()
        }
    }

    /**
     * Returns null when either part is missing, so that row is left out of the report. Example:
     * "Date" and "Tue …" give "Date : Tue …" plus a line separator.
     */
    private fun getInformationWithSeparator(label: String?, information: String?): StringBuilder? {
        // Both parts must be non-null for a line to be produced.
        return if (label != null && information != null) {
            StringBuilder(label)
                .apply {
                    append(" : ")
                    append(information)
                    append(lineSeparator)
                }
        } else null
    }

    private fun getLineInformation(linearLayout: LinearLayout): StringBuilder? {

        // A row must hold a TextView label at index 0 and its value view at index 1. Any other
        // layout in the main container breaks this cast.
        val label = (linearLayout.getChildAt(0) as TextView).text?.toString()

        // Switch must be tested before TextView: Switch is itself a TextView, so the other order
        // would report its caption instead of true/false.
        val information = when (val second = linearLayout.getChildAt(1)) {
            is Switch -> {
                second.isChecked.toString()
            }
            is Spinner -> {
                second.selectedItem?.toString()
            }
            is TextView -> {
                second.text?.toString()
            }
            else -> null
        }

        return getInformationWithSeparator(label, information)
    }

    /**
     * The layout is a blank line, the dash rule, a blank line, the title, then a blank line.
     */
    private fun getTitleWithSeparator(title: String): StringBuilder {
        return StringBuilder()
            .apply {
                append(lineSeparator)
                append(DASH_SEPARATOR)
                append(lineSeparator)
                append(lineSeparator)
                append(title)
                append(lineSeparator)
                append(lineSeparator)
            }
    }

    private fun gotoSettings(packageName: String) {
        val intent = Intent()

        intent.apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }

        startActivity(intent)
    }

    private fun hasSim(): Boolean {
        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Every state other than ABSENT counts as having a SIM, including unknown, locked or not
        // ready.
        return telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    private fun isNfcAgentInstalled(): Boolean {
        // Any failure, typically NameNotFoundException, is read as "not installed".
        return try {
            packageManager.getPackageInfo(NFC_AGENT_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Throwable) {
            false
        }
    }

    private fun refreshEtoilVersionView(selected: EtoilEnv) {
        findViewById<TextView>(R.id.debug_network_etoil_version).text =
            selected.name
    }

    private fun refreshLibBoxEndpointViews(selected: LibBoxEnv) {
        findViewById<TextView>(R.id.debug_network_libbox_endpoint_url).text =
            selected.url
    }

    private fun refreshMpdEndpointView(selected: MpdEnv) {
        findViewById<TextView>(R.id.debug_network_mpd_endpoint_url).text =
            selected.url
    }

    private fun refreshSimEnv() {
        findViewById<TextView>(R.id.debug_sim_available).text =
            getString(
                if (hasSim()) R.string.nfc_core_sim_available
                else R.string.nfc_core_sim_missing
            )
    }

    private fun setupAarBuildSection() {

        findViewById<TextView>(R.id.debug_aar_build_name).text =
            "1.0"

        findViewById<TextView>(R.id.debug_aar_build_code).text =
            1.toString()

        findViewById<TextView>(R.id.debug_aar_build_sha).text =
            "TODO SAM"

        findViewById<TextView>(R.id.debug_aar_build_date).text =
            "TODO SAM"

        findViewById<TextView>(R.id.debug_aar_build_name).setLongpressToCopy("AAR BUILD NAME")
        findViewById<TextView>(R.id.debug_aar_build_code).setLongpressToCopy("AAR BUILD CODE")
        findViewById<TextView>(R.id.debug_aar_build_sha).setLongpressToCopy("SHA")
        findViewById<TextView>(R.id.debug_aar_build_date).setLongpressToCopy("DATE")
    }

    private fun setupAccountId(accountId: String?) {
        findViewById<TextView>(R.id.debug_network_endpoint_account_id).setLongpressToCopy("ACCOUNT_ID")
        findViewById<TextView>(R.id.debug_network_endpoint_account_id).text =
            accountId ?: "EMPTY"
    }

    private fun setupApkBuildSection() {
        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 1)
        findViewById<TextView>(R.id.debug_apk_build_name).text = pInfo.versionName
        // PackageInfoCompat gives the long version code on every API level.
        findViewById<TextView>(R.id.debug_apk_build_code).text =
            PackageInfoCompat.getLongVersionCode(pInfo).toString()

        findViewById<TextView>(R.id.debug_apk_build_name).setLongpressToCopy("APK BUILD NAME")
        findViewById<TextView>(R.id.debug_apk_build_code).setLongpressToCopy("APK BUILD CODE")
    }

    private fun setupCorrelationId(correlationId: String?) {
        findViewById<TextView>(R.id.debug_network_endpoint_correlation_id).setLongpressToCopy("CORRELATION_ID")
        findViewById<TextView>(R.id.debug_network_endpoint_correlation_id).text =
            correlationId ?: "EMPTY"
    }

    private fun setupDeviceSection() {
        val metrics: DisplayMetrics = resources.displayMetrics
        val dpiStr: String = getDensityString(metrics)
        findViewById<TextView>(R.id.debug_device_maker).text =
            Build.MANUFACTURER.truncateAt(20)
        findViewById<TextView>(R.id.debug_device_model).text =
            Build.MODEL.truncateAt(20)
        findViewById<TextView>(R.id.debug_device_resolution).text =
            String.format(Locale.FRANCE, "%dx%d", metrics.heightPixels, metrics.widthPixels)
        findViewById<TextView>(R.id.debug_device_density).text =
            String.format(Locale.FRANCE, "%ddpi (%s)", metrics.densityDpi, dpiStr)
        findViewById<TextView>(R.id.debug_device_release).text = Build.VERSION.RELEASE
        findViewById<TextView>(R.id.debug_device_api).text = Build.VERSION.SDK_INT.toString()

        findViewById<TextView>(R.id.debug_device_maker).setLongpressToCopy("MAKER")
        findViewById<TextView>(R.id.debug_device_model).setLongpressToCopy("MODEL")
        findViewById<TextView>(R.id.debug_device_resolution).setLongpressToCopy("RESOLUTION")
        findViewById<TextView>(R.id.debug_device_density).setLongpressToCopy("DENSITY")
        findViewById<TextView>(R.id.debug_device_release).setLongpressToCopy("RELEASE")
        findViewById<TextView>(R.id.debug_device_api).setLongpressToCopy("API")
    }

    /**
     * These views show the settings as read once here. Only the ETOIL and MPD views are refreshed
     * afterwards, by their spinners.
     */
    private fun setupEnvironmentInformationsSection() {
        setupSimEnv()
        setupLibBoxEndpointViews(nfcGetSettingLibBoxEnvUseCase.execute())
        setupEtoilEnvInfoView(mpdGetSettingEtoilEnvUseCase.execute())
        setupMpdEndpointInfoView(mpdGetSettingMpdEnvUseCase.execute())
        setupCorrelationId(nfcGetCorrelationIdUseCase.execute())
        setupToken(mpdSessionManager.getToken())
        setupAccountId(mpdAccountIdRepository.getAccountId())
    }

    private fun setupEnvironmentSection() {
        setupMpdEndpointView()
        setupEtoilEnvView()
    }

    private fun setupEtoilEnvInfoView(etoilEnv: EtoilEnv) {
        findViewById<TextView>(R.id.debug_network_etoil_version).setLongpressToCopy("ETOIL ENV")
        refreshEtoilVersionView(etoilEnv)
    }

    private fun setupEtoilEnvView() {
        val selected = mpdGetSettingEtoilEnvUseCase.execute()
        val adapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                EtoilEnv.values()
            )

        findViewById<Spinner>(R.id.debug_etoil_env).adapter = adapter
        // The ordinal works as a position only because the adapter is filled with
        // EtoilEnv.values() in declaration order.
        findViewById<Spinner>(R.id.debug_etoil_env).setSelection(selected.ordinal)

        findViewById<Spinner>(R.id.debug_etoil_env).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first callback can report the item just loaded from settings. The
                    // comparison with the stored value keeps that callback from saving or clearing
                    // the account id.
                    adapter.getItem(position)?.let {
                        if (mpdGetSettingEtoilEnvUseCase.execute() != it) {
                            mpdSaveSettingEtoilEnvUseCase.execute(it)
                            // Changing the ETOIL env drops the stored account id, as an MPD env
                            // change does. LibBox and agent-store changes keep it.
                            mpdAccountIdRepository.clearAccountId()
                        }

                        refreshEtoilVersionView(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    private fun setupLibBoxEndpointViews(libBoxEnv: LibBoxEnv) {
        findViewById<TextView>(R.id.debug_network_libbox_endpoint_url).setLongpressToCopy("LIBBOX ENV")
        refreshLibBoxEndpointViews(libBoxEnv)
    }

    private fun setupMpdEndpointInfoView(mpdEnv: MpdEnv) {
        findViewById<TextView>(R.id.debug_network_mpd_endpoint_url).setLongpressToCopy("MPD ENV")
        refreshMpdEndpointView(mpdEnv)
    }

    private fun setupMpdEndpointView() {
        val selected = mpdGetSettingMpdEnvUseCase.execute()
        val adapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                MpdEnv.values()
            )

        findViewById<Spinner>(R.id.debug_environment).adapter = adapter
        findViewById<Spinner>(R.id.debug_environment).setSelection(selected.ordinal)

        findViewById<Spinner>(R.id.debug_environment).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?,
                    position: Int, id: Long
                ) {
                    // Same guard as the ETOIL spinner: only a value that differs from the stored
                    // one is saved and clears the account id.
                    adapter.getItem(position)?.let {
                        if (mpdGetSettingMpdEnvUseCase.execute() != it) {
                            mpdSaveSettingMpdEnvUseCase.execute(it)
                            mpdAccountIdRepository.clearAccountId()
                        }

                        refreshMpdEndpointView(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    private fun setupNfcBoxSection() {

        val selected = nfcGetSettingNfcAgentStoreEnvUseCase.execute()
        val adapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                NfcAgentStoreEnv.values()
            )

        findViewById<Spinner>(R.id.debug_melrodex_store_environment).adapter = adapter
        // The selection position comes from the enum ordinal, which assumes the adapter order
        // matches values().
        findViewById<Spinner>(R.id.debug_melrodex_store_environment).setSelection(selected.ordinal)

        findViewById<Spinner>(R.id.debug_melrodex_store_environment).onItemSelectedListener =

            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?,
                    position: Int, id: Long
                ) {

                    // Agent-store and LibBox changes are only saved. No info view is refreshed and
                    // the account id is kept.
                    adapter.getItem(position)?.let {
                        if (nfcGetSettingNfcAgentStoreEnvUseCase.execute() != it)
                            nfcSaveSettingNfcAgentStoreEnvUseCase.execute(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        val selected2 = nfcGetSettingLibBoxEnvUseCase.execute()
        val adapter2 =
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                LibBoxEnv.values()
            )

        findViewById<Spinner>(R.id.debug_nfc_environment).adapter = adapter2
        findViewById<Spinner>(R.id.debug_nfc_environment).setSelection(selected2.ordinal)

        findViewById<Spinner>(R.id.debug_nfc_environment).onItemSelectedListener =

            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?,
                    position: Int, id: Long
                ) {

                    adapter2.getItem(position)?.let {
                        if (nfcGetSettingLibBoxEnvUseCase.execute() != it)
                            nfcSaveSettingLibBoxEnvUseCase.execute(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * The spinner sections come before the information section, so the info views are filled in
     * after the spinners are wired.
     */
    private fun setupSections() {
        setupShortcutSection()
        setupNfcBoxSection()
        setupEnvironmentSection()
        setupEnvironmentInformationsSection()
        setupApkBuildSection()
        setupAarBuildSection()
        setupDeviceSection()
    }

    private fun setupShortcutSection() {
        (findViewById(R.id.debug_shortcut_app_system_setting) as ImageView)
            .setOnClickListener {
                gotoSettings(packageName)
            }

        findViewById<ImageView>(R.id.debug_shortcut_nfc_agent_system_setting).apply {
            // Installation is checked once, at screen creation. The shortcut's enabled state does
            // not follow later installs or removals.
            isEnabled = isNfcAgentInstalled()
            setOnClickListener {
                gotoSettings(NFC_AGENT_PACKAGE_NAME)
            }
        }
    }

    private fun setupSimEnv() {
        findViewById<TextView>(R.id.debug_sim_available).setLongpressToCopy("SIM STATE")
        refreshSimEnv()
    }

    private fun setupToken(token: String?) {
        findViewById<TextView>(R.id.debug_network_endpoint_token).setLongpressToCopy("TOKEN")
        findViewById<TextView>(R.id.debug_network_endpoint_token).text =
            token ?: "EMPTY"
    }

    /**
     * Injection has to come before super.onCreate and setupSections, because every section reads
     * the lateinit use cases and would throw if they were unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pass_activity_settings)

        setSupportActionBar(findViewById<Toolbar>(R.id.debug_toolbar))

        setupSections()

        checkWriteToExternalStoragePermission()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.pass_menu_settings,
            menu
        )

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the two export items are handled here. Every other item goes to the superclass.
        when {

            item.itemId == R.id.menu_item_email -> {
                startActivity(emailDebugInfoIntent())
            }
            item.itemId == R.id.menu_item_export_db -> {
                startActivity(emailExportDbIntent())
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // Closes the screen unless the storage permission was granted
        if (!grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            finish()
        }
    }

    companion object {

        private const val NFC_AGENT_PACKAGE_NAME =
            "com.melrodex.nfcagent"

        const val DASH_SEPARATOR =
            "-----------------------------------"

        const val LIBBOX_DATABASE =
            "dbticketing"

        const val OUTPUT_LOGCAT_FILENAME =
            "passLogcat.txt"

        const val PERMISSION_REQUEST_CODE = 0

        /**
         * Builds the explicit intent used to open this screen from another context.
         */
        fun intent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
}
