package com.quavinia.fusion.feature.itinerary.ui.options

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value to a Boolean: a Boolean as is, a collection to whether it has entries, anything
 * else to whether it is non-null.
 */
class MappedBooleanCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (value) {
                is Boolean -> value
                is Collection<*> -> value.isNotEmpty()
                else -> value != null
            }
        )
    }
}
