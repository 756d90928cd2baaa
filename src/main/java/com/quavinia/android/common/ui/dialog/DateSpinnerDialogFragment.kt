package com.quavinia.android.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import org.joda.time.LocalDate

class DateSpinnerDialogFragment : DialogFragment() {

    interface OnDateSetListener {
        fun onDateSet(date: LocalDate?)
    }

    private var themeResId: Int = 0
    private var date: LocalDate? = null
    private var listener: OnDateSetListener? = null
    private var maxDate: Long? = null
    private var minDate: Long? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the host; the listener stays null if neither
        // implements the interface.
        this.listener = this.parentFragment as? OnDateSetListener ?: context as? OnDateSetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themeResId = arguments?.getInt("KEY_THEME_RESOURCE_ID") ?: 0
        // A date picked before recreation wins over the argument date, which wins over any value
        // already held.
        date = savedInstanceState?.getSerializable("KEY_SELECTED_DATE") as? LocalDate
            ?: arguments?.getSerializable("KEY_DATE") as? LocalDate
                    ?: this.date
        // Limits are only stored when given
        maxDate = arguments?.takeIf { it.containsKey("KEY_MAX_DATE") }?.getLong("KEY_MAX_DATE")
        minDate = arguments?.takeIf { it.containsKey("KEY_MIN_DATE") }?.getLong("KEY_MIN_DATE")
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so a detached fragment keeps no reference to its host.
        listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("KEY_SELECTED_DATE", date)

        super.onSaveInstanceState(outState)
    }

    /**
     * LocalDate months run 1-12, so the month is shifted down by one for the picker's 0-11 range.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): DateSpinnerAlertDialog =
        DateSpinnerAlertDialog(
            context!!,
            themeResId,
            object: DateSpinnerAlertDialog.OnDateSetListener
            {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                    // The picker gives months 0-11, so month 0 becomes January (1) here.
                    date = LocalDate(year, month + 1, dayOfMonth)

                    listener?.onDateSet(date)
                }
            },
            date?.year,
            date?.monthOfYear?.minus(1),
            date?.dayOfMonth,
            maxDate,
            minDate
        )

    companion object {
        fun newInstance(
            themeResourceId: Int = 0,
            date: LocalDate? = null,
            maxDate: Long? = null,
            minDate: Long? = null
        ): DateSpinnerDialogFragment {
            val dialogFragment = DateSpinnerDialogFragment()
            val args = Bundle()
            args.putInt("KEY_THEME_RESOURCE_ID", themeResourceId)
            args.putSerializable("KEY_DATE", date)
            // Limits are written only when given, so onCreate can tell an absent limit from a zero
            // timestamp.
            maxDate?.let { args.putLong("KEY_MAX_DATE", it) }
            minDate?.let { args.putLong("KEY_MIN_DATE", it) }
            dialogFragment.arguments = args

            return dialogFragment
        }
    }
}
