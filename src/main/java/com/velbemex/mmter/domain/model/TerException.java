package com.velbemex.mmter.domain.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public final class TerException extends Exception {

    private final String correlationId;

    /**
     * The cause's text becomes the detail message, shown after the correlation id.
     */
    public TerException(final String correlationId, final Throwable cause) {
        super(cause);
        this.correlationId = correlationId;
    }

    @Override
    public String getMessage() {
        // Prefixes the correlation id so it appears in logs and stack traces.
        return "TER correlationId : " + correlationId + "\n" + super.getMessage();
    }
}
