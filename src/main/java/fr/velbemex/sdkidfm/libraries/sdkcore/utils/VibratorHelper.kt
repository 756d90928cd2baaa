package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject

class VibratorHelper @Inject constructor(val context: Context) {

    private val vibratorLazy: Lazy<Vibrator?> = lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }
    private val vibrator get() = vibratorLazy.value

    private val audioManagerLazy: Lazy<AudioManager?> = lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }
    private val audioManager get() = audioManagerLazy.value

    fun vibratePhone(success: Boolean = true) {
        val ringerMode = audioManager?.ringerMode
        // Silent mode, or no audio service, means no vibration; vibrate-only mode still vibrates.
        if (ringerMode == null || ringerMode == AudioManager.RINGER_MODE_SILENT) return
        vibrator?.let { currentVibrator ->
            if (!currentVibrator.hasVibrator()) return

            // Stops any running vibration so this one replaces it.
            vibrator?.cancel()
            // Short pulse for success, long one for failure.
            val vibrationTime: Long = if (success) 100L else 800L
            // VibrationEffect exists from API 26; older versions use the duration-only overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(
                        vibrationTime,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator?.vibrate(vibrationTime)
            }
        }
    }
}
