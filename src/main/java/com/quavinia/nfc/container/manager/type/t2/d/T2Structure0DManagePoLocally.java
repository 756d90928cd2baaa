package com.quavinia.nfc.container.manager.type.t2.d;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.dto.ReadRecordsDataDto;
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.t2.c.T2Structure0CManagePoLocally;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.PictureFormatNotSupportedException;
import com.quavinia.nfc.container.manager.utils.exception.PictureInvalidLengthOfDataReadException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.enums.PictureFormatEnum;
import com.quavinia.nfc.parser.format.additionnal.t2.picture.T2PictureSet;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.IT2Structure0D;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureAttributesDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureDataDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureSetDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe de gestion des conteneurs de structure T2 0D.
 */
public class T2Structure0DManagePoLocally extends T2Structure0CManagePoLocally implements IT2Structure0DManagePoLocally {

    /** Logger. */
    private static final Logger log = LoggerFactory.getLogger(T2Structure0DManagePoLocally.class);

    /** La structure. */
    private IT2Structure0D containerStructure;

    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        return ContainerManagerTypeEnum.T2_STRUCTURE_0D;
    }

    @Override
    public IStructure getStructure() {
        return this.containerStructure;
    }

    @Override
    protected ReadRecordsDataDto initCardlet(
            final T2CardletDto t2CardletDto,
            final T2DataToReadDto t2DataToReadDto)
            throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {

        // The base 0C content is read first; the picture is added afterwards and only when the
        // caller asks for it, so it costs no card exchange otherwise.
        final ReadRecordsDataDto structureDto = super.initCardlet(t2CardletDto, t2DataToReadDto);

        if (t2DataToReadDto.isReadT2PictureDataAndT2PictureAttributes()) {
            // This can store null when the attributes record reports an empty picture.
            t2CardletDto.getStructure().setPicture(this.readT2PictureDataAndT2PictureAttributes());
        }

        return structureDto;

    }

    @Override
    public T2CardletDto readCardlet(
            final T2DataToReadDto t2DataToReadDto)
            throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {

        final T2CardletDto t2CardletDto = new T2CardletDto();
        // The returned records DTO is ignored; only the fields filled into this cardlet DTO are
        // returned.
        this.initCardlet(t2CardletDto, t2DataToReadDto);

        return t2CardletDto;
    }

    @Override
    public T2PictureSetDto readT2PictureDataAndT2PictureAttributes() throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {

        // Chargement de l'EF attributes :
        final T2PictureSetDto pictureSetDto = new T2PictureSetDto();
        ResponseAPDU apdu;

        // Reads one record of the attributes EF, using the SFI and record size defined by the
        // structure.
        apdu = this.smartCardManager.executeApdu(PoApduUtils.readRecord(this.getPoContext(), this.containerStructure.getEfPictureAttributes().getSfi(), this.containerStructure.getEfPictureAttributes().getRecSize()));
        pictureSetDto.setPictureAttributes(new T2PictureAttributesDto(PoApduUtils.getReadRecordResponse(this.getPoContext(), apdu)));

        // Test si l'attributs de photos sont remplis.
        final T2PictureSet pictureSet = new T2PictureSet();
        // Parsing gives typed access to the picture size and format checked below.
        pictureSet.parse(pictureSetDto);

        // Si l'attribut est vide, on retourne null.
        if ((pictureSet.getPictureAttributes() == null) || (pictureSet.getPictureAttributes().getPictAttribT2Size().intValue() <= 0)) {
            if (log.isDebugEnabled()) {
                log.debug("Picture is empty");
            }

            // A missing attributes object or a size of zero or less means no picture, and no read
            // is sent to the picture data EF.
            return null;
        }

        // Vérification du format de la photo.
        if (pictureSet.getPictureAttributes().getPictAttribT2Format() != PictureFormatEnum.JPEG_2000) {
            // Only JPEG 2000 is accepted; any other format fails before the picture data is read.
            throw new PictureFormatNotSupportedException(pictureSet.getPictureAttributes().getPictAttribT2Format().name());
        }

        // Chargement de l'EF picture data :
        final ElementaryFile effile = this.containerStructure.getEfPictureData();

        // Récupération de la photo.
        final List<ResponseAPDU> lresp = new ArrayList<>();
        // First read starts at offset 0 and asks for the full size; the card may return less than
        // that.
        lresp.add(this.smartCardManager.executeApdu(PoApduUtils.readBinary(this.getPoContext(), effile.getSfi(), 0, pictureSet.getPictureAttributes().getPictAttribT2Size().intValue())));

        CommandAPDU command;

        // The helper compares the responses gathered so far with the expected size; a null command
        // means no further read is needed.
        command = PoApduUtils.getReadBinaryNextCommandIfNecessary(this.getPoContext(), effile.getSfi(), 0, pictureSet.getPictureAttributes().getPictAttribT2Size(), lresp);

        // The loop ends only when the helper returns null, so the read count depends entirely on
        // its decision.
        while (command != null) {
            lresp.add(this.smartCardManager.executeApdu(command));
            command = PoApduUtils.getReadBinaryNextCommandIfNecessary(this.getPoContext(), effile.getSfi(), 0, pictureSet.getPictureAttributes().getPictAttribT2Size(), lresp);
        }

        // Builds the picture bytes from every response collected, in the order they were received.
        pictureSetDto.setPictureData(new T2PictureDataDto(PoApduUtils.getReadBinaryResponse(this.getPoContext(), pictureSet.getPictureAttributes().getPictAttribT2Size(), lresp)));

        // A length that differs from the declared size is rejected instead of returning a partial
        // picture.
        if (pictureSetDto.getPictureData().getBytes().length != pictureSet.getPictureAttributes().getPictAttribT2Size().intValue()) {
            throw new PictureInvalidLengthOfDataReadException(pictureSet.getPictureAttributes().getPictAttribT2Size(), pictureSetDto.getPictureData().getBytes().length);
        }

        return pictureSetDto;

    }

    @Override
    public void setStructure(
            final IStructure structure) {

        super.setStructure(structure);
        // The parent keeps the structure too; the cast throws ClassCastException if the structure
        // is not a 0D one.
        this.containerStructure = (IT2Structure0D) structure;

    }
}
