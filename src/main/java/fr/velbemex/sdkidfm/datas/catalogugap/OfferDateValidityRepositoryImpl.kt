package fr.velbemex.sdkidfm.datas.catalogugap

import android.app.Application
import fr.velbemex.sdkidfm.domains.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.capitalizeFirstLetter
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import org.joda.time.Weeks

class OfferDateValidityRepositoryImpl @Inject constructor(
  private val application: Application
) : OfferDateValidityRepository {

  // region Interface implementation

  override fun getDateList(offerDate: OfferDateValidity): List<DateTime> {
    // Dates are produced starting at startDateMinValidity and moving forward by whole steps of the
    // unit.
    var dateStart = DateTime.parse(offerDate.startDateMinValidity)
    val dateEnd = DateTime.parse(offerDate.startDateMaxValidity)
    val listResult = mutableListOf<DateTime>()

    when (offerDate.unit) {
      DateUnit.DAY -> {
        // If the end is before the start by less than a step, the division gives 0 and the list
        // holds only the start. If it is further back, the list is empty.
        val days = Days.daysBetween(dateStart, dateEnd)
        (0..days.days / offerDate.step).forEach {
          listResult += dateStart
          dateStart = dateStart.plusDays(offerDate.step)
        }
      }
      DateUnit.WEEK -> {
        val weeks = Weeks.weeksBetween(dateStart, dateEnd)
        (0..weeks.weeks / offerDate.step).forEach {
          listResult += dateStart
          dateStart = dateStart.plusWeeks(offerDate.step)
        }
      }
      DateUnit.MONTH -> {
        val months = Months.monthsBetween(dateStart, dateEnd)
        (0..months.months / offerDate.step).forEach {
          listResult += dateStart
          dateStart = dateStart.plusMonths(offerDate.step)
        }
      }
      DateUnit.UNKNOWN -> {
        throw IllegalArgumentException("Unknown time unit")
      }
    }

    // A copy is returned so that callers cannot add to the working list.
    return listResult.toList()
  }

  override suspend fun getEndDate(
    date: DateTime?,
    indexWhenDateSelectedFirst: Int?,
    availableDates: List<List<OfferDateValidity>>?
  ): DateTime? =
    date?.let { selectedDate ->
      val startDate = selectedDate.withTimeAtStartOfDay()
      // With no index given, group 0 is used. An empty group makes first() throw. When
      // availableDates is null, the unit resolves to UNKNOWN, so any non-null date throws.
      val duration = availableDates?.get(indexWhenDateSelectedFirst ?: 0)?.first()?.duration ?: 1
      when (availableDates?.get(indexWhenDateSelectedFirst ?: 0)?.first()?.unit ?: DateUnit.UNKNOWN) {
        DateUnit.DAY -> startDate.plusDays(duration)
        DateUnit.WEEK -> startDate.plusWeeks(duration)
        DateUnit.MONTH -> startDate.plusMonths(duration)
        else -> throw IllegalArgumentException("Unknown duration")
      }
    }

  override suspend fun getStartDate(date: DateTime?): DateTime? =
    date?.withTimeAtStartOfDay()

  override fun getDateTimeToString(date: DateTime): String =
    date.toString(DateFormatter.DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern).capitalizeFirstLetter()

  override fun getDateTitle(offerDates: List<OfferDateValidity>, dateTimes: List<DateTime>): String {
    // Exactly one date is accepted. offerDates must not be empty.
    require(dateTimes.size == 1) { "Too much date choice" }
    val date = dateTimes.first()
    val validity = offerDates.first()
    return when (validity.unit) {
      DateUnit.DAY -> {
        date.toString(DateFormatter.DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern).capitalizeFirstLetter()
      }
      DateUnit.WEEK -> {
        // The header shows the date and the same date plus step weeks.
        val endDate = date.plusWeeks(validity.step)
        application.getString(
          R.string.nfc_idfm_bottom_sheet_navigo_header_date,
          date.toString(DateFormatter.DateFormat.DAY_MONTH_DATE.pattern),
          endDate.toString(DateFormatter.DateFormat.DAY_MONTH_DATE.pattern)
        )
      }
      DateUnit.MONTH -> {
        date.toString(DateFormatter.DateFormat.MONTH_YEAR_DATE.pattern).capitalizeFirstLetter()
      }
      DateUnit.UNKNOWN -> {
        throw IllegalArgumentException("Unknown time unit")
      }
    }
  }

  // endregion
}
