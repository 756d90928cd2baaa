package sncf.oui.bot.multiplatform.viewmodel

import sncf.oui.bot.multiplatform.custominput.CustomInputField

interface CustomFieldEditable {

    /**
     * Field values may be null both when read and when changed.
     */
    fun getFieldValue(field: CustomInputField): String?
    fun onFieldValueChanged(field: CustomInputField, value: String?)
    fun nextField(): CustomInputField?
    fun onInputFieldClosed()
    var currentField: CustomInputField?
}
