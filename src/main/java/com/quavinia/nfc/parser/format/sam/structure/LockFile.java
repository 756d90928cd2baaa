package com.quavinia.nfc.parser.format.sam.structure;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.sam.structure.key.Kif;
import com.quavinia.nfc.parser.format.sam.structure.lock.LockParameters;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Read in index order: kif 8, kvc 8, free1 8, free2 32, lockParams 11, free3 32, for 99 in all.
 */
public class LockFile extends IntercodeAbstractStructureElement {

	/**
	 * The free fields are kept as String because of readHexa. Changing their type means changing
	 * that flag too.
	 */
	@StructureDescription(index = 2, size = 8, readHexa = true)
	private String free1;

	@StructureDescription(index = 3, size = 32, readHexa = true)
	private String free2;

	@StructureDescription(index = 5, size = 32, readHexa = true)
	private String free3;

	@StructureDescription(index = 0, size = 8)
	private Kif kif;

	@StructureDescription(index = 1, size = 8)
	private Integer kvc;

	/**
	 * lockParams is 11 wide, not 8, so it starts at offset 56 and free3 starts at 67. Any width
	 * change here moves free3.
	 */
	@StructureDescription(index = 4, size = 11)
	private LockParameters lockParams;

	public String getFree1() {
		return this.free1;
	}

	public String getFree2() {
		return this.free2;
	}

	public String getFree3() {
		return this.free3;
	}

	public Kif getKif() {
		return this.kif;
	}

	public Integer getKvc() {
		return this.kvc;
	}

	public LockParameters getLockParams() {
		return this.lockParams;
	}

	public void setFree1(String free1) {
		this.free1 = free1;
	}

	public void setFree2(String free2) {
		this.free2 = free2;
	}

	public void setFree3(String free3) {
		this.free3 = free3;
	}

	public void setKif(Kif kif) {
		this.kif = kif;
	}

	public void setKvc(Integer kvc) {
		this.kvc = kvc;
	}

	public void setLockParams(LockParameters lockParams) {
		this.lockParams = lockParams;
	}

}
