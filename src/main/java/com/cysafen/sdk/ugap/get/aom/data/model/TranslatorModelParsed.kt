package com.cysafen.sdk.ugap.get.aom.data.model

import core.IdValue
import java.io.Serializable

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.ContractValidityZones

class TranslatorModelParsed : Serializable {

    var value : String = ""
    var id: Int = 0

    constructor()
    constructor(translatorModel: IdValue){
        try {
            // The id is read as hexadecimal, so "1A" gives 26. A null id keeps 0, and an
            // unparsable one resets it to 0.
            translatorModel.id?.let {
                id = it.toInt(16)
            }
        }catch (e: Exception){
            id = 0
        }

        translatorModel.value?.let {
            value = it
        }
    }

    constructor(validityZone: ContractValidityZones){
        try {
            validityZone.id?.let {
                id = it.toInt(16)
            }
        }catch (e: Exception){
            id = 0
        }

        // A null label leaves value as "".
        validityZone.zoneLabel?.let {
            value = it
        }
    }

}
