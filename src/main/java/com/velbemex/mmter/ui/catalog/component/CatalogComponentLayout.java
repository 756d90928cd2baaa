package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogProductReference;
import com.velbemex.mmter.ui.catalog.viewmodel.ButtonViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.CarouselItemViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.CategoryViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.ComponentViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.DescriptionViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.ImageViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.ListItemViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.ProductViewModel;
import com.velbemex.mmter.ui.catalog.viewmodel.TabViewModel;
import com.velbemex.mmter.ui.common.utils.StickyShadowHelper;

import java.util.List;

/**
 * Builds a catalog page from its component view models. Components go into the scrolling container
 * in list order, except a BUTTON, which is attached to this layout itself.
 */
public class CatalogComponentLayout extends FrameLayout {

    private ScrollView mScrollView;
    private ViewGroup mComponentsView;
    private Listener mListener;

    public CatalogComponentLayout(@NonNull Context context) {
        this(context, null);
    }

    public CatalogComponentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogComponentLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_catalog_component, this);
        bindViews();
    }

    private void bindViews() {
        mScrollView = findViewById(R.id.scroll_view_catalog);
        mComponentsView = findViewById(R.id.ln_catalog_page_component_container);
    }

    /**
     * Clears only the scrolling container before rebuilding. A button added to this layout
     * directly, and the scroll view padding, are left as they were.
     */
    public void setupView(List<ComponentViewModel> components) {
        mComponentsView.removeAllViews();
        for (final ComponentViewModel component : components) {

            final View view;
            switch (component.getType()) {
                case DESCRIPTION:
                    view = buildCatalogDescriptionView(component.getDescription());
                    break;
                case LIST:
                    view = buildCatalogListView(component.getList());
                    break;
                case CATEGORIES:
                    view = buildCatalogCategoriesView(component.getCategories());
                    break;
                case CAROUSEL:
                    view = buildCatalogCarouselView(component.getCarousel());
                    break;
                case TABS:
                    view = buildCatalogTabsView(component.getTabs());
                    break;
                case IMAGE:
                    view = buildCatalogImageView(component.getImage());
                    break;
                case PRODUCTS:
                    view = buildCatalogProductsView(component.getProducts());
                    break;
                case BUTTON:
                    view = buildCatalogButtonView(component.getButton());
                    break;
                case EXPANDABLE_IMAGE:
                    view = buildCatalogThumbnailView(component.getThumbnail(), component.getImage());
                    break;
                default:
                    view = null;
                    break;
            }
            // A BUTTON goes on this FrameLayout, outside the scroll view, so it stays pinned while
            // the content scrolls.
            addView(view, component.getType() == ComponentViewModel.ComponentType.BUTTON);
            // Runs once per component, so the last non-BUTTON component decides the background.
            // DESCRIPTION then IMAGE ends transparent; IMAGE then TABS ends white.
            setBackgroundColorForComponent(component.getType());
        }
    }

    private View buildCatalogDescriptionView(DescriptionViewModel description) {
        final CatalogDescriptionView descriptionView = new CatalogDescriptionView(getContext());
        descriptionView.setupView(description);
        return descriptionView;
    }

    private View buildCatalogListView(ListItemViewModel list[]) {
        final CatalogListView listView = new CatalogListView(getContext());
        listView.setupView(list,
                pageId -> mListener.onCatalogItemSelected(pageId));
        return listView;
    }

    private View buildCatalogCategoriesView(CategoryViewModel categories[]) {
        final CatalogCategoryListView categoryListView = new CatalogCategoryListView(getContext());
        categoryListView.setupView(categories,
                pageId -> mListener.onCatalogItemSelected(pageId));
        return categoryListView;
    }

    private View buildCatalogCarouselView(CarouselItemViewModel[] carousel) {
        final CatalogCarouselView carouselView = new CatalogCarouselView(getContext());
        carouselView.setupView(carousel,
                pageId -> mListener.onCatalogItemSelected(pageId));
        return carouselView;
    }

    private View buildCatalogTabsView(TabViewModel[] tabs) {
        final CatalogTabsView tabsView = new CatalogTabsView(getContext());
        tabsView.setupView(tabs,
                linkTo -> mListener.onTabSelected(linkTo));
        return tabsView;
    }

    private View buildCatalogImageView(ImageViewModel image) {
        final CatalogImageView imageView = new CatalogImageView(getContext());
        imageView.setupView(image);
        return imageView;
    }

    private View buildCatalogProductsView(ProductViewModel products[]) {
        final CatalogProductListView productListView = new CatalogProductListView(getContext());
        productListView.setupView(products,
                pageId -> mListener.onCatalogItemSelected(pageId));
        return productListView;
    }

    private View buildCatalogButtonView(ButtonViewModel button) {
        final CatalogProductButton catalogButton = new CatalogProductButton(getContext());
        catalogButton.setupView(button, new CatalogProductButton.Listener() {
            @Override
            public void onProductSelected(CatalogProductReference catalogProductReference) {
                mListener.onProductSelected(catalogProductReference);
            }

            @Override
            public void onNoProductAvailable() {
                mListener.onNoProductAvailable();
            }
        });
        // Bottom padding equal to the button's full height keeps the last scrolled component from
        // ending up under the pinned button.
        mScrollView.setPadding(0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.ter_cta_level1_total_height_with_padding));
        StickyShadowHelper.setupStickyButton(getContext(), mScrollView, catalogButton.getButton());
        return catalogButton;
    }

    private View buildCatalogThumbnailView(ImageViewModel thumbnail, ImageViewModel image) {
        final CatalogThumbnailView catalogThumbnailView = new CatalogThumbnailView(getContext());
        catalogThumbnailView.setupView(thumbnail,
                view -> mListener.onCatalogThumbnailViewSelected(image.getImageUrl(), image.getImageAlt()));
        return catalogThumbnailView;
    }

    private void setBackgroundColorForComponent(final ComponentViewModel.ComponentType type) {
        switch (type) {
            case DESCRIPTION:
            case TABS:
                setBackgroundColor(Color.WHITE);
                break;
            // BUTTON leaves the background unchanged, because the button sits outside the
            // scrolling content.
            case BUTTON:
                break;
            default:
                setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    /**
     * The one-argument addView below is FrameLayout's own, so this does not recurse.
     */
    private void addView(final View view, final boolean addToRoot) {
        if (addToRoot) {
            addView(view);
        } else {
            mComponentsView.addView(view);
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {

        void onProductSelected(CatalogProductReference catalogReference);

        void onCatalogItemSelected(CatalogPageId catalogPageId);

        void onNoProductAvailable();

        void onTabSelected(String linkTo);

        void onCatalogThumbnailViewSelected(String imageUrl, String imageAlt);
    }
}
