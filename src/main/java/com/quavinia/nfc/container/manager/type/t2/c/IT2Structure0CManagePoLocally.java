package com.quavinia.nfc.container.manager.type.t2.c;

import com.quavinia.nfc.container.manager.IManagePoLocally;
import com.quavinia.nfc.container.manager.type.t2.a.IT2Structure0AManagePoLocally;

/**
 * Local management of structure 0C reuses the 0A contract unchanged.
 */
public interface IT2Structure0CManagePoLocally extends IT2Structure0AManagePoLocally, IManagePoLocally {

    //nothing to add for this interface
}
