/*
 * Collects NFC diagnostics and delivers them to a contact form in two ways: as an encrypted query
 * string appended to a configured URL, and as a JSON body posted to a web service with a bearer
 * token. Construction sets up one AES cipher from string resources. Once the agent is bound, it
 * also loads the Calypso serial number and the card's tickets into mutable fields, asynchronously.
 * formRequestWithEncryptedParameters stamps a fresh date and reference ID, and sendNfcContactForm
 * later puts that same ID in its JSON, so build the URL before sending. Both methods read whatever
 * the asynchronous load has stored so far; fields not yet filled are omitted or sent empty.
 */
package com.velbemex.mmter.ui.form

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.result.Result
import com.quavinia.nfc.box.client.core.dto.out.NfcTicket
import com.quavinia.sdknfccommon.core.R
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import com.quavinia.sdknfccommon.core.domain.error.NfcErrorType
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import timber.log.Timber

/**
 * Use this class if you want to implement an NFC contact form including the data listed below:
 *  - Failure types
 *  - Event timestamps
 *  - Application version
 *  - Identifiers
 *  - Device model
 *  - Titles on the Secure Element
 *  - Agent version
 *  - Platform version
 *
 * This example retrieves immediately the data required by the contact form setup,
 * authenticates itself in order to make a call to the web service
 * and sends the call to the contact form with all the gathered data.
 */
