package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.exception

import java.io.IOException

/**
 * Extends IOException, so it reaches callers through the same failure path as network errors. It
 * is open so it can be subclassed.
 */
open class RetrofitMissingReadPhonePermissionException(override val message: String? = null) : IOException(message)
