package com.quavinia.fusion.feature.train.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.quavinia.fusion.R

class ItineraryStepView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The view lays out a 3 x 3 grid of anchor points; a cell's index is column + row *
     * MATRIX_COL_SIZE, so the centre cell is 1 + 1 * 3 = 4.
     */
    companion object {
        private const val MATRIX_COL_SIZE = 3
        private const val NUMBER_COL = MATRIX_COL_SIZE
        /**
         * Column index of the centre column, shared by all three rows.
         */
        private const val MIDDLE_POSITION = 1
        private const val MID_CURVE = 2F
    }

    /**
     * Both dimensions are read from resources only once, on first access.
     */
    private val maxWidthLazy = lazy { context.resources.getDimension(R.dimen.line_way_width).toInt() }
    private val marginLineWayStrokeLazy = lazy { context.resources.getDimension(R.dimen.line_way_width_normal) }
    private lateinit var matrix: MutableList<PointF>
    private val path = Path()

    var lineWayViewModel: LineWayViewModel? = null
        set(value) {
            field = value
            // The measured width depends on the model's positions, so a new model needs a new
            // measure pass and not just a redraw.
            requestLayout()
        }

    init {
        // Gives the layout preview one vertical centre line and a start icon to show.
        if (isInEditMode) {
            lineWayViewModel = LineWayViewModel(
                    listLineWay = mutableListOf(
                            LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER, ContextCompat.getColor(context, R.color.ds_blue),
                                    LineType.LINE, false, false)),
                    list = mutableListOf(
                            LineWayIcon(1, 1, R.drawable.ic_itin_start, null))
            )
            requestLayout()
        }
    }

    private fun createLinePaint(color: Int, lineType: LineType, fadeIn: Boolean, fadeOut: Boolean): Paint {
        val paint = Paint()
        // A fade swaps that end of the gradient for white.
        val colorStart = if (fadeIn) Color.WHITE else color
        val colorEnd = if (fadeOut) Color.WHITE else color
        val strokeWidth = context.resources.getDimension(lineType.width)
        val dotAdvance = context.resources.getDimension(R.dimen.line_way_path_dot_advance)
        val dotPhase = context.resources.getDimension(R.dimen.line_way_path_dot_phase)

        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        // The gradient runs diagonally across the measured bounds, so it must be built after
        // measuring.
        paint.shader = LinearGradient(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), colorStart, colorEnd,
                Shader.TileMode.CLAMP)
        paint.strokeWidth = strokeWidth
        paint.pathEffect = when (lineType) {
            LineType.LINE -> null
            LineType.DOTE -> {
                val circlePath = Path().apply {
                    // The dot radius equals the stroke width, so each dot is twice as wide as the
                    // stroke.
                    addCircle(0f, 0f, strokeWidth, Path.Direction.CW)
                }
                PathDashPathEffect(circlePath, dotAdvance, dotPhase, PathDashPathEffect.Style.TRANSLATE)
            }
        }
        return paint
    }

    private fun drawLineWays(canvas: Canvas) {
        lineWayViewModel?.let { viewModel ->
            viewModel.listLineWay.forEach { lineWay ->
                val pointOne = lineWay.lineWayType.positionLineOne?.let { matrix[it.toInt()] }
                // Row offsets: the second position is a column in the middle row (+3), the third
                // is a column in the bottom row (+6).
                val pointTwo = lineWay.lineWayType.positionLineTwo?.let { matrix[it.toInt() + (MATRIX_COL_SIZE * 1)] }
                val pointThree = lineWay.lineWayType.positionLineThree?.let { matrix[it.toInt() + (MATRIX_COL_SIZE * 2)] }
                drawLineWay(canvas, pointOne, pointTwo, pointThree,
                        lineWay.color, lineWay.lineType, lineWay.fadeIn, lineWay.fadeOut)
            }
            drawIcons(canvas, viewModel.list)
        }
    }

    private fun drawCurvedLine(
            canvas: Canvas,
            paint: Paint,
            departurePoint: PointF,
            arrivalPoint: PointF) {
        // Two quadratic curves meet at the midpoint. Each control point keeps its end's x at the
        // midpoint's y. For (0,0) to (90,100): mid (45,50), controls (0,50) and (90,50).
        val midPoint = this.computeMidpoint(departurePoint, arrivalPoint)
        val departureCornerPoint = computeDepartureXCorner(departurePoint, midPoint)
        val arrivalCornerPoint = computeArrivalXCorner(midPoint, arrivalPoint)
        path.reset()
        path.moveTo(departurePoint.x, departurePoint.y)
        path.quadTo(departureCornerPoint.x, departureCornerPoint.y, midPoint.x, midPoint.y)
        path.quadTo(arrivalCornerPoint.x, arrivalCornerPoint.y, arrivalPoint.x, arrivalPoint.y)
        canvas.drawPath(path, paint)
    }

    private fun drawDotPadding(canvas: Canvas, colorValue: Int?, x: Int, y: Int) =
            drawIcon(canvas, R.drawable.background_lineway_dot_padding, colorValue, x, y)

    private fun drawIcon(canvas: Canvas, iconRes: Int, colorValue: Int?, x: Int, y: Int) {
        ContextCompat.getDrawable(context, iconRes)?.let { drawable ->
            colorValue?.let {
                drawable.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
            }
            drawDrawableCentered(canvas, drawable, x, y)
        }
    }

    private fun drawDrawableCentered(canvas: Canvas, drawable: Drawable, x: Int, y: Int) {
        // Integer halving drops a pixel on odd sizes: a width of 25 gives bounds 24 wide.
        val marginX = drawable.intrinsicWidth / 2
        val marginY = drawable.intrinsicHeight / 2
        drawable.setBounds(x - marginX, y - marginY, x + marginX, y + marginY)
        drawable.draw(canvas)
    }

    private fun drawIcons(canvas: Canvas, lineWayIcons: List<LineWayIcon>?) {
        lineWayIcons?.forEach {
            val pos = matrix[it.xPosition + it.yPosition * MATRIX_COL_SIZE]
            val px = pos.x.toInt()
            val py = pos.y.toInt()

            // Only the padding dot behind ic_line_point takes colorValue; the icon itself is
            // always drawn untinted.
            if (it.iconId == R.drawable.ic_line_point) {
                drawDotPadding(canvas, it.colorValue, px, py)
            }
            drawIcon(canvas, it.iconId, null, px, py)
        }
    }

    private fun drawLineWay(canvas: Canvas, topPoint: PointF?, middlePoint: PointF?, bottomPoint: PointF?, color: Int,
            lineType: LineType, fadeIn: Boolean, fadeout: Boolean) {
        val paint = createLinePaint(color, lineType, fadeIn, fadeout)
        // With a middle point, each end joins it by a straight segment if present. Without one, a
        // curve is drawn only when both ends exist; otherwise nothing.
        if (middlePoint != null) {
            topPoint?.let {
                this.drawStraightLine(canvas, paint, it, middlePoint)
            }
            bottomPoint?.let {
                this.drawStraightLine(canvas, paint, middlePoint, it)
            }
        } else if (topPoint != null && bottomPoint != null) {
            drawCurvedLine(canvas, paint, topPoint, bottomPoint)
        }
    }

    private fun computeArrivalXCorner(departurePoint: PointF, arrivalPoint: PointF) =
            PointF().also {
                it.x = arrivalPoint.x
                it.y = departurePoint.y
            }

    private fun computeDepartureXCorner(departurePoint: PointF, arrivalPoint: PointF) =
            PointF().also {
                it.x = departurePoint.x
                it.y = arrivalPoint.y
            }

    private fun computeMidpoint(departurePoint: PointF, arrivalPoint: PointF) =
            PointF().also {
                it.x = (departurePoint.x + arrivalPoint.x) / MID_CURVE
                it.y = (departurePoint.y + arrivalPoint.y) / MID_CURVE
            }

    private fun drawStraightLine(canvas: Canvas, paint: Paint, firstPointF: PointF, secondPointF: PointF) {
        path.reset()
        path.moveTo(firstPointF.x, firstPointF.y)
        // The top segment ends 0.2 px below the middle point, so it overlaps the segment that
        // starts there.
        path.lineTo(secondPointF.x, secondPointF.y + 0.2f)
        canvas.drawPath(path, paint)
    }

    private fun computeMatrix() {
        val list = mutableListOf<PointF>()
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        // Side columns are inset by the normal stroke width; rows sit at the top edge, half height
        // and the bottom edge.
        list.add(PointF(marginLineWayStroke, 0f))
        list.add(PointF(width / 2f, 0f))
        list.add(PointF(width - marginLineWayStroke, 0f))

        list.add(PointF(marginLineWayStroke, height / 2f))
        list.add(PointF(width / 2f, height / 2f))
        list.add(PointF(width - marginLineWayStroke, height / 2f))

        list.add(PointF(marginLineWayStroke, height))
        list.add(PointF(width / 2f, height))
        list.add(PointF(width - marginLineWayStroke, height))

        matrix = list
    }

    private fun hasOffCentrePosition(listLine: List<LineWay>?): Boolean {
        listLine?.forEach {
            val type = it.lineWayType
            if (type.positionLineOne != null && type.positionLineOne != MIDDLE_POSITION) {
                return true
            }
            // A null middle position also counts as off-centre, unlike the other two checks.
            if (type.positionLineTwo != MIDDLE_POSITION) {
                return true
            }
            if (type.positionLineThree != null && type.positionLineThree != MIDDLE_POSITION) {
                return true
            }
        }
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rebuilt on every draw, so the grid follows the current measured size and exists before
        // any lookup.
        computeMatrix()
        drawLineWays(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Example: with a 90 px maximum, centre-only steps get at most 30 px and others at most 90
        // px.
        val updatedWidth = if (hasOffCentrePosition(lineWayViewModel?.listLineWay)) {
            // has a left (also end and middle) and/or center and/or right position
            MeasureSpec.getSize(maxWidth)
        } else {
            // has only center position for line
            MeasureSpec.getSize(maxWidth) / NUMBER_COL
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(updatedWidth, MeasureSpec.AT_MOST), heightMeasureSpec)
    }

    private val marginLineWayStroke: Float
        get() = marginLineWayStrokeLazy.value

    private val maxWidth: Int
        get() = maxWidthLazy.value
}
