package com.quavinia.fusion.feature.burgermenu.repository

import android.content.Context
import androidx.annotation.WorkerThread
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ItemModel
import com.quavinia.fusion.feature.connect.model.ConnectUser

interface BurgerMenuRepository {

    /**
     * Call off the main thread. connectUser may be null.
     */
    @WorkerThread
    suspend fun loadItems(ctx: Context, connectUser: ConnectUser?): List<ItemModel>
}
