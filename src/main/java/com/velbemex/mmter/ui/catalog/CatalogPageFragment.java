package com.velbemex.mmter.ui.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogProductReference;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.domain.model.enums.AppErrors;
import com.velbemex.mmter.ui.catalog.component.CatalogComponentLayout;
import com.velbemex.mmter.ui.catalog.viewmodel.PageViewModel;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.error.NoopAction;
import com.velbemex.mmter.ui.common.tracking.CatalogPageFragmentTracker;
import com.velbemex.mmter.ui.common.widget.EmptyView;
import com.velbemex.mmter.ui.common.widget.SubToolbar;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Shows one catalog page. The state object holds the current page id and the last loaded view
 * model, and it is saved to the bundle so both survive recreation.
 */
public class CatalogPageFragment extends BaseFragment implements CatalogPageView {
    @Inject CatalogPagePresenter mCatalogPagePresenter;
    @Inject CatalogPageFragmentTracker mCatalogPageFragmentTracker;

    private CatalogComponentLayout mCatalogComponentLayout;
    private SubToolbar mSubToolbar;
    private EmptyView mEmptyView;
    private CatalogPageFragment.Listener mListener;
    private State state;

    private void bindViews(View v) {
        mCatalogComponentLayout = v.findViewById(R.id.catalog_component_layout);
        mSubToolbar = v.findViewById(R.id.rl_sub_toolbar_catalog_page);
        // The request code is the enum ordinal. onActivityResult compares against the same
        // ordinal(), so both sides must keep using it.
        mSubToolbar.setOnClickListener(a -> {
            CatalogRegionsActivity.startForResult(this, RequestCode.REQUEST_CHANGE_REGION.ordinal());
        });
        mEmptyView = v.findViewById(R.id.empty_view_catalog_page);
    }

    private void onCatalogListItemSelected(CatalogPageId catalogPageId) {
        mListener.onCatalogItemSelected(catalogPageId);
    }

    private void onNoProductAvailableClicked() {
        showError(AppErrors.CATALOG_NO_PRODUCT_AVAILABLE.toErrorCode(), new NoopAction());
    }

    private void onProductSelected(CatalogProductReference product) {
        // Requires setupView or a restored state to have set the page view model first. Otherwise
        // there is no title to read.
        String catalogPageTitle = state.getPageViewModel().getTitle();
        mCatalogPageFragmentTracker.trackSelectedProduct(catalogPageTitle, product.getLabel());
        mListener.onProductSelected(product);
    }

    private void onTabSelected(String tabTitle) {
        mCatalogPageFragmentTracker.trackTabSelected(tabTitle);
    }

