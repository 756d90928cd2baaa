package com.solraren.android.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped factory, so every get() resolves all three providers and builds a new AppService.
 */
public final class AppServiceFactory2 implements Factory<AppService> {

    public final Provider<Application> applicationProvider;

    public final Provider<ViewTreeHelper> reportConfigProvider;

    public final Provider<ReportConfig> reportProvider;

    public AppServiceFactory2(Provider<Application> applicationProvider,
            Provider<ViewTreeHelper> reportConfigProvider, Provider<ReportConfig> reportProvider) {
        this.applicationProvider = applicationProvider;
        this.reportConfigProvider = reportConfigProvider;
        this.reportProvider = reportProvider;
    }

    @Override
    public AppService get() {
        return provideService(applicationProvider.get(), reportConfigProvider.get(), reportProvider.get());
    }

    public static com.solraren.android.sdk.AppServiceFactory2 create(Provider<Application> applicationProvider,
                Provider<ViewTreeHelper> reportConfigProvider, Provider<ReportConfig> reportProvider) {
        return new AppServiceFactory2(applicationProvider, reportConfigProvider, reportProvider);
    }

    public static AppService provideService(Application application, ViewTreeHelper viewTreeHelper, ReportConfig reportConfig) {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of handing null to a dependent.
        return Preconditions.checkNotNull(AppServiceModule.provideAppService(application, viewTreeHelper, reportConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
