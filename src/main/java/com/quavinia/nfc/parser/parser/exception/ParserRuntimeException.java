package com.quavinia.nfc.parser.parser.exception;

/**
 * {@link RuntimeException} wrapping another exception of the parser.
 */
public class ParserRuntimeException extends RuntimeException {

	/**
	 * With no message given, the message becomes the cause's toString.
	 */
	public ParserRuntimeException(Throwable cause) {
		super(cause);
	}
}
