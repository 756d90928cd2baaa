package com.quavinia.fusion.common.ui.viewmodel.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item's view type is its layout resource, so items sharing a layout also share recycled
 * holders.
 */
public class RecyclerBindingAdapter extends RecyclerView.Adapter<RecyclerBindingViewHolder> {
    private LayoutInflater inflater;
    private Object listener;

    @VisibleForTesting
    final List<BindableViewModel> viewModels = new ArrayList<>();

    public RecyclerBindingAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecyclerBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType. attachToParent is false because
        // RecyclerView attaches the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new RecyclerBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerBindingViewHolder holder, int position) {
        holder.setViewModel(viewModels.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerBindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerBindingViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetach();
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getLayoutRes();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Returns the backing list itself, so changing it directly skips the change notifications.
     */
    public List<BindableViewModel> getViewModels() {
        return viewModels;
    }

    public void setListener(Object listener) {
        this.listener = listener;
        attachListenerToModels();
    }

    /**
     * This is a raw call, so the listener must implement every model's Listener interface.
     * Otherwise the model's attachListener throws ClassCastException.
     */
    private void attachListenerToModels() {
        for (BindableViewModel bindableViewModel : viewModels) {
            bindableViewModel.attachListener(listener);
        }
    }

    public void setViewModels(List<BindableViewModel<?>> viewModels) {
        // The diff must be computed before clear(), because the callback is handed this same list
        // as the old one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.viewModels, viewModels));
        // Old lifecycle-aware models get their detach call before they are dropped.
        detachLifecycleAware();
        this.viewModels.clear();
        this.viewModels.addAll(viewModels);
        // Dispatched only after the list holds the new items, so the RecyclerView reads the new
        // data when it rebinds.
        diffResult.dispatchUpdatesTo(this);
        if (listener != null) {
            attachListenerToModels();
        }
    }

    public void setGenericViewModels(List<BindableViewModel<?>> viewModels) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.viewModels, viewModels));
        detachLifecycleAware();
        this.viewModels.clear();
        this.viewModels.addAll(viewModels);
        diffResult.dispatchUpdatesTo(this);
        if (listener != null) {
            attachListenerToModels();
        }
    }

    /**
     * Reaches every lifecycle-aware model in the list, whether its row is on screen or not.
     */
    public void onResume() {
        for (BindableViewModel viewModel: viewModels) {
            if (viewModel instanceof RecyclerHolderLifecycleAware) {
                ((RecyclerHolderLifecycleAware) viewModel).onAttachToRecycler();
            }
        }
    }

    public void onPause() {
        detachLifecycleAware();
    }

    private void detachLifecycleAware() {
        for (BindableViewModel viewModel: viewModels) {
            if (viewModel instanceof RecyclerHolderLifecycleAware) {
                ((RecyclerHolderLifecycleAware) viewModel).onDetachFromRecycler();
            }
        }
    }
}
