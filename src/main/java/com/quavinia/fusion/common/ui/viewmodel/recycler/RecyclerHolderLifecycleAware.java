package com.quavinia.fusion.common.ui.viewmodel.recycler;

/**
 * Calls are not paired. onPause and a holder leaving the window can each detach the same model.
 */
public interface RecyclerHolderLifecycleAware {
    void onAttachToRecycler();
    void onDetachFromRecycler();
}
