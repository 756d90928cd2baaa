package com.quavinia.fusion.feature.station.ui.trainboard;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Info;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.SimLink;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TrainBoardWithInfo;
import com.quavinia.fusion.api.model.TransportationFilter;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.ui.component.DisruptionHeaderContextualView;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.SimsUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.databinding.ViewInformationHeaderBinding;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Card in the station train board list for one TrainBoardCategory. setConfig must run before
 * setData or the display* methods, which read trainBoardCategory and throw while it is null. A
 * recycled holder is rebound to another category through setConfig, which resets the per-category
 * state.
 */
public class TrainBoardCardHolder extends RecyclerView.ViewHolder implements TrainBoardTrainTable.Callbacks, DisruptionHeaderContextualView.Callbacks, View.OnClickListener, Toolbar.OnMenuItemClickListener, TrainBoardInfoHeaderViewModel.Listener {

    /**
     * Style ids accepted by the constructor; any other value keeps the toolbar's default title and
     * subtitle appearance.
     */
    public static final int TRAIN_BOARD_GL_STYLE = 0;
    public static final int TRAIN_BOARD_OTHER_STYLE = 1;

    /**
     * Row limit passed to the table; setData counts the trains past it in overflowText.
     */
    public static final int MAX_BOARD_LINES = 3;
    private final ViewInformationHeaderBinding infoHeaderBinding;

    private boolean showUp;
    private boolean showDown;
    private boolean showHide;

    public interface Listener {
        void onGlobalDisruption(@Nullable List<Disruption> disruptions);

        void onTrainDetails(TrainBoardTrain train, final boolean showAllDirections);

        void onHeaderInfoDetails(final Info info);

        void onDisruptionDetails(final TransportationInfo transportationInfo,
                                 final String destination,
                                 final List<Disruption> disruptions,
                                 final List<UserReport> userReports
        );

        void onShowStationPosition(Location position);

        void onShowBoard(View toolbar,
                         View boardTable,
                         View disruption,
                         View card,
                         @Nullable TrainBoardCategory category,
                         @Nullable String stationUic);

        void filterDirections(final TrainBoardCategory category);

        void hideCard(final TrainBoardCategory category);

        void cardUp(final TrainBoardCategory category);

        void cardDown(final TrainBoardCategory category);

        void onProblemIV(final ArrayList<TrainBoardCategory> displayBoardConfigs, final Map<TrainBoardCategory, TrainBoard> lastTrainBoards);

        void onShowSimWeb(final String simUrl);
    }

    private final Listener listener;
    private final TrainBoardTrainTable trainBoardTable;
    private final DisruptionHeaderContextualView disruptionHeader;
    private final Toolbar toolbar;
    private final View filterButton;
    private final TextView overflowText;

    private TrainBoardCategory trainBoardCategory;
    private List<Disruption> disruptions;
    /**
     * True from setConfig until the first non-null board is shown, so the table is told about
     * first data only on that call.
     */
    boolean firstData = true;
    private boolean isGlBoard = false;
    private final boolean editable;
    private String stationUic;

    public TrainBoardCardHolder(final View itemView, final Listener listener, final boolean editable, final int styleId, final String stationUIC) {
        super(itemView);
        this.editable = editable;
        this.stationUic = stationUIC;
        toolbar = itemView.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.trainboard_card);
        toolbar.setOnClickListener(this);
        toolbar.setOnMenuItemClickListener(this);

        if (styleId == TRAIN_BOARD_GL_STYLE){
            toolbar.setTitleTextAppearance(itemView.getContext(), R.style.TextAppearance_Blue_Mid);
            toolbar.setSubtitleTextAppearance(itemView.getContext(), R.style.TextAppearance_LightGrey);
        }else if(styleId == TRAIN_BOARD_OTHER_STYLE) {
            toolbar.setTitleTextAppearance(itemView.getContext(), R.style.TextAppearance_Grey_Medium);
            toolbar.setSubtitleTextAppearance(itemView.getContext(), R.style.TextAppearance_LightGrey_Small);
        }
        trainBoardTable = itemView.findViewById(R.id.trainBoard);
        disruptionHeader = itemView.findViewById(R.id.disruption);
        disruptionHeader.setCallbacks(this);
        trainBoardTable.setCallbacks(this);
        this.listener = listener;


