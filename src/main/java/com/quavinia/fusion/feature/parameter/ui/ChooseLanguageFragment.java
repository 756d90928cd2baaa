package com.quavinia.fusion.feature.parameter.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

import java.util.Locale;

/**
 * Lists the supported languages and forwards a tap to its host.
 */
public class ChooseLanguageFragment extends Fragment implements LanguageAdapter.Listener {

    public final static String LOCALE_KEY = "locale";
    Listener listener;
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;

    /**
     * This relies on onViewCreated having already run, which sets recyclerView.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Safe because the list size is the fixed number of Languages values.
        recyclerView.setHasFixedSize(true);
        adapter = new LanguageAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement Listener; otherwise this cast throws ClassCastException
        // on attach.
        listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_language, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so clicks arriving after detach are ignored instead of reaching a gone activity.
        listener = null;
    }

    @Override
    public void onLanguageClicked(final Locale locale) {
        if (listener != null) {
            listener.onLocaleSelected(locale);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler);
    }

    /**
     * Declaration order is the display order, because the adapter maps each position to
     * values()[position].
     */
    public enum Languages {
        FR(Locale.FRENCH, R.string.Language_French, R.drawable.ic_flag_fr),
        EN(Locale.ENGLISH, R.string.Language_English, R.drawable.ic_flag_en),
        DE(Locale.GERMAN, R.string.Language_German, R.drawable.ic_flag_de),
        /**
         * Locale has no Spanish constant, so one is built from its language code.
         */
        ES(new Locale("es"),R.string.Language_Spanish,R.drawable.ic_flag_es);

        public final int label;
        public final int flag;
        public Locale locale;

        Languages(final Locale locale, @StringRes final int label, @DrawableRes final int flag) {
            this.locale = locale;
            this.label = label;
            this.flag = flag;
        }
    }

    public interface Listener {
        void onLocaleSelected(Locale locale);
    }
}
