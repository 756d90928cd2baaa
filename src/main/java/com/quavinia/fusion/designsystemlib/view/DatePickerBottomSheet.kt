package com.quavinia.fusion.designsystemlib.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.threetenabp.AndroidThreeTen
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.isSameDay
import org.joda.time.LocalDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Calendar
import java.util.LinkedList

/**
 * Bottom sheet for picking a travel day within 90 days from today, a time, and a departure or
 * arrival search type.
 */
class DatePickerBottomSheet : BottomSheetDialogFragment() {

    private lateinit var dayPicker: NumberPicker
    private lateinit var hourPicker: TimePicker
    private lateinit var departureAtButton: View
    private lateinit var arrivalAtButton: View
    private lateinit var validateButton: View

    var listener: Listener? = null

    interface Listener {
        fun onTravelDateChosen(date: LocalDateTime, searchType: SearchType)
        fun onBottomSheetDisplayed()
    }

    enum class SearchType {
        DEPARTURE,
        ARRIVAL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ds_date_picker_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        listener?.onBottomSheetDisplayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when no arguments were given or the time was omitted; the pickers then fall back to
        // the current date and time.
        val travelDateTime = arguments?.getSerializable(KEY_EXTRA_TRAVEL_TIME) as LocalDateTime?
        val isDepartureAtSelected = arguments?.getBoolean(KEY_EXTRA_SELECT_DEPARTURE_AT, true)
            ?: true
        val isDepartureAtOnly = arguments?.getBoolean(KEY_EXTRA_DEPARTURE_AT_ONLY, false) ?: false

        // Must run before the LocalDate.now() calls in setupDayPicker, which need ThreeTen's
        // time-zone data.
        AndroidThreeTen.init(context)

        dayPicker = view.findViewById(R.id.date_picker_bottom_sheet_date)
        hourPicker = view.findViewById(R.id.date_picker_bottom_sheet_time)
        departureAtButton = view.findViewById(R.id.date_picker_bottom_sheet_departure)
        arrivalAtButton = view.findViewById(R.id.date_picker_bottom_sheet_arrival)
        validateButton = view.findViewById(R.id.date_picker_bottom_sheet_validate)

        setupDepartureArrivalButtons(isDepartureAtSelected, isDepartureAtOnly)
        setupHourPicker(travelDateTime)
        setupDayPicker(travelDateTime)
        setupValidateButton()

        installOnShowListener()

        expandBottomSheetOnLayout(view)
    }

    private fun setupValidateButton() {
        validateButton.setOnClickListener {
            // The pickers are still readable after dismiss(), so the result is built after
            // dismissing.
            dismiss()
            // In departure-only mode the departure button is always selected, so this yields
            // DEPARTURE.
            val searchType = if (departureAtButton.isSelected) SearchType.DEPARTURE
            else SearchType.ARRIVAL
            listener?.onTravelDateChosen(buildTravelDateTime(), searchType)
        }
    }

