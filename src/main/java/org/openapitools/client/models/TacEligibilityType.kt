package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TacEligibilityType (

  @Json(name = "trainNumber")
  val trainNumber: kotlin.String,

  @Json(name = "tacEligibilityFlag")
  val tacEligibilityFlag: TacEligibilityFlag
): Parcelable
{
  // JvmOverloads lets Java callers omit trailing arguments; omitted ones keep this instance's
  // current values.
  @JvmOverloads
  fun copyGenerated(
      trainNumber: String = this.trainNumber,
      tacEligibilityFlag: TacEligibilityFlag = this.tacEligibilityFlag
    ): TacEligibilityType {
      return TacEligibilityType(
          trainNumber = trainNumber,
          tacEligibilityFlag = tacEligibilityFlag
      )
  }

  companion object {
    /**
     * Test helper: the train number defaults to the literal "trainNumber" and the flag to its own
     * test default.
     */
    fun defaultTestsConstructor(
      trainNumber: String = "trainNumber",
      tacEligibilityFlag: TacEligibilityFlag = TacEligibilityFlag.defaultTestsConstructor()
    ): TacEligibilityType {
      return TacEligibilityType(
          trainNumber = trainNumber,
          tacEligibilityFlag = tacEligibilityFlag
      )
    }
  }
}
