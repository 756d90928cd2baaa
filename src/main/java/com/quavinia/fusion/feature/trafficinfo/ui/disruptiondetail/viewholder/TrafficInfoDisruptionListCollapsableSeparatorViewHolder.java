package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.OnCollapsableSeparatorClickedListener;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListExpandableSeparatorItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;

/**
 * Separator row that toggles a collapsed or expanded state and reports how many items the adapter
 * should show or hide. The state is kept as a Boolean tag on the clickable layout, not in a field.
 */
public class TrafficInfoDisruptionListCollapsableSeparatorViewHolder extends TrafficInfoDisruptionListAdapter.AbstractLineViewHolder implements View.OnClickListener
{
    private final View rootView;
    private final ImageView chevronView;
    private final View separatorView;
    private final View layout;
    private int expandableItemCount;
    private OnCollapsableSeparatorClickedListener clickListener;

    private final AnimatedVectorDrawableCompat openChevronAnimation;
    private final AnimatedVectorDrawableCompat closeChevronAnimation;

    public TrafficInfoDisruptionListCollapsableSeparatorViewHolder(View itemView)
    {
        super(itemView);

        layout = itemView.findViewById(R.id.collapsable_layout);
        layout.setOnClickListener(this);
        // The tag starts false and onClick unboxes it, so it must be set before any click can
        // arrive.
        layout.setTag(false);

        rootView = itemView.findViewById(R.id.collapsable_rootview);
        chevronView = itemView.findViewById(R.id.collapsable_imageview);
        separatorView = itemView.findViewById(R.id.collapsable_separator);

        openChevronAnimation = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.anim_chevron_bounce_open);
        closeChevronAnimation = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.anim_chevron_bounce_close);
        // The open animation is shown first, matching the initial false tag.
        chevronView.setImageDrawable(openChevronAnimation);
    }

    /**
     * Receives the tag value from before the click. True plays the close animation and false plays
     * the open one.
     */
    private void animateChevron(boolean isCollapsed) {
        // Stop the other animation before switching the chevron drawable.
        if (isCollapsed) {
            openChevronAnimation.stop();
            chevronView.setImageDrawable(closeChevronAnimation);
            closeChevronAnimation.start();
        }
        else {
            closeChevronAnimation.stop();
            chevronView.setImageDrawable(openChevronAnimation);
            openChevronAnimation.start();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Without a listener the click changes nothing, including the tag, so the chevron and the
        // state stay in step.
        if(clickListener != null)
        {
            boolean isCollapsed = (boolean)v.getTag();
            animateChevron(isCollapsed);
            // The listener gets the state from before the toggle, and the tag flips only
            // afterwards. The first click reports false, the second true, and so on alternately.
            clickListener.onCollapsableSeparatorClicked(rootView,expandableItemCount,isCollapsed);
            v.setTag(!isCollapsed);
        }
    }

    public void setCollapsableSeparatorClickListener(OnCollapsableSeparatorClickedListener listener)
    {
        clickListener = listener;
    }

    /**
     * Sets the state the adapter holds for the rows above this separator, so a recycled holder does
     * not keep the tag and chevron of the separator it showed before.
     */
    public void setCollapsed(boolean collapsed)
    {
        layout.setTag(collapsed);
        chevronView.setImageDrawable(collapsed ? closeChevronAnimation : openChevronAnimation);
    }

    @Override
    public void setData(TrafficInfoDisruptionListItem trafficInfoDisruptionListStatusItem)
    {
        TrafficInfoDisruptionListExpandableSeparatorItem item = (TrafficInfoDisruptionListExpandableSeparatorItem) trafficInfoDisruptionListStatusItem;

        // Kept for the click callback. The adapter sets the tag and the chevron through setCollapsed.
        expandableItemCount = item.itemsToExpandOrCollapse;
        chevronView.setVisibility(item.hideChevron ? View.GONE : View.VISIBLE);
        separatorView.setVisibility(item.hideSeparator ? View.GONE : View.VISIBLE);
    }
}
