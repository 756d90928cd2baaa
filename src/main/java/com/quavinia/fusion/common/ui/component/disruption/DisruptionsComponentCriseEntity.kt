package com.quavinia.fusion.common.ui.component.disruption

import com.quavinia.fusion.feature.crisis.bo.CrisisType

/**
 * Disruption entity element object for type crisis
 * @param crisisType see [CrisisType]
 * Identifier type of the crisis
 */
class DisruptionsComponentCriseEntity(val crisisType: CrisisType) : DisruptionsComponentEntity
