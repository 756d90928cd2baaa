package com.quavinia.nfc.box.client.nfclib.di.component;

import com.quavinia.nfc.box.client.core.di.module.CoreModule;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule;
import com.quavinia.nfc.box.client.nfclib.NfcTicketing;
import com.quavinia.nfc.box.client.nfclib.di.module.ApplicationModule;
import com.quavinia.nfc.box.client.nfclib.di.module.DatabaseModule;
import com.quavinia.nfc.box.client.nfclib.di.module.ProcedureModule;
import com.quavinia.nfc.box.client.nfclib.di.module.RepositoryModule;
import com.quavinia.nfc.box.client.nfclib.di.module.RestModule;
import com.quavinia.nfc.box.client.nfclib.service.InstallationService;
import com.quavinia.nfc.box.client.nfclib.service.UninstallService;
import com.quavinia.nfc.box.client.nfclib.services.MaterializationService;
import com.quavinia.nfc.box.client.nfclib.services.ValidationService;
import com.quavinia.nfc.box.di.module.ContainerInstallerModule;
import com.quavinia.nfc.box.di.module.SeModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
		ApplicationModule.class,
		SeModule.class,
		RestModule.class,
		DatabaseModule.class,
		ProcedureModule.class,
		RepositoryModule.class,
		ContainerInstallerModule.class,
		CoreRepositoryModule.class,
		CoreModule.class
})
public interface ApplicationComponent {
	// Members-injection entry points: calling inject fills the target's @Inject fields from this
	// graph.
	void inject(NfcTicketing ticketing);

	void inject(InstallationService service);

	void inject(UninstallService service);

	void inject(MaterializationService service);

	void inject(ValidationService service);

}
