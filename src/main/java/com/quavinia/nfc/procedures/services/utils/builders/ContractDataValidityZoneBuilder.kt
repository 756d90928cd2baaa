package com.quavinia.nfc.procedures.services.utils.builders

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataValidityZonesS2xV2
import fr.devnied.bitlib.BitUtils

class ContractDataValidityZoneBuilder {
    companion object {

        private fun isValidityZone1(bitRank: Int): Boolean {
            return bitRank in 0..7
        }

        private fun isValidityZone2(bitRank: Int): Boolean {
            return bitRank in 8..15
        }

        fun buildContractDataValidityZonesS2xV2(allowedZoneBinary: String?): ContractDataValidityZonesS2xV2 {
            val allowedZoneRanksReverse = mutableListOf<Int>()
            var rank = 0
            allowedZoneBinary?.let {
                if (it.isNotEmpty()) {
                    val chars = it.toCharArray()
                    // Reversed so rank 0 is the rightmost character. Any character other than '1'
                    // counts as 0 but still advances the rank. Example: "101" gives ranks 0 and 2.
                    chars.reverse()
                    for (char in chars) {
                        if (char == '1') {
                            allowedZoneRanksReverse.add(rank)
                        }
                        rank++
                    }
                    return getContractDataValidityZonesS2xV2(allowedZoneRanksReverse)
                }
            }
            // Null or empty input leaves both zones at 0.
            return emptyValidityZone()
        }

        private fun getContractDataValidityZonesS2xV2(authorizedZoneRanks: MutableList<Int>): ContractDataValidityZonesS2xV2 {
            val digitZone1 = BitUtils(8)
            val digitZone2 = BitUtils(8)

            // Writes from rank 15 down, most significant bit first, so each zone reads as plain
            // binary. Ranks above 15 are ignored. Example: "0000000100000011" gives zone2 = 1 and
            // zone1 = 3.
            for (i in 15 downTo 0) {
                val value = if (authorizedZoneRanks.contains(i)) {
                    1
                } else {
                    0
                }

                if (isValidityZone1(i)) {
                    digitZone1.setNextInteger(value, 1)
                } else if (isValidityZone2(i)) {
                    digitZone2.setNextInteger(value, 1)
                }
            }

            return ContractDataValidityZonesS2xV2().apply {
                contractDataValidityZone1 = digitZone1.integer
                contractDataValidityZone2 = digitZone2.integer
            }
        }

        private fun emptyValidityZone(): ContractDataValidityZonesS2xV2 {
            return ContractDataValidityZonesS2xV2().apply {
                contractDataValidityZone1 = 0
                contractDataValidityZone2 = 0
            }
        }
    }
}
