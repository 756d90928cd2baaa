package fr.torrolix.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView : View {

    private var paint: Paint? = null
    private var angle: Float = 0.toFloat()
    private var circleColor = DEFAULT_CIRCLE_COLOR

    constructor(context: Context) : super(context) {
        initPaint(context, null)
        angle = 120f
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaint(context, attrs)
        angle = 120f
    }

    private fun initPaint(context: Context, attrs: AttributeSet?) {
        paint = Paint().also {
            it.isAntiAlias = true
        }
    }

    fun getAngle(): Float {
        return angle
    }

    fun getCircleColor(): Int {
        return circleColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        // Padding wider than the view makes this negative, and a negative radius draws nothing.
        val contentWidth = width - (paddingRight + paddingLeft)
        val contentHeight = height - (paddingBottom + paddingTop)

        // angle is overwritten on every draw with the radius, so the initial 120 and setAngle
        // values last only until the next onDraw. Example: 200x100 content gives 50.
        angle = Math.min(contentWidth, contentHeight) / 2F

        val radius = angle
        // Integer division truncates the centre, e.g. content width 101 with no left padding gives
        // cx 50.
        val cx = paddingLeft + contentWidth / 2
        val cy = paddingTop + contentHeight / 2

        paint!!.color = circleColor
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius, paint!!)
    }

    fun setAngle(angle: Float) {
        this.angle = angle
    }

    fun setCircleColor(circleColor: Int) {
        this.circleColor = circleColor
        invalidate()
    }

    companion object {
        const val DEFAULT_CIRCLE_COLOR = Color.RED
    }
}
