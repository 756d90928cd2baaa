package com.quavinia.android.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose own ("local") items sit between header views and footer views.
 * Subclasses give the local items through the getLocal / onCreateLocal / onBindLocal methods,
 * with positions counted from the first local item. Headers and footers are plain layouts,
 * added and removed by the id addHeader/addFooter return.
 */
public abstract class HeaderFooterRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int KIND_HEADER = 0;
    public static final int KIND_LOCAL = 1;
    public static final int KIND_FOOTER = 2;

    /** View types at and above this value are headers and footers: the offset plus their id. */
    private static final int EXTRA_VIEW_TYPE_OFFSET = 0x40000000;

    /**
     * Builds and binds the view of a header or footer.
     */
    public interface HolderCallback {
        /** Called once, when the view of the header or footer is inflated. */
        void onCreateView(View view);

        /** Called each time the header or footer is bound. */
        void applyBinding();
    }

    private static final class Extra {
        final int id;
        @LayoutRes
        final int layout;
        @Nullable
        final HolderCallback callback;

        Extra(int id, int layout, @Nullable HolderCallback callback) {
            this.id = id;
            this.layout = layout;
            this.callback = callback;
        }
    }

    private static final class ExtraViewHolder extends RecyclerView.ViewHolder {
        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected final LayoutInflater mInflater;
    private final List<Extra> headers = new ArrayList<>();
    private final List<Extra> footers = new ArrayList<>();
    private int nextExtraId = 0;

    public HeaderFooterRecyclerAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    protected abstract int getLocalItemCount();

    protected abstract VH onCreateLocalViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindLocalViewHolder(VH holder, int position);

    protected int getLocalItemViewType(int position) {
        return 0;
    }

    public long getLocalItemId(int position) {
        return RecyclerView.NO_ID;
    }

    /**
     * Swaps two local items; positions are local. Adapters whose items can be moved override it.
     */
    public void localSwap(int fromPosition, int toPosition) {
    }

    /**
     * Swaps two items given by their adapter positions (as a drag reports them), through localSwap.
     */
    public void swap(int fromPosition, int toPosition) {
        localSwap(getLocalPosition(fromPosition), getLocalPosition(toPosition));
    }

    /**
     * The local position of an adapter position, counted from the first local item.
     */
    public int getLocalPosition(int position) {
        return position - headers.size();
    }

    /**
     * Adds a header below the existing ones; returns its id, for removeHeader.
     */
    public int addHeader(@LayoutRes int layout, @Nullable HolderCallback callback) {
        Extra header = new Extra(nextExtraId++, layout, callback);
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
        return header.id;
    }

    public void removeHeader(int id) {
        int index = indexOf(headers, id);
        if (index >= 0) {
            headers.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Adds a footer below the existing ones; returns its id, for removeFooter.
     */
    public int addFooter(@LayoutRes int layout, @Nullable HolderCallback callback) {
        Extra footer = new Extra(nextExtraId++, layout, callback);
        footers.add(footer);
        notifyItemInserted(getItemCount() - 1);
        return footer.id;
    }

    public void removeFooter(int id) {
        int index = indexOf(footers, id);
        if (index >= 0) {
            footers.remove(index);
            notifyItemRemoved(headers.size() + getLocalItemCount() + index);
        }
    }

    /**
     * KIND_HEADER, KIND_LOCAL or KIND_FOOTER for an adapter position.
     */
    public int getItemKindAt(int position) {
        if (position < headers.size()) {
            return KIND_HEADER;
        }
        if (position < headers.size() + getLocalItemCount()) {
            return KIND_LOCAL;
        }
        return KIND_FOOTER;
    }

    @Override
    public int getItemCount() {
        return headers.size() + getLocalItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        Extra extra = extraAt(position);
        return extra != null ? EXTRA_VIEW_TYPE_OFFSET + extra.id : getLocalItemViewType(position - headers.size());
    }

    @Override
    public long getItemId(int position) {
        Extra extra = extraAt(position);
        return extra != null ? -2L - extra.id : getLocalItemId(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= EXTRA_VIEW_TYPE_OFFSET) {
            Extra extra = extraById(viewType - EXTRA_VIEW_TYPE_OFFSET);
            View view = mInflater.inflate(extra.layout, parent, false);
            if (extra.callback != null) {
                extra.callback.onCreateView(view);
            }
            return new ExtraViewHolder(view);
        }
        return onCreateLocalViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Extra extra = extraAt(position);
        if (extra != null) {
            if (extra.callback != null) {
                extra.callback.applyBinding();
            }
            return;
        }
        onBindLocalViewHolder((VH) holder, getLocalPosition(position));
    }

    @Nullable
    private Extra extraAt(int position) {
        if (position < headers.size()) {
            return headers.get(position);
        }
        int footerIndex = position - headers.size() - getLocalItemCount();
        return footerIndex >= 0 ? footers.get(footerIndex) : null;
    }

    private Extra extraById(int id) {
        int index = indexOf(headers, id);
        return index >= 0 ? headers.get(index) : footers.get(indexOf(footers, id));
    }

    private static int indexOf(List<Extra> extras, int id) {
        for (int i = 0; i < extras.size(); i++) {
            if (extras.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }
}
