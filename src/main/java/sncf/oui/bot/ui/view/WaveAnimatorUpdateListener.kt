package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.graphics.RadialGradient
import android.graphics.Shader

internal class WaveAnimatorUpdateListener(val wave: WavesView.Wave, val view: WavesView): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // Writes into the wave's own Point, so getBounds follows the animation.
        wave.center.x = animation?.animatedValue as Int
        // The gradient is rebuilt each frame around the moving centre, with a radius of 95% of the
        // wave width.
        wave.paint.shader = RadialGradient(wave.center.x.toFloat(), wave.center.y.toFloat(), wave.width * 0.95f,
                view.backgroundColor, view.foregroundColor, Shader.TileMode.MIRROR)
        view.invalidate()
    }
}
