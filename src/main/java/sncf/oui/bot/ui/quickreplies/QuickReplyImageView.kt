package sncf.oui.bot.ui.quickreplies

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import kotlin.math.max
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.adapter.Images

class QuickReplyImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    interface Listener {
        fun onQuickReplySelected(quickReply: QuickReplyViewModel)
    }

    var listener: Listener? = null

    var quickReply: ChoiceViewModel? = null
        set(value) {
            field = value
            // An unmatched image name leaves the previously set image in place. Only the
            // description changes.
            val imageName = value?.choice?.parameters?.get("imageName") ?: ""
            val img: Images? = Images.from(imageName)
            img?.let {
                setImageResource(img.res)
            }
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

        // Below API 16 only the deprecated setter exists. The property assignment maps to
        // setBackground, which needs API 16.
        if (Build.VERSION.SDK_INT < 16) {
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ouibot_qr_background))
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.ouibot_qr_background)
        }
        // Clicks before a choice is bound, or after it is set to null, are ignored.
        setOnClickListener {
            quickReply?.let { qr ->
                listener?.onQuickReplySelected(qr)
            }
        }
    }

}
