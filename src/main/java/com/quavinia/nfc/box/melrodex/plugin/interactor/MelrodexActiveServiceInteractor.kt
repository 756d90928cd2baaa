package com.quavinia.nfc.box.melrodex.plugin.interactor

import com.quavinia.nfc.box.client.core.dto.IssuedTicketDto
import com.quavinia.nfc.box.client.core.interactor.UseCase
import com.quavinia.nfc.box.client.core.manager.billingmanager.IBillingManager
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MelrodexActiveServiceInteractor @Inject
constructor(
    val billingManager: IBillingManager
) : UseCase<Unit, MelrodexActiveServiceInteractor.Params>() {

    override fun buildUseCaseObservable(params: Params) {
        val categories = buildListCategories(params.issuedTicketList)
        // Categories are built first. An empty list is still passed on to the billing manager.
        billingManager.declareActiveService(params.csn, categories)
    }

    // Tickets without a serial number are skipped. Each kept ticket is stamped with the current
    // time, not an issue date. For example, three tickets, one without a serial, give two pairs
    // with nearly the same date.
    private fun buildListCategories(issuedTicketDtoList: List<IssuedTicketDto>) : ArrayList<Pair<Date, Int>>{
        val list = arrayListOf<Pair<Date, Int>>()
        issuedTicketDtoList.forEach {
            if(it.ticketSerialNumber != null) {
                list.add(Pair(Date(), it.type))
            }
        }

        return list
    }

    class Params(val csn: String, val issuedTicketList: List<IssuedTicketDto> )
}
