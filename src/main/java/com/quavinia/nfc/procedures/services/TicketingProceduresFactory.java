package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.impl.acceptance.AbstractAcceptanceProcedureImpl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceGenericProcedureImpl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure2Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure3Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure4Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure6Impl;
import com.quavinia.nfc.procedures.services.impl.invalidation.InvalidationContractProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.AbstractSettingToErasableProcedureImpl;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.SettingToErasableProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.SettingToErasableProcedure4Impl;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.SettingToErasableProcedure5Impl;
import com.quavinia.nfc.procedures.services.impl.validation.AbstractValidationProcedureImpl;
import com.quavinia.nfc.procedures.services.impl.validation.ValidationProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.validation.ValidationProcedure2Impl;
import com.quavinia.nfc.procedures.services.impl.validation.ValidationProcedure3Impl;
import com.quavinia.nfc.transverse.enums.procedures.AcceptanceProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.InvalidationContractProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.SettingToErasableProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.ValidatingProcedureEnum;
import com.quavinia.nfc.transverse.util.Assert;
import com.quavinia.nfc.transverse.util.ReflectionUtils;

/**
 * Ticketing services
 *
 */
public class TicketingProceduresFactory
{
	/**
	 * Static-only holder. It does not implement IProcedureFactory.
	 */
	private TicketingProceduresFactory()
	{
		/* forbid instantiation of the class */
	}

	/**
	 * Returns a new instance on every call, and nothing is cached or shared between callers.
	 */
	public static IAcceptanceProcedure buildAcceptanceProcedure(AcceptanceProcedureEnum ape)
			throws ProcedureException
	{
		AbstractAcceptanceProcedureImpl aap;
		// Must come before the switch, because switching on a null enum throws
		// NullPointerException before any case is reached.
		Assert.getInstance().notNull(ape);

		switch (ape)
		{
			case GENERIC:
				aap = new AcceptanceGenericProcedureImpl();
				break;
			case PROCESS_1:
				aap = new AcceptanceProcedure1Impl();
				break;
			case PROCESS_2:
				aap = new AcceptanceProcedure2Impl();
				break;
			case PROCESS_3:
				aap = new AcceptanceProcedure3Impl();
				break;
			case PROCESS_4:
				aap = new AcceptanceProcedure4Impl();
				break;
			case PROCESS_6:
				aap = new AcceptanceProcedure6Impl();
				break;
			// Any constant not listed above ends here, including ones added to the enum later. The
			// message carries the method name and the rejected value, so add a case together with
			// its implementation.
			default:
				throw new ProcedureFeatureNotImplementedException(
						ReflectionUtils.getCurrentMethodeName() + " [" + ape + "]");
		}
		return aap;
	}

	public static IInvalidationContractProcedure buildInvalidateContractProcedure(
			InvalidationContractProcedureEnum icpe) throws ProcedureException
	{
		Assert.getInstance().notNull(icpe);

		switch (icpe)
		{
			case PROCESS_1:
				return new InvalidationContractProcedure1Impl();
			default:
				throw new ProcedureFeatureNotImplementedException(
						ReflectionUtils.getCurrentMethodeName() + " [" + icpe + "]");
		}
	}

	public static ISettingToErasableProcedure buildSettingToErasableProcedure(
			SettingToErasableProcedureEnum stepe) throws ProcedureException
	{
		AbstractSettingToErasableProcedureImpl stepi;

		// Unlike the other builders, a null enum yields null here without going through
		// Assert.notNull, so callers must check the result.
		if (stepe == null)
		{
			return null;
		}
		else
		{
			switch (stepe)
			{
				case PROCESS_1:
					stepi = new SettingToErasableProcedure1Impl();
					break;
				case PROCESS_4:
					stepi = new SettingToErasableProcedure4Impl();
					break;
				case PROCESS_5:
					stepi = new SettingToErasableProcedure5Impl();
					break;
				// Only processes 1, 4 and 5 have an implementation, and every other value throws.
				default:
					throw new ProcedureFeatureNotImplementedException(
							ReflectionUtils.getCurrentMethodeName() + " [" + stepe + "]");
			}

			return stepi;
		}
	}

	/**
	 * Takes ValidatingProcedureEnum, not the ValidationProcedureEnum used by IProcedureFactory.
	 */
	public static IValidationProcedure buildValidationProcedure(ValidatingProcedureEnum vpe)
			throws ProcedureException
	{
		AbstractValidationProcedureImpl vpi;
		// Must come before the switch, because switching on a null enum throws
		// NullPointerException.
		Assert.getInstance().notNull(vpe);

		switch (vpe)
		{
			case PROCESS_1:
				vpi = new ValidationProcedure1Impl();
				break;
			case PROCESS_2:
				vpi = new ValidationProcedure2Impl();
				break;
			case PROCESS_3:
				vpi = new ValidationProcedure3Impl();
				break;
			default:
				throw new ProcedureFeatureNotImplementedException(
						ReflectionUtils.getCurrentMethodeName() + " [" + vpe + "]");
		}
		return vpi;
	}
}