        infoHeaderBinding = ViewInformationHeaderBinding.bind(itemView.findViewById(R.id.Train_Info_Header));
        overflowText = itemView.findViewById(R.id.Train_Overflow_TextView);
        filterButton = itemView.findViewById(R.id.Train_Filter_Button);
    }

    /**
     * Items are disabled as well as hidden, so they cannot reach onMenuItemClick.
     */
    private void hideMenuItems() {
        int size = toolbar.getMenu().size();
        for (int i = 0; i < size; i++) {
            toolbar.getMenu().getItem(i).setVisible(false);
            toolbar.getMenu().getItem(i).setEnabled(false);
        }
    }
    private void showMenuItems() {
        int size = toolbar.getMenu().size();
        for (int i = 0; i < size; i++) {
            toolbar.getMenu().getItem(i).setVisible(true);
            toolbar.getMenu().getItem(i).setEnabled(true);
        }
    }

    /**
     * The flag is always stored, but OTHER boards keep their menu items hidden.
     */
    public void displayDown(boolean show){
        showDown = show;
        if (TrainBoardType.OTHER != trainBoardCategory.getBoardType()) {
            toolbar.getMenu().findItem(R.id.down_card).setVisible(showDown);
        }
    }
    /**
     * Same rule as displayDown.
     */
    public void displayHide(boolean show){
        showHide = show;
        if (TrainBoardType.OTHER != trainBoardCategory.getBoardType()) {
        toolbar.getMenu().findItem(R.id.hide_card).setVisible(showHide);
        }
    }
    /**
     * Same rule as displayDown.
     */
    public void displayUp(boolean show){
        showUp = show;
        if (TrainBoardType.OTHER != trainBoardCategory.getBoardType()) {
        toolbar.getMenu().findItem(R.id.up_card).setVisible(showUp);
        }
    }

    /**
     * Sends the whole disruption list of the board, not only the disruption passed in.
     */
    @Override
    public void onActionViewDisruption(@Nullable Disruption disruption, @Nullable TrainContext trainContext) {
        listener.onGlobalDisruption(disruptions);
    }

    @Override
    public void onClick(final View v) {
        // Tapping the toolbar or the overflow text opens the full board.
        if (v == toolbar || v == overflowText) onShowAll();
        else if (v == filterButton) listener.filterDirections(trainBoardCategory);
    }

    @Override
    public void onDisruptionDetails(final TransportationInfo transportationInfo, final String destination, final List<Disruption> disruptions, final List<UserReport> userReports) {
        listener.onDisruptionDetails(transportationInfo, destination, disruptions, userReports);
    }

    @Override
    public void onInfoHeaderClicked(Info info) {
        listener.onHeaderInfoDetails(info);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.up_card:
                listener.cardUp(trainBoardCategory);
                return true;
            case R.id.down_card:
                listener.cardDown(trainBoardCategory);
                return true;
            case R.id.hide_card:
                listener.hideCard(trainBoardCategory);
                return true;
        }
        // Any other item is not consumed here.
        return false;
    }

    @Override
    public void onShowAll(){
        // These are the views whose transition names setConfig ties to the category.
        listener.onShowBoard(toolbar, trainBoardTable, disruptionHeader, itemView, trainBoardCategory, stationUic);
    }

    @Override
    public void onShowStationPosition(Location position) {
        listener.onShowStationPosition(position);
    }

    @Override
    public void onTrainDetails(final TrainBoardTrain train) {
        // All directions are requested for every category except GL arrivals.
        listener.onTrainDetails(train,  trainBoardCategory != TrainBoardCategory.GL_arr);
    }

    public void setConfig(final TrainBoardCategory category, boolean hasFilter, final String filter) {
        // Names embed the category so each card's views stay distinct across the list, e.g.
        // "toolbar_GL_dep".
        ViewCompat.setTransitionName(toolbar, "toolbar_" + category.name());
        ViewCompat.setTransitionName(trainBoardTable, "trainboard_" + category.name());
        ViewCompat.setTransitionName(disruptionHeader, "disrupt_" + category.name());
        ViewCompat.setTransitionName(itemView, "card_" + category.name());


        trainBoardCategory = category;

        // A new category starts over, so the next board counts as first data again.
        firstData = true;

        trainBoardTable.setVisibility(View.GONE);
        disruptionHeader.setVisibility(View.GONE);
        int toolbarTitleMargin = (int) itemView.getContext().getResources().getDimension(R.dimen.toolbar_title_left_margin);
        SpannableString title = trainBoardCategory.getStyledName(itemView.getContext());
        toolbar.setTitleMarginStart(toolbarTitleMargin);
        // GL boards swap the lines: the sub-name becomes the title and the styled category name
        // becomes the subtitle. The content description reads the sub-name first in both branches.
        if (trainBoardCategory == TrainBoardCategory.GL_dep ||
                trainBoardCategory == TrainBoardCategory.GL_arr
        ) {
            String subtitle = trainBoardCategory.getSubName(itemView.getContext());
            String description = subtitle + " " + title;
            toolbar.setTitle(subtitle);
            toolbar.setSubtitle(title);
            toolbar.setContentDescription(description);
        } else {
            toolbar.setTitle(title);
            String subtitle = trainBoardCategory.getSubName(itemView.getContext());
            // Computed even when a sub-name exists, but used only when the sub-name is empty.
            String filterWord = TrainBoardUtils.getWordingForFilteredBoard(itemView.getContext(), hasFilter, filter);
            if (!TextUtils.isEmpty(subtitle)) {
                // User subtitle to show
                toolbar.setSubtitle(subtitle);
                // User subtitle description, subtitle + category name
                toolbar.setContentDescription(subtitle + " " + title);
            } else {
                // Use filter word as subtitle
                toolbar.setSubtitle(filterWord);
                // filter word description, category name + filters name
                if (!TextUtils.isEmpty(filterWord)) {
                    toolbar.setContentDescription(title + " " + filterWord);
                } else {
                    toolbar.setContentDescription(title);
                }

            }
        }

        toolbar.setLogo(trainBoardCategory.getIcon());
        trainBoardTable.configureBoardDisplay(trainBoardCategory);
        trainBoardTable.setMaxLines(MAX_BOARD_LINES);
        overflowText.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        // Menu items appear only on editable, non-OTHER boards. isGlBoard is updated only in this
        // branch.
        if (TrainBoardType.OTHER != trainBoardCategory.getBoardType() && editable) {
            showMenuItems();
            isGlBoard = TrainBoardType.GL_ARRIVALS == trainBoardCategory.getBoardType() || TrainBoardType.GL_DEPARTURES == trainBoardCategory.getBoardType();
        } else {
            hideMenuItems();
        }
    }

    /**
     * A null board shows an empty table and clears disruptions. The filter, overflow, info and
     * disruption views keep their current state, and firstData is not consumed.
     */
    public void setData(final TrainBoard trainBoard, String region) {
        if (trainBoard == null) {
            disruptions = null;
            trainBoardTable.setData(Collections.emptyList(), region, false);
            trainBoardTable.setVisibility(View.VISIBLE);
            return;
        }
        // hide both until we know which one to display
        filterButton.setVisibility(View.GONE);
        overflowText.setVisibility(View.GONE);

        final List<TrainBoardTrain> train = trainBoard.board;
        disruptions = trainBoard.disruptions;
        trainBoardTable.setData(train, region, firstData);
        trainBoardTable.setVisibility(View.VISIBLE);

        // With 5 trains, remaining is 5 - 3 = 2, and 2 is passed as both the plural quantity and
        // the format argument.
        if (train.size() >= MAX_BOARD_LINES) {
            int remaining = train.size() - MAX_BOARD_LINES;
            Resources res = overflowText.getContext().getResources();
            overflowText.setText(res.getQuantityString(R.plurals.Remaining_Trainboard_Lines, remaining, remaining));
            overflowText.setVisibility(View.VISIBLE);
        }
        final List<TransportationFilter> filters = trainBoard.filters;
        // The filter button needs more than one filter, an editable card and a non-GL board.
        if (filters != null && filters.size() > 1 && editable && !isGlBoard) filterButton.setVisibility(View.VISIBLE);

        // Hidden first, so a rebound card does not keep the info header of a previous board.
        infoHeaderBinding.getRoot().setVisibility(View.GONE);
        if (trainBoard instanceof TrainBoardWithInfo) {
            final List<Info> infos = ((TrainBoardWithInfo) trainBoard).infos;
            if (CollectionUtils.isNotEmpty(infos)) { // Only the first info is displayed
                infoHeaderBinding.getRoot().setVisibility(View.VISIBLE);
                // A new view model is built on each bind. This holder is its click listener and
                // forwards clicks to Listener.onHeaderInfoDetails.
                final TrainBoardInfoHeaderViewModel infoHeaderViewModel = new TrainBoardInfoHeaderViewModel(infos.get(0), this);
                infoHeaderBinding.setViewModel(infoHeaderViewModel);
            }
        }

        // Only the first disruption is rendered; the header action sends the full list.
        if (CollectionUtils.isNotEmpty(disruptions)) {
            disruptionHeader.setDisruptionForStation(disruptions.get(0));
            disruptionHeader.setVisibility(View.VISIBLE);
        } else {
            disruptionHeader.setVisibility(View.GONE);
        }
        // Later updates for the same category are not first data.
        firstData = false;
    }

    /**
     * Card offering the problem report action. It is hidden when every displayed board is empty.
     */
    public static class SimoneHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private View rootView;
        private final Listener listener;
        private ArrayList<TrainBoardCategory> categories;
        private Map<TrainBoardCategory, TrainBoard> lastBoards;

        SimoneHolder(final View itemView, final Listener listener) {
            super(itemView);
            this.listener = listener;
            this.rootView = itemView;
            rootView.findViewById(R.id.simone_card_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // categories and lastBoards stay null until setData runs.
                listener.onProblemIV(categories, lastBoards);
            }
        }

        /**
         * Expects a TrainBoard with a non-null board list for every category. An empty category
         * list returns true, which hides the card.
         */
        private boolean allBoardsEmpty(){
            boolean res = true;
            for (TrainBoardCategory category: categories){
                if(!lastBoards.get(category).board.isEmpty()) {
                    res =false;
                    break;
                }
            }
            return res;
        }

        public void setData(final ArrayList<TrainBoardCategory> displayBoardConfigs, final Map<TrainBoardCategory, TrainBoard> lastTrainBoards){
            this.categories = displayBoardConfigs;
            this.lastBoards = lastTrainBoards;
            if(allBoardsEmpty()) rootView.setVisibility(View.GONE);
            else rootView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Lists the SIM links of all displayed boards, one per name, sorted by name.
     */
    public static class SimsHolder extends RecyclerView.ViewHolder implements SimsUtils.Listener  {
        private final Listener listener;

        private final ViewGroup simsContainer;

        SimsHolder(final View itemView, final Listener listener) {
            super(itemView);
            this.listener = listener;
            simsContainer = itemView.findViewById(R.id.sims_container);
        }

        @Override
        public void onSimClicked(String simUrl) {
            if (listener != null) {
                listener.onShowSimWeb(simUrl);
            }
        }

        private static int compareByName(SimLink sim1, SimLink sim2) {
            return sim1.name.compareTo(sim2.name);
        }

        public void setData(final ArrayList<TrainBoardCategory> displayBoardConfigs, final Map<TrainBoardCategory, TrainBoard> lastTrainBoards) {
            // Keyed by name. The first link seen for a name wins, walking categories in display
            // order. For example, boards [A, B] and [B, C] give A and B from the first board and C
            // from the second.
            Map<String, SimLink> uniqueSims = new HashMap<String, SimLink>();

            for (TrainBoardCategory category : displayBoardConfigs) {
                TrainBoard trainBoard = lastTrainBoards.get(category);
                if (trainBoard != null && trainBoard.simsLinks != null) {
                    for (SimLink sim : trainBoard.simsLinks) {
                        if (!uniqueSims.containsKey(sim.name)) {
                            uniqueSims.put(sim.name, sim);
                        }
                    }
                }
            }

            ArrayList<SimLink> allUniqueSims = new ArrayList<SimLink>(uniqueSims.values());
            // Sorting gives the list the fixed order that HashMap iteration does not provide.
            Collections.sort(allUniqueSims, (sim1, sim2) -> compareByName(sim1, sim2));
            SimsUtils.showSims(itemView.getContext(), allUniqueSims, simsContainer, this);
        }
    }
}
