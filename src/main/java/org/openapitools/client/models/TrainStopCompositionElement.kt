package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class TrainStopCompositionElement(
    @Json(name = "coaches")
    public val coaches: List<TrainCoach>?,
    /** CODE TYPE MATERIEL */
    @Json(name = "materialType")
    public val materialType: String?,
    @Json(name = "materialTypeLabel")
    public val materialTypeLabel: String?,
    /** CODE FAMILLE MATERIEL */
    @Json(name = "materialFamily")
    public val materialFamily: String?,
    @Json(name = "materialFamilyLabel")
    public val materialFamilyLabel: String?,
    /** Code nature de l'élément de composition. */
    @Json(name = "natureCode")
    public val natureCode: String?,
    /** Libellé nature de l'élément de composition. */
    @Json(name = "natureLabel")
    public val natureLabel: String?,
    /** NUM TRAIN LIE */
    @Json(name = "linkedTrainNumber")
    public val linkedTrainNumber: String?,
    /** DATE TRAIN LIE */
    @Json(name = "linkedTrainDate")
    public val linkedTrainDate: String?,
    /** LONGUEUR MATERIEL */
    @Json(name = "materialLength")
    public val materialLength: String?,
    /** DEBUT NUM TRAIN */
    @Json(name = "headCoachNumber")
    public val headCoachNumber: String?,
    /** FIN NUM TRAIN */
    @Json(name = "tailCoachNumber")
    public val tailCoachNumber: String?,
    /** NUM AFFECTATION */
    @Json(name = "affectationNumber")
    public val affectationNumber: String?,
    /** RANG AFFECTATION */
    @Json(name = "elementRank")
    public val elementRank: String?,
    /** SENS DU MATERIEL */
    @Json(name = "elementOrientation")
    public val elementOrientation: String?,
) : Parcelable {

    /** Copy whose omitted arguments keep this instance's values. */
    @JvmOverloads
    public fun copyGenerated(
        coaches: List<TrainCoach>? = this.coaches,
        materialType: String? = this.materialType,
        materialTypeLabel: String? = this.materialTypeLabel,
        materialFamily: String? = this.materialFamily,
        materialFamilyLabel: String? = this.materialFamilyLabel,
        natureCode: String? = this.natureCode,
        natureLabel: String? = this.natureLabel,
        linkedTrainNumber: String? = this.linkedTrainNumber,
        linkedTrainDate: String? = this.linkedTrainDate,
        materialLength: String? = this.materialLength,
        headCoachNumber: String? = this.headCoachNumber,
        tailCoachNumber: String? = this.tailCoachNumber,
        affectationNumber: String? = this.affectationNumber,
        elementRank: String? = this.elementRank,
        elementOrientation: String? = this.elementOrientation,
    ): TrainStopCompositionElement = TrainStopCompositionElement(
        coaches,
        materialType,
        materialTypeLabel,
        materialFamily,
        materialFamilyLabel,
        natureCode,
        natureLabel,
        linkedTrainNumber,
        linkedTrainDate,
        materialLength,
        headCoachNumber,
        tailCoachNumber,
        affectationNumber,
        elementRank,
        elementOrientation,
    )

    /**
     * This differs from copyGenerated in where omitted fields come from: here they become null,
     * while copyGenerated keeps the source instance's values. For example,
     * defaultTestsConstructor(natureCode = "X") yields an element whose only non-null field is
     * natureCode.
     */
    public companion object {
        /** Builds an instance where every omitted field is null. */
        public fun defaultTestsConstructor(
            coaches: List<TrainCoach>? = null,
            materialType: String? = null,
            materialTypeLabel: String? = null,
            materialFamily: String? = null,
            materialFamilyLabel: String? = null,
            natureCode: String? = null,
            natureLabel: String? = null,
            linkedTrainNumber: String? = null,
            linkedTrainDate: String? = null,
            materialLength: String? = null,
            headCoachNumber: String? = null,
            tailCoachNumber: String? = null,
            affectationNumber: String? = null,
            elementRank: String? = null,
            elementOrientation: String? = null,
        ): TrainStopCompositionElement = TrainStopCompositionElement(
            coaches,
            materialType,
            materialTypeLabel,
            materialFamily,
            materialFamilyLabel,
            natureCode,
            natureLabel,
            linkedTrainNumber,
            linkedTrainDate,
            materialLength,
            headCoachNumber,
            tailCoachNumber,
            affectationNumber,
            elementRank,
            elementOrientation,
        )
    }
}
