package com.quavinia.fusion.feature.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.helpers.WidgetAnalyticsTracker;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.dao.FavoriteCardDao;
import com.quavinia.fusion.feature.travels.favorite.ui.FavoriteJourneyActivity;
import com.quavinia.fusion.feature.widget.service.FavoritesWidgetFetchService;
import com.quavinia.fusion.feature.widget.service.FavoritesWidgetRemoteViewsService;

import timber.log.Timber;

/**
 * Favourites widget. Taps on stack items arrive as an ACTION_USER_DEFINED broadcast. The item's
 * extras name the sub-action in EXTRA_PENDING_ACTION and the favourite in "EXTRA_DB_ID".
 */
public class FavoritesWidget extends AppWidgetProvider
{
	public static final String ACTION_USER_DEFINED = "ACTION_USER_DEFINED";

	public static final String EXTRA_PENDING_ACTION = "EXTRA_PENDING_ACTION";

	public static final String ACTION_SWAP = "ACTION_SWAP";
	public static final String ACTION_REFRESH = "ACTION_REFRESH";
	public static final String ACTION_VIEW = "ACTION_VIEW";

	/**
	 * action must be non-null, because a switch on a null String throws NullPointerException.
	 */
	private void handleAction( final Context context,
							   final int appWidgetId,
							   final String action,
							   @NonNull final UserJourney journey )
	{
		switch( action )
		{
			case ACTION_SWAP:
				swapJourney( journey );
				break;

			case ACTION_VIEW:
				// NEW_TASK is required because the activity is started from a receiver context,
				// not from an Activity.
				context.startActivity( FavoriteJourneyActivity.navigate( context, journey, false ).addFlags(
						Intent.FLAG_ACTIVITY_NEW_TASK ) );
				break;

			case ACTION_REFRESH:
				Timber.d( "Refreshing widget id %s", appWidgetId );

				// The cache is cleared before the data-changed notice, so the stack view's factory
				// fetches fresh data instead of reusing the old result.
				FavoritesWidgetFetchService.clearCache();

				AppWidgetManager.getInstance( context )
						.notifyAppWidgetViewDataChanged( appWidgetId, R.id.widget_favorites_stackview );
				break;

			default:
				Timber.w( "Unknown action " + action + " on FavoritesWidget" );
				break;
		}
	}

	/**
	 * Swaps origin and destination in place on the given journey and saves it over the existing
	 * card.
	 */
	private void swapJourney( @NonNull final UserJourney journey )
	{
		FavoriteBusinessService favoriteBusinessService = new FavoriteBusinessService();

		//NOTE: on modifie la carte existante plutôt que de créer une nouvelle carte
		final Long oldCardId = favoriteBusinessService.getFavoriteCardId( journey );

		if( oldCardId != null )
		{
			//Update Journey component (invert departure and destination) to update the widget
			final AutocompleteProposal temp = journey.origin;
			journey.origin = journey.destination;
			journey.destination = temp;

			Timber.v( "Swapping widget with new journey = [" + journey.origin.label + "/" + journey.destination.label + "], oldCardId = [" + oldCardId + "]" );
			favoriteBusinessService.updateFavoriteCard( journey, oldCardId );
		}
		else
		{
			final String message = "Could not swap Widget Journey = [" + FavoriteCardDao.getAutocompleteHash( journey.origin ) + "/" + FavoriteCardDao.getAutocompleteHash( journey.destination ) + "]";
			Timber.e( message );
			Logger.log( message );
		}
	}

