package com.quavinia.fusion.feature.autocompletion;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.feature.contact.model.Contact;

/**
 * Every method here is a no-op. The listener and the other arguments are ignored, so calling any
 * of them has no effect on the listener or on the list.
 */
public final class AutocompleteListenerHelper {

    /**
     * Accepts a non-null contact but does nothing with it or with the listener.
     */
    public static void onContactSelected(final AutoCompletionAdapter.Listener listener,
                                             final @NonNull Contact contact) {
        // do nothing
    }

    public static void onAddFavoriteClicked(final AutoCompletionAdapter.Listener listener) {
        // do nothing
    }

    public static void onGeolocationClicked(final AutoCompletionAdapter.Listener listener) {
        // do nothing
    }

    public static void onClearRecentClicked(final AutoCompletionAdapter.Listener listener) {
        // do nothing
    }

    public static void onFavoritePlaceSelected(final AutoCompletionAdapter.Listener listener, FavoritePlace favoritePlace) {
        // do nothing
    }

    public static void onFavoritePlaceLongClicked(final AutoCompletionAdapter.Listener listener, FavoritePlace favoritePlace) {
        // do nothing
    }

    public static void onProposalSelected(final AutoCompletionAdapter.Listener listener, AutocompleteProposal proposal, int type) {
        // do nothing
    }

    public static void onLineStopSelected(final AutoCompletionAdapter.Listener listener, LineStop lineStop) {
        // do nothing
    }

    public static void onMyLocationSelected(final AutoCompletionAdapter.Listener listener) {
        // do nothing
    }

    public static void onCalendarImportClicked(final AutoCompletionAdapter.Listener listener) {
        // do nothing

    }

    public static void onNoResultsClicked(final AutoCompletionAdapter.Listener listener) {
        // do nothing
    }

    /**
     * Also a no-op; clearing recent searches is done by
     * AutocompleteResultsFragment.onCleanRecentClicked, not here.
     */
    public static void onRecentCleared(final AutoCompletionAdapter.Listener listener) {
        // do nothing
    }
}
