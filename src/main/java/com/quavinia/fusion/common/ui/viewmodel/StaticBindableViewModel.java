package com.quavinia.fusion.common.ui.viewmodel;

import androidx.annotation.LayoutRes;

/**
 * Holds only a layout and a variable id, with no data object; attachListener does nothing.
 */
public class StaticBindableViewModel implements BindableViewModel {

    @LayoutRes
    private int layoutRes;
    private int variableId;

    public StaticBindableViewModel(@LayoutRes int layoutRes,int variableId) {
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

    @Override
    public void attachListener(Object callback) {

    }
}
