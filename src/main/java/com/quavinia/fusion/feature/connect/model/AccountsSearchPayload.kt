package com.quavinia.fusion.feature.connect.model

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Body of the account search: the e-mail whose account is looked up.
 */
@ExcludeFromProguard
data class AccountsSearchPayload(
    val email: String
)
