package com.quavinia.fusion.common.util

import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey

import kotlin.jvm.JvmStatic

object AssistantLightFeatureFlags {

    private val isTerFaqDisabled get() = !RemoteConfig.getBoolean(RemoteKey.TER_FAQ)

    /**
     * True only when the persisted back flag is on and RemoteKey.TER_FAQ is off. It is re-read on
     * every access.
     */
    @JvmStatic
    val isAssistantLightEnabled get() = PersistedFeatureFlags.isAssistantLightFlagBackEnabled() && isTerFaqDisabled
}
