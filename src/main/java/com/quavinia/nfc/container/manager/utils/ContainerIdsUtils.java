package com.quavinia.nfc.container.manager.utils;

import com.quavinia.nfc.container.manager.IManagePo;
import com.quavinia.nfc.container.manager.dto.ContainerManagementDto;
import com.quavinia.nfc.container.manager.dto.ManagePoContextDto;
import com.quavinia.nfc.container.manager.type.abl.AblManagePoLocally;
import com.quavinia.nfc.container.manager.type.abl.AblManagePoRemotely;
import com.quavinia.nfc.container.manager.type.fc.FcManagePoLocally;
import com.quavinia.nfc.container.manager.type.fc.FcManagePoRemotely;
import com.quavinia.nfc.container.manager.type.fct.FctManagePoLocally;
import com.quavinia.nfc.container.manager.type.fct.FctManagePoRemotely;
import com.quavinia.nfc.container.manager.type.t2.a.T2Structure0AManagePoLocally;
import com.quavinia.nfc.container.manager.type.t2.a.T2Structure0AManagePoRemotely;
import com.quavinia.nfc.container.manager.type.t2.c.T2Structure0CManagePoLocally;
import com.quavinia.nfc.container.manager.type.t2.c.T2Structure0CManagePoRemotely;
import com.quavinia.nfc.container.manager.type.t2.d.T2Structure0DManagePoLocally;
import com.quavinia.nfc.container.manager.type.t2.d.T2Structure0DManagePoRemotely;
import com.quavinia.nfc.container.manager.utils.exception.CannotInstantiateGivenStructureException;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Picks the container manager and parsed structure for a card from its Calypso revision and
 * application sub-type. The same sub-type can mean different structures under different revisions.
 * For example, 0x05 is ABL_CD97_3 under REV_1 but ABL_GTML_V2 under REV_3.
 */
public final class ContainerIdsUtils
{
    private static final Logger                     log = LoggerFactory.getLogger(ContainerIdsUtils.class);

    /**
     * Structure instances are created once per enum constant and then shared by every later call.
     * The map is keyed by the constant's name and sized to the number of constants, so it never
     * needs to grow.
     */
    private static final Map<String,IStructure> MAP = new HashMap<>(StructureDescriptionEnum.values().length);

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private ContainerIdsUtils()
    {
        // Private constructor : nothing to do
    }