@Singleton
@SuppressLint("CheckResult")
class NfcContactForm @Inject constructor(
    private val application: Application,
    private val nfcGetCalypsoSerialNumberUseCase: NfcGetCalypsoSerialNumberUseCase,
    private val nfcGetErrorTypeUseCase: NfcGetErrorTypeUseCase,
    private val nfcGetAidUseCase: NfcGetAidUseCase,
    private val nfcCardRepository: NfcCardRepository,
    nfcAgentRepository: NfcAgentRepository
) {

    /**
     * Result of the contact form
     *  - SUCCESS: the webservice request succeeded
     *  - FAILURE: the token request or the webservice request failed
     */
    enum class ContactFormResult {
        /**
         * Returned only by sendNfcContactForm, which yields SUCCESS just when both the token
         * request and the web service request succeed.
         */
        SUCCESS,
        FAILURE
    }

    /**
     * Filled by retrieveNfcInfo; while null, the URL has no calypso parameter and the JSON carries
     * an empty string.
     */
    private var calypso: String? = null
    /**
     * Set only when the card content read succeeds; on error it stays null and the JSON titles and
     * info fields become empty strings.
     */
    private var listTitles: List<NfcTicket>? = null
    /**
     * Replaced on each URL build so the reference ID and the event timestamp come from the same
     * instant.
     */
    private var currentDate = Date()
    /**
     * Stays empty until formRequestWithEncryptedParameters runs, so a form sent before any URL is
     * built carries an empty reference ID.
     */
    private var idNfc = ""
    /**
     * One cipher instance is shared by every encryptParameter call; it is not synchronized.
     */
    private val apexCipher = Cipher.getInstance(NfcContactForm.CONTACT_FORM_ENCRYPTION_TYPE)
    private val apexCipherKey: SecretKeySpec
    private val apexCipherIvSpec: IvParameterSpec

    init {
        // The resource text is Base64-decoded, so the decoded key must be 16, 24 or 32 bytes or
        // the init below throws InvalidKeyException.
        apexCipherKey =
            SecretKeySpec(application.getString(R.string.nfc_sav_config_encryption_key).toByteArray(Charsets.UTF_8).let {
                Base64.decode(it, Base64.DEFAULT)
            }, "AES")
        // Unlike the key, the IV uses the raw UTF-8 bytes of the resource, which must be exactly
        // 16 for CBC or init throws.
        apexCipherIvSpec = IvParameterSpec(application.getString(R.string.nfc_sav_config_encryption_iv).toByteArray(Charsets.UTF_8))

        // Initialised once in encrypt mode; any key or IV error here makes construction itself
        // fail.
        apexCipher.init(Cipher.ENCRYPT_MODE, apexCipherKey, apexCipherIvSpec)

        // If binding fails, the error is swallowed and retrieveNfcInfo never runs, so calypso and
        // listTitles stay null.
        if (!nfcAgentRepository.isAgentBound()) {
            nfcAgentRepository.bindToAgent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onComplete = { retrieveNfcInfo() }
                )
        } else {
            // Already bound: the load starts at once, but the ticket read still finishes
            // asynchronously.
            retrieveNfcInfo()
        }
    }

    /**
     * doFinal resets the cipher to its initialised state, so each parameter is encrypted on its
     * own with the same key and IV; equal inputs give equal output.
     */
    private fun encryptParameter(parameterToCrypt: String): String {
        val encryptedParameter = apexCipher.doFinal(parameterToCrypt.toByteArray(Charsets.UTF_8))
        // Base64.DEFAULT wraps long output and ends it with a newline, and URL encoding then
        // escapes that newline along with '+', '/' and '='.
        return URLEncoder.encode(Base64.encodeToString(encryptedParameter, Base64.DEFAULT), "UTF-8")
    }

    /**
     * Builds two JSON-like strings by hand, numbering entries from 1; the values are not escaped.
     * For tickets with IDs A and B, the first string is [{"title1":"A","title2":"B"}], and an
     * empty list gives [{}] for both strings.
     */
    private fun generateFormattedList(titles: List<NfcTicket>): Pair<String, String> {
        var formattedTitles = "[{"
        var informationFormatted = "[{"
        for (i in titles.indices) {
            formattedTitles += "\"title${i+1}\":\"${titles[i].ticketId}\""
            informationFormatted += "\"info${i+1}\":\"${titles[i].label}, ${titles[i].counter}, ${titles[i].startDate}, ${titles[i].endDate}, ${titles[i].origin}, ${titles[i].destination}\""
            if (i != titles.size - 1) {
                formattedTitles += ","
                informationFormatted += ","
            }
        }
        formattedTitles += "}]"
        informationFormatted += "}]"
        return Pair(formattedTitles, informationFormatted)
    }

    /**
     * The serial number is read synchronously, while the tickets arrive later on the main thread
     * through the subscription.
     */
    private fun retrieveNfcInfo() {
        // Retrieve calypso serial number
        calypso = nfcGetCalypsoSerialNumberUseCase.execute()

        // Retrieve NFC cards information
        nfcCardRepository
            .getCardContent(nfcGetAidUseCase.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.i("No NFC titles on SE") },
                onSuccess = { support -> listTitles = support.tickets }
            )
    }

    // Public method to let library clients (application developers) build the contact form URL
    fun formRequestWithEncryptedParameters(errorType: NfcErrorType? = null): String {
        // Date management in a variable to provide a synchronized date and time usable for all events
        currentDate = Date()

        // Generate idNfc
        idNfc = "${currentDate.time}_nfc_${Random().nextInt(100000)}"

        // Parameters are appended in a fixed order: type, id_nfc, then optional calypso, then at
        // most one event parameter.
        var urlParameters = "type=nfc"
        urlParameters += "&id_nfc=${encryptParameter(idNfc)}"
        // The not-null check and the !! read the same mutable field, which the ticket subscription
        // does not touch.
        urlParameters += if (calypso != null) "&calypso=${encryptParameter(calypso!!)}" else ""

        // If information available, generate a URL including relevant NFC data
        val eventDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(currentDate)
        // An explicit errorType takes precedence over the use case. Each of the three known types
        // adds one encrypted UTC timestamp under its own key, such as achat for PURCHASE, and any
        // other value adds nothing.
        when (errorType ?: nfcGetErrorTypeUseCase.execute()) {
            NfcErrorType.PURCHASE -> urlParameters += "&achat=${encryptParameter(eventDate)}"
            NfcErrorType.INSTALLATION -> urlParameters += "&install=${encryptParameter(eventDate)}"
            NfcErrorType.VALIDATION -> urlParameters += "&valid=${encryptParameter(eventDate)}"
            else -> {
                // Do nothing
            }
        }

        // The configured base string is prepended directly; no separator is inserted before
        // type=nfc.
        return "${application.getString(R.string.nfc_sav_config_form_url)}$urlParameters"
    }

    /**
     * This function executes the contact form HTTP POST request with the corresponding request's header and body.
     * The retrieved token from the token website is used to authenticate the HTTP POST request to the webservice.
     */
    fun sendNfcContactForm(): ContactFormResult {
        // Retrieve a new token
        val (request, response, result) = application.getString(R.string.nfc_sav_config_token_url).httpPost(
            listOf(
                Pair(NfcContactForm.CONTACT_FORM_NFC_ATTRIBUTE_GRANT_TYPE, NfcContactForm.CONTACT_FORM_NFC_VALUE_GRANT_TYPE),
                Pair(NfcContactForm.CONTACT_FORM_NFC_ATTRIBUTE_USERNAME, application.getString(R.string.nfc_sav_config_token_username)),
                Pair(NfcContactForm.CONTACT_FORM_NFC_ATTRIBUTE_PASSWORD, application.getString(R.string.nfc_sav_config_token_password)),
                Pair(NfcContactForm.CONTACT_FORM_NFC_ATTRIBUTE_CLIENT_ID, application.getString(R.string.nfc_sav_config_token_client_id)),
                Pair(NfcContactForm.CONTACT_FORM_NFC_ATTRIBUTE_CLIENT_SECRET, application.getString(R.string.nfc_sav_config_token_client_secret))
            )
        ).responseString()
        // The Fuel call above is blocking and ran on the calling thread; this only logs the method
        // and URL of the token request.
        Timber.e("${request.method} ${request.url}")


        // A failed token request returns FAILURE without trying the web service.
        when (result) {
            is Result.Success -> {
                // Gather the data and send it to the webservice
                val (nfcTitles, informationFormatted) = listTitles?.let { titles ->
                    generateFormattedList(titles)
                } ?: Pair("", "")
                // Stays "None" when the looked-up package is not installed.
                var agentVersion = "None"
                try {
                    val agentPackageManager =
                        application.packageManager.getPackageInfo(NfcContactForm.CONTACT_FORM_JSON_VALUE_AGENT_VERSION, 0)
                    // versionName comes from the installed package's manifest and may itself be
                    // null.
                    agentVersion = agentPackageManager.versionName
                } catch (exception: PackageManager.NameNotFoundException) {
                    // Agent not installed: the version stays "None"
                }

                // Brand is upper-cased with the default locale, so brand "acme" and model "X1"
                // give "ACME X1".
                val android = "${Build.BRAND.uppercase(Locale.getDefault())} ${Build.MODEL}"
                // Keys come from the companion constants; the values are the diagnostics gathered
                // above and in the stored fields.
                val json = JSONObject()

                // Fill the JSON with identifiers + app version
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_NFC_VERSION_APP, application.packageManager.getPackageInfo(application.packageName, 0).versionName)
                // Same ID as the last built URL, which ties the form entry to that link.
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_REFERENCE_ID, idNfc)

                // Fill the JSON with device details
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_PHONE_MODEL, android)

                // Fill the JSON with the Calypso number and the titles
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_CALYPSO_NUMBER, calypso ?: "")
                // Holds the pre-formatted string from generateFormattedList, stored as a string
                // rather than a nested JSON array.
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_TITLES, nfcTitles)
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_INFO, informationFormatted)

                // Fill the JSON with NFC Agent + Android info
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_AGENT_VERSION, agentVersion)
                // Android release string, such as "13", taken from the running device.
                json.put(NfcContactForm.CONTACT_FORM_JSON_ATTRIBUTE_ANDROID_VERSION, Build.VERSION.RELEASE)

                // Logs the whole payload indented by one space per level.
                Timber.e(json.toString(1))

                // Reads the token from the first response's body; a missing access_token key
                // throws JSONException rather than returning FAILURE.
                val access_token = JSONObject(String(response.data, Charsets.UTF_8)).getString(NfcContactForm.CONTACT_FORM_NFC_RESPONSE_TOKEN)

                // Second blocking request: the JSON is posted with an Authorization header of the
                // form "Bearer <token>" and a JSON content type.
                val (request, _, result) = Fuel.post(
                    application.getString(R.string.nfc_sav_config_webservice_url)
                ).header(NfcContactForm.CONTACT_FORM_JSON_HEADER_AUTHORIZATION to "${NfcContactForm.CONTACT_FORM_JSON_HEADER_AUTHORIZATION_VALUE} ${access_token}",
                         NfcContactForm.CONTACT_FORM_JSON_HEADER_CONTENT_TYPE to NfcContactForm.CONTACT_FORM_JSON_HEADER_CONTENT_TYPE_VALUE)
                    .body(json.toString()).responseString()
                // These destructured names shadow the token request's request and result.
                Timber.e("${request.method} ${request.url}")
                Timber.e("$result")

                // Only the web service outcome decides the result here; the response body is not
                // inspected.
                when (result) {
                    is Result.Success -> return ContactFormResult.SUCCESS
                    is Result.Failure -> return ContactFormResult.FAILURE
                }
            }
            is Result.Failure -> return ContactFormResult.FAILURE
        }
        // Returned if neither branch of the outer when has already returned.
        return ContactFormResult.FAILURE
    }

    companion object {

        /**
         * CBC with PKCS5 padding, so every output is a multiple of 16 bytes before Base64
         * encoding.
         */
        private const val CONTACT_FORM_ENCRYPTION_TYPE = "AES/CBC/PKCS5Padding"

        /**
         * JSON keys for the web service body; their values are filled in sendNfcContactForm.
         */
        private const val CONTACT_FORM_JSON_ATTRIBUTE_AGENT_VERSION = "nfc_version_agent__c"
        private const val CONTACT_FORM_JSON_ATTRIBUTE_ANDROID_VERSION = "nfc_version_android__c"
        private const val CONTACT_FORM_JSON_ATTRIBUTE_CALYPSO_NUMBER = "nfc_calypso__c"
        private const val CONTACT_FORM_JSON_ATTRIBUTE_INFO = "nfc_info__c"
        private const val CONTACT_FORM_JSON_ATTRIBUTE_NFC_VERSION_APP = "nfc_version_app__c"
        private const val CONTACT_FORM_JSON_ATTRIBUTE_PHONE_MODEL = "nfc_modele_phone__c"
        private const val CONTACT_FORM_JSON_ATTRIBUTE_REFERENCE_ID = "ID_NFC__c"
        private const val CONTACT_FORM_JSON_ATTRIBUTE_TITLES = "nfc_titres__c"

        /**
         * Header names and values for the second request; the token is appended after "Bearer"
         * with one space.
         */
        private const val CONTACT_FORM_JSON_HEADER_AUTHORIZATION = "Authorization"
        private const val CONTACT_FORM_JSON_HEADER_AUTHORIZATION_VALUE = "Bearer"
        private const val CONTACT_FORM_JSON_HEADER_CONTENT_TYPE = "Content-Type"
        private const val CONTACT_FORM_JSON_HEADER_CONTENT_TYPE_VALUE = "application/json"
        /**
         * Package name whose installed versionName is reported as the agent version.
         */
        private const val CONTACT_FORM_JSON_VALUE_AGENT_VERSION = "com.melrodex.nfcagent"

        /**
         * Form field names for the token request, sent as form parameters by httpPost.
         */
        private const val CONTACT_FORM_NFC_ATTRIBUTE_CLIENT_ID = "client_id"
        private const val CONTACT_FORM_NFC_ATTRIBUTE_CLIENT_SECRET = "client_secret"
        private const val CONTACT_FORM_NFC_ATTRIBUTE_GRANT_TYPE = "grant_type"
        private const val CONTACT_FORM_NFC_ATTRIBUTE_PASSWORD = "password"
        private const val CONTACT_FORM_NFC_ATTRIBUTE_USERNAME = "username"
        /**
         * Key read from the token response JSON to get the bearer token.
         */
        private const val CONTACT_FORM_NFC_RESPONSE_TOKEN = "access_token"
        /**
         * Grant type value that pairs with the username and password fields in the token request.
         */
        private const val CONTACT_FORM_NFC_VALUE_GRANT_TYPE = "password"
    }
}
