package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored

import core.TypeFieldTranslator

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField

/**
 * Behaviour comes from TypeFieldTranslator; this class only fixes which TypeField it handles.
 */
class EnvironmentIssuerIdTranslator : TypeFieldTranslator() {
    init {
        typeField = TypeField.ENVIRONMENT_ISSUER_ID
    }
}
