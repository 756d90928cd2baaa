package com.velbemex.mmter.ui.common.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.velbemex.mmter.R
import java.io.Serializable
import org.joda.time.LocalDate

class SpinnerDatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    data class Input(val date: LocalDate?, val minDate: LocalDate?, val maxDate: LocalDate?) : Serializable {
        companion object {
            fun from(bundle: Bundle?): Input = bundle!!.getSerializable(Input::class.java.name) as Input
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments must have been set through newInstance; a missing bundle or entry throws.
        val input = Input.from(arguments)
        // All three dates are required, and a null one throws here.
        val date = input.date!!
        val maxDate = input.maxDate!!
        val minDate = input.minDate!!
        return SpinnerDatePickerDialogBuilder()
            .context(activity)
            .callback(this)
            .spinnerTheme(R.style.TerTheme_SpinnerDatePicker)
            .showTitle(false)
            .showDaySpinner(true)
            .defaultDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
            .maxDate(maxDate.year, maxDate.monthOfYear - 1, maxDate.dayOfMonth)
            .minDate(minDate.year, minDate.monthOfYear - 1, minDate.dayOfMonth)
            .build()
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // If there is no target fragment, or it is not visible, the chosen date is dropped.
        if (targetFragment == null || !targetFragment!!.isVisible) {
            return
        }
        // Reverses the month shift, so picker month 2 becomes March.
        val date = LocalDate(year, monthOfYear + 1, dayOfMonth)
        requireActivity().intent.let { intent ->
            intent.putExtra(LocalDate::class.java.name, date)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    fun show(manager: FragmentManager?) {
        show(manager!!, SpinnerDatePickerFragment::class.java.name)
    }

    companion object {
        const val DELTA_FOR_YEAR_MINIMUM = 130

        @JvmStatic
        fun newInstance(input: Input?): SpinnerDatePickerFragment {
            val arguments = Bundle().apply {
                putSerializable(Input::class.java.name, input)
            }
            return SpinnerDatePickerFragment().apply { setArguments(arguments) }
        }
    }
}
