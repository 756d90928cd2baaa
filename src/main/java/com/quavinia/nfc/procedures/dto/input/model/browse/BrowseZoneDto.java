package com.quavinia.nfc.procedures.dto.input.model.browse;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Browse Entry Zone reference object
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
@EqualsAndHashCode(callSuper = true)
public class BrowseZoneDto extends AbstractProcedureDto {
    /**
     * Both are boxed, so they stay null when not set, and equals counts two nulls as equal.
     */
    private Short code;
    private Short rank;
}
