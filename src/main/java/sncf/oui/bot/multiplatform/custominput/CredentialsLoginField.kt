/*
 * Defines a serializable account-email input field with fixed hint, note and text settings; it
 * accepts any non-blank value.
 */
package sncf.oui.bot.multiplatform.custominput

import kotlinx.serialization.Serializable

@Serializable
class CredentialsLoginField : CustomInputField {
    override val hint: String = "Email du compte"
    override val passwordMode: Boolean = false
    override val inputType: DataType = DataType.TEXT
    override val leftIcon: Icon? = null
    override val bottomNote: String = "Entrez l'email de votre compte client"
    override val minLength: Int = 1
    override val maxLength: Int? = null
    override var valueMask: String? = null
    override val errorMessage: String = ""

    /**
     * Returns false for null, empty or whitespace-only text and true otherwise, so " a " passes;
     * minLength and maxLength are not checked here.
     */
    override fun isValid(value: String?): Boolean =
        when {
            value.isNullOrBlank() -> false
            else -> true
        }

}
