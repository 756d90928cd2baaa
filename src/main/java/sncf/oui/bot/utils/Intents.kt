/*
 * Builds the intent that asks the system recognizer for free-form speech, with partial results, in
 * the language of the default locale when the call is made. It only builds the intent; starting it
 * and reading the result are left to the caller.
 */
package sncf.oui.bot.utils

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import java.util.Locale

object Intents {
    /** The recognizer intent for free-form speech in the device language, with partial results. */
    fun speechToText(context: Context): Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
}
