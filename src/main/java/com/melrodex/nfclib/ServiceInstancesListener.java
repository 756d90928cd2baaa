package com.melrodex.nfclib;

import java.util.List;

/**
 * Told when the agent reports that the instances of a service changed.
 */
public interface ServiceInstancesListener {
    void onInstancesChanged(List<MelrodexServiceInstance> instances);
}
