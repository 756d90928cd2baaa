package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

public class PriceFormatter @Inject constructor() {

    /**
     * Defaults to Locale.FRANCE, so French currency formatting applies unless a locale is passed.
     */
    public fun format(priceString: Float, locale: Locale = Locale.FRANCE): String {
        return NumberFormat
            .getCurrencyInstance(locale)
            .format(priceString)
    }
}
