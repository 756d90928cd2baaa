package com.quavinia.nfc.container.manager.type.fct;

import com.quavinia.nfc.container.manager.IManagePo;

/**
 * Represents generic Fct container
 *
 */
public interface IFctCommonsManagePo extends IManagePo {
}
