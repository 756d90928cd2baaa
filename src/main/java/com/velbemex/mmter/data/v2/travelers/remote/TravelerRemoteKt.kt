@file:JvmName("TravelerRemoteKt")

package com.velbemex.mmter.data.v2.travelers.remote

import com.velbemex.mmter.domain.model.enums.TravelerTypology

fun List<TravelerRemote>.filterAdultTravelers() = this.filter { it.typology == TravelerTypology.ADULT }

fun List<TravelerRemote>.filterChildTravelers() = this.filter { it.typology == TravelerTypology.CHILD }

/**
 * Returns the first traveler with that number, or null if none; later duplicates are ignored.
 */
fun List<TravelerRemote>.findByNum(num: Int) = this.find { it.number == num }

fun List<TravelerRemote>.mapToNum() = this.map { it.number }
