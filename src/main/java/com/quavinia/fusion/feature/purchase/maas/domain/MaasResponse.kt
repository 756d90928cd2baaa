package com.quavinia.fusion.feature.purchase.maas.domain

import android.os.Parcelable

import com.quavinia.fusion.common.util.ExcludeFromProguard

import kotlinx.parcelize.Parcelize

/**
 * error defaults to OK. On failure, maasResponse may be null.
 */
@ExcludeFromProguard
@Parcelize
data class MaasResponse<out T : Parcelable>(
    val maasResponse: T?,
    val error: MaasServiceReturnCode = MaasServiceReturnCode.OK
) : Parcelable
