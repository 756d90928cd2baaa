package com.quavinia.nfc.procedures.setting

import com.quavinia.nfc.transverse.enums.setting.coding.CodingPlaceEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.AcceptanceProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.BrowsingProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.CancelingProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.CheckingProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.CounterStructureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.InscriptionProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.InstanciationTypeEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.IssuingProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.PassengersEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.ReloadingProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.SettingToErasableProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.SpaceValidityEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.TicketAmountEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.TicketTimeValidityEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.ValidationProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.ZonalValidityEnum
import com.quavinia.nfc.transverse.enums.setting.intercodedata.IntercodeDataEnum

import java.io.Serializable

import org.joda.time.LocalDateTime

/**
 * Equality covers only the constructor values, so two instances differing only in version compare
 * equal.
 */
data class Instanciation (
    val instanciationId             :Int,
    val masks                       :Set<String>,
    val codingId                    :CodingPlaceEnum?,
    val name                        :String,
    val type                        :InstanciationTypeEnum,
    val spaceValidity               :SpaceValidityEnum,
    val ticketTimeValidity          :TicketTimeValidityEnum,
    val ticketAmount                :TicketAmountEnum,
    val zonalValidity               :ZonalValidityEnum,
    val passengers                  :PassengersEnum,
    val idCase                      :Int,
    val counterAStructure           :CounterStructureEnum?,
    val counterBStructure           :CounterStructureEnum?,
    val inscriptionProcedure        :InscriptionProcedureEnum?,
    val issuingProcedure            :IssuingProcedureEnum?,
    val reloadingProcedure          :ReloadingProcedureEnum?,
    val acceptanceProcedure         :AcceptanceProcedureEnum?,
    val validationProcedure         :ValidationProcedureEnum?,
    val settingToErasableProcedure  :SettingToErasableProcedureEnum?,
    val browsingProcedure           :BrowsingProcedureEnum?,
    val checkingProcedure           :CheckingProcedureEnum?,
    val cancelingProcedure          :CancelingProcedureEnum?,
    val intercodeData               :Set<IntercodeDataEnum>?
    ) : Serializable {
    /**
     * Not a constructor parameter, so equals, hashCode, toString and copy ignore it, and a copy
     * starts without a version. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var version: LocalDateTime

    /**
     * Gives the integer key of each intercode data entry, in no set order.
     */
    fun intercodeDataIds(): Set<Int> {
        // Throws NullPointerException when intercodeData is null, so callers must check it first.
        // An empty set gives an empty result. Entries sharing a key collapse into one id.
        return this.intercodeData!!.map { it.key }.toHashSet()
    }
}
