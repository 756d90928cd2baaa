package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quavinia.fusion.designsystemlib.R

class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var text: String? = null
    private var backgroundDrawable: Drawable? = null
    private var textColor: Int? = null
    private var padding: Rect = Rect()

    private lateinit var labelTextView: TextView
    private lateinit var progressBar: View

    /**
     * Order matters: the children must be inflated before bindViews looks them up, and attributes
     * must be read before they are applied.
     */
    init {
        inflate(context, R.layout.ds_view_loading_button, this)
        isClickable = true

        bindViews()
        applyMinimumHeight()
        readAttributes(attrs, defStyleAttr)
        applyAttributes()
    }

    private fun applyAttributes() {
        backgroundDrawable?.let { background = it }
        textColor?.let { labelTextView.setTextColor(it) }
        text?.let { labelTextView.text = it }
        setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    private fun applyMinimumHeight() {
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.loading_button_height)
    }

    private fun bindViews() {
        progressBar = findViewById(R.id.view_loading_button_progress_bar)
        labelTextView = findViewById(R.id.view_loading_button_text)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // R.style.ButtonPrimary supplies any value that neither the XML nor the theme sets.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LoadingButton, defStyleAttr, R.style.ButtonPrimary)

        text = a.getString(R.styleable.LoadingButton_android_text)
        // getColor falls back to white, so textColor is never null and the label color is always
        // overwritten.
        textColor = a.getColor(R.styleable.LoadingButton_android_textColor, Color.WHITE)
        backgroundDrawable = a.getDrawable(R.styleable.LoadingButton_android_background)
        padding.apply {
            val defaultPadding = a.resources.getDimensionPixelSize(R.dimen.loading_button_padding)
            // Horizontal padding defaults to loading_button_padding, vertical padding to 0.
            left = a.getDimensionPixelSize(R.styleable.LoadingButton_android_paddingStart, defaultPadding)
            top = a.getDimensionPixelSize(R.styleable.LoadingButton_android_paddingTop, 0)
            right = a.getDimensionPixelSize(R.styleable.LoadingButton_android_paddingEnd, defaultPadding)
            bottom = a.getDimensionPixelSize(R.styleable.LoadingButton_android_paddingBottom, 0)
        }

        // The TypedArray must not be read after it is recycled.
        a.recycle()
    }

    fun finishLoading() {
        isEnabled = true
        progressBar.visibility = View.GONE
        labelTextView.visibility = View.VISIBLE
    }

    /**
     * The content description keeps the label available to accessibility services while the label
     * view is hidden during loading.
     */
    fun setupText(label: String) {
        labelTextView.text = label
        contentDescription = label
    }

    /**
     * Disabled while loading so clicks are ignored until finishLoading re-enables the button.
     */
    fun showLoading() {
        isEnabled = false
        progressBar.visibility = View.VISIBLE
        labelTextView.visibility = View.GONE
    }
}
