package fr.velbemex.sdkidfm.datas.sav.form.mapper

import android.app.Application
import fr.velbemex.sdkidfm.datas.sav.R
import fr.velbemex.sdkidfm.datas.sav.form.model.SavSendFormRequest
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import javax.inject.Inject

class SavFormMapper @Inject constructor(
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences
) {

    fun transform(
        savFormEntity: SavFormEntity,
        technicalInfo: TechnicalInfo,
        dumpFile: ByteArray?,
        savCode: SavCode,
        supportType: String,
        sdkCodeError: String?,
        calypsoId: String
    ): SavSendFormRequest {
        // Falls back to the default version when the package info is missing or has no version name
        val appVersion = try {
            // The explicit non-null String type makes a null versionName throw at this assignment,
            // so that case also lands in the catch below.
            val versionName: String = application.packageManager
                .getPackageInfo(application.packageName, 0)
                .versionName
            versionName
        } catch (throwable: Throwable) {
            DEFAULT_VERSION_NAME
        }
        // Every branch starts from this builder, so user and app data go into every request. The
        // access token is null when no connection status is stored.
        val builder = SavSendFormRequest.Builder()
            .savDataUser(
                navigoConnectSharedPreferences.userConnectionStatus?.accessToken,
                savFormEntity.userEmail
            )
            .savDataApp(
                application.getString(R.string.sdkidfm_sav_app_identification),
                appVersion
            )
        // This `when` is a returned expression with no else branch, so adding a SavCode value will
        // not compile until it gets a branch here.
        return when (savCode) {
            SavCode.INSTALLATION -> {
                builder.savDataForm(SavCode.INSTALLATION.savCode, savFormEntity.field)
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savUgapMelrodexData(technicalInfo, sdkCodeError)
                    .savDataDevice()
                    .build()
            }
            // This sends no support or device data. The contract name goes in as a named argument,
            // next to the justificatory files.
            SavCode.LOST_OR_STOLEN -> {
                builder.savDataForm(
                    SavCode.LOST_OR_STOLEN.savCode,
                    savFormEntity.field,
                    productTitle = savFormEntity.contractName
                )
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE -> {
                builder.savDataForm(
                    SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE.savCode,
                    savFormEntity.field
                )
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savUgapMelrodexData(technicalInfo, sdkCodeError)
                    .savDataDevice()
                    .savPurchaseHistory()
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS -> {
                builder.savDataForm(
                    SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS.savCode,
                    savFormEntity.field
                )
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savUgapMelrodexData(technicalInfo, sdkCodeError)
                    .savDataDevice()
                    .build()
            }
            SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL -> {
                builder.savDataForm(
                    SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL.savCode,
                    savFormEntity.field
                )
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savUgapMelrodexData(technicalInfo, sdkCodeError)
                    .savDataDevice()
                    .savPurchaseHistory()
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> {
                builder.savDataForm(
                    SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER.savCode,
                    savFormEntity.field
                )
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savUgapMelrodexData(technicalInfo, sdkCodeError)
                    .savDataDevice()
                    .savPurchaseHistory()
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            SavCode.SIM_CHANGE -> {
                builder.savDataForm(SavCode.SIM_CHANGE.savCode, savFormEntity.field)
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savUgapMelrodexData(technicalInfo, sdkCodeError)
                    .savDataDevice()
                    .build()
            }
            // Unlike the VALIDATION_MALFUNCTION branches, the REFUND_PASS branches never add
            // UGAP/Melrodex or device data.
            SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE -> {
                builder.savDataForm(SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE.savCode, savFormEntity.field)
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savPurchaseHistory()
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS -> {
                // The third argument is "orderID;title", for example "42;Day pass". If
                // refundableProductEntity is null, string templates render both parts as "null",
                // giving "null;null".
                builder.savDataForm(
                    SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS.savCode,
                    savFormEntity.field,
                    "${savFormEntity.refundableProductEntity?.orderID};${savFormEntity.refundableProductEntity?.title}"
                )
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .build()
            }
            // This uses the same "orderID;title" argument as REFUND_PASS_AUTO_REFUND_SUCCESS, plus
            // purchase history and justificatory files.
            SavCode.REFUND_PASS_AUTO_REFUND_FAIL -> {
                builder.savDataForm(
                    SavCode.REFUND_PASS_AUTO_REFUND_FAIL.savCode,
                    savFormEntity.field,
                    "${savFormEntity.refundableProductEntity?.orderID};${savFormEntity.refundableProductEntity?.title}"
                )
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savPurchaseHistory()
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            SavCode.REFUND_PASS_REFUNDABLE_OFFER -> {
                builder.savDataForm(SavCode.REFUND_PASS_REFUNDABLE_OFFER.savCode, savFormEntity.field)
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savPurchaseHistory()
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            // This is the only branch that passes contractSaleDate, together with the contract
            // name.
            SavCode.PURCHASE_PROOF -> {
                builder.savDataForm(
                    SavCode.PURCHASE_PROOF.savCode,
                    savFormEntity.field,
                    productTitle = savFormEntity.contractName,
                    productPurchaseDate = savFormEntity.contractSaleDate
                )
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .build()
            }
            SavCode.OTHER -> {
                builder.savDataForm(SavCode.OTHER.savCode, savFormEntity.field)
                    .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
                    .savUgapMelrodexData(technicalInfo, sdkCodeError)
                    .savDataDevice()
                    .savPurchaseHistory()
                    .savDataJustificatory(savFormEntity.filesList)
                    .build()
            }
            // This is the only branch that passes registrationNumber. It sends no support, device
            // or technical data.
            SavCode.SECOND_CONTACT -> {
                builder.savDataForm(SavCode.SECOND_CONTACT.savCode, savFormEntity.field)
                    .savDataJustificatory(savFormEntity.filesList, savFormEntity.registrationNumber)
                    .build()
            }
            // This sends only the form and device data. It includes no support data, so
            // technicalInfo, dumpFile and calypsoId are unused here.
            SavCode.ACCOUNT_DELETION -> {
                builder.savDataForm(
                    SavCode.ACCOUNT_DELETION.savCode,
                    savFormEntity.field
                ).savDataDevice()
                    .build()
            }
        }
    }

    companion object {
        /**
         * Sent as the app version only when the package lookup above throws.
         */
        private const val DEFAULT_VERSION_NAME = "1.205.1542366"
    }
}
