package com.quavinia.nfc.parser.parser.dto.t2;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;

import java.util.List;

/**
 * Common holder for T2 structures: an identifier, the environment, the contract sets and the
 * picture set.
 */
public class T2AbstractStructureDto extends AbstractCardletDto {

    /**
     * Has no setter, so it can only be given through the constructor. It stays null with the
     * no-argument constructor.
     */
    private String structureId;
    private T2EnvironmentDto environment;
    private List<T2ContractSetDto> contracts;
    private T2PictureSetDto picture;

    public T2AbstractStructureDto() {
    }

    public List<T2ContractSetDto> getContracts() {
        return contracts;
    }

    public T2EnvironmentDto getEnvironment() {
        return environment;
    }

    public T2PictureSetDto getPicture() {
        return picture;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setContracts(List<T2ContractSetDto> contracts) {
        this.contracts = contracts;
    }

    public void setEnvironment(T2EnvironmentDto environment) {
        this.environment = environment;
    }

    public void setPicture(T2PictureSetDto picture) {
        this.picture = picture;
    }

    public T2AbstractStructureDto(StructureDescriptionEnum sde) {
        // Uses the constant name, for example "T2_STRUCTURE_0A", not the readable description from
        // getName(). A null argument gives a null id.
        this.structureId = sde != null ? sde.name() : null;
    }
}
