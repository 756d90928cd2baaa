package com.velbemex.mmter.domain.model;

import lombok.Builder;
import lombok.Value;

/**
 * Immutable value whose Lombok equals compares both code and label.
 */
@Builder
@Value
public class CatalogRegion {

    private String code;

    private String label;
}
