package com.quavinia.fusion.feature.burgermenu.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.cancelChildren
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ItemModel
import com.quavinia.fusion.feature.burgermenu.usecase.BurgerMenuUseCase
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BurgerMenuViewModel(
    private val menuUseCase: BurgerMenuUseCase,
    private val connectUseCase: ConnectUseCase
) : ViewModel() {

    fun loadItems(context: Context): MutableLiveData<List<ItemModel>> {
        val data = MutableLiveData<List<ItemModel>>()
        // Stops loads started by earlier calls so an older result cannot still be delivered; each
        // call returns its own LiveData.
        viewModelScope.cancelChildren()
        viewModelScope.launchSafely {
            // Only the user lookup and item load run on IO; the value is assigned back on the
            // launching dispatcher.
            data.value = withContext(Dispatchers.IO) {
                val connectUser = connectUseCase.getUser(context, false)
                menuUseCase.loadItems(context, connectUser)
            }
        }
        return data
    }

}
