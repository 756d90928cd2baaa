package com.velbemex.mmter.ui.catalog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.ui.common.widget.DividerItemDecoration;
import com.velbemex.mmter.ui.common.widget.EmptyView;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen listing the catalog regions. The presenter drives it through the CatalogRegionsView
 * callbacks. A tap is reported to the host first and then saved by the presenter.
 */
public class CatalogRegionsFragment extends BaseFragment implements CatalogRegionsView {

    @Inject CatalogRegionsPresenter mCatalogRegionsPresenter;

    private RecyclerView mRegionsRecyclerView;
    private EmptyView mEmptyView;
    private Listener mListener;

    private void bindViews(final View rootView) {
        mRegionsRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_region_list_catalog_regions);
        mEmptyView = (EmptyView) rootView.findViewById(R.id.empty_view_catalog_regions);
    }

    /**
     * Sets an empty argument bundle, so getArguments() is non-null for any instance built here.
     */
    public static CatalogRegionsFragment newInstance() {
        Bundle args = new Bundle();
        CatalogRegionsFragment fragment = new CatalogRegionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host listener hears of the selection before the presenter saves it.
     */
    private void onCatalogRegionSelected(final CatalogRegion catalogRegion) {
        mListener.onRegionSelected(catalogRegion);
        mCatalogRegionsPresenter.saveCatalogRegion(catalogRegion);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // mListener is only set when the host context implements Listener. For any other host it
        // stays null.
        if (context instanceof CatalogRegionsFragment.Listener) {
            mListener = ((CatalogRegionsFragment.Listener) context);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_catalog_regions, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released here. onDetach runs after onDestroy, so the reference below is
        // only cleared once this release is done.
        mCatalogRegionsPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCatalogRegionsPresenter = null;
    }

    @Track(epic = Epic.CATALOG, screenName = GoogleAnalyticsTracker.ScreenName.CATALOG_REGION_LIST)
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // This runs after onCreateView, so bindViews has already set the list and empty views
        // before the presenter can call back into them.
        super.onViewCreated(view, savedInstanceState);
        // Now we can set the presenter view and make it to load his content
        mCatalogRegionsPresenter.setView(this);
        mCatalogRegionsPresenter.onLoadView();
    }

    @Override
    public void setupView(final List<CatalogRegion> catalogRegions) {
        // Every call builds a new adapter and replaces the list shown before.
        CatalogRegionAdapter catalogRegionAdapter = new CatalogRegionAdapter();
        catalogRegionAdapter.setData(catalogRegions);
        catalogRegionAdapter.setCatalogRegionAdapterListener(this::onCatalogRegionSelected);

        mRegionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRegionsRecyclerView.setAdapter(catalogRegionAdapter);
        mRegionsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0));
    }

    @Override
    public void showError(final ErrorCode errorCode) {
        // Retry runs onLoadView again, the same load used on first display.
        super.showError(errorCode, () -> mCatalogRegionsPresenter.onLoadView());
    }

    @Override
    public void showErrorEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(getString(R.string.catalog_emptyscreen_erreur));
        // Only the error empty view gets its own accessibility description. The no-content view
        // keeps only its text.
        AccessibilityUtils.setMMTContentDescription(mEmptyView, getString(R.string.accessible_catalog_emptyscreen_erreur));
    }

    @Override
    public void showNoContentEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(getString(R.string.catalog_emptyscreen_no_content));
    }

    public interface Listener {

        void onRegionSelected(final CatalogRegion pCatalogRegion);
    }
}
