package com.quavinia.nfc.parser.parser.annotation;

import com.quavinia.nfc.parser.format.intercode.enums.CounterPassengerFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for the attributes of structures to insert coding and decoding information.
 * <p>
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StructureDescription {

    /**
     * If no size has been given, this value is taken into account for extraction.
     * <p>
     */
    int UNKNOWN_SIZE = 0;

    /**
     * If the field identifier is not known, this value refers to it.
     * <p>
     */
    int UNKNOWN_FIELD_ID = -1;

    /**
     * Default value.
     * <p>
     */
    int DEFAULT_VALUE = -1;

    /**
     * Optional reference byte size of attribute (must be filled for certain fields during decoding)
     * <p>
     * 
     * @return Field size
     */
    int size() default 0;

    /**
     * 
     * Required order index of the attribute
     * <p>
     *
     * @return order index of the attribute. Starts at 0.
     */
    int index();

    /**
     * Notion of depth of the field in relation to its containing field.
     * <p>
     * If the field has the value 0, it means that it has no parent field.
     *
     * @return the depth of the field in relation to its container
     */
    int depth() default 0;

    /**
     * Optional date format which the field respects. If not set, the default date format is yyyyMMdd.
     * <P>
     * <B>WARNING!</B> The date format must always be associated with the number of bits required.
     * 
     * @return Field date format
     */
    String dateFormat() default "yyyyMMdd";

    /**
     * Optional Daycontrol field instance used in the Ticketing structure field
     * <p>
     * 
     * @return Ticketing Daycontrol field
     */
    String daySince() default "";

    /**
     * Value of the separator version, if exists
     * <p>
     * 
     * @return The standard identifier of the field
     */
    int standard() default 0;

    /**
     * Indicates whether the field contains the end of the message
     * <p>
     * 
     * @return Indicates whether the field contains the end of the message
     */
    boolean end() default false;

    /**
     * Optional Bit enabling the containing structure to be used as bitmap when reading
     * <P>
     * Value false by default
     * <p>
     * 
     * @return whether the field is a bitmap
     */
    boolean bitmap() default false;

    /**
     * Optional indication to enable the use of a provider to adapt the generation or decoding
     * <p>
     * Value false by default
     * 
     * @return Indication of use of a provider
     */
    boolean useProvider() default false;

    /**
     * Length of the nblines field for intercode.
     * <P>
     * Value -1 by default
     * @return length of the nblines field
     */
    int nbLineIndex() default -1;

    /**
     * Used only for AppliEMV between consecutive version of simmilar TAG. One application use a TAG list this should be concatenate to the common AppEMV
     * using the id attribute of the ICCEntry
     * 
     * @return An id used to separate value used for different sources
     */
    String key() default "";

    /**
     * Flag to ignore read action for this attribute
     * 
     * @return true if the attribute is not to be read
     */
    boolean ignoreRead() default false;

    /**
     * By default the field generation / parsing behavior is not changed
     * 
     * @return specific Ip behavior
     */
    CounterUsageFieldEnum counterUsageField() default CounterUsageFieldEnum.NOT_USED;

    /**
     * By default the field generation / parsing behavior is not changed
     * 
     * @return specific Ip behavior
     */
    CounterPassengerFieldEnum counterPassengerField() default CounterPassengerFieldEnum.NOT_USED;

    /**
     * An undocumented flag, false by default, copied as is into AnnotationData.isCodeCp. Every
     * member of this annotation is read through reflection when AnnotationData is built, which is
     * why retention is RUNTIME. With a shorter retention the fields would carry no description at
     * run time. A new member here has no effect until the AnnotationData constructor copies it.
     */
    boolean codeCp() default false;

    /**
     * Copied into AnnotationData.isTypeN4, false by default. Defaults here are not uniform. size
     * falls back to UNKNOWN_SIZE (0) and checkValue to DEFAULT_VALUE (-1). nbLineIndex, ifTrue and
     * ifFalse use a literal -1. paddedBefore is the only boolean that defaults to true. A field
     * annotated with index alone therefore has size 0, paddedBefore true, and no other option set.
     */
    boolean typeN4() default false;

    /**
     * Value used to check the consistency of a field by comparing it to this value
     *
     * @return checkValue
     */
    int checkValue() default DEFAULT_VALUE;

    /**
     * Bit enabling to use the previous element bitmap as reference.
     * <p>
     * 
     * @return Bit indicating or not the possibility to use the previous bitmap as reference
     */
    boolean usePreviousBitmapId() default false;

    /**
     * Indicates whether the value is inverted bytewise.
     * By default false;
     * @return true if the value is reversed
     */
    boolean reverse() default false;
    
    /**
     * In order to assign the same bitnumber of the byte per elements of bitmap use useByte to true
     * @return boolean
     */
    boolean useByte() default false;

    /**
     * If usage is true the field is considered as a usage for cardEmulation data structure
     * @return boolean
     */
    boolean isUsage() default false;

    /**
     * @return true if the value to parse must be an Hexa representation as in SAM data structure
     */
    boolean readHexa() default false;

    /**
     * @return The position of the forbidden byte during parsing
     */
    int ifTrue() default -1;

    /**
     * @return The position of the byte to use when the forbidden byte is present (during parsing)
     */
    int ifFalse() default -1;

    /**
     * Means that the padded or unpadded of the field is to be inserted at the
     * right (false) or to the left (true).
     * <p>
     *
     * @return Boolean indicating whether the field must be filled from the left or not
     */
    boolean paddedBefore() default true;
}
