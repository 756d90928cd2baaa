package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.app.Activity
import androidx.annotation.VisibleForTesting
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.CustomDatePickerDialog
import java.util.Calendar
import javax.inject.Inject

class PickDateHelper @Inject constructor(private val dateFormatter: DateFormatter) {

    companion object {
        private val dateFormats = listOf(DateFormatter.DateFormat.DEFAULT, DateFormatter.DateFormat.ISO_8601_DATE)
        val patternList: List<DateFormatter.DateFormat> get() = dateFormats
    }

    /**
     * Both formats are tried; a DEFAULT match wins over an ISO 8601 one, and null means neither
     * parsed.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun formatDate(date: String): Calendar? {
        val dateCalendar = dateFormatter.format(date, dateFormats.first())
        val isoDateCalendar = dateFormatter.format(date, dateFormats.last())
        return dateCalendar ?: isoDateCalendar
    }

    fun pickDate(activity: Activity, date: String? = null, listener: (String) -> Unit) {
        // Null, blank or unparseable input opens the picker on today.
        val calendar = if (date.isNullOrBlank()) Calendar.getInstance() else formatDate(date) ?: Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // MONTH is zero-based, as the date picker expects.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = CustomDatePickerDialog(
            activity,
            listener,
            year,
            month,
            day,
            DateFormatter.DateFormat.DEFAULT,
            dateFormatter
        )
        val picker = datePickerDialog.datePicker
        // Dates after now cannot be selected.
        picker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

}
