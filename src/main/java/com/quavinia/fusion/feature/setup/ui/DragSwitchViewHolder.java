package com.quavinia.fusion.feature.setup.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewSwitch;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;
import com.quavinia.fusion.feature.setup.ui.configs.CardVisibilitySetupConfig;

import java.io.Serializable;

/**
 * Row with a visibility switch and an optional drag handle; acts only when the item's config is a
 * CardVisibilitySetupConfig.
 */
public class DragSwitchViewHolder extends DragAbstractViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener
{
    private SwitchCompat switchCompat;
    private LinearLayout reorderButton;
    private DragItemViewSwitch item;
    private DragListAdapter.Listener listener;
    private int position;

    public DragSwitchViewHolder(View itemView, DragListAdapter.Listener listener)
    {
        super(itemView);
        this.listener = listener;
        reorderButton = itemView.findViewById(R.id.button_reorder);
        switchCompat = itemView.findViewById(R.id.switch_cmp);
        switchCompat.setOnCheckedChangeListener(this);
        reorderButton.setOnTouchListener(this);
    }

    /**
     * Any other config type leaves the views as the previous bind left them.
     */
    private void refreshUI()
    {
        Serializable serializable = item.config;
        if (serializable instanceof CardVisibilitySetupConfig) {
            CardVisibilitySetupConfig config = (CardVisibilitySetupConfig) serializable;
            boolean moveable = item.moveable;
            reorderButton.setVisibility(moveable ? View.VISIBLE : View.GONE);
            switchCompat.setText(config.getLabel(switchCompat.getContext()));
            switchCompat.setVisibility(View.VISIBLE);
            // Set before setVisible: if the checked state changes, onCheckedChanged rebuilds this
            // description and also notifies the listener during the bind.
            switchCompat.setContentDescription(buildContentDescription());
            setVisible(config.isVisible());
        }
    }

    /**
     * Casts config without a check, so it throws for any other config type. The spoken position is
     * 1-based: bound position 0 is read as "1".
     */
    public String buildContentDescription()
    {
        int switchState = switchCompat.isChecked() ? R.string.Accessibility_Activated : R.string.Accessibility_Deactivated;
        Context context = switchCompat.getContext();
        return context.getString(R.string.Accessibility_Dashboard_Switch_Setup_Item,
                ((CardVisibilitySetupConfig) this.item.config).getLabel(switchCompat.getContext()),
                String.valueOf(position + 1),
                context.getString(switchState));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // setChecked with the current state does not fire again, so this only writes the value
        // into the config.
        setVisible(isChecked);
        switchCompat.setContentDescription(buildContentDescription());
        if (listener != null) listener.onVisibilityChanged(this, isChecked);
    }

    /**
     * Returning true consumes the touch so the drag starts from the handle alone; with no listener
     * the event passes through.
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

    public void setColors(boolean isSelected)
    {
        itemView.setBackgroundResource(isSelected ? R.color.ds_rock_grey : android.R.color.white);
    }

    @Override
    public void setData(DragItemViewType dragItemViewType, int position)
    {
        // Stored for the content description; it stays as bound until the row is rebound.
        this.position = position;
        item = (DragItemViewSwitch) dragItemViewType;
        refreshUI();
    }

    /**
     * Changes the shared config object itself, so the change stays in the adapter's list after the
     * row is recycled.
     */
    public void setVisible(boolean isVisible)
    {
        Serializable serializable = item.config;
        if (serializable instanceof CardVisibilitySetupConfig) {
            switchCompat.setChecked(isVisible);
            ((CardVisibilitySetupConfig) serializable).setVisible(isVisible);
        }
    }
}
