package com.quavinia.fusion.feature.parameter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

import java.util.Locale;

/**
 * One row per Languages value. The row at position n shows values()[n].
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final Listener listener;
    private final LayoutInflater inflater;
    private Locale selectedLocale;

    public LanguageAdapter(final Context context, final Listener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        selectedLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public int getItemCount() {
        return ChooseLanguageFragment.Languages.values().length;
    }

    @Override
    public void onBindViewHolder(@NonNull final LanguageViewHolder holder, int position) {
        final ChooseLanguageFragment.Languages language = ChooseLanguageFragment.Languages.values()[position];
        // The row is checked only when selectedLocale equals the language's
        // locale.
        holder.setData(language, selectedLocale != null && selectedLocale.equals(language.locale));
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.view_language, parent, false);
        return new LanguageViewHolder(view, listener);
    }

    public interface Listener {
        void onLanguageClicked(Locale locale);
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Listener listener;
        private ChooseLanguageFragment.Languages language;

        public LanguageViewHolder(final View itemView, final Listener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            if (listener != null) {
                listener.onLanguageClicked(language.locale);
            }
        }

        public void setData(final ChooseLanguageFragment.Languages languages, final boolean selected) {
            CheckedTextView checkedTextView = (CheckedTextView) itemView;
            language = languages;
            checkedTextView.setText(languages.label);
            // 0 is not a valid resource id and means no flag. Otherwise the flag is set on the
            // left, and the other sides are cleared.
            if (languages.flag != 0) {
                checkedTextView.setCompoundDrawablesWithIntrinsicBounds(languages.flag, 0, 0, 0);
            }
            checkedTextView.setChecked(selected);
        }

    }
}
