package com.quavinia.fusion.feature.setup.ui;

import android.view.View;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewInformation;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;

/**
 * Row with a single label, created for INFORMATION_VIEW_TYPE.
 */
public class DragInformationViewHolder extends DragAbstractViewHolder
{

    private DragItemViewInformation item;
    private TextView textView;

    public DragInformationViewHolder(View itemView)
    {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
    }

    /**
     * Returns "" only when nothing is bound; a bound item with a null label yields null.
     */
    public String buildContentDescription()
    {
        return item == null ? "" : item.mLabel;
    }

    public void refreshUI()
    {
        if (item == null) return;
        String label = item.mLabel;
        label = label == null ? "" : label;
        textView.setText(label);
    }

    @Override
    public void setData(DragItemViewType dragItemViewType, int position)
    {
        // Throws ClassCastException unless the adapter mapped INFORMATION_VIEW_TYPE to this
        // holder.
        item = (DragItemViewInformation) dragItemViewType;
        refreshUI();
    }
}
