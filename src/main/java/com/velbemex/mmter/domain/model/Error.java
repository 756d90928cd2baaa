package com.velbemex.mmter.domain.model;

import lombok.Builder;
import lombok.Value;

/**
 * toBuilder lets callers copy an error and change single fields, such as message.
 */
@Builder(toBuilder = true)
@Value
public class Error {

    private ErrorCode errorCode;
    private DisplayMode mode;
    private Destination destination;
    private String message;

    public enum ErrorDefinitionFields {
        DISPLAY_MODE, DESTINATION, MESSAGE;
    }

     public enum DisplayMode {
        INLINE, POPUP, TOAST, NONE, CUSTOM
    }

    public enum Destination {
        NONE, BACK, HOME, CONTEXTUAL_HOME
    }

}
