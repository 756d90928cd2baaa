package com.quavinia.fusion.common.ui.component.disruption;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.quavinia.fusion.R;
import com.quavinia.fusion.databinding.ViewDisruptionsComponentBinding;

/**
 * Shows a disruption title and message that share a four-line budget, adjusted after each layout
 * of the title.
 */
public class DisruptionComponentView extends LinearLayout {

    private final ViewDisruptionsComponentBinding binding;

    private int maxMessageLines = 0;
    private boolean messageShown = false;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::adjustMessageLines;

    public DisruptionComponentView(Context context) {
        this(context, null);
    }

    public DisruptionComponentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisruptionComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_disruptions_component, this, true);
    }

    @BindingAdapter("viewModel")
    public static void setViewModel(@NonNull DisruptionComponentView view, @NonNull DisruptionsComponentViewModel viewModel) {
        view.setViewModel(viewModel);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after every layout pass, once the title's line count is known.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public void setViewModel(@NonNull DisruptionsComponentViewModel viewModel) {
        binding.setModel(viewModel);
    }

    private void adjustMessageLines() {
        // A one-line title leaves 3 lines for the message, and a four-line title leaves 0.
        int maxLines = 4 - binding.disruptionsTitle.getLineCount();
        int binderMaxLines = TextViewCompat.getMaxLines(binding.disruptionsMessage);
        // Applies only on change, because setMaxLines requests a new layout, which would fire this
        // listener again.
        if (maxLines != maxMessageLines || binderMaxLines != maxLines) {
            binding.disruptionsMessage.setMaxLines(maxLines);
            maxMessageLines = maxLines;
        }
        // The message is made visible from the second call onward, after the line limit has been
        // applied at least once.
        if (messageShown) {
            binding.disruptionsMessage.setVisibility(VISIBLE);
        }
        messageShown = true;
    }
}
