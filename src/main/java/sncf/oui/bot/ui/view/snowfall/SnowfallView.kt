/*
 * Animates white snowflakes over the view for as long as it stays visible and not fully
 * transparent. Each size change replaces the flakes with 60 new ones at random spots, each with
 * its own radius and speed scaled to screen density. Each onDraw draws every flake, moves it down
 * by its speed and sends any flake that has left the bottom back above the top at a new x. It then
 * asks for the next frame, so drawing keeps itself going until the view is hidden or transparent.
 */
package sncf.oui.bot.ui.view.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Snowflakes falling over the timeline while the view is shown; each flake drifts down at its own
 * speed and starts again at the top once it has left the view.
 */
class SnowfallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * x and y are in pixels and change on every frame; radius and speed are fixed once the flake
     * is made and are already multiplied by density.
     */
    private class Flake(var x: Float, var y: Float, val radius: Float, val speed: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val flakes = mutableListOf<Flake>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        flakes.clear()
        // A zero width or height leaves the list empty, so onDraw draws nothing until the view
        // gets a real size.
        if (w == 0 || h == 0) return
        val density = resources.displayMetrics.density
        // Radius is 2 to under 5 dp and speed is 1 to under 4 dp per frame; for example, a random
        // value of 0.5 at density 2 gives a radius of 3.5 × 2 = 7 px.
        repeat(FLAKE_COUNT) {
            flakes.add(
                Flake(
                    Random.nextFloat() * w,
                    Random.nextFloat() * h,
                    (2 + Random.nextFloat() * 3) * density,
                    (1 + Random.nextFloat() * 3) * density
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (flake in flakes) {
            canvas.drawCircle(flake.x, flake.y, flake.radius, paint)
            flake.y += flake.speed
            // A flake restarts only once its top edge has passed the bottom. It restarts with its
            // bottom edge at y = 0, so it slides back in from above.
            if (flake.y - flake.radius > height) {
                flake.y = -flake.radius
                flake.x = Random.nextFloat() * width
            }
        }
        // Once this stops the loop, nothing redraws the view until onVisibilityChanged calls
        // invalidate.
        if (visibility == VISIBLE && alpha > 0f) {
            postInvalidateOnAnimation()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) invalidate()
    }

    private companion object {
        const val FLAKE_COUNT = 60
    }
}
