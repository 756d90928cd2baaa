package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.domain.CatalogManager
import com.velbemex.mmter.domain.model.CatalogPageId
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.catalog.viewmodel.PageViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CatalogPagePresenter @Inject constructor(catalogManager: CatalogManager) : BaseCatalogPresenter<CatalogPageView>(catalogManager) {

    fun onLoadView(catalogPageId: CatalogPageId) {
        this.view?.let {
            it.showEmptyView()
            it.showLoading()
            // The title from the id shows at once and is replaced by the fetched title on success.
            it.showTitle(catalogPageId.title)
        }
        // Clearing first disposes any earlier page request, so its late result cannot overwrite
        // the page now requested.
        disposables.clear()
        disposables.add(this.modelManager.page(catalogPageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<PageViewModel>() {
                    override fun onSuccess(pageViewModel: PageViewModel) {
                        view?.let {
                            it.showTitle(pageViewModel.title)
                            it.setupView(pageViewModel)
                            it.hideLoading()
                        }
                    }

                    override fun onError(e: Throwable) {
                        val errorCode = ErrorCode.from(Epic.CATALOG, e)
                        handleError(errorCode)
                        view?.hideLoading()
                        errorsTracker.trackFetchCatalogPageWsError(errorCode)
                    }

                    // An empty Maybe means no page: only loading is hidden, so the empty view
                    // shown earlier stays.
                    override fun onComplete() {
                        view?.hideLoading()
                    }
                }))
    }
}
