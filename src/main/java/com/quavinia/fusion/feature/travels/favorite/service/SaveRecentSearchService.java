package com.quavinia.fusion.feature.travels.favorite.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.feature.autocompletion.business.AutoCompletionBusinessService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

/**
 * An {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SaveRecentSearchService extends JobIntentService {

    private static final String SAVE_RECENT_ACTION_ADD = "com.quavinia.fusion.service.recent.action.AJOUTER";
    private static final String SAVE_RECENT_EXTRA_PROPOSALS = "com.quavinia.fusion.service.recent.extra.PROPOSALS";

    private AutoCompletionBusinessService autoCompletionService;

    /**
     * Helper which save recent proposals.
     */
    private void saveRecentProposals(final Collection<AutocompleteProposal> proposals) {
        for (final AutocompleteProposal proposal : proposals) {
            this.autoCompletionService.saveRecent(proposal);
        }
    }

    public static void enqueueWork(@NonNull final Context context, @NonNull final Intent work) {
        // JobIntentService needs the same job id for every piece of work sent to this service, so
        // all callers go through this overload with the fixed id 90.
        enqueueWork(context, SaveRecentSearchService.class, 90, work);
    }

    /**
     * Starts this service to save an OD. If the service is already performing a task this action will be queued.
     *
     * @see JobIntentService
     */
    public static void startSaveOD(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination) {
        final Intent serviceIntent = new Intent(context, SaveRecentSearchService.class);
        serviceIntent.setAction(SAVE_RECENT_ACTION_ADD);
        final ArrayList<AutocompleteProposal> list = new ArrayList<>();
        // The destination goes into the list before the origin, and saveRecentProposals keeps list
        // order, so the destination is saved first.
        list.add(destination);
        list.add(origin);
        serviceIntent.putExtra(SAVE_RECENT_EXTRA_PROPOSALS, list);
        enqueueWork(context, serviceIntent);
    }

    /**
     * Starts this service to save a single proposal. If the service is already performing a task this action will be queued.
     *
     * @see JobIntentService
     */
    public static void startSaveSingleProposal(final Context context, final AutocompleteProposal proposal) {
        final Intent serviceIntent = new Intent(context, SaveRecentSearchService.class);
        serviceIntent.setAction(SAVE_RECENT_ACTION_ADD);
        final ArrayList<AutocompleteProposal> list = new ArrayList<>();
        list.add(proposal);
        serviceIntent.putExtra(SAVE_RECENT_EXTRA_PROPOSALS, list);
        enqueueWork(context, serviceIntent);
    }

    /**
     * Initialisation du service.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before any onHandleWork call, so the business service is ready when work
        // arrives.
        this.autoCompletionService = new AutoCompletionBusinessService();
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        final String action = intent.getAction();
        if (SAVE_RECENT_ACTION_ADD.equals(action)) {
            // Both start methods always put this extra. An intent sent with this action but no
            // list would give null here.
            final List<AutocompleteProposal> proposals = intent.getParcelableArrayListExtra(SAVE_RECENT_EXTRA_PROPOSALS);
            saveRecentProposals(proposals);
        } else {
            // Intents with any other action are logged and dropped without saving anything.
            Timber.wtf("Unknown action with name %s", action);
        }
    }
}