    public static CatalogPageFragment newInstance(CatalogPageFragment.Input pageInput) {
        CatalogPageFragment fragment = new CatalogPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(CatalogPageFragment.Input.class.getName(), pageInput);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result for the region request. The result intent carries a
        // CatalogPageActivity.Input, and its page id replaces the current one before the reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.REQUEST_CHANGE_REGION.ordinal()) {
                CatalogPageActivity.Input input = CatalogPageActivity.Input.from(data);
                state.setCatalogPageId(input.getCatalogPageId());

                mCatalogPagePresenter.onLoadView(state.getCatalogPageId());
            }
        }
    }

    /**
     * mListener stays null when the host does not implement Listener. The selection and title
     * paths dereference it, so the host must implement Listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CatalogPageFragment.Listener) {
            mListener = (CatalogPageFragment.Listener) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_common_basket_home, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_catalog_page, container, false);
        bindViews(v);
        return v;
    }

    /**
     * The fragment lifecycle runs onDestroy before onDetach, so the presenter is destroyed before
     * its reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCatalogPagePresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCatalogPagePresenter = null;
    }

    /**
     * The saved state includes the PageViewModel, so whatever that model holds must be
     * serializable for saving to succeed.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(CatalogPageFragment.State.class.getName(), state);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before onLoadView because loading can call back into setupView,
        // showError or the empty views.
        mCatalogPagePresenter.setView(this);

        // Restored state takes precedence over the arguments, so a region chosen before recreation
        // is kept.
        state = State.from(savedInstanceState);
        if (state == null) {
            Input pageInput = Input.from(getArguments());
            state = State.builder().catalogPageId(pageInput.getCatalogPageId()).build();
        }

        mCatalogPagePresenter.onLoadView(state.getCatalogPageId());
    }

    public void setupView(PageViewModel pageViewModel) {
        // The model is stored before rendering so that later product selections, retries and
        // saving see the page that is shown. The layout listener is replaced on each call.
        state.setPageViewModel(pageViewModel);
        mEmptyView.setVisibility(View.GONE);

        mCatalogComponentLayout.setupView(pageViewModel.getComponents());
        mCatalogComponentLayout.setListener(new CatalogComponentLayout.Listener() {
            @Override
            public void onCatalogItemSelected(CatalogPageId catalogPageId) {
                CatalogPageFragment.this.onCatalogListItemSelected(catalogPageId);
            }

            @Override
            public void onCatalogThumbnailViewSelected(String categoryId, String categoryTitle) {
                // getActivity is null once the fragment is detached, and in that case the map
                // navigation is skipped.
                if (getActivity() != null) {
                    navigationManager.goToCatalogZonesMap(getActivity(), categoryId, categoryTitle, pageViewModel.getTitle());
                }
            }

            @Override
            public void onNoProductAvailable() {
                CatalogPageFragment.this.onNoProductAvailableClicked();
            }

            @Override
            public void onProductSelected(CatalogProductReference product) {
                CatalogPageFragment.this.onProductSelected(product);
            }

            @Override
            public void onTabSelected(String tabTitle) {
                CatalogPageFragment.this.onTabSelected(tabTitle);
            }
        });

        if (pageViewModel.isNotPublished()) {
            getView().setBackgroundResource(R.drawable.not_published_background);
        }

        mCatalogPageFragmentTracker.trackScreen(pageViewModel, state.getCatalogPageId().isHomePage());
    }

    public void showEmptyView() {
        mCatalogComponentLayout.setupView(Collections.emptyList());
        mEmptyView.setVisibility(View.GONE);
    }

    public void showError(ErrorCode errorCode) {
        // Retry reloads the current page id, which after a region change differs from the original
        // argument.
        super.showError(errorCode, () -> mCatalogPagePresenter.onLoadView(state.getCatalogPageId()));
    }

    public void showErrorEmptyView() {
        mCatalogComponentLayout.setupView(Collections.emptyList());
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(getString(R.string.catalog_emptyscreen_erreur));
        AccessibilityUtils.setMMTContentDescription(mEmptyView, getString(R.string.accessible_catalog_emptyscreen_erreur));
    }

    public void showNoContentEmptyView() {
        mCatalogComponentLayout.setupView(Collections.emptyList());
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setText(getString(R.string.catalog_emptyscreen_no_content));
        // On the home page the placeholder fills the sub toolbar, because showTitle puts the fixed
        // home title in the main toolbar.
        showTitle(state.getCatalogPageId().isHomePage() ?
                getString(R.string.catalog_homepage_header_placeholder) : // Show placeholder for ToolBar SubTitle
                getString(R.string.catalog_unknown_product_title));
    }

    /**
     * On the home page the main toolbar shows the fixed home title and the given title goes to the
     * sub toolbar. Elsewhere the given title goes straight to the toolbar.
     */
    public void showTitle(String title) {
        if (state.getCatalogPageId().isHomePage()) {
            String catalogPageTitle = getString(R.string.catalog_homepage_title);
            mListener.onTitleChanged(catalogPageTitle);
            mSubToolbar.setupView(title);
        } else {
            mListener.onTitleChanged(title);
        }
    }

    /**
     * Only the ordinal is used, as the request code for the regions screen.
     */
    enum RequestCode {
        REQUEST_CHANGE_REGION
    }

    public static final class Input implements Serializable {
        private final CatalogPageId catalogPageId;

        Input(CatalogPageId catalogPageId) {
            this.catalogPageId = catalogPageId;
        }

        public static CatalogPageFragment.Input.InputBuilder builder() {
            return new CatalogPageFragment.Input.InputBuilder();
        }

        /**
         * Bundle.getSerializable returns null when the key is absent. Fragments built through
         * newInstance always have this argument.
         */
        public static CatalogPageFragment.Input from(Bundle bundle) {
            return (CatalogPageFragment.Input) bundle.getSerializable(CatalogPageFragment.Input.class.getName());
        }

        public CatalogPageId getCatalogPageId() {
            return this.catalogPageId;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CatalogPageFragment.Input)) {
                return false;
            } else {
                CatalogPageFragment.Input other = (CatalogPageFragment.Input)o;
                CatalogPageId this$catalogPageId = this.getCatalogPageId();
                CatalogPageId other$catalogPageId = other.getCatalogPageId();
                if (this$catalogPageId == null) {
                    if (other$catalogPageId != null) {
                        return false;
                    }
                } else if (!this$catalogPageId.equals(other$catalogPageId)) {
                    return false;
                }

                return true;
            }
        }

        public int hashCode() {
            int result = 1;
            Object $catalogPageId = this.getCatalogPageId();
            result = result * 59 + ($catalogPageId == null ? 43 : $catalogPageId.hashCode());
            return result;
        }

        @NonNull
        public String toString() {
            return "CatalogPageFragment.Input(catalogPageId=" + this.getCatalogPageId() + ")";
        }

        public static class InputBuilder {
            private CatalogPageId catalogPageId;

            InputBuilder() {
            }

            public CatalogPageFragment.Input.InputBuilder catalogPageId(CatalogPageId catalogPageId) {
                this.catalogPageId = catalogPageId;
                return this;
            }

            public CatalogPageFragment.Input build() {
                return new CatalogPageFragment.Input(this.catalogPageId);
            }

            @NonNull
            public String toString() {
                return "CatalogPageFragment.Input.InputBuilder(catalogPageId=" + this.catalogPageId + ")";
            }
        }
    }

    public interface Listener {
        void onCatalogItemSelected(CatalogPageId catalogPageId);
        void onProductSelected(CatalogProductReference catalogProductReference);
        void onTitleChanged(String title);
    }

    public static class State implements Serializable {
        private CatalogPageId catalogPageId;
        private PageViewModel pageViewModel;

        State(CatalogPageId catalogPageId, PageViewModel pageViewModel) {
            this.catalogPageId = catalogPageId;
            this.pageViewModel = pageViewModel;
        }

        public static CatalogPageFragment.State.StateBuilder builder() {
            return new CatalogPageFragment.State.StateBuilder();
        }

        /**
         * A null bundle yields null, which onViewCreated reads as first creation.
         */
        public static CatalogPageFragment.State from(Bundle savedInstanceState) {
            return savedInstanceState == null ? null : (CatalogPageFragment.State)savedInstanceState.getSerializable(CatalogPageFragment.State.class.getName());
        }

        /**
         * equals asks the other object's canEqual, so a subclass overriding it is never equal to a
         * plain State in either direction, which keeps equals symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof CatalogPageFragment.State;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CatalogPageFragment.State)) {
                return false;
            } else {
                CatalogPageFragment.State other = (CatalogPageFragment.State)o;
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    CatalogPageId this$catalogPageId = this.getCatalogPageId();
                    CatalogPageId other$catalogPageId = other.getCatalogPageId();
                    if (!Objects.equals(this$catalogPageId, other$catalogPageId)) {
                        return false;
                    } else {
                        Object this$pageViewModel = this.getPageViewModel();
                        Object other$pageViewModel = other.getPageViewModel();
                        if (this$pageViewModel == null) {
                            if (other$pageViewModel != null) {
                                return false;
                            }
                        } else if (!this$pageViewModel.equals(other$pageViewModel)) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        }

        public CatalogPageId getCatalogPageId() {
            return this.catalogPageId;
        }

        public PageViewModel getPageViewModel() {
            return this.pageViewModel;
        }

        /**
         * Uses the same two fields as equals, with 43 standing for null.
         */
        public int hashCode() {
            int result = 1;
            Object $catalogPageId = this.getCatalogPageId();
            result = result * 59 + ($catalogPageId == null ? 43 : $catalogPageId.hashCode());
            Object $pageViewModel = this.getPageViewModel();
            result = result * 59 + ($pageViewModel == null ? 43 : $pageViewModel.hashCode());
            return result;
        }

        public void setCatalogPageId(CatalogPageId catalogPageId) {
            this.catalogPageId = catalogPageId;
        }

        public void setPageViewModel(PageViewModel pageViewModel) {
            this.pageViewModel = pageViewModel;
        }

        @NonNull
        public String toString() {
            return "CatalogPageFragment.State(catalogPageId=" + this.getCatalogPageId() + ", pageViewModel=" + this.getPageViewModel() + ")";
        }

        public static class StateBuilder {
            private CatalogPageId catalogPageId;
            private PageViewModel pageViewModel;

            StateBuilder() {
            }

            public CatalogPageFragment.State.StateBuilder catalogPageId(CatalogPageId catalogPageId) {
                this.catalogPageId = catalogPageId;
                return this;
            }

            public CatalogPageFragment.State.StateBuilder pageViewModel(PageViewModel pageViewModel) {
                this.pageViewModel = pageViewModel;
                return this;
            }

            public CatalogPageFragment.State build() {
                return new CatalogPageFragment.State(this.catalogPageId, this.pageViewModel);
            }

            @NonNull
            public String toString() {
                return "CatalogPageFragment.State.StateBuilder(catalogPageId=" + this.catalogPageId + ", pageViewModel=" + this.pageViewModel + ")";
            }
        }
    }
}
