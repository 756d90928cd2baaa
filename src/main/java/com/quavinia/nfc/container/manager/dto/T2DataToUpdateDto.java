package com.quavinia.nfc.container.manager.dto;

import lombok.Builder;
import lombok.Getter;

@Getter
public final class T2DataToUpdateDto {

    /**
     * Outside this package only the builder creates instances, and oldCounterAValue is null unless
     * set.
     */
    @Builder
    T2DataToUpdateDto(final boolean updateCounterA,
                      final boolean updateT2Usage,
                      final byte[] oldCounterAValue) {
        this.updateCounterA = updateCounterA;
        this.updateT2Usage = updateT2Usage;
        this.oldCounterAValue = oldCounterAValue;
    }

    private final boolean updateCounterA;

    private final boolean updateT2Usage;

    private final byte[] oldCounterAValue;
}
