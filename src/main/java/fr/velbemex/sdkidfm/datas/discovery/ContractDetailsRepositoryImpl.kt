package fr.velbemex.sdkidfm.datas.discovery

import android.app.Application
import android.text.SpannableString
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PriceFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.StringUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class ContractDetailsRepositoryImpl @Inject constructor(
    private val application: Application,
    private val dateFormatter: DateFormatter,
    private val priceFormatter: PriceFormatter
) : ContractDetailsRepository {

    override fun getPurchaseDate(purchaseDate: Date?): String {
        return purchaseDate?.let { dateFormatter.formatDate(it) }.orEmpty()
    }

    override fun getPurchasePrice(purchasePrice: Int): String {
        // The price is in hundredths: 1250 gives 12.5. Zero or negative input is shown as 0.
        val priceInFloat = when {
            purchasePrice <= 0 -> 0F
            else -> purchasePrice / 100F
        }
        return priceFormatter.format(priceInFloat)
    }

    override fun getTitle(availableQuantity: Int?, title: String): SpannableString {
        // With a quantity, the number is styled blue in front of the title. If the spannable
        // cannot be built, the plain title is used instead.
        if (availableQuantity != null) {
            val quantityWithTitle = "$availableQuantity $title"
            val style = R.style.TypographyTitleTertiary
            val spannable = StringUtils.makeMultipleTextAppearanceSpannable(
                application,
                quantityWithTitle,
                style,
                Pair(availableQuantity.toString(), R.style.TypographyTitleTertiaryBlue),
                Pair(title, style)
            )
            if (spannable != null) return spannable
        }
        return StringUtils.defaultTextAppearanceSpannable(application, title)
    }

    // Same-day, weekly and monthly validity periods are labelled differently.
    override fun getValidityDate(startDate: Date?, endDate: Date?): String {
        return when {
            // With no start date the result is empty. A missing end date shows the start date
            // alone.
            startDate == null -> ""
            endDate == null -> dateFormatter.formatDate(startDate)
            else -> {
                // abs makes swapped dates give the same result. The conversion truncates, so a gap
                // of 6 days and 23 hours counts as 6. A gap of 0 means less than 24 hours apart.
                when (TimeUnit.DAYS.convert(abs(endDate.time - startDate.time), TimeUnit.MILLISECONDS)) {
                    0L -> {
                        dateFormatter.formatDate(startDate, DateFormatter.DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE)
                    }
                    6L -> {
                        application.getString(
                            R.string.nfc_idfm_topup_content_pass_cardelet_date,
                            dateFormatter.formatDate(startDate, DateFormatter.DateFormat.DAY_MONTH_DATE),
                            dateFormatter.formatDate(endDate, DateFormatter.DateFormat.DAY_MONTH_DATE)
                        )
                    }
                    in monthLengths -> {
                        // A gap of 28 to 31 days shows only the start month and year. Any gap not
                        // listed gives an empty string.
                        dateFormatter.formatDate(startDate, DateFormatter.DateFormat.MONTH_YEAR_DATE)
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
    }

    override fun getZone(zonesLabel: String?): String {
        return when {
            zonesLabel.isNullOrEmpty() -> ""
            // Only the exact label "1-5" is treated as all zones.
            zonesLabel == ALL_ZONES -> {
                application.getString(R.string.nfc_idfm_topup_content_pass_cardelet_all_zones)
            }
            else -> {
                application.getString(R.string.nfc_idfm_topup_content_pass_cardelet_zones, zonesLabel)
            }
        }
    }

    companion object {
        private val monthLengths = listOf(28L, 29L, 30L, 31L)
        private const val ALL_ZONES = "1-5"
    }
}
