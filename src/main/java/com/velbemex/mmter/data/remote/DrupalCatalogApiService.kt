package com.velbemex.mmter.data.remote

import com.velbemex.mmter.domain.model.CatalogRegion
import com.velbemex.mmter.ui.catalog.viewmodel.CatalogViewModel
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Path

interface DrupalCatalogApiService {

    /**
     * Retrofit URL-encodes regionCode into the path segment.
     */
    @GET("regions/{regionCode}")
    fun catalog(@Path("regionCode") regionCode: String): Maybe<CatalogViewModel>

    /**
     * The relative path resolves against the base URL.
     */
    @GET("regions/")
    fun regions(): Maybe<List<CatalogRegion>>
}
