package com.quavinia.fusion.common.bindingadapter;

import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

import java.util.List;

import timber.log.Timber;

/**
 * Every update removes all rows and rebuilds them; a null list leaves the table empty. Each
 * layout's root must be a TableRow. Any other root is logged and skipped.
 */
public class TableLayoutBindingAdapter {
    @BindingAdapter("viewModels")
    public static void setViewModels(TableLayout tableLayout, List<BindableViewModel> viewModels) {
        tableLayout.removeAllViews();

        if (viewModels == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(tableLayout.getContext());

        for (BindableViewModel viewModel : viewModels) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, viewModel.getLayoutRes(), tableLayout, false);

            if (viewDataBinding.getRoot() instanceof TableRow) {
                tableLayout.addView(viewDataBinding.getRoot());
                viewDataBinding.setVariable(viewModel.getVariableId(), viewModel);
                // Binds now rather than on the next frame, so rows show their data as soon as they
                // are added.
                viewDataBinding.executePendingBindings();
            }
            else {
                Timber.e("%s should have a TableRow as root view", viewModel.getClass().getSimpleName());
            }
        }
    }
}
