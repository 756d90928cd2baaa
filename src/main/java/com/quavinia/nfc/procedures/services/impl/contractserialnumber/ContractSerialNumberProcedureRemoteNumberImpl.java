package com.quavinia.nfc.procedures.services.impl.contractserialnumber;

import com.quavinia.nfc.procedures.dto.input.ContractSerialNumberInputDto;
import com.quavinia.nfc.procedures.exceptions.ContractSerialNumberContractMaxTransactionNumberExceededException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IContractSerialNumberProcedure;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.transverse.util.BytesFormatUtils;

import fr.devnied.bitlib.BitUtils;

import java.lang.reflect.Modifier;
import java.util.Random;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ContractSerialNumberProcedureRemoteNumberImpl extends AbstractContractSerialNumberProcedure
		implements IContractSerialNumberProcedure {

	private static final Logger log = LoggerFactory.getLogger(ContractSerialNumberProcedureRemoteNumberImpl.class);

	/**
	 * Construit le numéro de série client sur 32 bits par la concaténation des informations suivantes :
	 * 1 bit à 1, 2 bits à 0, 7 bits de tirage aléatoire, 14 bits pour le nombre de jours depuis le 1/1/97
	 * et 8 bits pour le numéro de transaction du contrat.
	 */
	@Override
	public Long getContractSerialNumber(ContractSerialNumberInputDto dto) throws ProcedureException {
		Integer contractHistoryCount = null;
		try {
			Assert.getInstance().notNull(dto.getSaleDate());
			if (Modifier.isAbstract(dto.getClass().getModifiers()))
				throw new IllegalArgumentException("ContractSerialNumberDto must not be abtract !");
			contractHistoryCount = dto.getContractTransactionNumber();
			Assert.getInstance().notNull(contractHistoryCount);
			// The transaction number must fit in the 8-bit field, so the maximum is 255.
			if (contractHistoryCount > MAX_TRANSACTION_NUMBER)
				throw new ContractSerialNumberContractMaxTransactionNumberExceededException(MAX_TRANSACTION_NUMBER,
						contractHistoryCount);
			// 32 bits = 1 + 2 + 7 + 14 + 8, the same four bytes that getLongFromBit expects.
			BitUtils bitUtils = new BitUtils(INT_SIZE * Byte.SIZE);

			// 1 bit : préfixe à 1
			bitUtils.setNextInteger(1, 1);

			// 2 bits : à 0
			bitUtils.setNextInteger(0, 2);

			// 7 bits : tirage aléatoire
			bitUtils.setNextInteger(new Random().nextInt(128), 7);

			// 14 bits : nombre de jours depuis le 1/1/97
			bitUtils.setNextInteger(getIntercodeDays(new DateTime(dto.getSaleDate())), 14);

			// 8 bits : contract history count
			bitUtils.setNextInteger(contractHistoryCount, 8);

			// The leading 1 bit makes every value here at least 2^31 = 2147483648. CTS numbers
			// start with 0 and so stay below it.
			long nextLong = getLongFromBit(bitUtils);

			if (log.isDebugEnabled()) {
				log.debug("ContractSerialNumber value = " + nextLong + ", binary value = "
						+ BytesFormatUtils.toBinaryPrettyString(bitUtils.getData()));
			}

			return nextLong;
		} catch (ProcedureException e) {// NOSONAR
			throw e;
		}
	}
}
