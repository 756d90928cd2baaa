package com.quavinia.fusion.feature.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.component.decoration.SimpleDividerItemDecoration;
import com.quavinia.fusion.feature.setup.ui.DragListAdapter;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewText;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Base for drag-to-reorder setup screens. It only creates the adapter and wires the recycler.
 * Subclasses must fill mDragItemViewTypes and set mTouchHelper before refreshUI runs or a drag
 * starts.
 */
public abstract class SetupAbstractFragment extends TrackedFragment implements DragListAdapter.Listener {

    protected static final String BUNDLE_KEY_CONFIGS = "configs";
    protected static final int NO_DIRECTION = 0;
    /**
     * Rows from index 0 up to this value can neither be dragged nor receive a drop. Subclasses
     * change it through getLimitZoneIndexMin.
     */
    protected static final int LIMIT_ZONE_INDEX_MIN = 0;

    protected DragListAdapter mAdapter;
    protected RecyclerView mRecycler;
    protected ItemTouchHelper mTouchHelper;
    protected ArrayList<DragItemViewType> mDragItemViewTypes;

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.DashBoard_Setup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // mRecycler is already set here because onViewCreated runs before onActivityCreated.
        mAdapter = new DragListAdapter(getActivity(), this);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.setup, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setup_abstract, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.save:
                saveData();
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Subclasses read this list back under the same key when the fragment is recreated.
        outState.putParcelableArrayList(BUNDLE_KEY_CONFIGS, mDragItemViewTypes);
    }

    @Override
    public void onTouchButtonReorder(RecyclerView.ViewHolder viewHolder) {
        // Throws if the subclass has not created mTouchHelper yet.
        mTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecycler = (RecyclerView) view.findViewById(R.id.recycler);
    }

    protected void refreshUI() {
        // Full rebind. It also snaps a rejected drag back to the real order.
        mAdapter.setData(this.mDragItemViewTypes);
        mAdapter.notifyDataSetChanged();
    }

    protected abstract void saveData();

    protected int getLimitZoneIndexMin() {
        return LIMIT_ZONE_INDEX_MIN;
    }

    /**
     * Allows vertical dragging only; the 0 disables swiping.
     */
    public class DragListCallback extends ItemTouchHelper.SimpleCallback {

        public DragListCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            // getAdapterPosition returns -1 for an unbound holder, so that case is also blocked
            // here.
            if (position <= getLimitZoneIndexMin()) { // zone de limite haute (chiffre différent selon la page)
                return NO_DIRECTION;
            }
            DragItemViewType item = mDragItemViewTypes.get(position);
            if (item instanceof DragItemViewText) {
                return super.getDragDirs(recyclerView, viewHolder);
            }
            return NO_DIRECTION;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // The last row is locked as well. With 6 rows and the default minimum 0, drops are
            // accepted only at positions 1 to 4.
            int limitZoneIndexMax = mDragItemViewTypes.size() - 1 ;

            if (toPosition <= getLimitZoneIndexMin() || toPosition >= limitZoneIndexMax) {
                // Redraws the list so the dragged row returns to its position in
                // mDragItemViewTypes.
                refreshUI();
                return false;
            }

            // The cast holds because getDragDirs enables dragging only for DragItemViewText rows.
            DragItemViewText itemViewText = (DragItemViewText) mDragItemViewTypes.get(fromPosition);
            if (itemViewText.moveable) {

                // The backing list is swapped before the adapter is notified, so the rebind sees
                // the new order.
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
}
