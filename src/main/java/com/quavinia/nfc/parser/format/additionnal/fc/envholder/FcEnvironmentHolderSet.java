package com.quavinia.nfc.parser.format.additionnal.fc.envholder;

import com.quavinia.nfc.parser.format.AbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.fc.environment.FcEnvironment;
import com.quavinia.nfc.parser.format.additionnal.fc.holder.FcHolder;
import com.quavinia.nfc.parser.parser.dto.fc.FcEnvironmentHolderSetDto;

/** this class permit to write and read the payload for the section environment holder */
public final class FcEnvironmentHolderSet extends AbstractParsableElement<FcEnvironmentHolderSetDto> {

    /** the environment base informations.*/
    private FcEnvironment environment;

    /** the holder base informations. */
    private FcHolder holder;

    /**
     * Gets environment.
     *
     * @return the environment
     */
    public FcEnvironment getEnvironment() {
        return this.environment;
    }

    /**
     * get the instance of the holder.
     *
     * @return the holder
     */
    public FcHolder getHolder() {
        return this.holder;
    }

    /**
     * Sets environment.
     *
     * @param environmentId the environment
     */
    public void setEnvironment(final FcEnvironment environmentId) {
        this.environment = environmentId;
    }

    /**
     * set the holder.
     *
     * @param holderId the holder
     */
    public void setHolder(final FcHolder holderId) {
        this.holder = holderId;
    }

    /** generate the FC environment holder set.
     *
     * @return the fc environment holder set dto
     */
    @Override
    public FcEnvironmentHolderSetDto generateGlobal() {
        // The environment feeds both parameter records and public record 1, and the holder feeds
        // both public records. Null fields are passed to the DTO as they are.
        final FcEnvironmentHolderSetDto fcDto = new FcEnvironmentHolderSetDto();
        fcDto.generateParamRecord1(this.environment);
        fcDto.generateAllParamRecord2(this.environment);
        fcDto.generatePublicRecord1(this.environment, this.holder);
        fcDto.generatePublicRecord2(this.holder);

        return fcDto;

    }


    /**
     * parse the FC environment holder set.
     *
     * @param fceh the fcEnvironement holder set
     */
    @Override
    public void parse(final FcEnvironmentHolderSetDto fceh) {
        // A null DTO keeps the current environment and holder. Otherwise both are replaced by
        // whatever the DTO returns.
        if (null != fceh) {
            this.environment = fceh.parseEnvironment();
            this.holder = fceh.parseHolder();
        }
    }
}
