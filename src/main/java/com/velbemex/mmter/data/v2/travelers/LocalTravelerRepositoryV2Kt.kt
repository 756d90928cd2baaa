@file:JvmName("LocalTravelerRepositoryV2Kt")

package com.velbemex.mmter.data.v2.travelers

import com.velbemex.mmter.data.v2.travelers.models.TravelerData

/**
 * Only the first and last names are trimmed; other fields are copied unchanged.
 */
fun TravelerData.trim() = copy(firstName = firstName.trim(), lastName = lastName.trim())
