package com.quavinia.nfc.procedures.dto.input.model.issuing;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureInstanciationDto;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.TicketTimeValidityEnum;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Issuing instanciation input. Equality and hash code include the AbstractProcedureDto fields,
 * while toString shows only this class's fields. Any field left unset by the builder or no-args
 * constructor stays null, including intercodeDataIds.
 */
@AllArgsConstructor
@Builder
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class IssuingInstanciationDto extends
		AbstractProcedureDto implements IProcedureInstanciationDto {

	/**
	 * The instanciation type
	 */
	private TypeInstanciationEnum type;

	/**
	 * The structure of counter A
	 */
	private ICounterStructureEnum counterA;

	/**
	 * The structure of counter B
	 */
	private ICounterStructureEnum counterB;

	/**
	 * The intercode data ids
	 */
	private Set<Integer> intercodeDataIds;

	/**
	 * The ticket time validity
	 */
	private TicketTimeValidityEnum ticketTimeValidity;

	/**
	 * The case id
	 */
	private Integer idCase;
}
