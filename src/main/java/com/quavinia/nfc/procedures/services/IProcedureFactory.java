package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.transverse.enums.procedures.BrowseProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.ContractSerialNumberProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.FindFreeRecordsProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.MediaAcceptanceProcedureEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.AcceptanceProcedureEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.InscriptionProcedureEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.IssuingProcedureEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.ReloadingProcedureEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.SettingToErasableProcedureEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.ValidationProcedureEnum;

/**
* Factory
*
*/
public interface IProcedureFactory
{
	/**
	 * For acceptance, inscription, issuing, validation, reloading and setting to erasable, these
	 * enums come from transverse.enums.setting.instanciation. TicketingProceduresFactory takes its
	 * acceptance and setting-to-erasable enums from transverse.enums.procedures, so types sharing
	 * a simple name are still distinct and not interchangeable.
	 */
	public IAcceptanceProcedure buildAcceptanceProcedure(AcceptanceProcedureEnum procedureEnum)
			throws ProcedureException;

	/**
	 * Returns the base inscription type, which has no execute method.
	 */
	public IInscriptionProcedure buildInscriptionProcedure(InscriptionProcedureEnum procedureEnum)
			throws ProcedureException;
	
	public IIssuingProcedure buildIssuingProcedure(IssuingProcedureEnum procedureEnum)
			throws ProcedureException;

	/**
	 * The parameter is ValidationProcedureEnum, whereas TicketingProceduresFactory takes
	 * ValidatingProcedureEnum.
	 */
	public IValidationProcedure buildValidationProcedure(ValidationProcedureEnum validationProcedureEnum)
			throws ProcedureException;

	public IBrowseProcedure buildBrowseProcedure(BrowseProcedureEnum procedureEnum)
			throws ProcedureException;

	public IContractSerialNumberProcedure buildContractSerialNumberProcedure(
			ContractSerialNumberProcedureEnum procedureEnum)
			throws ProcedureException;

	public IMediaAcceptanceProcedure buildMediaAcceptanceProcedure(
			MediaAcceptanceProcedureEnum procedureEnum)
			throws ProcedureException;

	/**
	 * The result exposes ABL record queries instead of an execute method.
	 */
	public IFindFreeRecordsProcedure buildFindFreeRecordsProcedure(
			FindFreeRecordsProcedureEnum procedureEnum)
			throws ProcedureException;

	public ISettingToErasableProcedure buildSettingToErasable(
			SettingToErasableProcedureEnum settingToErasableProcedureEnum) throws ProcedureException;
	
	public IReloadingProcedure buildReloadingProcedure(
			ReloadingProcedureEnum procedureEnum)
			throws ProcedureException;
}