	void updateWidgetViews( final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId )
	{
		Timber.d( "FavoritesWidget.updateAppWidget" );

		// Refresh the adapter's data
		appWidgetManager.notifyAppWidgetViewDataChanged( appWidgetId, R.id.widget_favorites_stackview );

		// Construct the RemoteViews object
		final RemoteViews layout = new RemoteViews( context.getPackageName(),
				R.layout.widget_favorites );

		// Set the FavoritesWidgetRemoteViewsService intent to act as the adapter for the stack view
		layout.setRemoteAdapter( R.id.widget_favorites_stackview,
				FavoritesWidgetRemoteViewsService.remoteViewServiceIntent( context, appWidgetId ) );

		// Show the empty view when there is nothing to display
		layout.setEmptyView( R.id.widget_favorites_stackview, R.id.widget_favorites_emptyview );

		/**
		 * Redirect user to favorites 
		 */
		int flags;
		/**
		 * From v31 on, the mutability of a PendingIntent must be set explicitly
		 */
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) {
			flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
		}
		/**
		 * The pre-v31 behaviour for PendingIntent
		 */
		else {
			// Before S, CANCEL_CURRENT drops any existing matching PendingIntent and creates a new
			// one.
			flags = PendingIntent.FLAG_CANCEL_CURRENT;
		} 
		// The request code is the fixed value 4, so all widget instances share this PendingIntent.
		final PendingIntent favoritePending = PendingIntent.getActivity( context,
				4,
				Intents.favorites(context),
				flags );


		/*
		Set the main PendingIntent
		 */
		layout.setOnClickPendingIntent( R.id.widget_favorites_emptyview, favoritePending );

		// Use a template to have a single intent that contains extras to handle sub actions
		final Intent contentIntent = new Intent( context, FavoritesWidget.class );
		// This action marks the broadcast for onReceive. Each item's fill-in intent merges its own
		// extras into this template.
		contentIntent.setAction( ACTION_USER_DEFINED );
		contentIntent.putExtra( AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId );

		/**
		 * Set the base PendingIntent of the Action (used to perform handleAction)
		 */
		final PendingIntent pendingIntent;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) {
			// The widget id is the request code, so each instance gets its own PendingIntent.
			// Otherwise UPDATE_CURRENT would overwrite another instance's EXTRA_APPWIDGET_ID. The
			// template is mutable so item fill-in extras can be merged into it.
			pendingIntent = PendingIntent.getBroadcast( context, appWidgetId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE );
		} else {
			pendingIntent = PendingIntent.getBroadcast( context, appWidgetId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT );
		}

		//Set the root PendingIntentTemplate 
		layout.setPendingIntentTemplate( R.id.widget_favorites_stackview, pendingIntent );

		// Instruct the appWidgetManager to update the androidWidget
		appWidgetManager.updateAppWidget( appWidgetId, layout );
	}

	@Override
	public void onDisabled( final Context context )
	{
		Timber.i( "Favorites widget disabled" );
		WidgetAnalyticsTracker.trackRemoveWidget( Category.Widget_Favorites );

		// Called when the last instance of this widget is removed.
		super.onDisabled( context );
	}

	@Override
	public void onEnabled( final Context context )
	{
		Timber.i( "Favorites widget enabled" );
		WidgetAnalyticsTracker.trackAddWidget( Category.Widget_Favorites );

		// Called when the first instance of this widget is added.
		super.onEnabled( context );
	}

	@Override
	public void onReceive( final Context context, final Intent intent )
	{
		if( ACTION_USER_DEFINED.equals( intent.getAction() ) )
		{
			final int appWidgetId = intent.getIntExtra( AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID );
			final long fragmentNativeID = intent.getLongExtra( "EXTRA_DB_ID", -1 );
			final String action = intent.getStringExtra( EXTRA_PENDING_ACTION );

			final FavoriteBusinessService favoriteBusinessService = new FavoriteBusinessService();
			final UserJourney journey = favoriteBusinessService.getJourney( fragmentNativeID );

			// An unknown favourite id, including the default -1 when the extra is absent, lands
			// here. The early return also skips super.onReceive.
			if( journey == null )
			{
				Toast.makeText( context, R.string.Itinerary_NoCard_OnContextual, Toast.LENGTH_LONG ).show();
				return;
			}
			else
			{
				handleAction( context, appWidgetId, action, journey );
			}
		}

		// The base class routes the standard widget broadcasts to onUpdate, onEnabled and
		// onDisabled.
		super.onReceive( context, intent );
	}

	@Override
	public void onUpdate( final Context context,
						  final AppWidgetManager appWidgetManager,
						  final int[] appWidgetIds )
	{
		Timber.i( "Updating favorites widget" );

		// For each the androidWidget that needs an update, update views
		for( final int appWidgetId : appWidgetIds )
		{
			updateWidgetViews( context, appWidgetManager, appWidgetId );
		}
	}
}
