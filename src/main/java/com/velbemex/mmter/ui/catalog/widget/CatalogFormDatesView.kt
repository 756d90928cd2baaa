package com.velbemex.mmter.ui.catalog.widget

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Null in gives null out and empty gives empty. Each date keeps the calendar day in its own zone,
 * and the time of day is dropped.
 */
fun CatalogFormDatesView.toLocalDate(dates: List<DateTime>?): List<LocalDate>? {
    return dates?.map { date -> date.toLocalDate() }
}
