package fr.torrolix.customviews

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import timber.log.Timber

class ProgressBarAnimation(private val progressBar: ProgressBar, private val startValue: Int, private val endValue: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Exceptions are logged and not rethrown.
        try {
            super.applyTransformation(interpolatedTime, t)
            // Linear interpolation truncated to Int, e.g. 0 to 100 at time 0.25 sets progress 25.
            val progress: Float = startValue + (endValue.toFloat() - startValue) * interpolatedTime
            progressBar.progress = progress.toInt()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
