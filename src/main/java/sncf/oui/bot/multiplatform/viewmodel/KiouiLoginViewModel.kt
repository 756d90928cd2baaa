package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.SncfProfileType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.custominput.KiouiLoginField
import sncf.oui.bot.multiplatform.custominput.KiouiPasswordField
import sncf.oui.bot.multiplatform.model.ResponseItem

@Serializable
data class KiouiLoginViewModel(
    private var cp: String? = null,
    private var password: String? = null,
    val status: SncfProfileType,
    val onValidate: ChoiceViewModel,
    val onCancel: ChoiceViewModel,
    val onHelp: QuickReplyUrlViewModel,
    val reconnectionRequest: Boolean = false,
    private var _currentField: CustomInputField? = null,
    private var disabled: Boolean = false,
    override val contentDescription: String? = "",
    override val delay: Long = 0,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel, CustomFieldEditable, ViewModelObservable {
    private val loginField = KiouiLoginField()
    private val passwordField = KiouiPasswordField()

    /**
     * Only agents get a password field, matching what isValid requires for each profile.
     */
    private val fields = if(status == SncfProfileType.AGENT) {
        arrayOf(loginField, passwordField)
    } else {
        arrayOf(loginField)
    }

    @SerialName("observerSet")
    private var observers: MutableSet<Observer?> = mutableSetOf()

    fun getCP(): String? = cp

    fun getPassword(): String? = password

    fun isDisabled(): Boolean = disabled

    private fun notifyValueChanged(currentInput: CustomInputField) {
        observers.forEach {
            it?.onValueChanged(currentInput)
        }
    }

    override fun getFieldValue(field: CustomInputField): String? {
        return when(field) {
            is KiouiLoginField -> cp
            is KiouiPasswordField -> password
            else -> null
        }
    }

    fun isValid(): Boolean {
        return when(status) {
            SncfProfileType.AGENT -> {
                !cp.isNullOrBlank() && !password.isNullOrBlank()
            }
            else -> {
                !cp.isNullOrBlank()
            }
        }
    }

    private fun notifyFocusChanged(field: CustomInputField?) {
        observers.forEach {
            it?.onFocusChanged(field)
        }
    }

    override fun clearObservers() {
        observers.clear()
    }

    override fun nextField(): CustomInputField? {
        // For AGENT, focus moves login, then password, then null. Other profiles have only the
        // login field, so focus always ends at null. A null focus stays null.
        currentField = currentField?.let {
            when(status) {
                SncfProfileType.BENEFICIARY -> null
                else ->  if (fields.indexOf(it) + 1 < fields.size) fields[fields.indexOf(it) + 1] else null
            }
        }
        return currentField
    }

    /**
     * Initial focus is assigned without the setter, so no observer is notified. An AGENT whose CP
     * is already filled starts on the password field. This relies on loginField and passwordField
     * being declared above, because they are initialized first.
     */
    override var currentField: CustomInputField? = when (status) {
        SncfProfileType.BENEFICIARY -> loginField
        SncfProfileType.AGENT -> {
            if (cp.isNullOrBlank()) {
                loginField
            } else {
                passwordField
            }
        }
        else -> loginField
    }
        set(value) {
            // Focus observers fire only on a real change, so setting the same field twice notifies
            // once.
            if (field != value) {
                field = value
                notifyFocusChanged(value)
            }
        }

    override fun onFieldValueChanged(field: CustomInputField, value: String?) {
        // Field types other than login and password are ignored.
        when (field) {
            is KiouiLoginField -> setCP(value)
            is KiouiPasswordField -> setPassword(value)
        }
    }

    override fun onStorage() {
        super<TimelineItemViewModel>.onStorage()
        // Observers are cleared before focus is reset, so the reset below reaches no observer.
        clearObservers()
        currentField = null
    }

    override fun onInputFieldClosed() {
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

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    /**
     * Notifies even when the value is unchanged.
     */
    fun setCP(value: String?) {
        cp = value
        notifyValueChanged(loginField)
    }

    fun setPassword(value: String?) {
        password = value
        notifyValueChanged(passwordField)
    }

    fun setDisabled(value: Boolean) {
        disabled = value
        observers.forEach { it?.onKiouiLoginAvailabilityChanged() }
    }

    interface Observer {
        fun onValueChanged(field: CustomInputField)
        fun onFocusChanged(field: CustomInputField?)
        fun onKiouiLoginInputClosed()
        fun onKiouiLoginAvailabilityChanged()
    }
}
