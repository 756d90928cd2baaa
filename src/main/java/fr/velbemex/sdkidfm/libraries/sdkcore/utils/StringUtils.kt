package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import fr.velbemex.sdkidfm.libraries.sdkcore.R

public object StringUtils {

    public fun defaultTextAppearanceSpannable(context: Context, title: String): SpannableString {
        val spannableString = SpannableString(title)

        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start takes the style and text
        // appended at the end does not.
        spannableString.setSpan(
                TextAppearanceSpan(context, R.style.TypographyTitleTertiary),
                0,
                spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The global style covers the whole text. Each pair styles only the first occurrence of its
     * string, laid over the global span. Strings that are not found are skipped.
     */
    public fun makeMultipleTextAppearanceSpannable(
            context: Context,
            globalText: String,
            @StyleRes globalAppearance: Int,
            vararg args: Pair<String, Int>
    ): SpannableString {
        val spannableString = SpannableString(globalText)

        spannableString.setSpan(
                TextAppearanceSpan(context, globalAppearance),
                0,
                globalText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        args.forEach {
            val indexOfSpan = globalText.indexOf(it.first)
            if (indexOfSpan >= 0) {
                spannableString.setSpan(
                        TextAppearanceSpan(context, it.second),
                        indexOfSpan,
                        indexOfSpan + it.first.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }
}
