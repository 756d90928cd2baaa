package com.quavinia.nfc.ticketing.services.mobile.hsm

/**
 * Every proxy and service method takes this alongside its request.
 */
data class UserMetadata(val aid: String, val csn: String, val libVersion: String, val correlationId: String)
