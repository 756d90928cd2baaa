package sncf.oui.bot.ui.proposal

import android.content.Context
import android.util.AttributeSet
import sncf.oui.bot.multiplatform.viewmodel.JourneyViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProductViewModel

class ProductsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    JourneysView(context, attributeSet, defStyleAttr) {

    fun setProducts(products: List<ProductViewModel>?) {
        // Cleared first, so a null or empty list empties the view instead of keeping the previous
        // journeys.
        journeys = emptyList()
        products
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.let { products2 ->
                val selected = mutableListOf<JourneyViewModel>()
                products2.forEach {
                    selected.addAll(it.journeys)
                }
                journeys = selected
            }
        // Here `adapter` is RecyclerView's nullable getter, because the field in JourneysView is
        // private.
        adapter?.notifyDataSetChanged()
    }
}
