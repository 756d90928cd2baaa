package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IValidationProcedure;
import com.quavinia.nfc.procedures.services.impl.validation.ValidationProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.validation.ValidationProcedure2Impl;
import com.quavinia.nfc.procedures.services.impl.validation.ValidationProcedure3Impl;
import com.quavinia.nfc.transverse.enums.setting.instanciation.ValidationProcedureEnum;

/**
 * Implémentation des procédures de validation
 * 
 * @category[Enumeration]
 * @see com.quavinia.nfc.procedures.services.IValidationProcedure
 * @see
 *      com.quavinia.nfc.transverse.enums.setting.instanciation.ValidationProcedureEnum
 */
public enum ValidationProcedureImplementationEnum implements
        IProcedureImplementationEnum<ValidationProcedureEnum> {

    /**
     * Process 1
     */
    PROCESS_1(ValidationProcedureEnum.PROC_1, "validationProcedure1",
            ValidationProcedure1Impl.class),

    /**
     * Process 2
     */
    PROCESS_2(ValidationProcedureEnum.PROC_2, "validationProcedure2",
            ValidationProcedure2Impl.class),

    /**
     * Process 3
     */
    PROCESS_3(ValidationProcedureEnum.PROC_3, "validationProcedure3",
            ValidationProcedure3Impl.class);

    /**
     * Each constant ties one ValidationProcedureEnum value to a Spring bean name and an
     * implementation class. Add all three together when adding a procedure.
     */
    private final ValidationProcedureEnum procedure;
    private final String springBean;
    private final Class<? extends IValidationProcedure> procedureClass;

    /**
     * Constructeur
     * 
     * @param procedure
     *            Procédure
     * @param springBean
     *            SpringBean associé
     * @param procedureClass
     *            Classe associée
     */
    private ValidationProcedureImplementationEnum(final ValidationProcedureEnum procedure,
            final String springBean,
            final Class<? extends IValidationProcedure> procedureClass) {
        this.procedure = procedure;
        this.springBean = springBean;
        this.procedureClass = procedureClass;
    }

    /**
     * Ignores the constant it is called on and scans every constant. The first match in
     * declaration order wins. Returns null when nothing matches, including for a null argument.
     */
    @Override
    public Class<? extends IValidationProcedure> getProcedureClass(
            final ValidationProcedureEnum vpe) {
        Class<? extends IValidationProcedure> procedureClassFound = null;
        for (final ValidationProcedureImplementationEnum vpie : values()) {
            if (vpie.procedure == vpe) {
                procedureClassFound = vpie.procedureClass;
                break;
            }
        }
        return procedureClassFound;
    }

    /**
     * Same lookup as getProcedureClass, so a procedure's bean name and class always come from one
     * constant. Returns null when unmatched.
     */
    @Override
    public String getSpringBean(final ValidationProcedureEnum vpe) {
        String springBeanFound = null;
        for (final ValidationProcedureImplementationEnum vpie : values()) {
            if (vpie.procedure == vpe) {
                springBeanFound = vpie.springBean;
                break;
            }
        }
        return springBeanFound;
    }
}
