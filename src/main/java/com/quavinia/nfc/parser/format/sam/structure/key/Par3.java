package com.quavinia.nfc.parser.format.sam.structure.key;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Eight 1-wide rights flags fill the 8-wide par3 slot of KeyRecord. They come in pairs: each Plain
 * flag has the even index and its Ciph partner the next odd one.
 */
public class Par3 extends IntercodeAbstractStructureElement {

	@StructureDescription(index = 1, size = 1)
	private Boolean childCurCiphTransRights;

	/**
	 * Pairs by index: childCur 0/1, childDiv 2/3, cur 4/5, div 6/7. The child pairs take the lower
	 * positions.
	 */
	@StructureDescription(index = 0, size = 1)
	private Boolean childCurPlainTransRights;

	@StructureDescription(index = 3, size = 1)
	private Boolean childDivCiphTransRights;

	@StructureDescription(index = 2, size = 1)
	private Boolean childDivPlainTransRights;

	/**
	 * cur sits at 4/5 and div at 6/7, even though they are declared in a different order. Only the
	 * index decides placement.
	 */
	@StructureDescription(index = 5, size = 1)
	private Boolean curCiphTransRights;

	@StructureDescription(index = 4, size = 1)
	private Boolean curPlainTransRights;

	@StructureDescription(index = 7, size = 1)
	private Boolean divCiphTransRights;

	@StructureDescription(index = 6, size = 1)
	private Boolean divPlainTransRights;

	public Boolean getChildCurCiphTransRights() {
		return this.childCurCiphTransRights;
	}

	public Boolean getChildCurPlainTransRights() {
		return this.childCurPlainTransRights;
	}

	public Boolean getChildDivCiphTransRights() {
		return this.childDivCiphTransRights;
	}

	public Boolean getChildDivPlainTransRights() {
		return this.childDivPlainTransRights;
	}

	public Boolean getCurCiphTransRights() {
		return this.curCiphTransRights;
	}

	public Boolean getCurPlainTransRights() {
		return this.curPlainTransRights;
	}

	public Boolean getDivCiphTransRights() {
		return this.divCiphTransRights;
	}

	public Boolean getDivPlainTransRights() {
		return this.divPlainTransRights;
	}

	public void setChildCurCiphTransRights(Boolean childCurCiphTransRights) {
		this.childCurCiphTransRights = childCurCiphTransRights;
	}

	public void setChildCurPlainTransRights(Boolean childCurPlainTransRights) {
		this.childCurPlainTransRights = childCurPlainTransRights;
	}

	public void setChildDivCiphTransRights(Boolean childDivCiphTransRights) {
		this.childDivCiphTransRights = childDivCiphTransRights;
	}

	public void setChildDivPlainTransRights(Boolean childDivPlainTransRights) {
		this.childDivPlainTransRights = childDivPlainTransRights;
	}

	public void setCurCiphTransRights(Boolean curCiphTransRights) {
		this.curCiphTransRights = curCiphTransRights;
	}

	public void setCurPlainTransRights(Boolean curPlainTransRights) {
		this.curPlainTransRights = curPlainTransRights;
	}

	public void setDivCiphTransRights(Boolean divCiphTransRights) {
		this.divCiphTransRights = divCiphTransRights;
	}

	public void setDivPlainTransRights(Boolean divPlainTransRights) {
		this.divPlainTransRights = divPlainTransRights;
	}

}
