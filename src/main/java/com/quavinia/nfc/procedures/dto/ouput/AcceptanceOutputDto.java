package com.quavinia.nfc.procedures.dto.ouput;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok names the accessors isAccepted() and setAccepted(); both flags default to false when
 * unset.
 */
@Builder
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AcceptanceOutputDto extends AbstractProcedureDto {

    boolean isAccepted;
    boolean isInConnection;

}
