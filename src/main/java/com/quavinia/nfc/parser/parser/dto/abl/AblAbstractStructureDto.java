package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;

import java.util.List;

/**
 * Mutable holder for one parsed structure: environment holder, best contracts, contract sets,
 * special events and events. Every field starts null until it is set.
 */
public class AblAbstractStructureDto extends AbstractCardletDto {

  private String structureId;

  private AblBestContractsDto bestContractList;

  private AblEnvironmentHolderDto ablEnvironmentHolderDto;

  private List<AblContractSetDto> ablContractSet;

  private List<AblSpecialEventDto> specialEvents;

  private List<AblEventDto> ablEvents;

  public AblAbstractStructureDto() {
  }

  public AblBestContractsDto getBestContractList()             { return bestContractList; }

  /**
   * Getters and setters pass the list references through as they are, without copying. Changes
   * made by the caller afterwards are therefore visible here.
   */
  public List<AblContractSetDto> getContractSet()              { return ablContractSet; }

  public AblEnvironmentHolderDto getEnvironmentHolderDto()     { return ablEnvironmentHolderDto; }

  public List<AblEventDto> getEvents()                         { return ablEvents; }

  public List<AblSpecialEventDto> getSpecialEvents()           { return specialEvents; }

  public String getStructureId()                               { return structureId; }

  public void setBestContractList(AblBestContractsDto bestContractList) {
    this.bestContractList = bestContractList;
  }

  public void setContractSet(List<AblContractSetDto> ablContractSet) {
    this.ablContractSet = ablContractSet;
  }

  public void setEnvironmentHolderDto(AblEnvironmentHolderDto ablEnvironmentHolderDto) {
    this.ablEnvironmentHolderDto = ablEnvironmentHolderDto;
  }

  public void setEvents(List<AblEventDto> ablEvents) {
    this.ablEvents = ablEvents;
  }

  public void setSpecialEvents(List<AblSpecialEventDto> specialEvents) {
    this.specialEvents = specialEvents;
  }

  /**
   * structureId holds the enum constant's name, or null when no description is given.
   */
  public AblAbstractStructureDto(StructureDescriptionEnum structureDescription) {
    structureId = structureDescription != null ? structureDescription.name() : null;
  }
}
