package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;

public class AblContractDto extends AbstractCardletDto {
  /**
   * record stays 0 when the object is built with the no-argument constructor or with the
   * (contract, bestContract) constructor.
   */
  private int record;
  private byte[] contract;
  /**
   * bestContract stays null unless it is passed or set. Both arrays are kept by reference, not
   * copied.
   */
  private byte[] bestContract;

  public <T extends IIntercodeContract> AblContractDto() {
  }

  public byte[] getBestContract() {
    return bestContract;
  }

  public byte[] getContract() {
    return contract;
  }

  public int getRecord() {
    return record;
  }

  public void setBestContract(byte[] bestContract) {
    this.bestContract = bestContract;
  }

  public void setContract(byte[] contract) {
    this.contract = contract;
  }

  public void setRecord(int record) {
    this.record = record;
  }

  public AblContractDto(final int record, final byte[] contract) {
    this.record = record;
    this.contract = contract;
  }

  public AblContractDto(final byte[] contract, final byte[] bestContract) {
    this.contract = contract;
    this.bestContract = bestContract;
  }

  public <T extends IIntercodeContract> AblContractDto(final int record, final byte[] contract, final byte[] bestContract) {
    this.record = record;
    this.contract = contract;
    this.bestContract = bestContract;
  }
}
