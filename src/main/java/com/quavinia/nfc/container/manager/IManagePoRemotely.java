package com.quavinia.nfc.container.manager;

/**
 * Interface contenant les fonction du manager de PO a distance
 *
 */
public interface IManagePoRemotely extends IManagePo {

}
