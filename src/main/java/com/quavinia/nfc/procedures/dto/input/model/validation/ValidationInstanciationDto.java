package com.quavinia.nfc.procedures.dto.input.model.validation;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureInstanciationDto;
import com.quavinia.nfc.transverse.enums.instanciation.TicketAmountEnum;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The Class ValidationInstanciationDto.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ValidationInstanciationDto extends AbstractProcedureDto implements IProcedureInstanciationDto {

	/** The id. */
	private Short id;
	
	/** The type. */
	private TypeInstanciationEnum type;
	
	/** The ticket amount. */
	private TicketAmountEnum ticketAmount;
	
	/** The counter A. */
	private ICounterStructureEnum counterA;
	
	/** The counter B. */
	private ICounterStructureEnum counterB;
	
	/** The space validity. */
	private String spaceValidity;
	
	/** The id case. */
	private Short idCase;
}
