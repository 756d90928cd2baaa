package com.quavinia.fusion.feature.travels.favorite.bo;

import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * State the favorites screen is drawn from: cards, whether to show the push and import banners,
 * and crisis messages. All fields are set once in the constructor.
 */
public class FavoritesScreenModel {
	public final List<FavoriteCard> favorites;
	public final boolean shouldShowMonTransilienPush;
	public final boolean shouldShowTERImport;
	public final ArrayList<DisruptionsComponentViewModel> crisisViewModels;
	/**
	 * This is the only field not exposed directly. It is read through isSuggestedItinerary().
	 */
	private boolean suggestedItinerary;

	public FavoritesScreenModel(
		List<FavoriteCard> favorites,
		boolean shouldShowMonTransilienPush,
		boolean shouldShowTERImport,
		ArrayList<DisruptionsComponentViewModel> crisisViewModels,
		boolean isSuggestedItinerary) {
		super();
		this.favorites = favorites;
		this.shouldShowMonTransilienPush = shouldShowMonTransilienPush;
		this.shouldShowTERImport = shouldShowTERImport;
		this.crisisViewModels = crisisViewModels;
		this.suggestedItinerary = isSuggestedItinerary;
	}

	public boolean isSuggestedItinerary() {
		return suggestedItinerary;
	}
}
