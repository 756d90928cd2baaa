package com.quavinia.fusion.feature.setup.dashboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.dashboard.business.DashboardSetupBusinessService;
import com.quavinia.fusion.feature.setup.SetupAbstractFragment;
import com.quavinia.fusion.feature.setup.ui.DragSwitchViewHolder;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewSwitch;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;
import com.quavinia.fusion.feature.setup.ui.configs.CardDashboardSetupConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DashboardSetupFragment class:
 * Fragment displaying the setup dashboard cards.
 */
public class DashboardSetupFragment extends SetupAbstractFragment {

    /**
     * Hides the base constant of the same name, so the inherited getLimitZoneIndexMin still
     * returns 0. Rows 0 to 3 are fixed, and drops are accepted only at 4 to 8.
     */
    public static final int LIMIT_ZONE_INDEX_MIN = 3;
    public static final int LIMIT_ZONE_INDEX_MAX = 9;

    private DashboardSetupBusinessService mBusinessService;

    private  DashboardSetupFragment.Listener listener;

    public static Fragment newInstance() {

        return new DashboardSetupFragment();
    }

    //----------------------------------------------------------------------------------------------
    // SetupAbstractFragment
    //----------------------------------------------------------------------------------------------
    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.DashBoard_Setup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // gestion du Drag'n Drop

        DragSwitchCallback mCallback = new DragSwitchCallback();
        // This replaces the base DragListCallback. Only switch rows are reorderable on this
        // screen.
        mTouchHelper = new ItemTouchHelper(mCallback);
        mTouchHelper.attachToRecyclerView(mRecycler);

        // Fresh list from the business service on first creation. Otherwise it is the list the
        // base class saved under BUNDLE_KEY_CONFIGS.
        if (savedInstanceState == null) {
            mDragItemViewTypes = mBusinessService.generateVisualObjectList();
        } else {
            mDragItemViewTypes = savedInstanceState.getParcelableArrayList(BUNDLE_KEY_CONFIGS);
        }

        // Needs mAdapter, which super.onActivityCreated creates, so the super call must come
        // first.
        refreshUI();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement Listener, or attaching throws ClassCastException.
        listener = (Listener)context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instanciate business service
        mBusinessService = new DashboardSetupBusinessService(getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onVisibilityChanged(RecyclerView.ViewHolder viewHolder, boolean isVisible) {

        // Counts the visible switch rows after the toggle. The cast assumes every switch row holds
        // a CardDashboardSetupConfig.
        int cpt = 0;
        for (DragItemViewType item : mDragItemViewTypes) {
            if (item instanceof DragItemViewSwitch) {
                DragItemViewSwitch switchItem = (DragItemViewSwitch) item;
                if ( ((CardDashboardSetupConfig)switchItem.config).isVisible() ) {
                    cpt++;
                }
            }
        }

        if (cpt < 1) { // au moins une visible
            ((DragSwitchViewHolder) viewHolder).setVisible(true);
            // Rebinds after forcing the toggled row back to visible, so the last visible card
            // cannot be hidden.
            refreshUI();
            Toast.makeText(getActivity(), getString(R.string.There_Can_Be_Only_One), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    protected void saveData() {
        // stat
        AnalyticsTracker.trackAction(Category.Dashboard, Action.Modifier, Label.None);

        // Only switch rows are saved, in their on-screen order.
        List<CardDashboardSetupConfig> configs = transformToConfigToSave(mDragItemViewTypes);

        mBusinessService.saveDashboardConfigs(configs);

        // The listener is null after detach. The configs are then still saved, but the activity is
        // not finished.
        if ( listener != null ) {
            listener.onValidate(Activity.RESULT_OK);
        }
    }

    public List<CardDashboardSetupConfig> transformToConfigToSave(List<DragItemViewType> currentConfig) {

        List<CardDashboardSetupConfig> configs = new ArrayList<>();

        for (DragItemViewType viewType : currentConfig) {
            if (viewType instanceof DragItemViewSwitch) {
                CardDashboardSetupConfig config = (CardDashboardSetupConfig) ((DragItemViewSwitch) viewType).config;
                configs.add(config);
            }
        }

        // A visible CRISIS card is always put first, whatever the list holds. For example, 5
        // switch rows give 6 configs with CRISIS at index 0.
        CardDashboardSetupConfig criseConfig = new CardDashboardSetupConfig();
        criseConfig.itemType = DashBoardItem.DashBoardItemType.CRISIS;
        criseConfig.visible = true;

        configs.add(0, criseConfig);

        return configs;
    }

    //----------------------------------------------------------------------------------------------
    // DragSwitchCallback
    //----------------------------------------------------------------------------------------------
    class DragSwitchCallback extends ItemTouchHelper.SimpleCallback {

        DragSwitchCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            int position = viewHolder.getAdapterPosition();
            // Uses this class's constant directly, so rows 0 to 3 never drag.
            if (position <= LIMIT_ZONE_INDEX_MIN) {
                return NO_DIRECTION;
            }

            DragItemViewType item = mDragItemViewTypes.get(position);
            if (item instanceof DragItemViewSwitch) {
                return super.getDragDirs(recyclerView, viewHolder);
            }
            return NO_DIRECTION;
        }

        @Override
        public void onChildDraw(Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // Changes the row colours only while the finger is still on it.
            if (viewHolder instanceof DragSwitchViewHolder) {
                ((DragSwitchViewHolder) viewHolder).setColors(isCurrentlyActive);
            }
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // fromPosition comes from a row that getDragDirs allowed, so it lies past
            // LIMIT_ZONE_INDEX_MIN.
            DragItemViewType itemViewType = mDragItemViewTypes.get(fromPosition);

            // Unlike the base callback, the upper bound is the fixed LIMIT_ZONE_INDEX_MAX rather
            // than the list size minus one.
            if (toPosition <= LIMIT_ZONE_INDEX_MIN || toPosition >= LIMIT_ZONE_INDEX_MAX) {
                refreshUI();
                return false;
            }

            // The cast holds because getDragDirs enables dragging only for DragItemViewSwitch
            // rows.
            DragItemViewSwitch itemViewSwitch = (DragItemViewSwitch) itemViewType;
            if (itemViewSwitch.moveable) {
                Collections.swap(mDragItemViewTypes, fromPosition, toPosition);
                mAdapter.setData(mDragItemViewTypes);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    public interface Listener {
        void onValidate(int result);
    }
}
