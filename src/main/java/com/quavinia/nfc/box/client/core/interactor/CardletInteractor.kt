package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.box.client.core.exceptions.handleContainerManagerException
import com.quavinia.nfc.box.client.core.exceptions.throwTicketingException
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.utils.ContainerSecurityManager
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.IManagePoLocally
import com.quavinia.nfc.container.manager.dto.AblDataToReadDto
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto
import com.quavinia.nfc.container.manager.enums.AblEventToReadEnum
import com.quavinia.nfc.container.manager.type.abl.AblManagePoLocally
import com.quavinia.nfc.container.manager.type.t2.d.T2Structure0DManagePoLocally
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.parser.format.AbstractParsableElement
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet
import com.quavinia.nfc.parser.format.additionnal.t2.T2Cardlet
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum

import java.text.ParseException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CardletInteractor @Inject constructor(
    val smartCardManager: ISmartCardManagerMobile
) : UseCase<Any?, CardletInteractor.Params>() {

    /**
     * Reads and parses the whole cardlet of the container. Returns a T2Cardlet, an AblCardlet, or
     * null when the container manager is null or of another type.
     */
    override fun buildUseCaseObservable(cardletParams: Params): Any? {
        var contract: AbstractParsableElement<*>? = null
        try {
            val iManagePoLocally: IManagePoLocally? = ContainerManager.getContainerManagerForMobile(
                ContainerDomainEnum.TICKETING,
                cardletParams.aidEnum.stringValue,
                cardletParams.fciResponse,
                false,
                true,
                smartCardManager
            )
            if (iManagePoLocally is T2Structure0DManagePoLocally) {
                // Reads every record, both counter sets, usage and names, limited to the provider
                // ids also used for cancellation.
                val t2Data = T2DataToReadDto.builder()
                    .listT2ProviderIdAllowed(
                        setOf(0xFEFE, 0xFEF7, 0x1091, 0x106)
                    )
                    .readAllRecords(true)
                    .readT2CountersA(true)
                    .readT2CountersB(true)
                    .readT2Usage(true)
                    .readT2Names(true)
                    .build()
                val t2Cardlet = T2Cardlet()
                var cardletDto = T2CardletDto()
                // Only the card read holds the container lock; parsing runs after the lock is
                // released.
                ContainerSecurityManager.lockContainerAccess {
                    cardletDto = iManagePoLocally.readCardlet(t2Data)
                }
                t2Cardlet.parse(cardletDto)
                contract = t2Cardlet
            } else if (iManagePoLocally is AblManagePoLocally) {
                val ablData = AblDataToReadDto.builder()
                    .listEventToRead(AblEventToReadEnum.ALL)
                    .readAllRecords(true)
                    .readSpecialEvents(true)
                    .build()
                var cardletDto: AblCardletDto? = null
                val ablCardlet = AblCardlet()
                ContainerSecurityManager.lockContainerAccess {
                    cardletDto = iManagePoLocally.readCardlet(ablData)
                }
                ablCardlet.parse(cardletDto)
                contract = ablCardlet
            }
        } catch (containerManagerException:
        ContainerManagerException) {
            handleContainerManagerException(containerManagerException)
        } catch (parseException: ParseException) {
            // A java.text.ParseException is reported as ticketing error 12-001.
            throwTicketingException("12-001")
        } finally {
            // The session is closed even when reading or parsing failed. Callers pass closeSession
            // = false to keep it open.
            if (cardletParams.closeSession) {
                smartCardManager.closeSession()
            }
        }
        return contract
    }

    /**
     * fciResponse is the raw FCI bytes given to the container manager. closeSession defaults to
     * true.
     */
    class Params(
        val aidEnum: AidEnum, val fciResponse: ByteArray,
        val closeSession: Boolean = true
    )
}
