package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.custominput.CredentialsLoginField
import sncf.oui.bot.multiplatform.custominput.CredentialsPasswordField
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.model.ResponseItem

@Serializable
class CredentialsViewModel(
    // Stored values behind login, password and isDisabled, which notify observers when set
    @SerialName("login")
    private var _login: String? = null,
    @SerialName("password")
    private var _password: String? = null,
    val onValidate: ChoiceViewModel,
    val onCancel: ChoiceViewModel,
    val onHelp: QuickReplyUrlViewModel? = null,
    val emailPrefilled: Boolean = false,
    @SerialName("_currentInput")
    private var currentInput: CustomInputField? = null,
    @SerialName("disabled")
    private var _disabled: Boolean = false,
    override val contentDescription: String? = "",
    override val delay: Long = 0L,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel, CustomFieldEditable, ViewModelObservable {

    var login: String?
        get() = _login
        set(value) {
            _login = value
            notifyValueChanged(loginField)
        }

    var password: String?
        get() = _password
        set(value) {
            _password = value
            notifyValueChanged(passwordField)
        }

    var isDisabled: Boolean
        get() = _disabled
        set(value) {
            _disabled = value
            // Unlike focus, this notifies on every assignment, even when the value is unchanged.
            observers.forEach { it?.onLoginAvailabilityChanged() }
        }

    private val loginField = CredentialsLoginField()
    private val passwordField = CredentialsPasswordField()

    private val fields: Array<CustomInputField> = arrayOf(loginField, passwordField)

    /**
     * The initializer does not go through the setter, so no focus notification fires during
     * construction. loginField and passwordField must stay declared above this line, or
     * defaultField() would read them before they are set.
     */
    override var currentField: CustomInputField? = defaultField()
        set(value) {
            // Observers hear only real focus changes, so assigning the same field twice is silent.
            if (field != value) {
                field = value
                notifyFocusChanged(value)
            }
        }

    @SerialName("observerSet")
    private val observers: MutableSet<Observer?> = mutableSetOf()

    private fun notifyValueChanged(currentField: CustomInputField) {
        observers.forEach { it?.onValueChanged(currentField) }
    }

    private fun notifyFocusChanged(field: CustomInputField?) {
        observers.forEach { it?.onFocusChanged(field) }
    }

    // Starts on the login field until a login is known, then on the password field
    private fun defaultField() = if (login.isNullOrBlank()) loginField else passwordField

    /**
     * A field that is neither login nor password has no value.
     */
    override fun getFieldValue(field: CustomInputField): String? {
        return when (field) {
            is CredentialsLoginField -> login
            is CredentialsPasswordField -> password
            else -> null
        }
    }

    override fun nextField(): CustomInputField? {
        if (currentField != null) {
            // indexOf gives -1 for a field not in fields, so such a field moves to the login
            // field. For example, login (0) goes to password (1), and password goes to null
            // because 2 is not below the size of 2.
            val i = fields.indexOf(currentField) + 1
            currentField = if (i < fields.size) {
                fields[i]
            } else {
                null
            }
        }
        return currentField
    }

    override fun onFieldValueChanged(field: CustomInputField, value: String?) {
        when (field) {
            is CredentialsLoginField -> login = value
            is CredentialsPasswordField -> password = value
            else -> {
            }
        }
    }

    override fun onInputFieldClosed() {
        currentField = null
    }

    override fun onStorage() {
        // The TimelineItemViewModel default runs first. Observers are cleared before focus is
        // reset, so the null focus change reaches no one.
        super<TimelineItemViewModel>.onStorage()
        clearObservers()
        currentField = null
    }

    fun setLoginAsCurrentField() {
        currentField = loginField
    }

    fun setPasswordAsCurrentField() {
        currentField = passwordField
    }

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    override fun clearObservers() {
        observers.clear()
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    /**
     * Blank values such as "  " count as missing.
     */
    fun isValid(): Boolean = !login.isNullOrBlank() && !password.isNullOrBlank()

    /**
     * Component numbers follow constructor position. The private slots 1, 2, 7 and 8 are left out.
     */
    operator fun component3(): ChoiceViewModel = onValidate

    operator fun component4(): ChoiceViewModel = onCancel

    operator fun component5(): QuickReplyUrlViewModel? = onHelp

    operator fun component6(): Boolean = emailPrefilled

    operator fun component9(): String? = contentDescription

    operator fun component10(): Long = delay

    operator fun component11(): Boolean = storable

    /**
     * The copy gets a new, empty observer set, and its focus is chosen again from its login.
     * Passing values to the constructor sends no notifications.
     */
    fun copy(
        login: String? = this._login,
        password: String? = this._password,
        onValidate: ChoiceViewModel = this.onValidate,
        onCancel: ChoiceViewModel = this.onCancel,
        onHelp: QuickReplyUrlViewModel? = this.onHelp,
        emailPrefilled: Boolean = this.emailPrefilled,
        currentInput: CustomInputField? = this.currentInput,
        disabled: Boolean = this._disabled,
        contentDescription: String? = this.contentDescription,
        delay: Long = this.delay,
        storable: Boolean = this.storable
    ): CredentialsViewModel = CredentialsViewModel(
        login,
        password,
        onValidate,
        onCancel,
        onHelp,
        emailPrefilled,
        currentInput,
        disabled,
        contentDescription,
        delay,
        storable
    )

    /**
     * Observers and focus (currentField) are left out, so two instances differing only in those
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CredentialsViewModel) return false
        return _login == other._login &&
            _password == other._password &&
            onValidate == other.onValidate &&
            onCancel == other.onCancel &&
            onHelp == other.onHelp &&
            emailPrefilled == other.emailPrefilled &&
            currentInput == other.currentInput &&
            _disabled == other._disabled &&
            contentDescription == other.contentDescription &&
            delay == other.delay &&
            storable == other.storable
    }

    override fun hashCode(): Int {
        var result = _login?.hashCode() ?: 0
        result = result * 31 + (_password?.hashCode() ?: 0)
        result = result * 31 + onValidate.hashCode()
        result = result * 31 + onCancel.hashCode()
        result = result * 31 + (onHelp?.hashCode() ?: 0)
        result = result * 31 + (if (emailPrefilled) 1 else 0)
        result = result * 31 + (currentInput?.hashCode() ?: 0)
        result = result * 31 + (if (_disabled) 1 else 0)
        result = result * 31 + (contentDescription?.hashCode() ?: 0)
        // This folds the high 32 bits of the Long into the low ones. For example, 1L shl 32
        // contributes 1.
        result = result * 31 + (delay xor (delay ushr 32)).toInt()
        result = result * 31 + (if (storable) 1 else 0)
        return result
    }

    override fun toString(): String =
        "CredentialsViewModel(login=" + _login + ", password=" + _password + ", onValidate=" + onValidate +
            ", onCancel=" + onCancel + ", onHelp=" + onHelp + ", emailPrefilled=" + emailPrefilled +
            ", _currentInput=" + currentInput + ", disabled=" + _disabled +
            ", contentDescription=" + contentDescription + ", delay=" + delay + ", storable=" + storable + ")"

    interface Observer {
        fun onFocusChanged(field: CustomInputField?)
        fun onLoginAvailabilityChanged()
        fun onLoginInputClosed()
        fun onValueChanged(currentField: CustomInputField)
    }
}
