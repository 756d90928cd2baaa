package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.DatePickerDialog
import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter

/**
 * Callers receive the picked date already formatted as a String. DatePickerDialog reports a
 * zero-based month, and that month is passed to format as is.
 */
class CustomDatePickerDialog(
                             context: Context,
                             onDateSetListener: (String) -> Unit,
                             currentYear: Int,
                             currentMonth: Int,
                             currentDay: Int,
                             dateFormat: DateFormatter.DateFormat,
                             dateFormatter: DateFormatter
    ) : DatePickerDialog(
    context,
 { _, year, month, day ->
        val date = dateFormatter.format(year, month, day, dateFormat)
        onDateSetListener.invoke(date)
    },
    currentYear,
    currentMonth,
    currentDay
)
