package com.quavinia.fusion.feature.connect.rules

import android.text.InputType
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName

/**
 * Each constant's name feeds tag, for example "TAG_EMAIL", so renaming a step changes its tag.
 */
enum class SignUpStepConnect(
    val analyticsScreenName: ScreenName,
    @StringRes val signUpQuestion: Int,
    @StringRes val inputHint: Int = R.string.empty,
    val inputType: Int = R.string.empty,
    @StringRes val inputError: Int = R.string.empty,
    @StringRes val signUpInstruction: Int = R.string.empty,
    val showKeyboard: Boolean = true
) {

    /**
     * Declaration order sets accountProgress. With six steps, integer division gives 100 / 6 = 16
     * per position: EMAIL 16, FIRST_NAME 32, up to PASSWORD 80. The last step is forced to 100
     * because 6 × 16 = 96. Adding or reordering steps shifts every value.
     */
    EMAIL(ScreenName.CONNECT_ACCOUNT_CREATION_EMAIL,
        R.string.connect_signup_question_email,
        R.string.connect_signup_field_hint_email,
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        R.string.connect_signup_field_error_email,
        R.string.connect_signup_instruction_email),

    FIRST_NAME(ScreenName.CONNECT_ACCOUNT_CREATION_FIRST_NAME,
        R.string.connect_signup_question_first_name,
        R.string.connect_signup_field_hint_first_name,
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
        R.string.connect_signup_field_error_first_name),

    LAST_NAME(ScreenName.CONNECT_ACCOUNT_CREATION_LAST_NAME,
        R.string.connect_signup_question_last_name,
        R.string.connect_signup_field_hint_last_name,
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
        R.string.connect_signup_field_error_last_name),

    BIRTH_DATE(ScreenName.CONNECT_ACCOUNT_CREATION_BIRTH_DATE,
        R.string.connect_signup_question_birthday,
        R.string.connect_signup_field_hint_birthday,
        InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME,
        R.string.connect_signup_field_error_birthday,
        R.string.connect_signup_instruction_birthday,
        false),

    PASSWORD(ScreenName.CONNECT_ACCOUNT_CREATION_PASSWORD,
        R.string.CreateAccount_Password_Title,
        R.string.connect_signup_field_hint_password,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
        R.string.CreateAccount_Password_Error_Msg,
        R.string.CreateAccount_Password_SubTitle),

    /**
     * This step only shows a question. Hint, error and instruction keep the empty defaults, and
     * the keyboard stays hidden.
     */
    CONFIRMATION(ScreenName.CONNECT_ACCOUNT_CREATION_SUMMARY,
        R.string.connect_signup_question_confirmation,
        showKeyboard = false);

    /**
     * Tag associé à l'étape
     */
    val tag
        get() = "TAG_${name}"

    /**
     * Pourcentage de la barre de progression représentant l'avancement de la création du compte sncf.connect
     */
    val accountProgress
        get() = if (values().last() != this) 100 / values().size * (values().indexOf(this) + 1) else 100

    companion object {
        /**
         * Clés des href Connect
         */
        const val HREF_KEY_CONNECT_CGU = "connect_cgu_url"
        const val HREF_KEY_SNCF_CGU = "sncf_cgu_url"
        const val HREF_KEY_PERSONAL_DATA_URL = "personal_data_url"
        @StringRes const val CGU_RES_ID = R.string.connect_signup_cgu
    }
}
