package com.quavinia.fusion.feature.setup.station;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.feature.setup.SetupAbstractFragment;
import com.quavinia.fusion.feature.setup.ui.DragItemViewListener;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewText;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;
import com.quavinia.fusion.feature.setup.ui.configs.CardSetupConfig;
import com.quavinia.fusion.feature.setup.ui.configs.CardStationSetupConfig;
import com.quavinia.fusion.feature.station.business.StationBusinessService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Drag list of station board cards that hands the final order to the host activity on save.
 */
public class StationBoardSetupFragment extends SetupAbstractFragment {

    private DragItemViewListener listener;

    /**
     * The list must really be Serializable, as the ArrayList built by the activity is. Any other
     * List type fails this cast.
     */
    public static StationBoardSetupFragment newInstance(List<CardStationSetupConfig> configs) {
        Bundle b = new Bundle();
        b.putSerializable("configs", (Serializable) configs);

        StationBoardSetupFragment fragment = new StationBoardSetupFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Only DragItemViewText entries carry a card config, so other view types are skipped. The
     * result follows the current order of mDragItemViewTypes. With no listener attached, nothing
     * is reported.
     */
    @Override
    protected void saveData() {
        ArrayList<CardSetupConfig> cardSetupConfigs = new ArrayList<>();
        for (DragItemViewType viewType : mDragItemViewTypes) {
            if (viewType instanceof DragItemViewText) {
                DragItemViewText dragItemViewText = (DragItemViewText) viewType;
                CardSetupConfig cardConfig = (CardSetupConfig) dragItemViewText.config;
                cardSetupConfigs.add(cardConfig);
            }
        }
        if (listener != null) {
            listener.onSaveConfigs(cardSetupConfigs);
        }
    }

    @Override
    public void onVisibilityChanged(RecyclerView.ViewHolder viewHolder, boolean visible) {
        // don't use
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        setHasOptionsMenu(true);

        DragListCallback callback = new DragListCallback();
        mTouchHelper = new ItemTouchHelper(callback);
        mTouchHelper.attachToRecyclerView(mRecycler);

        // On first creation the visual list is built from the arguments. On recreation it is read
        // from the saved state under "configs" instead.
        if (bundle == null) {
            List<CardStationSetupConfig> configs = (List<CardStationSetupConfig>) getArguments().getSerializable("configs");
            StationBusinessService stationBusinessService = new StationBusinessService();
            mDragItemViewTypes = stationBusinessService.generateVisualStationSetupList(getContext(), configs);
        } else {
            mDragItemViewTypes = bundle.getParcelableArrayList("configs");
        }

        // Must run after mDragItemViewTypes is assigned, so the recycler shows the current list.
        refreshUI();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DragItemViewListener, otherwise attaching throws
        // ClassCastException.
        this.listener = (DragItemViewListener) context;
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Station_Setup;
    }

}
