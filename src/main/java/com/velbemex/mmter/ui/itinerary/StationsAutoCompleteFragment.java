package com.velbemex.mmter.ui.itinerary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.widget.AutoCompleteCardView;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StationsAutoCompleteFragment extends BaseFragment implements StationsAutoCompleteView {

    private Listener mListener;
    private AutoCompleteCardView mAutoCompleteCardView;
    private StationsAdapter mStationsAdapter;
    @Inject
    StationsAutoCompletePresenter mStationsAutoCompletePresenter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements Listener receives selected stations; with any other host
        // mListener stays null.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_complete, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mAutoCompleteCardView.onResumeTalkBack();
    }

    private void bindViews(View view) {
        // bindViews runs from onCreateView, so the card view is set before onViewCreated and
        // onResume use it.
        mAutoCompleteCardView = view.findViewById(R.id.autocomplete_card_view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before onDetach, so the presenter is still injected here; onDetach then
        // drops the reference.
        mStationsAutoCompletePresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mStationsAutoCompletePresenter = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the presenter gets the view, because onLoadView may call
        // the show methods, which write into mStationsAdapter.
        setupViews();
        mStationsAutoCompletePresenter.setView(this);
        mStationsAutoCompletePresenter.onLoadView();
    }

    public void setupViews() {
        mStationsAdapter = new StationsAdapter(getContext());
        mStationsAdapter.setListener(station -> {
            mStationsAutoCompletePresenter.onStationSelected(station);
        });
        mAutoCompleteCardView.setListener(new AutoCompleteCardView.Listener() {
            @Override
            public void onDoneClicked() {
                // Done picks the first station in the list; with an empty list Done does nothing.
                if (!mStationsAdapter.isEmpty()) {
                    mStationsAutoCompletePresenter.onStationSelected(mStationsAdapter.getFirstItem());
                }
            }

            @Override
            public void performFiltering(String text) {
                // Each filter pass asks the presenter for stations; results come back through the
                // show methods.
                mStationsAutoCompletePresenter.onRefreshStations(text);
            }
        });
        mAutoCompleteCardView.setAdapter(mStationsAdapter);
    }

    public static StationsAutoCompleteFragment newInstance(StationsAutoCompleteFragment.Input input) {
        StationsAutoCompleteFragment fragment = new StationsAutoCompleteFragment();
        Bundle args = new Bundle();
        // The argument is keyed by Input's class name, the same key Input.from reads back.
        args.putSerializable(StationsAutoCompleteFragment.Input.class.getName(), input);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void nextClickSelectStation(Station station) {
        mListener.onSelect(station);
    }

    @Override
    public void showMatchingStations(List<Station> stations, String query) {
        mStationsAdapter.setData(StationsAdapter.ResultType.MATCHED_STATIONS, stations, query);

    }

    @Override
    public void showRecentStations(List<Station> stations) {
        mStationsAdapter.setData(StationsAdapter.ResultType.RECENT_SEARCH, stations);

    }

    @Override
    public void showNoMatchingStationsView() {
        mStationsAdapter.setData(StationsAdapter.ResultType.EMPTY, Collections.<Station>emptyList());
    }

    @Override
    public void showEmptyStationsState() {
        mStationsAdapter.setData(StationsAdapter.ResultType.EMPTY, Collections.<Station>emptyList());
    }

    public interface Listener {
        void onSelect(Station station);
    }


    /**
     * Input has no fields, so every instance equals every other, hashCode is always 1 and toString
     * is fixed.
     */
    public static final class Input implements Serializable {
        Input() {
        }

        public static Input.InputBuilder builder() {
            return new Input.InputBuilder();
        }

        /**
         * Returns null when the bundle holds nothing under Input's class name.
         */
        public static Input from(Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Input)) return false;
            final Input other = (Input) o;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            return result;
        }

        @Override
        public String toString() {
            return "StationsAutoCompleteFragment.Input()";
        }

        public static class InputBuilder {
            InputBuilder() {
            }

            public Input build() {
                return new Input();
            }

            public String toString() {
                return "StationsAutoCompleteFragment.Input.InputBuilder()";
            }
        }
    }


}
