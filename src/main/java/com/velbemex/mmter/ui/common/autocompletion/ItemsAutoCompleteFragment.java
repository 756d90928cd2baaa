package com.velbemex.mmter.ui.common.autocompletion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.AutoCompleteItem;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.widget.AutoCompleteCardView;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Shows a filterable item list. The presenter filters and calls back into showItems or
 * showNoMatchingItemsView.
 */
public class ItemsAutoCompleteFragment extends BaseFragment implements ItemsAutoCompleteView {

    @Inject
    ItemsAutoCompletePresenter presenter;

    private AutoCompleteCardView mAutoCompleteCardView;
    private ItemsAutoCompleteAdapter adapter;
    private Listener mListener;

    @Getter
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @EqualsAndHashCode
    @ToString
    public static final class Input implements Serializable {
        private final List<? extends AutoCompleteItem> items;

        public static Input from(Bundle arguments) {
            return (Input) arguments.getSerializable(Input.class.getName());
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // mListener is set only when the host implements Listener. nextClickSelectItem depends on
        // that.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    public static ItemsAutoCompleteFragment newInstance(Input input) {
        ItemsAutoCompleteFragment fragment = new ItemsAutoCompleteFragment();
        Bundle args = new Bundle();
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter calls this once a selection is confirmed. It forwards the item to the host
     * activity.
     */
    @Override
    public void nextClickSelectItem(AutoCompleteItem item) {
        mListener.onSelect(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_complete, container, false);
        bindViews(view);

        return view;
    }

    private void bindViews(final View view) {
        mAutoCompleteCardView = view.findViewById(R.id.autocomplete_card_view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before onDetach clears the field, so presenter is still set here.
        presenter.destroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the presenter loads items, because showItems writes
        // straight into it.
        setupViews();
        Input input = Input.from(getArguments());
        presenter.setView(this);
        presenter.onLoadView(input.getItems());
    }

    public void setupViews() {
        adapter = new ItemsAutoCompleteAdapter();

        adapter.setListener(item -> presenter.onItemSelected(item));

        mAutoCompleteCardView.setListener(new AutoCompleteCardView.Listener() {
            @Override
            public void onDoneClicked() {
                // Done picks the first item currently shown. If nothing matches, it does nothing.
                if (!adapter.isEmpty()) {
                    presenter.onItemSelected(adapter.getFirstItem());
                }
            }

            @Override
            public void performFiltering(String text) {
                // Each text change triggers a new filter pass. Results come back through showItems
                // or showNoMatchingItemsView.
                presenter.onRefreshItems(text);
            }
        });

        mAutoCompleteCardView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAutoCompleteCardView.onResumeTalkBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter = null;
    }

    @Override
    public void showItems(List<? extends AutoCompleteItem> filteredItems) {
        adapter.setData(filteredItems);
    }

    @Override
    public void showNoMatchingItemsView() {
        // No match is shown as an empty list, not as a separate view.
        adapter.setData(Collections.emptyList());
    }

    public interface Listener {
        void onSelect(AutoCompleteItem item);
    }
}
