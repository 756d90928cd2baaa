package com.quavinia.fusion.feature.connect.demat

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.fid.ui.nsd.DematViewProvider

/**
 * This pager adapter manage the display of the different demat cards.
 */
class DematCardsPagerAdapter(val connectUser: ConnectUser) : PagerAdapter() {

    /**
     * A null card list is treated as no cards.
     */
    private val dematCards: List<DematCard> = this.connectUser.dematCardList ?: emptyList()

    /**
     * PagerAdapter methods.
     */
    override fun getCount(): Int {
        // A null list gives zero pages.
        return this.connectUser.dematCardList?.size ?: 0
    }

    override fun getItemPosition(item: Any): Int {
        // A card not in the list yields -1, which PagerAdapter reads as POSITION_UNCHANGED.
        return this.dematCards.indexOf(item)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the DematCard itself. instantiateItem tags its view with that same card.
        return view.tag == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): DematCard {
        // Retrieve the card to display.
        val dematCard = this.dematCards[position]

        // Instantiate the view according to the card type.
        val view = DematViewProvider.getView(container.context, dematCard.typeCodeEnum())

        // Display the data inside the view and add the view to the container.
        view?.let {
            it.setData(this.connectUser, dematCard)
            it.tag = dematCard
            container.addView(it)
        }

        return dematCard
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The page's view is the one tagged with its card, as in isViewFromObject.
        container.findViewWithTag<View>(item)?.let { container.removeView(it) }
    }
}
