package fr.velbemex.sdkidfm.libraries.tracking.domain

import android.os.Bundle

interface IdfmTrackingListener {
    fun onTrackEvent(category: String, action: String, label: String?)
    fun onTrackScreen(screenName: String, parameters: Map<String, String>)
    fun onTrackPurchase(purchase: Purchase)

    data class Purchase(
        val transactionId: String,
        val affiliation: String,
        val value: Double,
        val currency: String
    ) {
        data class Item(
            val itemName: String,
            val price: Double,
            val itemBrand: String,
            val itemCategory: String,
            val itemVariant: String,
            val quantity: Long,
            val currency: String
        )

        // Declared outside the constructor, so items are left out of equals, hashCode, toString
        // and copy. Null and empty both give no item bundles.
        var items: List<Item>? = null

        // Item fields are nested under "items", one Bundle per Item in list order.
        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("transaction_id", transactionId)
            bundle.putString("affiliation", affiliation)
            bundle.putDouble("value", value)
            bundle.putString("currency", currency)

            val itemBundles = arrayListOf<Bundle>()
            items?.forEach { item ->
                val itemBundle = Bundle()
                itemBundle.putString("item_name", item.itemName)
                itemBundle.putDouble("price", item.price)
                itemBundle.putString("item_brand", item.itemBrand)
                itemBundle.putString("item_category", item.itemCategory)
                itemBundle.putString("item_variant", item.itemVariant)
                itemBundle.putLong("quantity", item.quantity)
                itemBundle.putString("currency", item.currency)
                itemBundles.add(itemBundle)
            }
            // Always written, even as an empty list when items is null. Bundle is Parcelable, so
            // the item bundles can go in as a parcelable list.
            bundle.putParcelableArrayList("items", itemBundles)
            return bundle
        }
    }
}
