package sncf.oui.bot.multiplatform.custominput

import kotlinx.serialization.Serializable

@Serializable
class KiouiPasswordField : CustomInputField {
    override val hint: String = "********"
    override val passwordMode: Boolean = true
    override val inputType: DataType = DataType.TEXT
    override val leftIcon: Icon? = null
    override val bottomNote: String = "Entrez votre code secret"
    override val minLength: Int = 1
    override val maxLength: Int? = null
    override var valueMask: String? = null
    override val errorMessage: String = ""

    override fun isValid(value: String?): Boolean {
        // Null, empty and whitespace-only values fail; any non-blank string passes, since
        // maxLength is null.
        return !(value == null || value.isBlank())
    }
}
