package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of T2 Picture Attributes has a picture size that stands out of bounds.
 * <p>
 */
public class T2PictureAttributesPictureSizeOutOfBoundsException extends ParserException {
	private static final String messagePattern = "T2 Picture Attributes has a picture size out of bounds."
		+ " Picture size [{0}], Picture data size [{1}] (in bytes).";

	/**
	 * Both sizes are ints formatted with locale grouping, so 2048 and 1500 may read "2,048" and
	 * "1,500" bytes.
	 */
	public T2PictureAttributesPictureSizeOutOfBoundsException(int pictureSize, int pictureDataSize) {
		super(NormalizedExceptionCode.T2_PICTURE_ATTRIBUTES_PICTURE_SIZE_OUT_OF_BOUNDS,
			MessageFormat.format(messagePattern, pictureSize, pictureDataSize));
	}
}
