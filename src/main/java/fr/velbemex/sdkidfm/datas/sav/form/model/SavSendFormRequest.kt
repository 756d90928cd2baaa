package fr.velbemex.sdkidfm.datas.sav.form.model

import android.content.Context
import android.net.Uri
import fr.velbemex.sdkidfm.datas.sav.common.model.SavDataApp
import fr.velbemex.sdkidfm.datas.sav.common.model.SavDataDevice
import fr.velbemex.sdkidfm.datas.sav.common.model.SavDataForm
import fr.velbemex.sdkidfm.datas.sav.common.model.SavDataJustificatory
import fr.velbemex.sdkidfm.datas.sav.common.model.SavDataSupport
import fr.velbemex.sdkidfm.datas.sav.common.model.SavDataUser
import fr.velbemex.sdkidfm.datas.sav.common.model.SavPurchaseHistory
import fr.velbemex.sdkidfm.datas.sav.common.model.SavUgapMelrodexData
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import okhttp3.MultipartBody

/**
 * The request is itself the map that gets sent. Each non-null section's entries are merged into
 * it, and the typed sections stay available through the getters.
 */
class SavSendFormRequest private constructor(
    private val form: SavDataForm?,
    private val user: SavDataUser?,
    private val support: SavDataSupport?,
    private val app: SavDataApp?,
    private val ugapMelrodexData: SavUgapMelrodexData?,
    private val device: SavDataDevice?,
    private val purchaseHistory: SavPurchaseHistory?,
    private val justificatory: SavDataJustificatory?
) : HashMap<String, Any?>() {

    /**
     * Order matters because putAll overwrites. A key found in several sections keeps the value
     * from the later one, so justificatory wins over form.
     */
    init {
        this.putAllIfNotNull(form)
        this.putAllIfNotNull(user)
        this.putAllIfNotNull(support)
        this.putAllIfNotNull(app)
        this.putAllIfNotNull(ugapMelrodexData)
        this.putAllIfNotNull(device)
        this.putAllIfNotNull(purchaseHistory)
        this.putAllIfNotNull(justificatory)
    }

    private fun putAllIfNotNull(map: Map<String, Any?>?) {
        if (map == null) {
            return
        }
        putAll(map)
    }

    fun getSavDataApp(): SavDataApp? {
        return app
    }

    fun getSavDataDevice(): SavDataDevice? {
        return this.device
    }

    fun getSavDataForm(): SavDataForm? {
        return form
    }

    fun getSavDataJustificatory(): SavDataJustificatory? {
        return justificatory
    }

    fun getSavDataSupport(): SavDataSupport? {
        return this.support
    }

    fun getSavDataUser(): SavDataUser? {
        return this.user
    }

    fun getSavPurchaseHistory(): SavPurchaseHistory? {
        return this.purchaseHistory
    }

    fun getSavUgapMelrodexData(): SavUgapMelrodexData? {
        return this.ugapMelrodexData
    }

    // File entries are sent as multipart parts, not as text fields
    fun toDataMap(): Map<String, String> = HashMap<String, String>().apply {
        this@SavSendFormRequest.forEach { (key: String, value: Any?) ->
            if (key != KEY_FILE_LIST && key != KEY_FILE) {
                // Every other value must be a String. Any other type, null included, makes this
                // cast throw.
                put(key, value as String)
            }
        }
    }

    fun toFilesList(context: Context): List<MultipartBody.Part> {
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        @Suppress("UNCHECKED_CAST")
        val filesBodies: List<FileRequestBody> = (this[KEY_FILE_LIST] as? MutableList<Uri>)?.mapIndexed { index, uri ->
            FileRequestBody(context = context, index = index, uri = uri)
        }.orEmpty()

        // A "file" entry must hold the dump bytes, or this cast throws. The dump part is added
        // after all Uri files.
        val dumpFile: FileRequestBody? = this[KEY_FILE]?.let { FileRequestBody(context = context, isDumpFile = true, dumpByteArray = it as ByteArray) }

        val allFiles: List<FileRequestBody> = filesBodies + listOfNotNull(dumpFile)

        // Every part is sent under the form name "file". The returned list is only checked for
        // emptiness; the parts themselves are collected by the builder.
        val parts: List<MultipartBody.Builder?> = allFiles.mapNotNull {
            it.requestBody?.let { requestBody ->
                multipartBuilder.addFormDataPart(
                    name = "file",
                    filename = it.getFileName(),
                    body = requestBody
                )
            }
        }

        // MultipartBody.Builder.build() needs at least one part, so when there are no files an
        // empty list is returned instead.
        val built = if (parts.isNotEmpty()) {
            multipartBuilder.build().parts
        } else {
            emptyList()
        }

        return built
    }

    /**
     * Each setter replaces its whole section. Sections never set stay null and add no keys.
     */
    data class Builder(
        var savDataForm: SavDataForm? = null,
        var savDataUser: SavDataUser? = null,
        var savDataSupport: SavDataSupport? = null,
        var savDataApp: SavDataApp? = null,
        var savUgapMelrodexData: SavUgapMelrodexData? = null,
        var savDataDevice: SavDataDevice? = null,
        var savPurchaseHistory: SavPurchaseHistory? = null,
        var savDataJustificatory: SavDataJustificatory? = null
    ) {

        fun savDataApp(xIdentification: String, versionName: String) = apply {
            this.savDataApp = SavDataApp(xIdentification = xIdentification, versionName = versionName)
        }

        fun savDataDevice() = apply {
            this.savDataDevice = SavDataDevice()
        }

        /**
         * A null comment, title or purchase date is stored as an empty string.
         */
        fun savDataForm(codeSav: String, userComment: String?, userChoice: String = "", productTitle: String? = "", productPurchaseDate: String? = "") = apply {
            this.savDataForm = SavDataForm(
                codeSav = codeSav,
                userComment = userComment ?: "",
                userChoice = userChoice,
                productTitle = productTitle ?: "",
                productPurchaseDate = productPurchaseDate ?: ""
            )
        }

        fun savDataJustificatory(fileList: List<Uri>?, registrationNumber: String? = null) = apply {
            this.savDataJustificatory = SavDataJustificatory(fileList, registrationNumber)
        }

        fun savDataSupport(
            nfcSupportType: String,
            technicalInfo: TechnicalInfo,
            file: ByteArray?,
            calypsoId: String
        ) = apply {
            // The support type is stored as serial and the calypsoId as cardSerialNumber. Missing
            // hardware ids become empty strings.
            this.savDataSupport = SavDataSupport(
                supportType = nfcSupportType,
                csn = calypsoId,
                uiccId = technicalInfo.uiccId.orEmpty(),
                eseId = technicalInfo.eseId.orEmpty(),
                file = file
            )
        }

        fun savDataUser(authorization: String?, userEmail: String?) = apply {
            this.savDataUser = SavDataUser(authorization = authorization.orEmpty(), userEmail = userEmail.orEmpty())
        }

        fun savPurchaseHistory() = apply {
            this.savPurchaseHistory = SavPurchaseHistory()
        }

        /**
         * dumpFileName is always empty from this builder.
         */
        fun savUgapMelrodexData(technicalInfo: TechnicalInfo, sdkCodeError: String?) = apply {
            this.savUgapMelrodexData = SavUgapMelrodexData(
                sdkVersion = technicalInfo.sdkVersion.orEmpty(),
                nfcLibVersion = technicalInfo.nfcLibVersion.orEmpty(),
                melrodexAgentVersion = technicalInfo.melrodexAgentVersion.orEmpty(),
                androidId = technicalInfo.androidId.orEmpty(),
                deviceId = technicalInfo.deviceId.orEmpty(),
                melrodexServiceId = technicalInfo.melrodexServiceId.orEmpty(),
                sdkErrorCode = sdkCodeError.orEmpty(),
                initVersion = technicalInfo.aomDataFileVersionId.orEmpty(),
                offerVersion = ""
            )
        }

        fun build(): SavSendFormRequest {
            return SavSendFormRequest(
                form = this.savDataForm,
                user = this.savDataUser,
                support = this.savDataSupport,
                app = this.savDataApp,
                ugapMelrodexData = this.savUgapMelrodexData,
                device = this.savDataDevice,
                purchaseHistory = this.savPurchaseHistory,
                justificatory = this.savDataJustificatory
            )
        }
    }

    companion object {
        /**
         * These keys are kept out of toDataMap and are read only by toFilesList.
         */
        private const val KEY_FILE_LIST = "fileList"
        private const val KEY_FILE = "file"
    }
}
