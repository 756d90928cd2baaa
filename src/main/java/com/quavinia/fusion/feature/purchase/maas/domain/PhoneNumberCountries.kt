package com.quavinia.fusion.feature.purchase.maas.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quavinia.fusion.R

/**
 * nationalPhoneNumberPrefix is the trunk digit dialled before a domestic number, and it is empty
 * where none is used. For example, FR 0612345678 becomes +33612345678 after dropping "0" and
 * adding "+33". countryCode holds ISO 3166-1 alpha-2 codes.
 */
enum class PhoneNumberCountries(
    @DrawableRes val countryImage: Int,
    @StringRes val countryName: Int,
    val internationalPhoneNumberPrefix: String,
    val nationalPhoneNumberPrefix: String,
    val countryCode: String
) {
    FRANCE(
        R.drawable.flag_france,
        R.string.country_name_france,
        "+33",
        "0",
        "FR"
    ),
    GERMANY(
        R.drawable.flag_germany,
        R.string.country_name_germany,
        "+49",
        "0",
        "DE"
    ),
    ANDORRA(
        R.drawable.flag_andorra,
        R.string.country_name_andorra,
        "+376",
        "",
        "AD"
    ),
    BELGIUM(
        R.drawable.flag_belgium,
        R.string.country_name_belgium,
        "+32",
        "0",
        "BE"
    ),
    SPAIN(
        R.drawable.flag_spain,
        R.string.country_name_spain,
        "+34",
        "",
        "ES"
    ),
    ITALY(
        R.drawable.flag_italy,
        R.string.country_name_italy,
        "+39",
        "",
        "IT"
    ),
    LUXEMBOURG(
        R.drawable.flag_luxembourg,
        R.string.country_name_luxembourg,
        "+352",
        "",
        "LU"
    ),
    MONACO(
        R.drawable.flag_monaco,
        R.string.country_name_monaco,
        "+377",
        "0",
        "MC"
    ),
    UNITED_KINGDOM(
        R.drawable.flag_uk,
        R.string.country_name_uk,
        "+44",
        "0",
        "GB"
    ),
    SWITZERLAND(
        R.drawable.flag_switzerland,
        R.string.country_name_switzerland,
        "+41",
        "0",
        "CH"
    )
}
