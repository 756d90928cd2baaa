package com.velbemex.mmter.domain.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Builder
@Data
@EqualsAndHashCode(exclude = "indexOf")
public class Station implements Serializable, AutoCompleteItem {

    private String rrCode;
    private String regionCode;
    private String label;
    private String normalizedLabel;
    private int weight;
    private int indexOf;
}