    /**
     * Return the needed class to manage a valid serial ID container
     *
     */
    public static ContainerManagementDto getContainerManagementData(final ManagePoContextDto managePoContextDto, final boolean locally) throws ContainerManagerException
    {
        // When the startup info special feature exists and carries its own sub-type, that sub-type
        // takes precedence over the one in the startup information.
        final int applicationSubType;
        if (managePoContextDto.getStartupInfoSpecialFeature() != null && managePoContextDto.getStartupInfoSpecialFeature().getApplicationSubType() != null) {
            applicationSubType = managePoContextDto.getStartupInfoSpecialFeature().getApplicationSubType();
        }
        else {
            applicationSubType = managePoContextDto.getStartupInformation().getApplicationSubType();
        }

        // Detect Manager & Structure
        final ContainerManagementDto containerManagementDto;

        // A revision outside REV_1, REV_2 and REV_3 falls to the default branch and yields null.
        switch (managePoContextDto.getCalypsoRevForContainerIdentification())
        {
        case REV_1:
            switch (applicationSubType)
            {
            case 0x05:
                logDebug("1-1-05", "CD97-3 avec compteurs individuels réels (comme la native)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_3);
                break;
            // Sub-types 0x08 and 0x03 both resolve to ABL_GTML_V1.
            case 0x08:
                logDebug("1-1-08", "GTML");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_GTML_V1);
                break;
            case 0x02:
                logDebug("1-1-02", "CD97-2 rev1 avec compteurs individuels réels (comme la native)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V1);
                break;
            case 0x03:
                logDebug("1-1-03", "GTML");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_GTML_V1);
                break;
            // Any sub-type not listed for this revision yields null and is logged as unknown.
            default:
                containerManagementDto = null;
                logUnknownStructure(applicationSubType, managePoContextDto);
                break;
            }
            break;
        case REV_2:
            switch (applicationSubType)
            {
            // Sub-types that share the photo file get a second manager and structure for
            // T2_STRUCTURE_0D alongside the ABL one.
            case 0x22:
                logDebug("1-2-22", "CD97-2 rev2 avec AllCounters & T2-0D partagée (photo)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V2, locally ? new T2Structure0DManagePoLocally() : new T2Structure0DManagePoRemotely(),
                        StructureDescriptionEnum.T2_STRUCTURE_0D);
                break;
            case 0x02:
                logDebug("1-2-02", "CD97-2 rev1 avec compteurs individuels réels (comme la native)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V1);
                break;
            case 0x05:
                logDebug("1-2-05", "CD97-3 avec compteurs individuels réels (comme la native)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_3);
                break;
            case 0x12:
                logDebug("1-2-12", "CD97-2 rev2 avec AllCounters & T2-0C partagée");
                log.warn("File sharing with T2-0C not yep implemented, treated as CD97-2 without file sharing");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V2);
                break;
            case 0x42:
                logDebug("1-2-42", "Navigo 2013 rev2");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_NAVIGO_2013);
                break;
            case 0x52:
                logDebug("1-2-52", "Navigo 2013 rev2 avec partage T2-0C");
                log.warn("File sharing with T2-0C not yep implemented, treated as Navigo 2013 without file sharing");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_NAVIGO_2013);
                break;
            case 0x62:
                logDebug("1-2-62", "Navigo 2013 rev2 avec partage T2-0D (photo)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_NAVIGO_2013, locally ? new T2Structure0DManagePoLocally() : new T2Structure0DManagePoRemotely(),
                        StructureDescriptionEnum.T2_STRUCTURE_0D);
                break;

            // Every sub-type in this revision goes through the ABL managers except 0xCE and 0xCF,
            // which use the Fct and Fc managers.
            case 0xC0:
                logDebug("2-2-C0", "CORAIL : Structure Corail Intercités");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CORAIL);
                break;
            case 0xC3:
                logDebug("2-2-C3", "Structure Voyages (comme GTML2 sauf Invalidation en ALWAYS) / Militaire");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_VOYAGES);
                break;
            case 0xCE:
                logDebug("3-2-CE", "Facilité de circulation Tiers");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new FctManagePoLocally() : new FctManagePoRemotely(), StructureDescriptionEnum.FCT);
                break;
            case 0xCF:
                logDebug("2-2-CF", "Facilité de circulation embarqué dans le paquetage CARMILLON");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new FcManagePoLocally() : new FcManagePoRemotely(), StructureDescriptionEnum.FC);
                break;

            // These sub-types return null, like unknown ones. They are logged separately as known
            // so the log tells the two cases apart.
            case 0x20:
            case 0x30:
            case 0x32:
            case 0xC1:
            case 0xC2:
            case 0xCC:
                logKnownStructure(applicationSubType, managePoContextDto);
                containerManagementDto = null;
                break;
            default:
                logUnknownStructure(applicationSubType, managePoContextDto);
                containerManagementDto = null;
                break;
            }
            break;
        case REV_3:
            switch (applicationSubType)
            {
            case 0x05:
                logDebug("1-3-05", "GTML, GTML2, CDLIGHT en Calypso Rev3 ");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_GTML_V2);
                break;
            case 0x06:
                logDebug("1-3-06", "CD97-2 rev3 avec AllCounters");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V2);
                break;
            case 0x0A:
                logDebug("1-3-0A", "T2 structure A");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new T2Structure0AManagePoLocally() : new T2Structure0AManagePoRemotely(), StructureDescriptionEnum.T2_STRUCTURE_0A);
                break;

            case 0x0C:
                logDebug("1-3-0C", "T2 structure C");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new T2Structure0CManagePoLocally() : new T2Structure0CManagePoRemotely(), StructureDescriptionEnum.T2_STRUCTURE_0C);
                break;

            case 0x0D:
                logDebug("1-3-0D", "T2 structure D");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new T2Structure0DManagePoLocally() : new T2Structure0DManagePoRemotely(), StructureDescriptionEnum.T2_STRUCTURE_0D);
                break;

            case 0xE2:
                logDebug("1-3-E2", "CD97-2 rev3 avec AllCounters & T2-0C partagée");
                log.warn("File sharing with T2-0C not yep implemented, treated as CD97-2 without file sharing");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V2);
                break;
            case 0xE7:
                logDebug("1-3-E7", "Navigo 2013 rev3 avec partage T2-0C");
                log.warn("File sharing with T2-0C not yep implemented, treated as Navigo 2013 without file sharing");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_NAVIGO_2013);
                break;
            case 0xD7:
                logDebug("1-3-D7", "Navigo 2013 rev3");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_NAVIGO_2013);
                break;
            case 0xF2:
                logDebug("1-3-F2", "CD97-2 rev3 avec AllCounters & T2-0D partagée (photo)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V2, locally ? new T2Structure0DManagePoLocally() : new T2Structure0DManagePoRemotely(),
                        StructureDescriptionEnum.T2_STRUCTURE_0D);
                break;
            case 0xF7:
                logDebug("1-3-F7", "Navigo 2013 rev3 avec partage T2-0D (photo)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_NAVIGO_2013, locally ? new T2Structure0DManagePoLocally() : new T2Structure0DManagePoRemotely(),
                        StructureDescriptionEnum.T2_STRUCTURE_0D);
                break;

            // Recognised sub-types that return null. Note that 0xC0 and 0xC3 have managers under
            // REV_2 but return null here.
            case 0x11:
            case 0x12:
            case 0x13:
            case 0x20:
            case 0x80:
            case 0xC0:
            case 0xC3:
            case 0xC4:
            case 0xC7:
                logKnownStructure(applicationSubType, managePoContextDto);
                containerManagementDto = null;
                break;
            // 0xC2 maps to ABL_CD97_2_V1 under REV_3, while under REV_2 the same value returns
            // null.
            case 0xC2:
                logDebug("1-3-C2", "CD97-2 rev1 avec compteurs individuels réels (comme la native)");
                containerManagementDto = getContainerManagementDto(managePoContextDto, locally ? new AblManagePoLocally() : new AblManagePoRemotely(), StructureDescriptionEnum.ABL_CD97_2_V1);
                break;
            default:
                logUnknownStructure(applicationSubType, managePoContextDto);
                containerManagementDto = null;
                break;
            }

            break;
        default:
            log.warn("Unknown Calypso revision");
            containerManagementDto = null;
            break;
        }

        // Null means no manager applies: the revision is unknown, the sub-type is unknown or known
        // only, or the domain does not match. Callers must handle it.
        return containerManagementDto;
    }

    /**
     * Single-structure variant. It passes nulls, so the result never has a second manager.
     */
    private static ContainerManagementDto getContainerManagementDto(final ManagePoContextDto managePoContextDto, final IManagePo manager, final StructureDescriptionEnum structureDescription) throws ContainerManagerException
    {
        return getContainerManagementDto(managePoContextDto, manager, structureDescription, null, null);
    }

    /**
     * Creates the structure lazily through its no-argument constructor. Reflection failures are
     * wrapped in CannotInstantiateGivenStructureException.
     */
    private static IStructure getStructure(final StructureDescriptionEnum structureDescription) throws ContainerManagerException
    {
        IStructure structure = MAP.get(structureDescription.name());
        if (structure == null) {
            try{
                structure = (IStructure) structureDescription.getClazz().newInstance();
                MAP.put(structureDescription.name(), structure);
            }
            catch (InstantiationException | IllegalAccessException e){
                throw new CannotInstantiateGivenStructureException(structureDescription.name(), e);
            }
        }

        return structure;
    }

    /**
     * The debug check skips the string concatenation when debug logging is off.
     */
    private static void logDebug(final String str1, final String str2)
    {
        if (log.isDebugEnabled()) {
            log.debug("Detect container : " + str1 + " - " + str2);
        }
    }

    /**
     * The sub-type is printed in upper-case hex without padding, e.g. 0xc3 gives "C3" and 0x05
     * gives "5".
     */
    private static void logKnownStructure(final int applicationSubType, final ManagePoContextDto managePoContextDto)
    {
        log.info("Known container structure, but not yet implemented, Calypso rev = {}, container domain = {}, applicationSubType= 0x{}", managePoContextDto.getCalypsoRev(), managePoContextDto.getContainerDomain(),
                Integer.toHexString(applicationSubType).toUpperCase());
    }

    /**
     * Same format as logKnownStructure, with a different message so unknown sub-types stand out.
     */
    private static void logUnknownStructure(final int applicationSubType, final ManagePoContextDto managePoContextDto)
    {
        log.info("Unknown container structure, Calypso rev = {}, container domain = {}, applicationSubType= 0x{}", managePoContextDto.getCalypsoRev(), managePoContextDto.getContainerDomain(), Integer.toHexString(applicationSubType).toUpperCase());
    }

    /**
     * Builds the result only when the structure's domain matches the context's container domain.
     * The second manager is attached only when both it and its description are given.
     */
    private static ContainerManagementDto getContainerManagementDto(final ManagePoContextDto managePoContextDto, final IManagePo manager, final StructureDescriptionEnum structureDescription, final IManagePo manager2nd, final StructureDescriptionEnum structureDescription2nd) throws ContainerManagerException
    {
        final IStructure structure = getStructure(structureDescription);
        if (structure == null) {
            return null;
        }
        // Matching revision and sub-type are not enough: if the structure belongs to another
        // domain, the result is null.
        if (structure.getStructureDescription().getDomain().equals(managePoContextDto.getContainerDomain()) == false) {
            if (log.isDebugEnabled()) {
                log.debug("Same Calypso revision, application sub-type, but domains not eguals");
            }
            return null;
        }

        // If only one of the second manager or its description is given, the result falls back to
        // a single-structure DTO.
        if (manager2nd != null && structureDescription2nd != null) {
            final IStructure structure2nd = getStructure(structureDescription2nd);
            if (structure2nd != null) {
                return new ContainerManagementDto(manager, structure, manager2nd, structure2nd);
            }
        }
        return new ContainerManagementDto(manager, structure);
    }
}
