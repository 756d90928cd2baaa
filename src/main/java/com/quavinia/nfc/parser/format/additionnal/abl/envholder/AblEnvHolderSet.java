package com.quavinia.nfc.parser.format.additionnal.abl.envholder;

import com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.fc.holder.MilitaryHolder;
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment;
import com.quavinia.nfc.parser.format.intercode.commons.holder.IIntercodeHolder;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.factory.IntercodeElementFactory;
import com.quavinia.nfc.parser.parser.dto.abl.AblEnvironmentHolderDto;
import com.quavinia.nfc.parser.parser.util.ByteTabFusionUtil;
import com.quavinia.nfc.parser.parser.util.SplittedByteArray;
import com.quavinia.nfc.transverse.enums.AidEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *	Class used to hold the Environment Holder data that represents abl cards parsed cards.
 */
public final class AblEnvHolderSet extends AblAbstractParsableElement<AblEnvironmentHolderDto> {

    /**
     * Voyages application version number to known if we use military holder.
     */
    public static final int VOYAGES_APPLICATION_NUMBER = 9;
    /**
     * Military application network id.
     */
    public static final String MILITARY_NETWORK_ID = "250999";
    /**
     * Class logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblEnvHolderSet.class);
    /**
     * Environment.
     */
    private IIntercodeEnvironment environment;
    /**
     * Holder.
     */
    private IIntercodeHolder holder;
    /**
     * Set by parse only when the military condition holds. Otherwise it is set only through its
     * mutator.
     */
    private MilitaryHolder militaryHolder;

    /**
     * 'Environment' attribute accessor.
     *
     * @return the environment of the card
     */
    public IIntercodeEnvironment getEnvironment() {
        return this.environment;
    }

    /**
     * 'Holder' attribute accessor.
     *
     * @return the holder of the card
     */
    public IIntercodeHolder getHolder() {
        return this.holder;
    }

    /**
     * 'Military Holder' attribute accessor.
     *
     * @return the holder of the card
     */
    public MilitaryHolder getMilitaryHolder() {
        return this.militaryHolder;
    }

    /**
     * 'Environment' attribute mutator.
     *
     * @param pEnvironment the environment to set
     */
    public void setEnvironment(final IIntercodeEnvironment pEnvironment) {
        this.environment = pEnvironment;
    }

    /**
     * 'Holder' attribute mutator.
     *
     * @param pHolder the holder to set
     */
    public void setHolder(final IIntercodeHolder pHolder) {
        this.holder = pHolder;
    }

    /**
     * 'Military Holder' attribute mutator.
     *
     * @param pHolder the military holder to set
     */
    public void setMilitaryHolder(final MilitaryHolder pHolder) {
        this.militaryHolder = pHolder;
    }

    /**
     * Output needs the environment plus at least one holder. When both holders are set, holder is
     * used and militaryHolder is ignored.
     */
    @Override
    public AblEnvironmentHolderDto generateGlobal() {

        // Local attributes
        AblEnvironmentHolderDto result = null;

        // Check if attributes aren't null
        if (this.environment != null && (this.holder != null || this.militaryHolder != null)) {
            // Instantiate the generated object
            result = new AblEnvironmentHolderDto();

            // Generate the environment holder pure data content
            final byte[] lEnvironment = this.environment.generate();
            // The holder bytes are joined at environment.getSize(), the same point where parse
            // splits them, so the two must stay in step.
            final byte[] lHolder = this.holder != null ? this.holder.generate() : this.militaryHolder.generate();

            // Truncate the resulting data if it is necessary
            final byte[] lEnvironmentHolderTruncated =
                    ByteTabFusionUtil.mergeLeftLeft(lEnvironment, this.environment.getSize(), lHolder);
            // The merged data is padded on the right with 0x00 bytes up to 29 bytes.
            final byte[] lEnvironmentHolderFilled =
                    ByteTabFusionUtil.rigthFillTab(lEnvironmentHolderTruncated, 29, (byte) 0x00);

            // Store environment holder content data
            result.setEnvironmentHolder(lEnvironmentHolderFilled);
        } else if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("generateGlobal - environment || holder and militaryHolder is null");
        }

        // Returns the new generated object
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parse(final AblEnvironmentHolderDto pAblEnvironmentHolderDto,
            final IntercodeVersionEnum pIntercodeVersion) {
        // Passing a null context means this path never selects the military holder.
        this.parse(null, pAblEnvironmentHolderDto, pIntercodeVersion);
    }

    /**
     * insertionContext must equal the VOYAGES AID string for the military holder to be chosen.
     * Null, empty or any other value leads to the standard holder.
     */
    public void parse(final String insertionContext, final AblEnvironmentHolderDto pAblEnvironmentHolderDto,
            final IntercodeVersionEnum pIntercodeVersion) {
        this.assertNotNull(pAblEnvironmentHolderDto);

        // Check if the environment holder content data isn't null
        if (pAblEnvironmentHolderDto.getEnvironmentHolder() == null) {
            throw new IllegalArgumentException("'pAblEnvironmentHolderDto.getEnvironmentHolder()' is null");
        }

        // Parse the environment and the holder
        final byte[] lEnvironmentHolderContent = pAblEnvironmentHolderDto.getEnvironmentHolder();

        // The environment is parsed from the whole content first, because its version number and
        // network id decide which holder follows.
        this.environment = IntercodeElementFactory.buildIntercodeEnvironment(pIntercodeVersion);

        this.environment.parse(lEnvironmentHolderContent);

        // getTab2 holds the bytes after the environment's size, which is the holder part.
        final SplittedByteArray lEnvironmentHolderSplitted = ByteTabFusionUtil.splitLeftLeft(
                lEnvironmentHolderContent, this.environment.getSize());

        // All conditions must hold: application version 9, network id "250999" and the VOYAGES
        // context.
        if (this.environment.getEnvApplicationVersionNumber().intValue() == VOYAGES_APPLICATION_NUMBER
                && this.environment.getEnvNetworkId().equals(MILITARY_NETWORK_ID) && insertionContext != null
                && !insertionContext.isEmpty() && insertionContext.equals(AidEnum.VOYAGES.getStringValue())) {
            this.militaryHolder = new MilitaryHolder();
            this.militaryHolder.parse(lEnvironmentHolderSplitted.getTab2());
        } else {
            // Only the field for the branch taken is assigned, and the other keeps any earlier
            // value. Since generateGlobal prefers holder, a stale holder would win over a new
            // militaryHolder.
            this.holder = IntercodeElementFactory.buildHolder(pIntercodeVersion);

            this.holder.parse(lEnvironmentHolderSplitted.getTab2());
        }
    }
}
