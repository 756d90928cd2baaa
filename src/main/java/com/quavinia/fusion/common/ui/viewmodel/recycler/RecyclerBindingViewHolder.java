package com.quavinia.fusion.common.ui.viewmodel.recycler;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.GenericBindableViewModel;

/**
 * Binds a view model into its inflated layout. Window attach and detach are forwarded to the model
 * when it is lifecycle-aware.
 */
public class RecyclerBindingViewHolder<CALLBACK> extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;
    private RecyclerHolderLifecycleAware lifecycleAware;
    private BindableViewModel<CALLBACK> viewModel;

    public RecyclerBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setViewModel(BindableViewModel<CALLBACK> viewModel) {
        this.viewModel = viewModel;
        // A wrapper is bound through its inner model, while the lifecycle check and the variable
        // id still come from the wrapper.
        Object innerViewModel = viewModel instanceof GenericBindableViewModel ? ((GenericBindableViewModel) viewModel).getViewModel() : viewModel;
        boolean isLifecycleAware = viewModel instanceof RecyclerHolderLifecycleAware;
        if (isLifecycleAware) {
            lifecycleAware = (RecyclerHolderLifecycleAware) viewModel;
        }
        binding.setVariable(viewModel.getVariableId(), innerViewModel);
        binding.executePendingBindings();
    }

    /**
     * Null until setViewModel has run.
     */
    public @Nullable
    BindableViewModel<CALLBACK> getViewModel() {
        return viewModel;
    }

    public void onDetach() {
        if (lifecycleAware != null) {
            lifecycleAware.onDetachFromRecycler();
        }
    }

    public void onAttach() {
        if (lifecycleAware != null) {
            lifecycleAware.onAttachToRecycler();
        }
    }
}
