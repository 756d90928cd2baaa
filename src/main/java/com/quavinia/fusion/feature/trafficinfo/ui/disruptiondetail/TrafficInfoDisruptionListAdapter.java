package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListCollapsableSeparatorViewHolder;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListDisruptionViewHolder;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListTextViewHolder;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListTitleViewHolder;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListTwitterViewHolder;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListUserReportViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;

/**
 * Maps each item's viewType to its row holder, and receives clicks from separator rows to collapse
 * or expand the rows above them.
 */
public class TrafficInfoDisruptionListAdapter extends RecyclerView.Adapter<TrafficInfoDisruptionListAdapter.AbstractLineViewHolder> implements OnCollapsableSeparatorClickedListener
{

    private final LayoutInflater inflater;
    private final Listener listener;

    private final List<TrafficInfoDisruptionListItem> items = new ArrayList<>();
    private RecyclerView recyclerView;

    /**
     * Adapter positions currently hidden. Rows whose position is in this set are bound with zero
     * height.
     */
    private HashSet<Integer> collapsedPositions = new HashSet<>();

    public interface Listener
    {
        void onTwitterClicked(CommunityAlertDisruption communityAlertDisruption);
    }

    public TrafficInfoDisruptionListAdapter(Context context, Listener listener)
    {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return items.get(position).viewType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * A separator hides or shows the rows directly above it. For example, a separator at position
     * 5 with a count of 3 affects positions 4, 3 and 2.
     */
    @Override
    public void onCollapsableSeparatorClicked(View view, int previousItemsToCollapseOrExpand, boolean isAlreadyCollapsed)
    {
        // This depends on recyclerView having been stored in onAttachedToRecyclerView, and on the
        // clicked view being one of its children.
        int position = recyclerView.getChildAdapterPosition(view);
        ArrayList<Integer> positions = new ArrayList<>(previousItemsToCollapseOrExpand);
        // We get positions willing to collapse or to expand
        for(int i = 0 ; i < previousItemsToCollapseOrExpand ; i ++)
            positions.add(position - (i + 1));
        // If the rows are already collapsed they are expanded by removing them from the set;
        // otherwise they are added to it.
        if(isAlreadyCollapsed)
            collapsedPositions.removeAll(positions);
        else
            collapsedPositions.addAll(positions);
        // We notify content change for all these positions
        for(Integer pos : positions)
            notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractLineViewHolder holder, int position)
    {
        holder.setData(items.get(position));

        // The listener is set again on every bind because holders are recycled between positions.
        if(holder instanceof TrafficInfoDisruptionListCollapsableSeparatorViewHolder)
        {
            ((TrafficInfoDisruptionListCollapsableSeparatorViewHolder) holder).setCollapsableSeparatorClickListener(this);
            // The rows a separator hides are the ones just above it, so the row above tells its state.
            ((TrafficInfoDisruptionListCollapsableSeparatorViewHolder) holder).setCollapsed(collapsedPositions.contains(position - 1));
        }
        boolean shouldBeCollapsed = false;
        for(Integer collapsedPosition : collapsedPositions)
        {
            if(position == collapsedPosition)
            {
                shouldBeCollapsed = true;
                break;
            }
        }
        // Zero height keeps the item in the list, so the stored positions still point at the same
        // rows.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if(shouldBeCollapsed)
        {
            lp.height = 0;
            holder.itemView.setLayoutParams(lp);
        }
        else if(lp.height == 0)
        {
            lp.height = holder.layoutHeight;
            holder.itemView.setLayoutParams(lp);
        }
    }

    @NonNull
    @Override
    public AbstractLineViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
    {
        View view;
        switch(viewType)
        {
            case TrafficInfoDisruptionListItem.TITLE_VIEW_TYPE:
                view = inflater.inflate(R.layout.view_infotraffic_title_disruption, parent, false);
                return new TrafficInfoDisruptionListTitleViewHolder(view);
            case TrafficInfoDisruptionListItem.TEXT_VIEW_TYPE:
                view = inflater.inflate(R.layout.view_infotraffic_text_disruption, parent, false);
                return new TrafficInfoDisruptionListTextViewHolder(view);
            case TrafficInfoDisruptionListItem.DISRUPTION_VIEW_TYPE:
                view = inflater.inflate(R.layout.fragment_infotraffic_disruption, parent, false);
                return new TrafficInfoDisruptionListDisruptionViewHolder(view);
            case TrafficInfoDisruptionListItem.USER_REPORT_VIEW_TYPE:
                view = inflater.inflate(R.layout.view_infotraffic_user_report, parent, false);
                return new TrafficInfoDisruptionListUserReportViewHolder(view);
            case TrafficInfoDisruptionListItem.TWITTER_VIEW_TYPE:
                view = inflater.inflate(R.layout.view_infotraffic_twitter, parent, false);
                return new TrafficInfoDisruptionListTwitterViewHolder(view, listener);
            case TrafficInfoDisruptionListItem.EXPANDABLE_COLLAPSABLE_SEPARATOR:
                view = inflater.inflate(R.layout.view_expandable_separator, parent, false);
                return new TrafficInfoDisruptionListCollapsableSeparatorViewHolder(view);
            default:
                // Every item subclass must set a viewType that appears in this switch; any other
                // value throws here.
                throw new UnsupportedOperationException(this.getClass().getSimpleName() + " does not handle viewtype : " + viewType);
        }
    }

    /**
     * Replaces the adapter's own list with the given one and redraws every row. collapsedPositions
     * is left as it is, so stored positions now apply to the new list.
     */
    public void setData(final List<TrafficInfoDisruptionListItem> items)
    {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Every row holder receives its item through setData on each bind.
     */
    public static abstract class AbstractLineViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The height the row's layout gives it, restored when a collapsed row is shown again.
         */
        final int layoutHeight;

        public AbstractLineViewHolder(final View itemView)
        {
            super(itemView);
            layoutHeight = itemView.getLayoutParams().height;
        }

        public abstract void setData(TrafficInfoDisruptionListItem model);
    }


}
