package com.quavinia.fusion.feature.dashboard.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.util.AnimationUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

/**
 * Base for every dashboard card. The adapter calls viewAttached and viewDetached on window attach
 * and detach.
 */
public abstract class DashBoardCardHolder extends RecyclerView.ViewHolder {

    public DashBoardCardHolder(View itemView) {
        super(itemView);
    }

    abstract public void setData(DashBoardItem dashBoardItem);

    public abstract void viewAttached();

    public abstract void viewDetached();

    public abstract void viewRemoved();

    private void trackAction(Action action, Label label) {
        AnalyticsTracker.trackAction(Category.Blocs_Home, action, label);
    }

    /**
     * isExpanded is the current state. Collapsing shrinks the container to 0. Expanding grows it
     * to the favorites view's measured height, so that view must already be measured. Plier or
     * Deplier is tracked to match.
     */
    void toggleExpansion(boolean isExpanded, LinearLayout itineraryContainer, View favoritesCardHolderView, Label favoritesLabel) {
        Action itineraryAction;
        if (isExpanded) {
            AnimationUtils.collapse(itineraryContainer, itineraryContainer.getMeasuredHeight(), 0);
            itineraryAction = Action.Plier;
        } else {
            AnimationUtils.expand(itineraryContainer, 0, favoritesCardHolderView.getMeasuredHeight());
            itineraryAction = Action.Deplier;
        }
        trackAction(itineraryAction, favoritesLabel);
    }

}
