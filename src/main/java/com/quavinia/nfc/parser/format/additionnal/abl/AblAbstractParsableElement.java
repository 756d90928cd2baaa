package com.quavinia.nfc.parser.format.additionnal.abl;

import com.quavinia.nfc.parser.format.AbstractParsableElementIntercode;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;

import java.io.Serializable;

/**
 * Base des éléments parsables de {@link AblCardlet}.
 *
 */
public abstract class AblAbstractParsableElement<T extends AbstractCardletDto>  extends AbstractParsableElementIntercode<T> implements Serializable {

}
