package com.quavinia.nfc.transverse.exception;

/**
 * Class normalized exception.
 *
 */
public abstract class NormalizedException extends Exception implements INormalizedException {

    /**
     * Must be non-null: getCode dereferences it and neither constructor checks it.
     */
    private final NormalizedExceptionCode code;

    /**
     * Constructor with message, cause and normalized exception code.
     *
     * @param code    the exception code
     * @param message the exception message
     * @param cause   the exception cause
     */
    public NormalizedException(final NormalizedExceptionCode code, final String message, final Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getCode() {
        // Final, so subclasses cannot replace this enum-derived code string.
        return this.code.getCode();
    }

    /**
     * Constructor with message and normalized exception code.
     *
     * @param code    the exception code
     * @param message the exception message
     */
    public NormalizedException(final NormalizedExceptionCode code, final String message) {
        // No cause is recorded here, so getCause returns null.
        super(message);
        this.code = code;
    }
}
