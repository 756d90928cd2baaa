package com.quavinia.fusion.common.date

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.common.util.TimeUtils
import java.util.Calendar
import java.util.LinkedList
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.threeten.bp.LocalDate

/**
 * Bottom sheet for picking a travel day and time and whether that time is a departure or an
 * arrival. The result goes to travelDateChosenlistener when the validate button is pressed.
 */
class DatePickerBottomSheetFragment : TrackedBottomSheetDialogFragment() {

    interface Listener {
        fun onTravelDateChosen(date: LocalDateTime, searchType: SearchType)
    }

    companion object {

        const val TAG = "DatePickerBottomSheetFragment"

        private const val EXTRA_TRAVEL_TIME = "EXTRA_TRAVEL_TIME"
        private const val EXTRA_SELECT_DEPARTURE_AT = "EXTRA_SELECT_DEPARTURE_AT"
        private const val EXTRA_DEPARTURE_AT_ONLY = "EXTRA_DEPARTURE_AT_ONLY"

        @JvmStatic
        fun newInstance(travelTime: LocalDateTime? = null, selectDepartureAt: Boolean? = null, departureAtOnly: Boolean? = null): DatePickerBottomSheetFragment {
            val bottomSheet = DatePickerBottomSheetFragment()

            // Arguments are attached only when at least one parameter is given, so a bare call
            // leaves arguments null.
            if (travelTime != null || selectDepartureAt != null || departureAtOnly != null) {
                val bundle = Bundle()

                if (travelTime != null) {
                    bundle.putSerializable(EXTRA_TRAVEL_TIME, travelTime)
                }
                if (selectDepartureAt != null) {
                    bundle.putBoolean(EXTRA_SELECT_DEPARTURE_AT, selectDepartureAt)
                }
                if (departureAtOnly != null) {
                    bundle.putBoolean(EXTRA_DEPARTURE_AT_ONLY, departureAtOnly)
                }
                bottomSheet.arguments = bundle
            }

            return bottomSheet
        }
    }

    override val screenName = ScreenName.DATE_PICKER_SEARCH_RESULT

    var travelDateChosenlistener: Listener? = null

