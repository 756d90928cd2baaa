package com.velbemex.mmter.utils;

import android.content.Intent;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Holds data for activity result.
 */
@Getter
@ToString
@EqualsAndHashCode
@Builder
public final class ForResult {
    private final int requestCode;
    private final int resultCode;
    /**
     * May be null when the result carries no Intent.
     */
    @Nullable
    private final Intent data;
}
