package fr.velbemex.sdkidfm.features.connect.presentation.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.velbemex.sdkidfm.features.connect.R

/**
 * custom TextView that handle a centered text with a line on both sides of the text.
 */
class CenterLineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Reused on every draw; after each measure it holds the bounds of the current text.
     */
    private val textBounds: Rect = Rect()
    private val linePaint: Paint = Paint()
    private var lineWidth: Int = 0

    init {
        // The gap between the two lines is centred, so the text must be centred too to sit inside
        // it.
        gravity = Gravity.CENTER
        lineWidth = context.resources.getDimensionPixelSize(R.dimen.divider)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.strokeWidth = lineWidth.toFloat()
        linePaint.color = ContextCompat.getColor(context, R.color.idfmPrimary)

        // Measured on every draw so the gap follows text changes. textBounds.right stands in for
        // the text width.
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        // The gap is the text width plus margin_small, centred. Width 300, text 100, margin 20:
        // left line ends at 90, right starts at 210.
        canvas.drawLine(
            0f, (height / 2).toFloat(), (width.toFloat() - (textBounds.right.toFloat() + resources.getDimension(R.dimen.margin_small))) / 2, (height / 2).toFloat(), linePaint
        )
        canvas.drawLine(
            (width + textBounds.right + resources.getDimension(R.dimen.margin_small)) / 2, (height / 2).toFloat(), width.toFloat(), (height / 2).toFloat(), linePaint
        )
    }
}
