@file:JvmName("MaasPersonalDataViewModelKt")

package com.quavinia.fusion.feature.purchase.maas.ui.maas_data

import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel.Mode

/**
 * The file's JvmName exposes this to Java under MaasPersonalDataViewModelKt.
 */
val DEFAULT_MODE: Mode.Creation = Mode.Creation
