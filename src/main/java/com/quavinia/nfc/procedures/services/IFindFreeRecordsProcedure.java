package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.transverse.enums.AidEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;

import java.util.List;

/**
 * Unlike the other procedures, this has no execute method and declares no checked exceptions.
 * Callers use the three ABL queries directly.
 */
public interface IFindFreeRecordsProcedure extends IProcedure
{
	public int getFreeSlotsAbl(AblCardlet _cardlet, AidEnum _aid);

	public boolean isFreeSlotAbl(AblContractSet _contractSet);

	public int findFirstFreeRecordAbl(
		List<AblContractSet> _contracts,
		IntercodeVersionEnum _intercodeVersion,
		NetworksEnum _network,
		int _contractNumber);
}
