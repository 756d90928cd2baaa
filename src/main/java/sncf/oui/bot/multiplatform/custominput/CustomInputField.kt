package sncf.oui.bot.multiplatform.custominput

interface CustomInputField {
    val hint: String
    val passwordMode: Boolean
    val inputType: DataType
    val leftIcon: Icon?
    val bottomNote: String?
    val minLength: Int?
    val maxLength: Int?
    var valueMask: String?

    val errorMessage: String

    /**
     * Takes null so an untouched field can be checked too.
     */
    fun isValid(value: String?): Boolean
}
