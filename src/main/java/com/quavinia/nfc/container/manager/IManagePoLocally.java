package com.quavinia.nfc.container.manager;

/**
 * Interface contenant les fonction du manager de PO en local
 *
 */
public interface IManagePoLocally extends IManagePo {

}
