package fr.velbemex.sdkidfm.features.contracts.presentation.internal

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domains.contracts.model.IconType
import fr.velbemex.sdkidfm.domains.contracts.model.ImageType
import fr.velbemex.sdkidfm.features.contracts.R
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContract
import fr.velbemex.sdkidfm.features.contracts.presentation.model.Period
import fr.velbemex.sdkidfm.features.contracts.presentation.model.PurchaseInfo
import fr.velbemex.sdkidfm.features.contracts.presentation.model.Resources
import fr.velbemex.sdkidfm.features.contracts.presentation.model.SeType
import fr.velbemex.sdkidfm.features.contracts.presentation.model.ValidityInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType

/**
 * The when is exhaustive, so a new ImageType value must be mapped here before this compiles.
 * Unknown falls back to the generic ticket drawable.
 */
internal fun ImageType.resId(): Int =
    when (this) {
        ImageType.Month -> R.drawable.ticket_month
        ImageType.Day -> R.drawable.ticket_day
        ImageType.Week -> R.drawable.ticket_week
        ImageType.Antipollution -> R.drawable.ticket_antipollution
        ImageType.MusicFestival -> R.drawable.ticket_music
        ImageType.Ticket -> R.drawable.ticket_tplus
        ImageType.RoissyOrlyBus -> R.drawable.ticket_airport
        ImageType.TeenagerWeekend -> R.drawable.ticket_youth
        ImageType.Unknown -> R.drawable.ticket_generic
    }

/**
 * A missing purchase price becomes 0 cents. The URLs are wrapped in ACTION_VIEW intents without
 * being checked, so a malformed URL only shows up when the intent is started.
 */
internal fun Contract.toMaterializedContract(): MaterializedContract = MaterializedContract(
    validityInfo = ValidityInfo(
        zonesLabel = zonesLabel,
        period = Period(
            startDate = startDate,
            endDate = endDate
        )
    ),
    resources = Resources(
        icon = iconType.resId(),
        image = imageType.resId(),
        cgvIntent = Intent(ACTION_VIEW).setData(Uri.parse(cgvUrl)),
        accountIntent = Intent(ACTION_VIEW).setData(Uri.parse(accountUrl))
    ),
    title = title,
    availableQuantity = availableQuantity,
    formattedDescription = description,
    purchaseInfo = PurchaseInfo(
        date = purchaseDate,
        price = purchasePrice ?: 0
    )
)

/**
 * Only contracts with Valid status are kept, in their original order. Empty input, or input with
 * no valid contract, gives an empty list.
 */
internal fun Iterable<Contract>.toMaterializedContracts(): List<MaterializedContract> =
    filter { it.contractStatus == ContractStatus.Valid }
        .map(Contract::toMaterializedContract)

/**
 * MULTI_SE is the one constant whose name differs on the presentation side, where it becomes
 * MULTI.
 */
internal fun SeSupportType.toSeType(): SeType =
    when (this) {
        SeSupportType.SIM -> SeType.SIM
        SeSupportType.ESE -> SeType.ESE
        SeSupportType.MULTI_SE -> SeType.MULTI
    }

/**
 * Icon counterpart of ImageType.resId(). Unknown falls back to the generic icon.
 */
internal fun IconType.resId(): Int =
    when (this) {
        IconType.Month -> R.drawable.ic_ticket_month
        IconType.Day -> R.drawable.ic_ticket_day
        IconType.Week -> R.drawable.ic_ticket_week
        IconType.Antipollution -> R.drawable.ic_ticket_antipollution
        IconType.MusicFestival -> R.drawable.ic_ticket_music
        IconType.Ticket -> R.drawable.ic_ticket_tplus
        IconType.RoissyOrlyBus -> R.drawable.ic_ticket_airport
        IconType.TeenagerWeekend -> R.drawable.ic_ticket_youth
        IconType.Unknown -> R.drawable.ic_ticket_generic
    }
