@file:JvmName("DisruptionPriorityGroupKt")

package com.quavinia.fusion.common.ui.component.disruption.manager

/**
 * The highest priority is the lowest criticality order
 */
fun List<DisruptionAndPriority>.selectHighestPriority(): DisruptionAndPriority? = minByOrNull { it.priorityGroup.criticalityOrder }

/**
 * A lower criticalityOrder sorts first, so the most critical group heads the list.
 */
fun List<DisruptionPriorityGroup>.sortedByCriticality(): List<DisruptionPriorityGroup> = sortedBy { it.criticalityOrder }
