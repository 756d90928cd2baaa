package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import core.TypeFieldTranslator

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField

/**
 * Behaviour comes from TypeFieldTranslator; this class only fixes which TypeField it handles.
 */
class ContractValidityZonesTranslator : TypeFieldTranslator() {
    init {
        typeField = TypeField.CONTRACT_VALIDITY_ZONES
    }
}
