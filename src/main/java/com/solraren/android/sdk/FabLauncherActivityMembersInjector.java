package com.solraren.android.sdk;

import com.solraren.android.internal.features.clientmode.fab.FabLauncherActivity;

import dagger.MembersInjector;

/**
 * injectMembers is empty, so fabController is set only through injectFabController.
 */
public final class FabLauncherActivityMembersInjector implements MembersInjector<FabLauncherActivity> {
    public static void injectFabController(FabLauncherActivity instance, FabManager fabController) {
        instance.fabController = fabController;
    }

    @Override
    public void injectMembers(FabLauncherActivity instance) {
        // Fields are assigned through the static inject methods.
    }
}
