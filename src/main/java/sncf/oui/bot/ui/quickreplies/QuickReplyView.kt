package sncf.oui.bot.ui.quickreplies

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import kotlin.math.max
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel

class QuickReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    themeResId: Int = R.style.OuiBot_Bubble_QR
) : AppCompatButton(ContextThemeWrapper(context, themeResId), attrs, defStyleAttr) {

    interface Listener {
        fun onQuickReplySelected(quickReply: QuickReplyViewModel)
    }

    var listener: Listener? = null

    var quickReply: QuickReplyViewModel? = null
        set(value) {
            field = value
            text = value?.name
            contentDescription = value?.name
        }

    init {
        elevation = resources.getDimension(R.dimen.ouibot_default_elevation)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Fresh params have a zero bottom margin, so this always resolves to the large spacing.
        params.bottomMargin = max(
            params.bottomMargin,
            resources.getDimensionPixelSize(R.dimen.ouibot_large_spacing)
        )
        layoutParams = params
        gravity = Gravity.CENTER
        // Long names stay on one line.
        maxLines = 1
        // Clicks while no quick reply is bound are ignored.
        setOnClickListener {
            quickReply?.let { qr ->
                listener?.onQuickReplySelected(qr)
            }
        }
    }

}
