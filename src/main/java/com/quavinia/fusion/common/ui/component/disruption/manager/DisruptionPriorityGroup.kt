package com.quavinia.fusion.common.ui.component.disruption.manager

import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

/**
 * Each group pairs a match rule with the icon and the title generator used when a disruption falls
 * in it. criticalityOrder values 0 to 13 are each used once; lower means more critical.
 */
enum class DisruptionPriorityGroup constructor(
        val criticalityOrder: Int,
        @DrawableRes val icon: Int,
        val meetsConditions: Disruption.() -> Boolean,
        val createTitleGeneratorInstance: () -> SpecializedDisruptionsTitleGenerator) {

    INCIDENT_TRAIN_CANCELLED(
            0,
            R.drawable.ic_action_cancelled_large,
            CancelledTrainMatcher.instance,
            CancelledTrainTitleGeneratorFactory.instance),

    /**
     * Declared second, so it is tested before every group except INCIDENT_TRAIN_CANCELLED, even
     * though its criticalityOrder is 12.
     */
    ITINERARY_MODIFIED(
            12,
            R.drawable.ic_disruption_red,
            ModifiedStopMatcher.instance,
            ItineraryModifiedTitleGeneratorFactory.instance),

    INCIDENT_TRAIN_STOP_CANCELLED(
            1,
            R.drawable.ic_disruption_red,
            CancelledStopMatcher.instance,
            CancelledStopTitleGeneratorFactory.instance),

    DELAY(
            4,
            R.drawable.ic_action_delayed_large,
            DelayMatcher.instance,
            DelayTitleGeneratorFactory.instance),

    INFORMATION_TRANSILIEN(
            5,
            R.drawable.ic_picto_perturb,
            TransilienTrafficMatcher.instance,
            TransilienTitleGeneratorFactory.instance),

    WORKS(
            6,
            R.drawable.ic_action_work_line_large,
            WorksMatcher.instance,
            WorksTitleGeneratorFactory.instance),

    ADDED_STOP(
            7,
            R.drawable.ic_action_information_large_blue,
            AddedStopMatcher.instance,
            AddedStopTitleGeneratorFactory.instance),

    HIGH_PRIORITY_DISRUPTION_AT_TRAIN(
            2,
            R.drawable.ic_disruption_red,
            DisruptedAtTrainMatcher.instance,
            DisruptedAtTrainTitleGeneratorFactory.instance),

    HIGH_PRIORITY_DISRUPTION_AT_STATION(
            3,
            R.drawable.ic_disruption_red,
            DisruptedAtStationMatcher.instance,
            DisruptedAtStationTitleGeneratorFactory.instance),


    INFORMATION_COUPON_REQUIRED(
            8,
            R.drawable.ic_coupon,
            CouponRequiredMatcher.instance,
            CouponRequiredTitleGeneratorFactory.instance),

    INFORMATION_CROWDED(
            9,
            R.drawable.ic_crowd_exclamation,
            CrowdedMatcher.instance,
            CrowdedTitleGeneratorFactory.instance),

    INFORMATION_AT_TRAIN(
            10,
            R.drawable.ic_action_information_large_blue,
            InformationAtTrainMatcher.instance,
            InformationAtTrainTitleGeneratorFactory.instance),

    INFORMATION_AT_STATION(
            11,
            R.drawable.ic_action_information_large_blue,
            InformationAtStationMatcher.instance,
            InformationAtStationTitleGeneratorFactory.instance),

    /**
     * Must stay last: AlwaysMatcher accepts anything, so a group declared after it could never be
     * chosen.
     */
    DEFAULT(
            13,
            R.drawable.ic_action_information_large_blue,
            AlwaysMatcher.instance,
            DefaultTitleGeneratorFactory.instance);

    companion object {
        /**
         * Tests groups in declaration order and returns the first match; criticalityOrder plays no
         * part here. DEFAULT always matches, so first never throws.
         */
        fun from(disruption: Disruption): DisruptionPriorityGroup = values().first { it.meetsConditions(disruption) }
    }
}
