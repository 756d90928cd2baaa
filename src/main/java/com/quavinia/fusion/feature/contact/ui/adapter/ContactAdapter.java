package com.quavinia.fusion.feature.contact.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.contact.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one header row at position 0 followed by one row per contact. The header is present even
 * when there are no contacts.
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CONTACT = 1;

    private LayoutInflater inflater;
    private OnContactClickListener clickListener;
    /**
     * The adapter's own list. It is filled only through loadContacts and is never the caller's
     * list object.
     */
    private List<Contact> contacts = new ArrayList<>();


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView labelView;
        final TextView legendView;
        final TextView distanceView;
        final ImageView iconView;

        ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.autocomplete_label);
            legendView = itemView.findViewById(R.id.autocomplete_legend);
            distanceView = itemView.findViewById(R.id.autocomplete_distance);
            iconView = itemView.findViewById(R.id.autocomplete_icon);

            itemView.setOnClickListener(this);
        }

        void bind(@NonNull Contact contact) {
            iconView.setImageResource(R.drawable.ic_round_contact);
            labelView.setText(StringUtils.notNull(contact.getDisplayName()));
            legendView.setText(StringUtils.notNull(contact.getFormattedAddress()));
            // Makes the legend visible on every bind, whatever state the inflated or recycled view
            // was in.
            if (legendView.getVisibility() != View.VISIBLE) {
                legendView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) { return; }
            Contact contact = getContact(position);
            if (clickListener != null) { clickListener.onContactClick(contact); }
        }
    }

    public interface OnContactClickListener {
        void onContactClick(@NonNull Contact contact);
    }

    public ContactAdapter(
            @NonNull Context context,
            @Nullable OnContactClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    // Position 0 is the header, so contacts are shifted by one.
    private Contact getContact(int position) {
        // Position 0 would map to index -1 and throw, so the header position must never reach this
        // method.
        return contacts.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 contacts give 4 items, and an empty list gives 1.
        return contacts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_CONTACT;
    }

    public void loadContacts(@Nullable List<Contact> contacts) {
        // Null is treated like an empty list, which leaves only the header.
        this.contacts.clear();
        if (contacts != null) {
            this.contacts.addAll(contacts);
        }
        // Full refresh, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders have nothing to bind. Only contact holders reach getContact, and they are
        // never at position 0.
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(getContact(position));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                View header = inflater.inflate(R.layout.contact_header, parent, false);
                holder = new HeaderViewHolder(header);
                break;
            case TYPE_CONTACT:
                View item = inflater.inflate(R.layout.autocomplete_simple_item, parent, false);
                holder = new ContactViewHolder(item);
                break;
            default:
                // getItemViewType only yields TYPE_HEADER or TYPE_CONTACT, so any other value
                // means the two methods are out of step.
                throw new RuntimeException("Unknown type " + viewType);
        }

        return holder;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
}
