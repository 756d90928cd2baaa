package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.enums.GetDataTagEnum
import com.quavinia.nfc.apdu.utils.PoApduUtils
import com.quavinia.nfc.box.client.core.dto.FciDto
import com.quavinia.nfc.box.client.core.exceptions.LockException
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.handleContainerManagerException
import com.quavinia.nfc.box.client.core.exceptions.handleSmartCardManagerError
import com.quavinia.nfc.box.client.core.exceptions.throwTicketingException
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.ContainerSecurityManager
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum

import fr.devnied.bitlib.BytesUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FciInteractor @Inject constructor(
    val smartCardManager: ISmartCardManagerMobile
) : UseCase<FciDto, FciInteractor.Params>() {

    private val fcis = HashMap<AidEnum, FciDto>(2)

    private fun getFciWithStatusWord(): ByteArray? {
        var apduResponse: ResponseAPDU? = null
        // Both the GET DATA and any retry run under one container lock. A LockException from it
        // becomes error 12-009 below.
        ContainerSecurityManager.lockContainerAccess {
            apduResponse = smartCardManager.executeApdu(PoApduUtils.getData(GetDataTagEnum.FCI_FOR_CURRENT_DF))
            // SW1 0x6C: wrong length, retry with the length given in SW2
            if (apduResponse?.sw1 == 0x6C) {
                val lastApduIndex = apduResponse?.sw2
                apduResponse = smartCardManager.executeApdu(PoApduUtils.getData(GetDataTagEnum.FCI_FOR_CURRENT_DF, lastApduIndex!!))
            }
        }
        return apduResponse?.dataWithResponseCode
    }

    private fun getFciWithStatusWordBorneo(): ByteArray? {
        var apduResponse: ResponseAPDU? = null
        ContainerSecurityManager.lockContainerAccess {
            // AIDs are tried in this order and the first one not answering 0x6A82 is kept. If all
            // answer 0x6A82, the response for LC is returned.
            val listAid = listOf(AidEnum.ABL_IDF, AidEnum.DF_RT, AidEnum.FC, AidEnum.VOYAGES, AidEnum.LC)
            for (aid in listAid) {
                val selectAppApdu = PoApduUtils.selectApplication(BytesUtils.fromString(aid.stringValue), false)

                apduResponse = smartCardManager.executeApdu(selectAppApdu)
                // 0x6A82: application not found, try the next AID
                if (apduResponse?.sw1sw2 != 0x6A82) break
            }
        }
        return apduResponse?.dataWithResponseCode
    }

    private fun selectAid(params: Params) {
        smartCardManager.aidEnum = params.aidEnum
    }

    /**
     * Drops the FCI for one AID only, so the next request for it re-reads the card.
     */
    fun clearFciPool(aidEnum: AidEnum) {
        fcis.remove(aidEnum)
    }

    fun resetFciCache() {
        fcis.clear()
    }

    override fun buildUseCaseObservable(params: Params): FciDto {
        var fciWithStatusWord: ByteArray?
        var fciDto: FciDto
        Logger.getInstance()?.d("[FCI] - START")
        selectAid(params)
        // The AID is set on the card manager before the cache check, so later card calls target
        // this AID even when the cached FCI is returned.
        if (fcis.containsKey(params.aidEnum)) {
            return fcis[params.aidEnum] as FciDto
        }
        try {
            fciWithStatusWord = if (params.isBorneo) { getFciWithStatusWordBorneo() } else { getFciWithStatusWord() }
            // A null response means no APDU answer was read.
            if (fciWithStatusWord == null) throwTicketingException("90-005", "startupInformationBytes (=apduResponse.getApdus().get(lastApduIndex)) is NULL")

            val containerManager = ContainerManager.getContainerManagerForMobile(ContainerDomainEnum.TICKETING, params.aidEnum.stringValue, fciWithStatusWord, params.isContactless, false, smartCardManager)
            val id = containerManager.calypsoSerialNumber
            val sessionMaxModifications = containerManager.maxSessionModifications
            val containerManagerType = containerManager.containerManagerType.name
            fciDto = FciDto(id, sessionMaxModifications, containerManagerType, fciWithStatusWord)
            // Only a fully parsed FCI is cached. Any failure leaves the entry absent, so the next
            // call reads the card again.
            fcis[params.aidEnum] = fciDto
        } catch (e: SmartCardManagerException) {
            val errorDto = handleSmartCardManagerError(e)
            throw TicketingException(errorDto)
        } catch (e: ContainerManagerException) {
            // This call must not return normally, since fciDto is unassigned on this path.
            handleContainerManagerException(e)
        } catch (e: LockException) {
            val errorDto = BoxMobileErrorCodes.buildError("12-009")
            throw TicketingException(errorDto)
        } finally {
            Logger.getInstance()?.d("[FCI] - END")
        }

        return fciDto
    }

    class Params(val aidEnum: AidEnum, var closeSession: Boolean,  val isContactless: Boolean = false, val isBorneo: Boolean = false)
}
