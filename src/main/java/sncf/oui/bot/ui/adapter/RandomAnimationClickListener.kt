package sncf.oui.bot.ui.adapter

import android.view.View
import kotlin.random.Random

internal class RandomAnimationClickListener
constructor(
    private val list: List<String>,
    private val holder: ChatListAdapter.AnimationLottieViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks while an animation is running are ignored, so playback is never restarted midway.
        if (!holder.animationView.isAnimating) {
            // An empty list makes nextInt(0, 0) throw; names Images.from cannot map are skipped.
            val num: String = list[Random.nextInt(0, list.size)]
            Images.from(num)?.let { images ->
                holder.animationView.setAnimation(images.res)
                holder.animationView.playAnimation()
            }
        }
    }
}
