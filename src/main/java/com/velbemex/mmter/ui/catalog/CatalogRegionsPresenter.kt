package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.domain.CatalogManager
import com.velbemex.mmter.domain.model.CatalogRegion
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CatalogRegionsPresenter @Inject constructor(catalogManager: CatalogManager) : BaseCatalogPresenter<CatalogRegionsView>(catalogManager) {

    /**
     * Every terminal callback hides the spinner again, so each path balances this showLoading.
     */
    fun onLoadView() {
        view?.showLoading()

        disposables.add(modelManager.regions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableMaybeObserver<List<CatalogRegion>>() {
                override fun onSuccess(catalogRegions: List<CatalogRegion>) {
                    // The view may already be detached, so each call is null-safe.
                    view?.run {
                        setupView(catalogRegions)
                        hideLoading()
                    }
                }

                // The error is mapped once, and that same code drives both the displayed error and
                // the tracking event.
                override fun onError(e: Throwable) {
                    val errorCode = ErrorCode.from(Epic.CATALOG, e)
                    handleError(errorCode)

                    view?.hideLoading()

                    errorsTracker.trackFetchCatalogRegionsWsError(errorCode)
                }

                // A Maybe can complete without emitting. The view is then never set up and only
                // the spinner is cleared.
                override fun onComplete() {
                    view?.hideLoading()
                }
            }))
    }

    fun saveCatalogRegion(catalogRegion: CatalogRegion?) {
        modelManager.saveCatalogRegion(catalogRegion)
    }
}
