package com.quavinia.fusion.feature.dashboard.bo;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.card.bo.Card;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DashBoardItem {

    /**
     * typeItem values must match the *_TYPE constants below; both sets are unique.
     */
    public enum DashBoardItemType {

        /**
         * Types with no title of their own use the platform "untitled" string.
         */
        SEARCH_BAR(10, android.R.string.untitled, false),
        MAAS_ONBOARDING(90, android.R.string.untitled, false),
        QUICK_ITINERARY(60, R.string.Quick_Itinerary_Title, true),
        AROUND_ME(15, R.string.Around_Me_Card_Title, true),
        ITINERARY(25, R.string.Itineraries_Title_Short, true),
        STATION(30, R.string.Stations_Card_Title, true),
        FAVORITE(20, R.string.Favorites_Title, true),
        CRISIS(35, R.string.Crisis_Card_Default_Title, false),
        /**
         * Shares the crisis card's default title.
         */
        BANNER(37, R.string.Crisis_Card_Default_Title, false),
        TRANSILIEN_CRISIS(65, R.string.Transilien_Crisis_Card_Default_Title, false),
        QUICK_GOTO(40, R.string.Dashboard_Where_to_go, false),
        PUSH_INFO(45, R.string.Push_Card_Title, false),
        TRAFFIC_INFO(75, R.string.burger_menu_traffic_info, true),
        CATALOG(95, R.string.bus_direct_buy_title, false),
        DASHBOARD_SETUP(85, R.string.Dashboard_Setup_Title, false),
        AD_FAVORITE(100, android.R.string.untitled, false),
        AD_STATION(105, android.R.string.untitled, false),
        AD_ITINERARY(115, android.R.string.untitled, false),
        AD_CATALOG(125, android.R.string.untitled, false),
        AD_TRAFFIC_INFO(110, android.R.string.untitled, false);

        int typeItem;
        public int label;

        public boolean visibleOnSetup;

        DashBoardItemType(int type, int label, boolean visibleOnSetup) {
            typeItem = type;
            this.label = label;
            this.visibleOnSetup = visibleOnSetup;
        }
        /**
         * Order follows enum declaration, so reordering constants reorders the list. The result is
         * QUICK_ITINERARY, AROUND_ME, ITINERARY, STATION, FAVORITE, TRAFFIC_INFO.
         */
        public static List<DashBoardItemType> getConfigurableTypes() {
            List<DashBoardItemType> list = new ArrayList<>();
            for(DashBoardItemType item : DashBoardItemType.values()) {
                if (item.visibleOnSetup) {
                    list.add(item);
                }
            }
            return list;
        }

        public int getItemType() {
            return typeItem;
        }
    }

    public static final int SEARCH_BAR_TYPE = 10;
    public static final int MAAS_ONBOARDING_TYPE = 90;
    public static final int QUICK_ITINERARY_TYPE = 60;
    public static final int AROUND_ME_TYPE = 15;
    public static final int ITINERARY_TYPE = 25;
    public static final int STATION_TYPE = 30;
    public static final int FAVORITE_TYPE = 20;
    public static final int CRISIS_TYPE = 35;
    public static final int BANNER_TYPE = 37;
    public static final int TRANSILIEN_CRISIS_TYPE = 65;
    public static final int QUICK_GOTO_TYPE = 40;
    public static final int PUSH_INFO_TYPE = 45;
    public static final int DASHBOARD_SETUP_TYPE = 85;
    public static final int TRAFFIC_INFO_TYPE = 75;
    public static final int CATALOG_TYPE = 95;

    public static final int AD_FAVORITE_TYPE = 100;
    public static final int AD_STATION_TYPE = 105;
    public static final int AD_TRAFFIC_INFO_TYPE = 110;
    public static final int AD_ITINERARY_TYPE = 115;
    public static final int AD_CATALOG_TYPE = 125;

    private DashBoardItemType type;

    private final List<Card> cards = new ArrayList<>();

    public DashBoardItem(DashBoardItemType type) {
        this.type = type;
    }

    /**
     * True until a card is added.
     */
    public boolean isEmptyItem() {
        return cards.isEmpty();
    }

    public void addCard(Card card) {
        cards.add(card);
    }

    public void addAll(final Collection<? extends Card> cards) {
        // Keeps the order of the given collection; a null collection throws.
        this.cards.addAll(cards);
    }

    public DashBoardItemType getType() {
        return type;
    }

    /**
     * Returns the live internal list, so later additions show through it; the wildcard type blocks
     * adding cards through it.
     */
    public List<? extends Card> getCardList() {
        return cards;
    }

}
