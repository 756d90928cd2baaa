package com.quavinia.fusion.common.ui.viewmodel;

import com.quavinia.fusion.R;

/**
 * Header row bound to view_simple_recycler_header. The title is fixed at construction, and
 * callbacks are not used.
 */
public class SimpleTitleViewModel implements BindableViewModel {

    private final String title;

    public SimpleTitleViewModel(String title) {
        super();

        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_simple_recycler_header;
    }

    @Override
    public void attachListener(Object callback) {

    }
}
