package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;

import com.velbemex.mmter.data.v2.commercialcard.CombinedCommercialCardsRepositoryV2;
import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.domain.v2.CommercialCardsRepositoryV2;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;
import com.velbemex.mmter.utils.AndroidResources;

import dagger.Provides;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The included modules share this graph. Dropping one removes every binding it declares from
 * anything built on TerModule.
 */
@dagger.Module(includes = {
        AndroidSupportInjectionModule.class,
        ActivityModule.class,
        FragmentModule.class,
        AnalyticsModule.class,
        LocalModule.class,
        LocalV2Module.class,
        NetworkModule.class,
        NetworkV2Module.class,
        UseCaseModule.class
})
public class TerModule {

    // One combined repository per scoped component, holding the local and the remote card clients.
    @Provides
    @Singleton
    CommercialCardsRepositoryV2 provideRegionRepositoryV2(DefaultCommercialCardsClient localCardsClient,
                                                          SearchCommercialCardsClientV2 remoteCardsClient) {
        return new CombinedCommercialCardsRepositoryV2(localCardsClient, remoteCardsClient);
    }

    @Provides
    @Singleton
    public Resources provideResources(Application context) {
        // The wrapper takes the Application's resources, not those of any Activity.
        return new AndroidResources(context.getResources());
    }

    // Any unqualified Context injected from this graph is the Application itself.
    @Provides
    @Singleton
    public Context provideApplicationContext(Application application) {
        return application;
    }
}
