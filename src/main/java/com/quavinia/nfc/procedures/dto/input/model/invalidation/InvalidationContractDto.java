package com.quavinia.nfc.procedures.dto.input.model.invalidation;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureContractDto;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class InvalidationContractDto extends AbstractProcedureDto implements IProcedureContractDto {
    /**
     * This is boxed, so null means no value was given.
     */
    private Integer gracePeriodAfter;

    private InvalidationInstanciationDto t2Instanciation;

    private InvalidationInstanciationDto rtInstanciation;
}
