package com.velbemex.mmter.ui.common.autocompletion

import com.velbemex.mmter.domain.ItemsManager
import com.velbemex.mmter.domain.model.AutoCompleteItem
import com.velbemex.mmter.ui.common.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ItemsAutoCompletePresenter @Inject
constructor(localitiesManager: ItemsManager) : BasePresenter<ItemsManager, ItemsAutoCompleteView>(localitiesManager) {

    override fun destroy() {
        modelManager.initItems(listOf())
        super.destroy()
    }

    fun onItemSelected(item: AutoCompleteItem?) {
        view?.nextClickSelectItem(item)
    }

    fun onLoadView(items: List<AutoCompleteItem>?) {
        modelManager.initItems(items)
        view?.showItems(items)
    }

    fun onRefreshItems(constraint: String?) {
        // Clearing first cancels any lookup still running, so a reply for an older constraint
        // cannot overwrite the list shown for the current one.
        disposables.clear()

        // A null or blank constraint skips the lookup and shows every item at once.
        if (constraint.isNullOrBlank()) {
            view?.showItems(modelManager.findAll())
        } else {
            disposables.add(
                    modelManager.getMatchingItems(constraint)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<List<AutoCompleteItem>>() {
                                override fun onSuccess(result: List<AutoCompleteItem>) {
                                    // An empty result shows the no-match view rather than an empty
                                    // list.
                                    if (result.isEmpty()) {
                                        view?.showNoMatchingItemsView()
                                    } else {
                                        view?.showItems(result)
                                    }
                                }

                                // On failure the view is left showing whatever it showed before.
                                override fun onError(e: Throwable) {
                                    // Lookup errors are ignored
                                }
                            })
            )
        }
    }
}
