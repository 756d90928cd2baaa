package fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper

import android.app.Application
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.Basket
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.Item
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model.Payment
import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import javax.inject.Inject

class PaymentMapper @Inject constructor(
    private val application: Application,
) {

    private fun buildReturnUrl(path: String): String =
        application.getString(R.string.sdkidfm_payline_return_url_scheme) +
                "://" +
                application.getString(R.string.sdkidfm_payline_return_url_host) +
                path

    /**
     * The basket always holds exactly one item. The amount comes from totalAmount and is not
     * computed from quantity.
     */
    private fun toBasket(purchaseOffer: PurchaseOffer) = Basket(
            totalAmount = purchaseOffer.totalAmount,
            items = listOf(
                Item(
                    articleId = purchaseOffer.articleId,
                    productId = purchaseOffer.productId,
                    networkId = purchaseOffer.networkId,
                    quantity = purchaseOffer.quantity,
                    itemCategory = purchaseOffer.itemCategory,
                    productCategory = purchaseOffer.productCategory,
                    zoneId = purchaseOffer.zoneId,
                    validityStartingDate = purchaseOffer.startDateValidity,
                    validityEndingDate = purchaseOffer.endDateValidity,
                )
            ),
        )

    /**
     * The success and cancel URLs share the scheme and host and differ only in the path resource.
     */
    fun toPayment(purchaseOffer: PurchaseOffer, calypsoId: String) = Payment(
        basket = toBasket(purchaseOffer),
        cardId = calypsoId,
        email = purchaseOffer.email,
        returnUrl = buildReturnUrl(application.getString(R.string.sdkidfm_payline_return_url_path_success)),
        cancelUrl = buildReturnUrl(application.getString(R.string.sdkidfm_payline_return_url_path_failure))
    )
}
