package com.quavinia.fusion.feature.itinerary.ui.order.ticket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.orderter.business.TerTicketBusinessService;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the TER tickets of one order, one page per ticket. The order comes only from the fragment
 * arguments set by newInstance.
 */
public class TerTicketsFragment extends TrackedFragment {

    public static final String ARG_ORDER = "ARG_ORDER";
    private TEROrder order;
    private final TerTicketBusinessService ticketService = new TerTicketBusinessService();
    private View pagerTitle;
    private ViewPager pager;

    public static TerTicketsFragment newInstance(final TEROrder order) {
        final TerTicketsFragment fragment = new TerTicketsFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ORDER, order);
        fragment.setArguments(bundle);
        return fragment;
    }
    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Tickets;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here, after onViewCreated has bound pager, and before setAdapter, because getCount
        // reads order.tickets as soon as the adapter is attached.
        order = getArguments().getParcelable(ARG_ORDER);
        new OrderBusinessService().checkTerDownloads(MainApplication.getInstance(), order);
        pager.setAdapter(new TicketPagerAdapter());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ter_tickets, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerTitle = view.findViewById(R.id.pager_title);
        pager = view.findViewById(R.id.pager);
    }

    private class TicketPagerAdapter extends PagerAdapter {

        /**
         * Maps each page key (its ticket) to the view built for it, so destroyItem can find which
         * view to remove.
         */
        final Map<TERTicket, TERTicketView> ticketViews = new HashMap<>();

        @Override
        public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
            // object is the ticket returned by instantiateItem. The mapping is dropped together
            // with its view.
            container.removeView(ticketViews.remove(object));
        }

        @Override
        public int getCount() {
            return order.tickets.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            final String fullName = TerUtilsKt.getFullName(order.tickets.get(position), order.owner);
            // Side effect: the title strip is hidden while the asked-for page has an empty full
            // name. It follows the last page whose title was read.
            pagerTitle.setVisibility(TextUtils.isEmpty(fullName) ? View.GONE : View.VISIBLE);
            return fullName;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            final TERTicket ticket = order.tickets.get(position);
            final TERTicketView ticketView = new TERTicketView(getContext());
            ticketView.setData(order, ticket, ticketService);
            container.addView(ticketView);
            ticketViews.put(ticket, ticketView);
            // The page key is the ticket, not the view. isViewFromObject matches views to it.
            return ticket;
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
            // Matches by identity, so only a view whose getTicket() returns this very instance
            // owns the page.
            return view instanceof TERTicketView && ((TERTicketView) view).getTicket() == object;
        }
    }
}
