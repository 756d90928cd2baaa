package com.quavinia.fusion.feature.itinerary.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one row per PNR and then a single footer row. For example, 3 PNRs give 4 rows: positions
 * 0–2 are PNRs and position 3 is the footer.
 */
public class PnrsNotFoundAdapter extends RecyclerView.Adapter<PnrsNotFoundAdapter.PnrBaseViewHolder> {
    private final ArrayList<String> pnrs;

    PnrsNotFoundAdapter(@NotNull final ArrayList<String> pnrList) {
        // Keeps the caller's list rather than a copy. It must be non-null, and later changes to it
        // need a notify call.
        this.pnrs = pnrList;
    }

    private boolean isFooterPosition(int position) {
        return position == pnrs.size();
    }

    private boolean isFooterOrBeyond(int position) {
        return position >= pnrs.size();
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so an empty list still shows one row.
        return pnrs.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the footer and 0 is a PNR row. onCreateViewHolder relies on these values.
        if (isFooterOrBeyond(position))
            return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final PnrsNotFoundAdapter.PnrBaseViewHolder holder, final int position) {
        if (isFooterPosition(position)) {
            // The footer has no PNR. Its holder ignores the argument, so null is passed.
            holder.bindData(null);
        } else {
            holder.bindData(pnrs.get(position));
        }
    }

    @NonNull
    @Override
    public PnrsNotFoundAdapter.PnrBaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Both row kinds inflate the same layout, whose root must be a TextView for this cast.
        final TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.simple_list_item_black, parent, false);
        if (viewType != 1) {
            return new PnrViewHolder(textView);
        }
        return new PnrFooterViewHolder(textView);
    }

    public static class PnrViewHolder extends PnrsNotFoundAdapter.PnrBaseViewHolder {
        PnrViewHolder(TextView tv) {
            super(tv);
        }

        @Override
        void bindData(final String data) {
            // The PNR is inserted into the localized import-failed message.
            final String errorPnrImportText = textView.getContext()
                    .getString(R.string.Itinerary_List_Ticket_Import_Failed, data);
            textView.setText(errorPnrImportText);
        }
    }

    public static class PnrFooterViewHolder extends PnrsNotFoundAdapter.PnrBaseViewHolder {
        PnrFooterViewHolder(TextView tv) {
            super(tv);
        }

        @Override
        void bindData(final String data) {
            final String errorText = textView.getContext().getString(R.string.Itinerary_Error_Several_Import_Failed);
            textView.setText(errorText);
        }
    }

    abstract static class PnrBaseViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        PnrBaseViewHolder(final TextView tv) {
            super(tv);
            this.textView = tv;
        }

        abstract void bindData(final String data);
    }
}