    private fun setupHourPicker(travelDateTime: LocalDateTime?) {
        hourPicker.setIs24HourView(true)
        // Keeps child views from taking focus, so the fields cannot be focused for typing.
        hourPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        val selectedDateTime = travelDateTime ?: LocalDateTime.now()
        // hour and minute exist from API 23; older versions only have currentHour and
        // currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hourPicker.hour = selectedDateTime.hourOfDay
            hourPicker.minute = selectedDateTime.minuteOfHour
        } else {
            hourPicker.currentHour = selectedDateTime.hourOfDay
            hourPicker.currentMinute = selectedDateTime.minuteOfHour
        }
    }

    private fun setupDepartureArrivalButtons(departureButtonSelected: Boolean, departureAtOnly: Boolean) {
        // Keeps exactly one of the two buttons selected.
        fun setSelectedButton(isDepartureAtSelected: Boolean) {
            departureAtButton.isSelected = isDepartureAtSelected
            arrivalAtButton.isSelected = !isDepartureAtSelected
        }

        if (departureAtOnly) {
            setSelectedButton(true)
            departureAtButton.visibility = View.GONE
            arrivalAtButton.visibility = View.GONE
        } else {
            setSelectedButton(departureButtonSelected)
            departureAtButton.setOnClickListener {
                setSelectedButton(true)
            }
            arrivalAtButton.setOnClickListener {
                setSelectedButton(false)
            }
        }
    }

    private fun setupDayPicker(travelDateTime: LocalDateTime?) {
        val nbDays = 90
        val selectedTravelDate = Calendar.getInstance()
        if (travelDateTime != null) {
            selectedTravelDate.time = travelDateTime.toDate()
        }

        dayPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        dayPicker.maxValue = nbDays - 1
        dayPicker.minValue = 0
        // Set after the range, because changing min or max recomputes wrapping.
        dayPicker.wrapSelectorWheel = false

        val displayableDates = LinkedList<String>()
        for (i in 0 until nbDays) {
            val dateToDisplay = Calendar.getInstance()
            // Calendar.add rolls over the year end: Dec 30 + 3 days gives day 2 of the next year.
            dateToDisplay.add(Calendar.DAY_OF_YEAR, i)

            val dayLabel = formatDayLabel(
                LocalDate.ofYearDay(
                    dateToDisplay.get(Calendar.YEAR),
                    dateToDisplay.get(Calendar.DAY_OF_YEAR)
                )
            )
            displayableDates.add(dayLabel)

            // A travel date outside the 90-day window matches no index, so the picker keeps its
            // first entry, today.
            if (dateToDisplay.isSameDay(selectedTravelDate)) {
                dayPicker.value = i
            }
        }
        // The array length equals the range 0..89, one label per index.
        dayPicker.displayedValues = displayableDates.toTypedArray()
    }

    private fun formatDayLabel(localDate: LocalDate?): String {
        if (localDate == null) {
            return ""
        }
        val now = LocalDate.now()
        if (localDate.isEqual(now)) {
            return requireContext().getString(R.string.Common_Today)
        }
        // With today on Mar 5, Mar 6 minus one day equals today, so it shows "Tomorrow".
        if (localDate.minusDays(1).isEqual(now)) {
            return requireContext().getString(R.string.Common_Tomorrow)
        }
        if (localDate.plusDays(1).isEqual(now)) {
            return requireContext().getString(R.string.Common_Yesterday)
        }
        return localDate.format(
            DateTimeFormatter.ofPattern(
                requireContext().getString(R.string.ds_format_date_short)
            )
        )
    }

    private fun installOnShowListener() {
        dialog?.setOnShowListener(BackgroundRemovingOnShowListener)
    }

    private fun expandBottomSheetOnLayout(view: View) {
        // This listener is never removed, so the sheet is set to expanded again on every layout
        // pass.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun buildTravelDateTime(): LocalDateTime {
        // Number of days after today selected in the day picker
        val daysOffset = dayPicker.value
        val dateToDisplay = Calendar.getInstance()
        // Repeats the day-picker arithmetic, so index i maps back to today + i days.
        dateToDisplay.add(Calendar.DAY_OF_YEAR, daysOffset)

        val today = LocalDateTime.now()
        val yesterday = today.withYear(dateToDisplay.get(Calendar.YEAR))
            .withMonthOfYear(dateToDisplay.get(Calendar.MONTH) + 1)
            .withDayOfMonth(dateToDisplay.get(Calendar.DAY_OF_MONTH))
        // Seconds and milliseconds still come from the current time; only the hour and minute are
        // replaced.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            yesterday.withHourOfDay(hourPicker.hour)
                .withMinuteOfHour(hourPicker.minute)
        } else {
            yesterday.withHourOfDay(hourPicker.currentHour)
                .withMinuteOfHour(hourPicker.currentMinute)
        }
    }

    companion object {

        const val TAG = "DatePickerBottomSheet"

        private const val KEY_EXTRA_TRAVEL_TIME = "EXTRA_TRAVEL_TIME"
        private const val KEY_EXTRA_SELECT_DEPARTURE_AT = "EXTRA_SELECT_DEPARTURE_AT"
        private const val KEY_EXTRA_DEPARTURE_AT_ONLY = "EXTRA_DEPARTURE_AT_ONLY"

        /**
         * @param travelTime date and time to display when opening the bottom sheet
         * @param selectDepartureAt whether "Departure at" button or "Arrival at" button should be
         * selected (default is "Departure at")
         * @param departureAtOnly whether only "Departure at" is used, hiding the
         * "Departure at" / "Arrival at" buttons (default is false)
         */
        @JvmStatic
        fun newInstance(
            travelTime: LocalDateTime? = null,
            selectDepartureAt: Boolean? = null,
            departureAtOnly: Boolean? = null
        ): DatePickerBottomSheet {
            val bottomSheet = DatePickerBottomSheet()
            val args = Bundle()
            var hasArgs = false
            if (travelTime != null) {
                args.putSerializable(KEY_EXTRA_TRAVEL_TIME, travelTime)
                hasArgs = true
            }
            if (selectDepartureAt != null) {
                args.putBoolean(KEY_EXTRA_SELECT_DEPARTURE_AT, selectDepartureAt)
                hasArgs = true
            }
            if (departureAtOnly != null) {
                args.putBoolean(KEY_EXTRA_DEPARTURE_AT_ONLY, departureAtOnly)
                hasArgs = true
            }
            // With no arguments set, onViewCreated falls back to departure selected, both buttons
            // shown and the current time.
            if (hasArgs) {
                bottomSheet.arguments = args
            }
            return bottomSheet
        }
    }
}
