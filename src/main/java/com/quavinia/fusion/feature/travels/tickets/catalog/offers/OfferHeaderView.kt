package com.quavinia.fusion.feature.travels.tickets.catalog.offers

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.CustomCropImageView
import java.util.Locale

class OfferHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_offer_header, this)

    }

    fun setupView(model: OfferHeaderResModel) {

        findViewById<TextView>(R.id.offer_product_type).apply {
            var textProductType = resources.getString(model.productType)
            // An empty string is left as it is, since indexing [0] would throw.
            if (textProductType.isNotEmpty()) {
                // Only the first character changes, and only if it is lower case, using the
                // default locale. For example, "abc" becomes "Abc".
                textProductType = "${
                    if (textProductType[0].isLowerCase()) textProductType[0].titlecase(
                        Locale.getDefault()
                    ) else textProductType[0]
                }${textProductType.substring(1)}"
            }
            text = textProductType
            setTextColor(ContextCompat.getColor(context, model.productTypeColor))
        }

        findViewById<TextView>(R.id.offer_title).apply {
            text = resources.getString(model.title)
            setTextColor(ContextCompat.getColor(context, model.productTypeColor))
        }

        findViewById<CustomCropImageView>(R.id.offer_image).apply {
            setImageDrawable(ContextCompat.getDrawable(this@OfferHeaderView.context, model.image))
        }
    }
}
