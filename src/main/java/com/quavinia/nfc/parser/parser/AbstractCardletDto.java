package com.quavinia.nfc.parser.parser;

import java.io.Serializable;

/**
 * Base class for all cardlet DTO implementations.<br>
 */
public abstract class AbstractCardletDto implements Serializable {

}
