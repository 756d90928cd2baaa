package com.quavinia.fusion.feature.setup.ui;

import android.view.View;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewTitle;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;

/**
 * Header row with a title on the left and detail on the right.
 */
public class DragTitleViewHolder extends DragAbstractViewHolder
{
    private TextView textLeftView;
    private TextView textRightView;

    private DragItemViewTitle item;

    public DragTitleViewHolder(View itemView)
    {
        super(itemView);
        textLeftView = itemView.findViewById(R.id.textLeft);
        textRightView = itemView.findViewById(R.id.textRight);
    }

    /**
     * Joins the parts that are present: title "A" with detail "B" gives "A B", title "A" alone
     * gives "A ", nothing bound gives "".
     */
    public String buildContentDescription()
    {
        if (item == null) return "";

        String contentDesc = "";
        String title = item.mTitle;
        String detail = item.mDetail;

        if (title != null) contentDesc = contentDesc + title + " ";
        if (detail != null) contentDesc = contentDesc + detail;

        return contentDesc;
    }

    /**
     * Null parts are shown as empty text so recycled rows lose their old values.
     */
    public void refreshUI()
    {
        if (item == null) return;
        String title = item.mTitle;
        title = title == null ? "" : title;
        textLeftView.setText(title);

        String detail = item.mDetail;
        detail = detail == null ? "" : detail;
        textRightView.setText(detail);
    }

    @Override
    public void setData(DragItemViewType dragItemViewType, int position)
    {
        item = (DragItemViewTitle) dragItemViewType;
        refreshUI();
    }
}
