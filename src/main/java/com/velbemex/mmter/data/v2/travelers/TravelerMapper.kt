package com.velbemex.mmter.data.v2.travelers

import com.velbemex.mmter.data.remote.model.ProductTravelEntity
import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.data.v2.region.models.RegionData
import com.velbemex.mmter.data.v2.travelers.models.TravelerData
import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.v2.offers.toUI
import com.velbemex.mmter.domain.v2.order.models.RegionEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.domain.v2.quotations.models.HolderEntity
import com.velbemex.mmter.ui.passenger.models.RegionUi
import com.velbemex.mmter.ui.passenger.models.TravelerInformationListUi
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi
import com.velbemex.mmter.ui.quotation.models.ProductTravelUI

import org.joda.time.DateTime

/**
 * Throws IllegalArgumentException when birthDate is null, so only travelers with a known birth
 * date can be turned into TravelerData.
 */
internal fun TravelerEntity.data() = TravelerData(
        id,
        number,
        businessCard?.let { CommercialCardData(it.nationalRight, it.cardLabel) },
        region?.let { RegionData(it.regionLabel, it.regionTrigram, it.commercialCards) },
        firstName,
        lastName,
        requireNotNull(birthDate) { "Birthdate cannot be null" },
        null,
        null,
        email,
        type
)

internal fun TravelerData.entity() = TravelerEntity(
        id = id,
        number = number,
        businessCard = businessCard,
        region = region?.let { RegionEntity(it.regionLabel, it.regionTrigram, it.commercialCards) },
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        email = email,
        type = type
)

internal fun List<TravelerProfileUi>.entityFromProfileUi() = map { it.entity() }

/**
 * Only the number comes from the remote traveler; names and birth date come from the holder. The
 * profile has an empty id and email and is always a non-main companion.
 */
internal fun TravelerRemote.profileUi(holder: HolderEntity): TravelerProfileUi {
    return TravelerProfileUi(
            id = "",
            number = number,
            isMain = false,
            firstName = holder.firstname,
            lastName = holder.lastname,
            birthDate = holder.birthDate,
            email = "",
            region = null,
            businessCard = null,
            type = TravelerType.COMPANION)
}

/**
 * Age and typology are computed against referenceDate rather than today. An empty promo code
 * counts as no promo code, so the card label is still sent.
 */
internal fun TravelerEntity.remote(referenceDate: DateTime, promoCode: String?) = TravelerRemote(
        computedAge(referenceDate),
        promoCode,
        // The card label is only sent when no promo code is given
        if (promoCode.isNullOrEmpty() && businessCard != null) businessCard?.cardLabel else null,
        number,
        computedTypology(referenceDate)
)

internal fun List<TravelerEntity>.remote(referenceDate: DateTime, promoCode: String?) = map { it.remote(referenceDate, promoCode) }

internal fun TravelerEntity.toInformationListUi(): TravelerInformationListUi {
    return TravelerInformationListUi(
            id = id,
            firstName = firstName,
            lastName = lastName,
            birthDate = getBirthDate(defaultBirthDate),
            age = computedAge(),
            type = type,
            isMain = isMain(),
            isNamedTraveler = isNamedTraveler(),
            isTravelerInfoComplete = isTravelerInfoComplete()
    )
}

internal fun List<TravelerEntity>.toInformationListUi() = map { it.toInformationListUi() }

internal fun List<TravelerEntity>.toProfileUi() = map { it.toProfileUi() }

/**
 * isMain is true only for TravelerType.MAIN. RegionUi keeps label and trigram, so the region's
 * commercial cards are dropped.
 */
internal fun TravelerEntity.toProfileUi(): TravelerProfileUi {
    return TravelerProfileUi(
            id = id,
            number = number,
            isMain = type == TravelerType.MAIN,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            email = email,
            region = region?.let { RegionUi(it.regionLabel, it.regionTrigram) },
            businessCard = businessCard,
            type = type
    )
}

/**
 * Builds the same TravelerProfileUi as toProfileUi.
 */
internal fun TravelerEntity.entity(): TravelerProfileUi {
    return TravelerProfileUi(
            id = id,
            number = number,
            isMain = type == TravelerType.MAIN,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            email = email,
            region = region?.let { RegionUi(it.regionLabel, it.regionTrigram) },
            businessCard = businessCard,
            type = type
    )
}

internal fun List<TravelerData>.entity() = map { it.entity() }

/**
 * Throws when a region is set but its trigram is null. The UI region carries no commercial cards,
 * so the rebuilt region always has an empty card list.
 */
internal fun TravelerProfileUi.entity() = TravelerEntity(
        id = id,
        number = number,
        businessCard = businessCard,
        region = region?.let {
            RegionEntity(
                    it.regionLabel,
                    requireNotNull(it.regionTrigram) { "region.regionTrigram: should not be null" },
                    emptyList()
            )
        },
        firstName = firstName,
        lastName = lastName,
        birthDate = birthDate,
        email = email,
        type = type
)

internal fun List<TravelerEntity>.data() = map { it.data() }

/**
 * Null offers become an empty list, so the UI never receives null offers.
 */
internal fun ProductTravelEntity.toUi() = ProductTravelUI(
        diffusionList = diffusionList,
        offers = offers?.toUI() ?: emptyList(),
        travelers = travelers
)
