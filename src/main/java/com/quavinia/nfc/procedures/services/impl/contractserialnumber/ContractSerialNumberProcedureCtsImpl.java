package com.quavinia.nfc.procedures.services.impl.contractserialnumber;

import com.quavinia.nfc.procedures.dto.input.ContractSerialNumberInputDto;
import com.quavinia.nfc.procedures.services.IContractSerialNumberProcedure;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.transverse.util.BytesFormatUtils;

import fr.devnied.bitlib.BitUtils;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContractSerialNumberProcedureCtsImpl extends AbstractContractSerialNumberProcedure implements IContractSerialNumberProcedure {

	private static final Logger log = LoggerFactory.getLogger(ContractSerialNumberProcedureCtsImpl.class);
	
	@Override
	public Long getContractSerialNumber(ContractSerialNumberInputDto dto) {
		Assert.getInstance().notNull(dto).notNull(dto.getSaleDate());
		// 32 bits in all: 1 leading bit, 14 bits of days, 11 bits of minutes and 6 bits of
		// seconds. This fills the four bytes that getLongFromBit reads.
		BitUtils bitUtils = new BitUtils(14 + 11 + 6 + 1);
		// The leading bit is 0 here, while the remote-number layout starts with 1, so the two
		// formats never produce the same value.
		bitUtils.setNextBoolean(false);
		DateTime saleDate = new DateTime(dto.getSaleDate());
		bitUtils.setNextLong(getIntercodeDays(saleDate), 14);
		// 11 bits hold up to 2047, which covers the maximum of 1439 minutes.
		bitUtils.setNextLong(getIntercodeHourMinute(saleDate.toLocalTime()), 11);
		bitUtils.setNextInteger(saleDate.toLocalTime().getSecondOfMinute(), 6);
		long nextLong = getLongFromBit(bitUtils);
		if (log.isDebugEnabled()) {
			log.debug("ContractSerialNumber value = " + nextLong + ", binary value = " + BytesFormatUtils.toBinaryPrettyString(bitUtils.getData()));
		}
		return nextLong;
	}
}
