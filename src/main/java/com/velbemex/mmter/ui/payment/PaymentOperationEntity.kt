package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Java serialization needs every field to be Serializable, and joda DateTime is. transactionAmount
 * is a Double, so amounts like 19.99 are binary approximations. Gson does not enforce Kotlin
 * non-null types, so an absent key can still leave null.
 */
data class PaymentOperationEntity(@SerializedName("statut")
                                  val status: PaymentOperationStatus,
                                  @SerializedName("montant")
                                  val transactionAmount: Double,
                                  @SerializedName("numAuthorisation")
                                  val authorizationNumber: String,
                                  @SerializedName("truncNumCB")
                                  val truncatedCreditCardNumber: String?,
                                  @SerializedName("datePaiement")
                                  val paymentDate: DateTime?,
                                  @SerializedName("numTransaction")
                                  val transactionNumber: String,
                                  @SerializedName("idOperation")
                                  val operationId: String,
                                  @SerializedName("numeroDossierVoyage")
                                  val travelFileNumber: String) : Serializable
