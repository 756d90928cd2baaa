package com.velbemex.mmter.data.remote;

import com.velbemex.mmter.domain.CatalogRepository;
import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.ui.catalog.viewmodel.CatalogViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.PageViewModel;

import io.reactivex.Maybe;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DrupalCatalogRepository implements CatalogRepository {

    static final int CACHE_SIZE = 2;
    final DrupalCatalogApiService drupalCatalogApiService;
    final Map<String, CatalogViewModel> mCache;

    @Inject
    public DrupalCatalogRepository(DrupalCatalogApiService drupalCatalogApiService) {
        this.drupalCatalogApiService = drupalCatalogApiService;
        // Insertion-ordered map, so reads do not refresh an entry. Putting catalogs A, B and C
        // evicts A once the size exceeds CACHE_SIZE.
        this.mCache = new LinkedHashMap<String, CatalogViewModel>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, CatalogViewModel> eldest) {
                return size() > CACHE_SIZE;
            }
        };
    }

    @Override
    public Maybe<PageViewModel> page(CatalogPageId catalogPageId) {
        final String pageId = catalogPageId.getPageId();
        final String catalogCode = catalogPageId.getCatalogCode();
        Maybe<CatalogViewModel> catalogCacheMaybe;
        // A cached catalog is served without a network call.
        if (mCache.containsKey(catalogCode)) {
            catalogCacheMaybe = Maybe.just(mCache.get(catalogCode));
        } else {
            catalogCacheMaybe = Maybe.empty();
        }
        // Only catalogs fetched successfully are stored, and each is stored before the page
        // lookup.
        return catalogCacheMaybe.switchIfEmpty(drupalCatalogApiService.catalog(catalogCode).map(
                catalogViewModel -> {
                    mCache.put(catalogCode, catalogViewModel);
                    return catalogViewModel;
                }
        )).map(catalogViewModel -> catalogViewModel.getPageIdMap().get(pageId == null ? catalogViewModel.getRoot() : pageId));
    }

    @Override
    public Maybe<List<CatalogRegion>> regions() {
        return drupalCatalogApiService.regions();
    }
}
