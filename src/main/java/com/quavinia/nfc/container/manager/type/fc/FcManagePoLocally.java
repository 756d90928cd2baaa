package com.quavinia.nfc.container.manager.type.fc;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.GetDataResponseItemDto;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.dto.SelectFileResponseDto;
import com.quavinia.nfc.apdu.enums.GetDataTagEnum;
import com.quavinia.nfc.apdu.enums.ResponseCodeEnum;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.dto.FcDataToReadDto;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.fc.FcCardlet;
import com.quavinia.nfc.parser.parser.dto.fc.FcCardletDto;
import com.quavinia.nfc.parser.parser.dto.fc.FcEnvironmentDto;
import com.quavinia.nfc.parser.parser.dto.fc.FcEnvironmentHolderSetDto;
import com.quavinia.nfc.parser.parser.dto.fc.FcHolderDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import java.util.ArrayList;
import java.util.List;

/** Concrete manager of {@link IFcManagePoLocally} interface for FC type of techId
 *
 *  Extends {@link AFcCommonsManagePo} and implements {@link IFcManagePoLocally}
 * */
public final class FcManagePoLocally extends AFcCommonsManagePo implements IFcManagePoLocally {

    /***************************************************************************************************/
    /*** PRIVATE METHODS                                                                             ***/
    /***************************************************************************************************/
    /**
     * Builds the list of {@link CommandAPDU} according to the {@link FcDataToReadDto} given
     *
     * @throws ApduException
     *             on APDU exception
     */
    private List<CommandAPDU> buildCommandApdus(FcDataToReadDto fcDataToReadDto) throws ApduException {

        // The order here is shared with buildFcCardletDto, which reads responses only by position:
        // public record 1, parameter records 1 to 5, public record 2, then event log record 1.
        // With every flag set this gives 8 commands; with no flag set the list is empty.
        final List<CommandAPDU> commandApdus = new ArrayList<>();

        // Public record 1 is sent only once, even when both environment and holder are wanted;
        // both parts later read the same response.
        if (fcDataToReadDto.isReadEnvironment() || fcDataToReadDto.isReadHolder()) {
            // pub_rec_1
            commandApdus.add(PoApduUtils.readRecord(getPoContext(), 1, containerStructure.getEfPublic().getSfi(),
                    containerStructure.getEfPublic().getRecSize()));
        }

        if (fcDataToReadDto.isReadEnvironment()) {
            // Records 1 to 5 of the parameters file, so five commands.
            for (int i = 1; i < 6; i++) {
                // param rec
                commandApdus.add(PoApduUtils.readRecord(getPoContext(), i, containerStructure.getEfParameters().getSfi(),
                        containerStructure.getEfParameters().getRecSize()));
            }

        }

        if (fcDataToReadDto.isReadHolder()) {
            // pub_rec_2
            commandApdus.add(PoApduUtils.readRecord(getPoContext(), 2, containerStructure.getEfPublic().getSfi(),
                    containerStructure.getEfPublic().getRecSize()));
        }

        if (fcDataToReadDto.isReadEvent()) {
            // intercode event log
            commandApdus.add(PoApduUtils.readRecord(getPoContext(), 1, containerStructure.getEfAlways().getSfi(),
                    containerStructure.getEfAlways().getRecSize()));
        }

        return commandApdus;
    }