    private lateinit var departureAtButton: View
    private lateinit var arrivalAtButton: View
    private lateinit var hourPicker: TimePicker
    private lateinit var dayPicker: NumberPicker
    private lateinit var validateButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_date_picker_bottom_sheet, container, false)

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        val travelTime = arguments?.getSerializable(EXTRA_TRAVEL_TIME) as LocalDateTime?
        val selectDepartureAt = arguments?.getBoolean(EXTRA_SELECT_DEPARTURE_AT, true) ?: true
        val departureAtOnly = arguments?.getBoolean(EXTRA_DEPARTURE_AT_ONLY) ?: false

        bindViews(rootView)
        setupDepartureArrivalButtons(selectDepartureAt, departureAtOnly)
        setHourPickerTime(travelTime)
        setupDayPicker(travelTime)
        setupValidateButton()
        (dialog as BottomSheetDialog?)?.run {
            hideDefaultWhiteBackground()
            forceBottomSheetToExpand()
        }
    }

    private fun setupDepartureArrivalButtons(departureButtonSelected: Boolean, departureAtOnly: Boolean) {
        val updateButtonsSelection: (Boolean) -> Unit =
                { departureButtonSelected ->
                    departureAtButton.isSelected = departureButtonSelected
                    arrivalAtButton.isSelected = !departureButtonSelected
                }

        // In departure-only mode departure stays selected and both buttons are hidden, so
        // validation always reports DEPARTURE.
        if (departureAtOnly) {
            updateButtonsSelection(true)
            departureAtButton.visibility = View.GONE
            arrivalAtButton.visibility = View.GONE
        } else {
            updateButtonsSelection(departureButtonSelected)
            departureAtButton.setOnClickListener { selectDeparture(updateButtonsSelection, it) }
            arrivalAtButton.setOnClickListener { selectArrival(updateButtonsSelection, it) }
        }
    }

    private fun selectArrival(updateButtonsSelection: (Boolean) -> Unit, view: View) {
        updateButtonsSelection(false)
    }

    private fun selectDeparture(updateButtonsSelection: (Boolean) -> Unit, view: View) {
        updateButtonsSelection(true)

    }

    private fun setHourPickerTime(travelTime: LocalDateTime?) {
        hourPicker.setIs24HourView(true)
        // Blocking descendant focus keeps the picker's inner text fields from taking focus.
        hourPicker.descendantFocusability = TimePicker.FOCUS_BLOCK_DESCENDANTS

        val timeToSet = travelTime ?: LocalDateTime.now()
        // hour and minute exist only from API 23; older versions need the deprecated currentHour
        // and currentMinute.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            hourPicker.currentHour = timeToSet.hourOfDay
            @Suppress("DEPRECATION")
            hourPicker.currentMinute = timeToSet.minuteOfHour
        } else {
            hourPicker.hour = timeToSet.hourOfDay
            hourPicker.minute = timeToSet.minuteOfHour
        }
    }

    private fun setupValidateButton() {
        validateButton.safeClickListener {
            dismiss()

            // The search type comes from the departure button's selection state alone.
            val searchType = if (departureAtButton.isSelected) SearchType.DEPARTURE else SearchType.ARRIVAL
            travelDateChosenlistener?.onTravelDateChosen(buildTravelDateTime(), searchType)
        }
    }

    private fun bindViews(rootView: View) {
        dayPicker = rootView.findViewById(R.id.date_picker_bottom_sheet_date)
        hourPicker = rootView.findViewById(R.id.date_picker_bottom_sheet_time)
        departureAtButton = rootView.findViewById(R.id.date_picker_bottom_sheet_departure)
        arrivalAtButton = rootView.findViewById(R.id.date_picker_bottom_sheet_arrival)
        validateButton = rootView.findViewById(R.id.date_picker_bottom_sheet_validate)
    }

    private fun buildTravelDateTime(): LocalDateTime {
        // The day picker's first entry is five days before today
        val test = Calendar.getInstance()
        // For example, value 5 is today and value 6 is tomorrow.
        test.add(Calendar.DAY_OF_YEAR, dayPicker.value - 5)

        // Seconds and milliseconds are kept from the current time. Only the date, hour and minute
        // are replaced.
        val builder = LocalDateTime.now()

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            builder.withYear(test.get(Calendar.YEAR))
                    .withMonthOfYear(test.get(Calendar.MONTH) + 1)
                    .withDayOfMonth(test.get(Calendar.DAY_OF_MONTH))
                    .withHourOfDay(hourPicker.currentHour)
                    .withMinuteOfHour(hourPicker.currentMinute)
        } else {
            builder.withYear(test.get(Calendar.YEAR))
                    .withMonthOfYear(test.get(Calendar.MONTH) + 1)
                    .withDayOfMonth(test.get(Calendar.DAY_OF_MONTH))
                    .withHourOfDay(hourPicker.hour)
                    .withMinuteOfHour(hourPicker.minute)

        }
    }

    private fun setupDayPicker(travelTime: LocalDateTime?) {
        var selectedTime : Calendar = Calendar.getInstance()
        travelTime?.let {
            selectedTime.time = it.toDate()
        }

        dayPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // There are 370 entries, indexes 0 to 369, running from five days before today to 364 days
        // after. This range must match the loop below and the length of displayedValues.
        dayPicker.maxValue = 369
        dayPicker.minValue = 0
        dayPicker.wrapSelectorWheel = false

        val calendarStrings = LinkedList<String>()

        // Each entry is offset from the current date, the same base buildTravelDateTime uses, so
        // index i maps back to the same day.
        for (i in 0 until 370) {
            val test = Calendar.getInstance()
            test.add(Calendar.DAY_OF_YEAR, i - 5)

            calendarStrings.add(TimeUtils.formatHumanReadableDate(context, LocalDate.ofYearDay(test.get(Calendar.YEAR), test[Calendar.DAY_OF_YEAR])))

            val testJoda = DateTime(test)
            val selectedJoda = DateTime(selectedTime)

            // If the chosen day falls outside the range, no index matches and the picker keeps its
            // default value.
            if (TimeUtils.isSameDay(testJoda, selectedJoda)) {
                dayPicker.value = i
            }
        }

        // This is set after maxValue, because NumberPicker needs the array to cover the whole
        // range.
        dayPicker.displayedValues = calendarStrings.toTypedArray()
    }
}
