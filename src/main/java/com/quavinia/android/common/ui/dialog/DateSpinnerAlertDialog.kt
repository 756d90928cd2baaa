package com.quavinia.android.common.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.annotation.StyleRes
import com.quavinia.android.common.R
import java.util.Calendar

class DateSpinnerAlertDialog(
    context: Context,
    @StyleRes themeResId: Int,
    dateSetListener: OnDateSetListener?,
    year: Int? = null,
    monthOfYear: Int? = null,
    dayOfMonth: Int? = null,
    maxDate: Long? = null,
    minDate: Long? = null
) : AlertDialog(context, resolveDatePickerTheme(context, themeResId)), DialogInterface.OnClickListener {

    companion object {
        @StyleRes
        private fun resolveDatePickerTheme(context: Context, @StyleRes themeResId: Int): Int {
            // Zero means no theme was given, so the resource the context theme resolves for
            // datePickerMode is used instead.
            return if (themeResId == 0) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.datePickerMode, outValue, true)
                outValue.resourceId
            } else {
                themeResId
            }
        }
    }

    private val datePicker: DatePicker
    private var dateSetListener: OnDateSetListener? = null

    /**
     * The callback used to indicate the user is done filling in
     * the date.
     */
    interface OnDateSetListener {
        /**
         * @param view        The view associated with this listener.
         * @param year        The year that was set.
         * @param month       The month that was set (0-11) for compatibility
         * with [java.util.Calendar].
         * @param dayOfMonth  The day of the month that was set.
         */
        fun onDateSet(
            view: DatePicker,
            year: Int,
            month: Int,
            dayOfMonth: Int
        )
    }

    init {
        this.dateSetListener = dateSetListener
        val themeContext = this.context
        val layoutInflater = LayoutInflater.from(themeContext)
        val view = layoutInflater.inflate(R.layout.spinner_dialog_date, null)
        // The layout root must be a DatePicker, or this cast throws.
        datePicker = view as DatePicker

        // Limits are applied before init, so the starting date is set against the final range.
        maxDate?.also { datePicker.maxDate = it }
        minDate?.also { datePicker.minDate = it }

        // Any missing part of the start date falls back to today's; the month is 0-based, as in
        // Calendar.
        val calendar = Calendar.getInstance()
        datePicker.init(
            year ?: calendar.get(Calendar.YEAR),
            monthOfYear ?: calendar.get(Calendar.MONTH),
            dayOfMonth ?: calendar.get(Calendar.DAY_OF_MONTH),
            null
        )

        setView(datePicker)

        setButton(DialogInterface.BUTTON_POSITIVE, themeContext.getString(android.R.string.ok), this)
        setButton(DialogInterface.BUTTON_NEGATIVE, themeContext.getString(android.R.string.cancel), this)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> cancel()
            DialogInterface.BUTTON_POSITIVE -> {
                // Clearing focus commits a value still being typed into a spinner field before the
                // date is read.
                datePicker.clearFocus()
                dateSetListener?.onDateSet(
                    datePicker,
                    datePicker.year,
                    datePicker.month,
                    datePicker.dayOfMonth
                )
            }
        }
    }

    /**
     * Keys must match those written in onSaveInstanceState; the month stays 0-based.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val year = savedInstanceState.getInt("year")
        val month = savedInstanceState.getInt("month")
        val day = savedInstanceState.getInt("dayOfMonth")
        datePicker.init(year, month, day, null)
    }

    /**
     * The shown date is saved so a recreated dialog reopens on it, not on the constructor date.
     */
    override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()
        state.putInt("year", datePicker.year)
        state.putInt("month", datePicker.month)
        state.putInt("dayOfMonth", datePicker.dayOfMonth)
        return state
    }
}
