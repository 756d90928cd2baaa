package sncf.oui.bot.multiplatform.custominput

import kotlinx.serialization.Serializable

@Serializable
class KiouiLoginField : CustomInputField {
    override val hint: String = "********"
    override val passwordMode: Boolean = false
    override val inputType: DataType = DataType.TEXT
    override val leftIcon: Icon? = null
    override val bottomNote: String = "Entrez votre numéro de CP"
    override val minLength: Int = 1
    override val maxLength: Int? = null
    override var valueMask: String? = null
    override val errorMessage: String = ""

    /**
     * Null, empty and whitespace-only values are rejected; minLength and maxLength are not checked
     * here.
     */
    override fun isValid(value: String?): Boolean {
        return !(value.isNullOrBlank())
    }
}
