package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.designsystemlib.view.LoadingButton

class CompletionStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var contentView: TextView
    private lateinit var primaryButton: LoadingButton
    private lateinit var secondaryButton: Button
    private lateinit var tertiaryButton: Button

    /**
     * Holds the state passed to the last setupView call; reading it before any setupView call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewState: ViewState

    init {
        // Attaches the layout to this view, so the findViewById lookups below must run after this
        // call.
        ViewGroup.inflate(context, R.layout.view_completion_state, this)

        imageView = findViewById(R.id.completion_state_image)
        titleView = findViewById(R.id.completion_state_title_tv)
        contentView = findViewById(R.id.completion_state_content_tv)
        primaryButton = findViewById(R.id.completion_state_primary_button)
        secondaryButton = findViewById(R.id.completion_state_secondary_button)
        tertiaryButton = findViewById(R.id.completion_state_tertiary_button)

        // Sample content shown in the layout editor preview
        if (isInEditMode) {
            setupView(
                ViewState(
                    imageResId = R.drawable.ic_circle_check,
                    title = context.getString(R.string.finalization_title_ok),
                    content = context.getString(R.string.finalization_text_ok),
                    primaryAction = ViewState.PrimaryAction(context.getString(R.string.maas_credit_card_add_button)),
                    secondaryAction = ViewState.SecondaryAction(context.getString(R.string.maas_credit_card_add_button)),
                    tertiaryAction = ViewState.TertiaryAction(context.getString(R.string.maas_detail_order_contact_cgu))
                )
            )
        }
    }

    /**
     * Everything shown by CompletionStateView in one value: an image, a title, optional body text
     * and up to three optional buttons.
     */
    data class ViewState(
        @DrawableRes val imageResId: Int,
        val title: String,
        val content: String?,
        val primaryAction: PrimaryAction? = null,
        val secondaryAction: SecondaryAction? = null,
        val tertiaryAction: TertiaryAction? = null
    ) {
        data class PrimaryAction(
            val label: String,
            val onClick: View.OnClickListener? = null,
            val isEnabled: Boolean = true,
            val isLoading: Boolean = true
        )

        data class SecondaryAction(
            val label: String,
            val onClick: View.OnClickListener? = null,
            val isEnabled: Boolean = true
        )

        data class TertiaryAction(
            val label: String,
            val onClick: View.OnClickListener? = null,
            val isEnabled: Boolean = true
        )
    }

    private fun setContentText(contentText: String?) {
        contentView.apply {
            if (contentText != null) {
                text = contentText
                visibility = View.VISIBLE
            } else {
                // Only hides the view; the previous text stays set but is not shown.
                visibility = View.GONE
            }
        }
    }

    private fun setPrimaryAction(primaryAction: ViewState.PrimaryAction?) {
        primaryButton.apply {
            if (primaryAction != null) {
                // The label goes through setupText on this LoadingButton, while the other two
                // buttons set text directly.
                setupText(primaryAction.label)
                isEnabled = primaryAction.isEnabled
                visibility = View.VISIBLE
                // onClick is passed even when null, so a listener from an earlier state is
                // replaced rather than left on the button.
                setOnClickListener(primaryAction.onClick)
            } else {
                // Hiding leaves the earlier label, enabled state and listener in place; they are
                // replaced when an action is set again.
                visibility = View.GONE
            }
        }
    }

    private fun setSecondaryAction(secondaryAction: ViewState.SecondaryAction?) {
        secondaryButton.apply {
            if (secondaryAction != null) {
                visibility = View.VISIBLE
                text = secondaryAction.label
                isEnabled = secondaryAction.isEnabled
                setOnClickListener(secondaryAction.onClick)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setTertiaryAction(tertiaryAction: ViewState.TertiaryAction?) {
        tertiaryButton.apply {
            if (tertiaryAction != null) {
                visibility = View.VISIBLE
                text = tertiaryAction.label
                isEnabled = tertiaryAction.isEnabled
                setOnClickListener(tertiaryAction.onClick)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Applies every field on each call, so one instance can be reused across states. Each null
     * action or content hides its view.
     */
    fun setupView(viewState: ViewState) {
        this.viewState = viewState

        imageView.setImageResource(viewState.imageResId)
        titleView.text = viewState.title
        setContentText(viewState.content)

        setPrimaryAction(viewState.primaryAction)
        setSecondaryAction(viewState.secondaryAction)
        setTertiaryAction(viewState.tertiaryAction)
    }
}
