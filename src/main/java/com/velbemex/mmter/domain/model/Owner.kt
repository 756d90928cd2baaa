package com.velbemex.mmter.domain.model

import java.io.Serializable

/**
 * Holds only the email, and is Serializable like the other domain models.
 */
data class Owner(
    val email: String
) : Serializable
