package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.catalog.viewmodel.ComponentViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.PageViewModel;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class CatalogPageFragmentTracker extends BaseFragmentTracker {

    @Inject
    public CatalogPageFragmentTracker(
            GoogleAnalyticsTracker googleAnalyticsTracker,
            TrackingAnalyticsHelper trackingHelper,
            CustomDimensionTracker customDimensionTracker
    ) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    /**
     * Derives the screen from page content. The first component holding products gives
     * CATALOG_PRODUCT_LIST, and the first holding categories gives CATALOG_CATEGORIES. A page with
     * no such component, or with no components, gives CATALOG_PRODUCT.
     */
    private ScreenName getScreenNameFromComponents(PageViewModel pageViewModel) {
        List<ComponentViewModel> components = pageViewModel.getComponents();
        for (ComponentViewModel component : components) {
            // Products are checked before categories, so a component holding both counts as a
            // product list.
            if (component.getProducts() != null) {
                return ScreenName.CATALOG_PRODUCT_LIST;
            } else if (component.getCategories() != null) {
                return ScreenName.CATALOG_CATEGORIES;
            }
        }
        return ScreenName.CATALOG_PRODUCT;
    }

    /**
     * Track screen
     * @param pageViewModel displayed page
     * @param isTopLevel true if home page, false otherwise
     */
    public void trackScreen(PageViewModel pageViewModel, boolean isTopLevel){
        // A null page model or component list on a non-top-level call throws here and is only
        // logged.
        try {
            ScreenName screenName;
            // A top-level page is always the home screen, whatever its components hold.
            if (isTopLevel){
                screenName = ScreenName.CATALOG_HOME;
            } else {
                screenName = getScreenNameFromComponents(pageViewModel);
            }
            mCustomDimensionTracker.trackCatalogPage(screenName);
        } catch (Exception e) {
            Timber.e("Error while tracking screen. " + e);
        }
    }

    /**
     * Track selected product
     * @param category catalog category
     * @param labelValue product label
     */
    public void trackSelectedProduct(String category, String labelValue){
        // Any failure while building or sending the event is logged and swallowed.
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTracker.ScreenName.CATALOG_PRODUCT;
            GoogleAnalyticsTracker.Category categoryGa = GoogleAnalyticsTracker.Category.CATALOG_INTENTION;
            GoogleAnalyticsTracker.Action action = GoogleAnalyticsTracker.Action.DYNAMIC;
            // The catalog category goes into the action and the product label into the label.
            action.setLabel(category);
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(labelValue);
            Timber.d("Tracking action:"+action);
            TrackModel trackModel = new TrackModel(action, categoryGa, label);
            mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), trackModel);
        } catch (Exception e) {
            Timber.e("Error while tracking selected product. " + e);
        }
    }

    /**
     * Track tab selected
     * @param tabId tab selected
     */
    public void trackTabSelected(String tabId){
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTracker.ScreenName.CATALOG_PRODUCT;
            GoogleAnalyticsTracker.Category category = GoogleAnalyticsTracker.Category.CATALOG_TAB;
            // The action is a fixed CLICK; only the label varies, holding the selected tab id.
            GoogleAnalyticsTracker.Action action = GoogleAnalyticsTracker.Action.CLICK;
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(tabId);
            Timber.d("Tracking action:"+action);
            TrackModel trackModel = new TrackModel(action, category, label);
            mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), trackModel);
        } catch (Exception e) {
            Timber.e("Error while tracking selected tab. " + e);
        }
    }

}
