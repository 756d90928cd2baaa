package com.quavinia.nfc.box.client.nfclib.di;

import android.app.Application;

import androidx.annotation.VisibleForTesting;

import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.nfclib.di.component.ApplicationComponent;
import com.quavinia.nfc.box.client.nfclib.di.component.DaggerApplicationComponent;
import com.quavinia.nfc.box.client.nfclib.di.module.ApplicationModule;
import com.quavinia.nfc.box.client.nfclib.di.module.DatabaseModule;
import com.quavinia.nfc.box.client.nfclib.di.module.ProcedureModule;
import com.quavinia.nfc.box.client.nfclib.di.module.RepositoryModule;
import com.quavinia.nfc.box.client.nfclib.di.module.RestModule;
import com.quavinia.nfc.box.di.module.SeModule;

/**
 * Holds one application-wide component in static state. applicationComponent returns null until
 * initialize runs, and again after reset.
 */
public class DependencyInjector {

	private static ApplicationComponent applicationComponent;


    private static RestModule restModule;

	private static SeModule seModule;

	private DependencyInjector() { }
	
	public static ApplicationComponent applicationComponent() {
		return applicationComponent;
	}

	public static void initialize(Application application, NfcTicketingData nfcTicketingData) {
		applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application, nfcTicketingData))
                .restModule(restModule == null ? new RestModule(nfcTicketingData, application.getApplicationContext()) : restModule)
				.seModule(seModule == null ? new SeModule(application, nfcTicketingData) : seModule)
				.databaseModule(new DatabaseModule())
				.procedureModule(new ProcedureModule())
				.repositoryModule(new RepositoryModule())
				.coreRepositoryModule(new CoreRepositoryModule())
				.build();
	}

	@VisibleForTesting
	public static void reset() {
        setSeModule(null);
        setRestModule(null);
		setApplicationComponent(null);
	}

	@VisibleForTesting
	public static void setApplicationComponent(ApplicationComponent applicationComponent) {
        DependencyInjector.applicationComponent = applicationComponent;
	}

    @VisibleForTesting
    public static void setRestModule(RestModule restModule) {
        DependencyInjector.restModule = restModule;
    }

	@VisibleForTesting
	public static void setSeModule(SeModule seModule) {
		DependencyInjector.seModule = seModule;
	}
}
