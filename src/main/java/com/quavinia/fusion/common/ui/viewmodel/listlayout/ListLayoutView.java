package com.quavinia.fusion.common.ui.viewmodel.listlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.GenericBindableViewModel;

import java.util.List;

/**
 * Inflates one data-bound child per view model. Every call rebuilds all children, with no view
 * recycling.
 */
public class ListLayoutView extends LinearLayout {
    /**
     * 0 means no separator.
     */
    @LayoutRes private int separatorRes = 0;

    public ListLayoutView(Context context) {
        super(context);
    }

    public ListLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stored. Children already shown keep their old separators until the next setViewModels
     * call.
     */
    public void setSeparator(@LayoutRes int separator) {
        this.separatorRes = separator;
    }

    public void setViewModels(List<? extends BindableViewModel> viewModels) {
        // Cleared first, so a null list leaves the layout empty.
        removeAllViews();
        if (viewModels == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < viewModels.size(); i++) {
            // Separators go only between items, never before the first or after the last.
            if (i > 0 && separatorRes != 0) {
                addView(inflater.inflate(separatorRes, this, false));
            }

            BindableViewModel viewModel = viewModels.get(i);

            // attachToParent is false because the child is added explicitly below, while this
            // parent still supplies its layout params.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, viewModel.getLayoutRes(), this, false);
            // A wrapper is bound through its inner model, so the layout variable receives the
            // wrapped object.
            Object innerViewModel = viewModel instanceof GenericBindableViewModel ?
                    ((GenericBindableViewModel) viewModel).getViewModel() :
                    viewModel;
            viewDataBinding.setVariable(viewModel.getVariableId(), innerViewModel);
            addView(viewDataBinding.getRoot());
            // Runs the bindings now, so the child shows its values at once rather than on the next
            // frame.
            viewDataBinding.executePendingBindings();
        }
    }

    @BindingAdapter("separator")
    public static void setSeparator(ListLayoutView listLayoutView, @LayoutRes int separator) {
        listLayoutView.setSeparator(separator);
    }

    @BindingAdapter("viewModels")
    public static void setViewModels(ListLayoutView listLayout, List<? extends BindableViewModel> viewModels) {
        listLayout.setViewModels(viewModels);
    }
}