    /**
     * Builds a {@link FcCardletDto} according to the {@link FcDataToReadDto} given
     *
     * @param fcDataToReadDto
     *            to read flags
     * @param responses
     *            received to manage from the Po
     * @return {@link FcCardletDto} contains read card informations
     * @throws ApduException
     *             on APDU exception
     */
    private FcCardletDto buildFcCardletDto(FcDataToReadDto fcDataToReadDto, List<ResponseAPDU> responses) throws ApduException {

        // init all ranges
        final FcEnvironmentDto fcEnvironmentDto = new FcEnvironmentDto();
        final FcHolderDto fcHolderDto = new FcHolderDto();
        final FcEnvironmentHolderSetDto fcEnvironmentHolderSetDto = new FcEnvironmentHolderSetDto();
        // Set all inside
        fcEnvironmentHolderSetDto.setEnvironmentDto(fcEnvironmentDto);
        fcEnvironmentHolderSetDto.setHolderDto(fcHolderDto);
        // build final card
        final FcCardletDto fcCardletDto = new FcCardletDto();
        // Startup information comes from the PO context, not from the responses, so it is set even
        // when no flag is set.
        fcCardletDto.setStartupInformation(managePoContextDto.getStartupInformationBytes());
        fcCardletDto.setFcEnvironmentHolderSetDto(fcEnvironmentHolderSetDto);

        // With all flags set, the positions are public record 1 at 0, parameter records 1 to 5 at
        // 1 to 5, public record 2 at 6 and the event log at 7. With only holder and event they are
        // 0, 1 and 2. The responses list must hold at least that many entries in command order, or
        // get throws IndexOutOfBoundsException.
        int index = 0;
        // index follows the order in which the commands were built in buildCommandApdus

        // if environment we read the public file
        if (fcDataToReadDto.isReadEnvironment()) {
            // pub_rec_1=>environmentDto
            fcEnvironmentDto.setPubRecord1Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(index)));
        }

        // if holder we read the public file
        if (fcDataToReadDto.isReadHolder()) {
            // pub_rec_1=>holderDto
            fcHolderDto.setPubRecord1Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(index)));
        }

        // if environment we read parameters file
        if (fcDataToReadDto.isReadEnvironment()) {
            // increment index to find the next response
            ++index;
            // Parse param record 1
            fcEnvironmentDto.setParamRecord1Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(index)));
            // Increment again as below to parse param record 2
            fcEnvironmentDto.setParamRecord2Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(++index)));
            // Parse param record 3
            fcEnvironmentDto.setParamRecord3Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(++index)));
            // Parse param record 4
            fcEnvironmentDto.setParamRecord4Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(++index)));
            // Parse param record 5
            fcEnvironmentDto.setParamRecord5Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(++index)));
        }

        if (fcDataToReadDto.isReadHolder()) {
            // increment index to parse public record 2
            ++index;
            // pub_rec_2=>holderDto
            fcHolderDto.setPubRecord2Array(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(index)));
        }

        if (fcDataToReadDto.isReadEvent()) {
            // the event log follows the previous responses, if any
            if (fcDataToReadDto.isReadEnvironment() || fcDataToReadDto.isReadHolder()) {
                // With only the event flag, index stays 0 because no earlier command was sent.
                // Otherwise it moves one past the last response used.
                ++index;
            }
            // intercodeEventLog
            fcCardletDto.setIntercodeEventLog(PoApduUtils.getReadRecordResponse(getPoContext(), responses.get(index)));
        }
        return fcCardletDto;
    }

    /***************************************************************************************************/
    /*** PUBLIC METHODS                                                                              ***/
    /***************************************************************************************************/
    /*** PARSE                                                                                       ***/
    /***************************************************************************************************/
    @Override
    public FcCardlet parseCardlet() throws ApduException, ParserException, SmartCardManagerException {
        // Parsing works on the raw DTO read with every flag set.
        final FcCardlet iFcCardlet = new FcCardlet();
        iFcCardlet.parse(readCardlet());
        return iFcCardlet;
    }

    @Override
    public FcCardletDto readCardlet() throws ApduException, SmartCardManagerException {
        // Every part is requested, so this read always sends 8 commands.
        final FcDataToReadDto fcDataToReadDto = FcDataToReadDto.builder().readEnvironment(true).readEnvAuthentication(true)
                .readHolder(true).readEvent(true).build();
        return readCardlet(fcDataToReadDto);
    }

    @Override
    public List<SelectFileResponseDto> readCardletStructure() throws ApduException, SmartCardManagerException {
        PoContextDto poContextDto = managePoContextDto.getPoContext();
        List<SelectFileResponseDto> selectFileResponseDtos = new ArrayList<>();
        // check type of card
        switch (poContextDto.getPoRevisionAndSpecificities()) {
            // For Calypso Rev 3.0 to 3.2, a GetData command lists the EFs of the current DF.
            case REV_3_0:
            case REV_3_1:
            case REV_3_2:
                // read all EFs in the PO
                ResponseAPDU currentDfResponseAPDU = smartCardManager.executeApdu(PoApduUtils.getData(GetDataTagEnum.EF_LIST_OF_CURRENT_DF));
                // If GET DATA fails, nothing else is sent and the list stays empty.
                if (currentDfResponseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    for (GetDataResponseItemDto responseItemDto : PoApduUtils.getDataResponseDto(currentDfResponseAPDU).getItems()) {
                        // Each listed EF is selected by its LID, which changes the card's current
                        // file. The current DF is selected again after the loop, and its response
                        // is appended last.
                        ResponseAPDU selectFileResponseAPDU = smartCardManager.executeApdu(PoApduUtils.selectFile(managePoContextDto.getPoContext(), responseItemDto.getLid()));
                        selectFileResponseDtos.add(PoApduUtils.getSelectFileResponse(managePoContextDto.getPoContext(), selectFileResponseAPDU));
                    }
                    // select current df
                    currentDfResponseAPDU = smartCardManager.executeApdu(PoApduUtils.selectFileCurrentCalypsoDf(managePoContextDto.getPoContext()));
                    if (currentDfResponseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                        selectFileResponseDtos.add(PoApduUtils.getSelectFileResponse(managePoContextDto.getPoContext(), currentDfResponseAPDU));
                    }
                }
                break;
            // if Rev 1.0 or 2.4, we shall resort to Select File command.
            case REV_1_0_CD97:
            case REV_1_0_GTML:
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                ResponseAPDU responseAPDU;
                ResponseAPDU responseToStatusAPDU;
                // select current df
                responseAPDU = smartCardManager.executeApdu(PoApduUtils.selectFileCurrentCalypsoDf(poContextDto));
                // In this branch the current DF response comes first in the list, unlike the Rev 3
                // branch where it comes last.
                if (responseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    selectFileResponseDtos.add(PoApduUtils.getSelectFileResponse(poContextDto, responseAPDU));
                }
                // select first ef
                responseToStatusAPDU = smartCardManager.executeApdu(PoApduUtils.selectFileFirstOrNextEf(poContextDto, true));
                if (responseToStatusAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    selectFileResponseDtos.add(PoApduUtils.getSelectFileResponse(poContextDto, responseToStatusAPDU));
                }
                // The loop stops at the first non-success status. If selecting the first EF fails,
                // no next-EF command is sent at all.
                while (responseToStatusAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    // select next ef repeat until the end
                    responseToStatusAPDU = smartCardManager.executeApdu(PoApduUtils.selectFileFirstOrNextEf(poContextDto, false));
                    if (responseToStatusAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                        selectFileResponseDtos.add(PoApduUtils.getSelectFileResponse(poContextDto, responseToStatusAPDU));
                    }
                }
                break;
            // Other revisions send no command and return an empty list.
            default:
                break;
        }
        // returns the list
        return selectFileResponseDtos;
    }

    /***************************************************************************************************/
    /*** READ                                                                                        ***/
    /***************************************************************************************************/
    @Override
    public FcCardlet parseCardlet(FcDataToReadDto fcDataToReadDto) throws ApduException, ParserException, SmartCardManagerException {
        final FcCardlet iFcCardlet = new FcCardlet();
        iFcCardlet.parse(readCardlet(fcDataToReadDto));
        return iFcCardlet;
    }

    @Override
    public FcCardletDto readCardlet(FcDataToReadDto fcDataToReadDto) throws ApduException, SmartCardManagerException {
        // All commands go to the card in one executeApdus call. Responses are matched to them only
        // by their position in the returned list.
        final List<CommandAPDU> commandsApdu = buildCommandApdus(fcDataToReadDto);
        return buildFcCardletDto(fcDataToReadDto, smartCardManager.executeApdus(commandsApdu));
    }
}
