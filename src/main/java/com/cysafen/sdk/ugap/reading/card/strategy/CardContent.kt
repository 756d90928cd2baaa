package com.cysafen.sdk.ugap.reading.card.strategy

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Contract
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2020
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2050
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2069
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Record2010
import com.cysafen.sdk.ugap.reading.card.callback.IRecord

open class CardContent : Parcelable {

    var contracts: List<Contract>? = null
        internal set
    var events: List<Record2010>? = null
    var environments: List<Record2001>? = null

    constructor()

    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<CardContent> {
        override fun createFromParcel(parcel: Parcel): CardContent {
            return CardContent(parcel)
        }

        override fun newArray(size: Int): Array<CardContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the first Record2069 and the first Record2050 are used; without a Record2069 the
     * contract list ends up empty.
     */
    fun buildIRecords(records: List<IRecord>) {
        val contractList = records.filterIsInstance<Record2069>()
        val bestContractList = records.filterIsInstance<Record2050>()
        val contractsFull = records.filterIsInstance<Record2020>()

        val environmentRecord = records.filterIsInstance<Record2001>()
        val eventRecord = records.filterIsInstance<Record2010>()

        environments = environmentRecord
        events = eventRecord

        val contractsUnSorted = mutableListOf<Contract>()

        contractList.firstOrNull()?.let { counterRecord ->
            contractsFull.filter {
                it.contract?.contractTarif != null
            }.forEach { recordFileContract ->
                val contract = recordFileContract.contract!!
                contract.recordNumber = recordFileContract.recordNumber
                val contractValidityInfo = recordFileContract.contract!!.contractValidityInfo!!
                contractValidityInfo.contractValidityJourneys?.let {
                    // Counters are matched to contracts by their position in the record list
                    val index = contractsFull.indexOf(recordFileContract)
                    contract.counter = when(index) {
                        0 -> counterRecord.counter0
                        1 -> counterRecord.counter1
                        2 -> counterRecord.counter2
                        3 -> counterRecord.counter3
                        else -> null
                    }
                }
                contractsUnSorted.add(contract)
            }
        }

        val contractsSorted = mutableListOf<Contract>()
        bestContractList.firstOrNull()?.let { bestContractRecord ->
            with(bestContractRecord) {
                listOf(
                    bestContract1,
                    bestContract2,
                    bestContract3,
                    bestContract4
                )
            }.filterNotNull().filter {
                it.bestContractPointer != null && it.bestContractTariff?.priority != null
            }.forEach {
                // Pointers are 1-based
                val pointer = it.bestContractPointer!!
                // Out-of-range pointers are dropped. Example: with 3 contracts, pointer 1 selects
                // the first and pointer 4 is skipped.
                if (pointer > 0 && pointer <= contractsUnSorted.size) {
                    val contract = contractsUnSorted[pointer - 1]
                    contract.priority = it.bestContractTariff?.priority
                    contractsSorted.add(contract)
                }
            }
        }

        // Uses Contract's natural order. Contracts that no best-contract entry points to are left
        // out, and a contract pointed to twice appears twice.
        contractsSorted.sort()

        contracts = contractsSorted
    }
}
