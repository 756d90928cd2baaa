package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class TerValidityPeriod (

  @Json(name = "begin")
  val begin: ZonedDateTime,

  @Json(name = "end")
  val end: ZonedDateTime
): Parcelable
{
  @JvmOverloads
fun copyGenerated(
      begin: ZonedDateTime = this.begin,
      end: ZonedDateTime = this.end
    ): TerValidityPeriod {
      return TerValidityPeriod(
          begin = begin,
          end = end
      )
  }

  companion object {
    /**
     * Each default calls ZonedDateTime.now() separately, so begin and end can differ slightly and
     * change every run; pass fixed times for repeatable tests.
     */
    fun defaultTestsConstructor(
      begin: ZonedDateTime = ZonedDateTime.now(),
      end: ZonedDateTime = ZonedDateTime.now()
    ): TerValidityPeriod {
      return TerValidityPeriod(
          begin = begin,
          end = end
      )
    }

  }


}
