package com.melrodex.nfclib;

import java.util.List;

/**
 * Callback of {@link MelrodexServiceManager#retrieveInstances(ServiceManagerCallback)}: the service's instances.
 */
public abstract class ServiceManagerCallback extends Callback<List<MelrodexServiceInstance>> {
}
