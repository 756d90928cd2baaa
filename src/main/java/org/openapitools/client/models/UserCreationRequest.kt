package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data
class UserCreationRequest (
    @Json(name = "email")
    val email: kotlin.String,
    @Json(name = "password")
    val password: kotlin.String,
    @Json(name = "firstname")
    val firstname: kotlin.String,
    @Json(name = "lastname")
    val lastname: kotlin.String,
    @Json(name = "birthDate")
    val birthDate: org.threeten.bp.LocalDate,
    @Json(name = "language")
    val language: kotlin.String?
): Parcelable {
    /**
     * Omitted arguments keep this instance's values, so only the named fields change.
     */
    @JvmOverloads
    fun copyGenerated(
        email : kotlin.String = this.email,
        password : kotlin.String = this.password,
        firstname : kotlin.String = this.firstname,
        lastname : kotlin.String = this.lastname,
        birthDate : org.threeten.bp.LocalDate = this.birthDate,
        language : kotlin.String? = this.language
    ) : UserCreationRequest  {
        return UserCreationRequest(
            email = email,
            password = password,
            firstname = firstname,
            lastname = lastname,
            birthDate = birthDate,
            language = language
        )
    }

    companion object {
        fun defaultTestsConstructor(
            email : kotlin.String = "email",
            password : kotlin.String = "password",
            firstname : kotlin.String = "firstname",
            lastname : kotlin.String = "lastname",
            birthDate : org.threeten.bp.LocalDate = org.threeten.bp.LocalDate.now(),
            language : kotlin.String? = null
        ) : UserCreationRequest  {
            return UserCreationRequest(
                email = email,
                password = password,
                firstname = firstname,
                lastname = lastname,
                birthDate = birthDate,
                language = language
            )
        }
    }
}
