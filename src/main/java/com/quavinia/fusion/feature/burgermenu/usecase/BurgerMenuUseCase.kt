package com.quavinia.fusion.feature.burgermenu.usecase

import android.content.Context
import com.quavinia.fusion.feature.burgermenu.repository.BurgerMenuRepository
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ItemModel
import com.quavinia.fusion.feature.connect.model.ConnectUser

class BurgerMenuUseCase(private val menuRepository: BurgerMenuRepository) {

    /**
     * connectUser may be null; it is handed to the repository unchanged.
     */
    suspend fun loadItems(ctx: Context, connectUser: ConnectUser?): List<ItemModel> {
        return menuRepository.loadItems(ctx, connectUser)
    }

}
