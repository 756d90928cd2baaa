package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A Set, so repeated Intercode data ids collapse to one; equality includes superclass fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InscriptionInputDto extends AbstractProcedureDto {

    /**
     * Identifiants des données Intercode
     */
    private Set<Integer> intercodeDataIds;
}
