package com.quavinia.fusion.common.ui.viewmodel;

import androidx.annotation.LayoutRes;

/**
 * Adapts any object to BindableViewModel, with layout and variable id fixed at construction. The
 * wrapped object is exposed through getViewModel, and callbacks are ignored.
 */
public class GenericBindableViewModel implements BindableViewModel{

    @LayoutRes
    private final int layoutRes;
    private final int variableId;
    private final Object viewModel;

    public GenericBindableViewModel(Object viewModel, @LayoutRes int layoutRes, int variableId) {
        this.viewModel = viewModel;
        this.layoutRes = layoutRes;
        this.variableId = variableId;
    }

    @Override
    public int getVariableId() {
        return variableId;
    }

    @LayoutRes
    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public Object getViewModel() {
        return viewModel;
    }

    @Override
    public void attachListener(Object callback) {

    }
}
