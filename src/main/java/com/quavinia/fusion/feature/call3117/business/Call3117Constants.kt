package com.quavinia.fusion.feature.call3117.business

/**
 * Voice number and SMS number differ; keep each with its channel.
 */
object Call3117Constants {
    const val PHONE_NUMBER = "3117"
    const val SMS_NUMBER = "31177"
}
