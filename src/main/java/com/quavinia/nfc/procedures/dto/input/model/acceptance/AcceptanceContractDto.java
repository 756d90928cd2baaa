package com.quavinia.nfc.procedures.dto.input.model.acceptance;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.model.IProcedureContractDto;
import com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * DTO for an acceptance contract
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = true)
@ToString
public class AcceptanceContractDto extends AbstractProcedureDto implements IProcedureContractDto {

  /**
   * Contract tariff
   */
  private Integer contractTariff;
  /**
   * Is the id of the provider of this contract
   */
  private Integer providerId;
  /**
   * avn version number
   */
  private String avnVersionNumber;
  /**
   * isn version number
   */
  private String isnVersionNumber;
  /**
   * Is the id of the network of this contract
   */
  private Integer networkId;
  /**
   * partner contract id
   */
  private String partnerContractId;
  /**
   * conn max duration unit
   */
  private TimeUnitEnum connMaxDurationUnit;
  /**
   * conn max duration value
   */
  private Short connMaxDurationValue;
  /**
   * conn max value
   */
  private Short connMax;
  /**
   * grace period before
   */
  private Short gracePeriodBefore;
  /**
   * grace period after
   */
  private Short gracePeriodAfter;
  /**
   * debit amount
   */
  private Short debit;
  /**
   * auto validable
   */
  private Boolean autoValidable;
  /**
   * vse
   */
  private Boolean vse;
  /**
   * validity duration unit
   */
  private String validityDurationUnit;
  /**
   * validity duration value
   */
  private Integer validityDurationValue;
  /**
   * Is validity duration rounded
   */
  private Boolean isValidityDurationRounded;

  /**
   * instanciation for T2
   */
  private AcceptanceInstanciationDto t2Instanciation;

  /**
   * instanciation for RT
   */
  private AcceptanceInstanciationDto rtInstanciation;
  /**
   * Set of T2 provider ids this contract is valid for
   */
  private Set<Integer> validForT2ProviderIds;
}
