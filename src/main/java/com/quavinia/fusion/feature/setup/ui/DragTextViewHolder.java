package com.quavinia.fusion.feature.setup.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewText;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;
import com.quavinia.fusion.feature.setup.ui.configs.CardSetupConfig;

/**
 * Row showing a config label and an optional drag handle, without a switch.
 */
public class DragTextViewHolder extends DragAbstractViewHolder implements View.OnTouchListener
{
    private final TextView textView;
    private DragItemViewText item;
    private LinearLayout reorderButton;
    private DragListAdapter.Listener listener;

    public DragTextViewHolder(View itemView, DragListAdapter.Listener listener)
    {
        super(itemView);
        this.listener = listener;
        textView = itemView.findViewById(R.id.text_cmp);
        reorderButton = itemView.findViewById(R.id.button_reorder);
        reorderButton.setOnTouchListener(this);
    }

    private void refreshUI()
    {
        // Throws ClassCastException if config is a Parcelable other than a CardSetupConfig.
        CardSetupConfig cardSetupConfig = (CardSetupConfig) item.config;
        textView.setText(cardSetupConfig.getLabel(textView.getContext()));
        boolean moveable = item.moveable;
        reorderButton.setVisibility(moveable ? View.VISIBLE : View.GONE);
    }

    /**
     * Consumes touches on the handle only when a listener is set.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (listener == null) return false;
        else if (v == reorderButton) {
            listener.onTouchButtonReorder(this);
            return true;
        }
        return false;
    }

    @Override
    public void setData(DragItemViewType dragItemViewType, int position)
    {
        // The position is not needed by this row and is ignored.
        item = (DragItemViewText) dragItemViewType;
        refreshUI();
    }
}
