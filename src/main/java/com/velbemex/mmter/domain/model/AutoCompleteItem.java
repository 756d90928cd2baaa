package com.velbemex.mmter.domain.model;

import java.io.Serializable;

public interface AutoCompleteItem extends Serializable {

    /**
     * Text shown for this item. Implementations must also remain Serializable.
     */
    String getLabel();

}
