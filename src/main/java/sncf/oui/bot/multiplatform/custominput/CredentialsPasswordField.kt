package sncf.oui.bot.multiplatform.custominput

import kotlinx.serialization.Serializable

@Serializable
class CredentialsPasswordField : CustomInputField {
    override val hint: String = "Mot de passe"
    override val passwordMode: Boolean = true
    override val inputType: DataType = DataType.TEXT
    override val leftIcon: Icon? = null
    override val bottomNote: String = "Entrez votre mot de passe"
    override val minLength: Int = 1
    override val maxLength: Int? = null
    override var valueMask: String? = null
    override val errorMessage: String = ""

    /**
     * Rejects null, empty and whitespace-only input, so a password of only spaces fails even
     * though minLength is 1.
     */
    override fun isValid(value: String?): Boolean {
        return !(value.isNullOrBlank())
    }
}
