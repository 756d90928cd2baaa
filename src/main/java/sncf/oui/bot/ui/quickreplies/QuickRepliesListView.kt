package sncf.oui.bot.ui.quickreplies

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.DeepLinkViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.adapter.Images

class QuickRepliesListView  @JvmOverloads constructor (
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = R.style.OuiBot_OptionsList
) : RecyclerView (context, attributeSet, defStyleAttr) {

    interface Listener {
        fun onQuickReplySelected(quickReply: QuickReplyViewModel)
    }

    private class QuickRepliesAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type ids. A single id can back several model kinds, and onCreateViewHolder groups
         * them by theme.
         */
        private val primaryChoiceType   = 1
        private val secondaryChoiceType = 2
        private val primaryUrlType      = 3
        private val secondaryUrlType    = 4
        /**
         * 0 is also the fallback for unknown models. onCreateViewHolder has no case for it, so it
         * reaches the else branch and the default QuickReplyView theme.
         */
        private val primaryDeepLinkType      = 0
        private val secondaryDeepLinkType    = 5
        private val imageChoiceType     = 6

        /**
         * A missing "imageName" key becomes the text "null" through toString before the Images
         * lookup.
         */
        private fun isImageChoice(qrViewModel: ChoiceViewModel): Boolean {
            val imageName = qrViewModel.choice.parameters["imageName"].toString()
            val img: Images? = Images.from(imageName)
            return img != null
        }

        var listener: Listener? = null

        var quickReplies: List<QuickReplyViewModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        fun clearQuickReplies() {
            quickReplies = emptyList()
        }

        override fun getItemCount() = quickReplies.size

        override fun getItemViewType(position: Int): Int {
            val quickReply = quickReplies[position]
            return when (quickReply) {
                is DeepLinkViewModel -> if (quickReply.style == QuickReplyStyle.PRIMARY) primaryDeepLinkType else secondaryDeepLinkType
                is ChoiceViewModel -> {
                    // The image check comes before style, so a choice with a known image is always
                    // drawn as an image, whether primary or secondary.
                    if (isImageChoice(quickReply)) {
                        imageChoiceType
                    } else {
                        if (quickReply.choice.style == QuickReplyStyle.PRIMARY) {
                            primaryChoiceType
                        } else {
                            secondaryChoiceType
                        }
                    }
                }
                is QuickReplyUrlViewModel -> if (quickReply.style == QuickReplyStyle.PRIMARY) primaryUrlType else secondaryUrlType
                else -> primaryDeepLinkType
            }
        }

        /**
         * Every holder is one of these two types because onCreateViewHolder builds nothing else.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ChoiceViewHolder) {
                holder.bindQuickReply(quickReplies[position])
            } else if (holder is ImageViewHolder) {
                holder.bindQuickReply(quickReplies[position])
            }
        }

        private inner class ChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), QuickReplyView.Listener {

            private val quickReplyView = itemView as QuickReplyView

            init {
                quickReplyView.listener = this
            }

            fun bindQuickReply(quickReply: QuickReplyViewModel) {
                quickReplyView.quickReply = quickReply
            }

            override fun onQuickReplySelected(quickReply: QuickReplyViewModel) {
                listener?.onQuickReplySelected(quickReply)
            }

        }

        private inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), QuickReplyImageView.Listener {

            private val imageView = itemView as QuickReplyImageView

            init {
                imageView.listener = this
            }

            fun bindQuickReply(quickReply: QuickReplyViewModel) {
                // Only ChoiceViewModel can carry an image. Any other model reaching this holder is
                // not bound.
                if (quickReply is ChoiceViewModel) {
                    imageView.quickReply = quickReply
                }
            }

            override fun onQuickReplySelected(quickReply: QuickReplyViewModel) {
                listener?.onQuickReplySelected(quickReply)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                primaryChoiceType, primaryUrlType -> ChoiceViewHolder(QuickReplyView(context,
                    themeResId = R.style.OuiBot_Bubble_QR_Primary))
                secondaryChoiceType, secondaryUrlType, secondaryDeepLinkType -> ChoiceViewHolder(QuickReplyView(context,
                    themeResId = R.style.OuiBot_Bubble_QR))
                imageChoiceType -> ImageViewHolder(QuickReplyImageView(context))
                else -> ChoiceViewHolder(QuickReplyView(context))
            }
        }
    }

    /**
     * setListener, setQuickReplies and removeQuickReplies cast this adapter back, so replacing it
     * elsewhere makes them throw.
     */
    init {
        adapter = QuickRepliesAdapter(context)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val dividerItemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL)
        dividerItemDecoration.setDrawable(context.resources.getDrawable(R.drawable.ouibot_quick_replies_divider))
        addItemDecoration(dividerItemDecoration)

        addItemDecoration(AnswerItemDecoration())

        contentDescription = resources.getString(R.string.a11y_ouibot_optionsList)
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_default_elevation_margin))
    }

    fun setListener(listener: Listener) {
        (adapter as QuickRepliesAdapter).listener = listener
    }

    fun setQuickReplies(quickReplies: List<QuickReplyViewModel>) {
        (adapter as QuickRepliesAdapter).quickReplies = quickReplies
        // A new list starts at its first item rather than keeping the previous scroll offset.
        scrollToPosition(0)
        invalidate()
    }

    /**
     * Clearing goes through the quickReplies setter, so the list is redrawn empty.
     */
    fun removeQuickReplies() {
        (adapter as QuickRepliesAdapter).clearQuickReplies()
        scrollToPosition(0)
        invalidate()
    }

}
