package com.quavinia.fusion.common.extension

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

fun String?.isOnlyLetterNumberOrDash(): Boolean {
    // Blank input is rejected first, since the pattern itself would accept only spaces.
    return if (isNullOrBlank()) false else Pattern.compile("^[\\w\\d\\s-']+$").matcher(this).matches()
}

fun String?.isOnlyLetterOrDash(): Boolean {
    return if(isNullOrBlank()) false else Pattern.compile("^[\\p{L}-' ]*\\p{L}[\\p{L}-' ]*$").matcher(this).matches()
}

fun String?.removeSpace(): String = this.orEmpty().trim().replace(" ", "")

fun String?.isValidBirthDate(): Boolean {
    // Spaces are stripped first, so "01 / 02 / 1990" passes; only years 1900 to 2099 match.
    return if(isNullOrBlank()) false else Pattern.compile("(0[1-9]|[12][0-9]|3[01])[/.-](0[1-9]|1[012])[/.-]((19|20)\\d\\d)").matcher(removeSpace()).matches()
}

fun String.isURL(): Boolean {
    return this.startsWith(prefix="http", ignoreCase = true)
}

fun String.underline(): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

    return spannableString
}

fun String?.hasMinLength(minLength: Int): Boolean {
    // Leading and trailing spaces don't count toward the minimum.
    return this.orEmpty().trim().length >= minLength
}

fun String?.hasMaxLength(maxLength: Int): Boolean {
    // Unlike hasMinLength, spaces count here.
    return this.orEmpty().length <= maxLength
}

const val PHONE_NUMBER_MIN_LENGTH = 6

fun String?.isValidPhoneNumber(): Boolean {
    // "01 23 45" becomes "012345" and passes; a leading "+" fails.
    return if(isNullOrBlank()) false else "\\d{$PHONE_NUMBER_MIN_LENGTH,}".toRegex().matches(removeSpace())
}

fun String?.isValidEmail(): Boolean {
    return if(isNullOrBlank()) false else PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

fun String?.hasInvisibleWhiteSpace(): Boolean = if (this.isNullOrBlank()) false else this.contains("\u200b")
fun String?.removeInvisibleWhiteSpace(): String = this.orEmpty().replace("\u200b", "")
