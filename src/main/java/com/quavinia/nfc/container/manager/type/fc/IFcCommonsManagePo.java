package com.quavinia.nfc.container.manager.type.fc;

import com.quavinia.nfc.container.manager.IManagePo;

/** Interface of common manage Post Office layer used for FC type of techId
 *
 *  Extends {@link IManagePo} interface
 * */
public interface IFcCommonsManagePo extends IManagePo {
}
