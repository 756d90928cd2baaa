package com.quavinia.nfc.parser.parser.factory;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.IParsable;
import com.quavinia.nfc.parser.parser.annotation.AnnotationData;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.parser.parser.util.AlphabetUtils;
import com.quavinia.nfc.parser.parser.util.BcdConverter;
import com.quavinia.nfc.parser.parser.util.ParserEnumUtil;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.container.EncodingFormatEnum;

import fr.devnied.bitlib.BitUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and writes annotated field values from and to bit data
 *
 */
public final class DataFactory {

    /**
     * Minute unity
     */
    public static final int MINUTE = 1;
    /**
     * Simple String (or simple text)
     */
    public static final int SIMPLE_STRING = 2;
    /**
     * Date Format for X bytes BCD
     */
    public static final int BCD_DATE = 1;
    /**
     * Hours and minutes stored as minutes of the day
     */
    public static final int HOURS_MINUTES_TIME = 2;
    /**
     * Encode the string in 5 bits instead of 8
     */
    public static final int FIVE_BITS_ENCODED = 5;

    /**
     * Decimal string stored as a hexadecimal number
     */
    public static final int DECIMAL_STRING = 3;

    /**
     * Encodes the string using a specific
     * encoding(ISO-8859-15, UTF-8, ...)
     */
    public static final int ENCODED_STRING = 4;
    /**
     * Half Byte Size
     */
    public static final int HALF_BYTE_SIZE = 4;

    /**
     * ASCII Ansi encoding
     */
    public static final int ASCII_ANSI = 6;

    /**
     * Package beginning for Reflexion
     */
    public static final String PACKAGE_BEGINNING = "com.quavinia.nfc.parser";

    /**
     * Factor between stored amounts and decimal values
     */
    private static final double HUNDRED = 100.0;

    /**
     * Slf4j Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DataFactory.class.getName());

    /**
     * Private constructor
     */
    private DataFactory() {
        // Private constructor
    }

    /**
     * Convert a conversion 5 bits to String value
     *
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pSize Size of data to parse
     * @return The string value
     */
    private static String convert5bitsEncodingToString(final BitUtils pBitUtils, final int pSize) {

        int initPos = pBitUtils.getCurrentBitIndex();
        // Init char for
        char car;
        // Init of a five bit integer
        int five;

        StringBuilder strBuilder = new StringBuilder();
        // Reads five bits per character until pSize bits have been consumed, so 20 bits give at
        // most 4 characters.
        while (pBitUtils.getCurrentBitIndex() < initPos + pSize) {

            // Reset car value
            car = 0;

            // Get next five bits integer
            five = pBitUtils.getNextInteger(FIVE_BITS_ENCODED);

            // Encodes a five bits value to ASCII code
            if (five > 0 && five <= 26) {
                // Alphabet caps -> 1 = A, 2 = B, etc ...
                car = (char) (five + 64);
            } else {
                // Unknow char
                car = convertShortValue(five);

            }

            // Codes 0, 30 and 31 yield 0 and are dropped. Zero padding therefore leaves no
            // trailing characters.
            if (car != 0) {
                strBuilder.append(car);
            }
        }

        return strBuilder.toString();
    }

    /**
     * Convert a five bits value to a special char
     *
     * @param pChar five bits value to convert
     * @return The char, or 0 if unknown
     */
    private static char convertShortValue(final int pChar) {
        char car;
        // Only 27, 28 and 29 have symbols. Every other code returns 0, which the caller drops.
        switch (pChar) {
            case 27: // SPACE char
                car = ' ';
                break;
            case 28: // - char
                car = '-';
                break;
            case 29: // ' char
                car = '\'';
                break;
            default:
                car = 0;
                break;
        }

        return car;
    }

    /**
     * Convert a string to five bits data
     *
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pStr String to parse
     * @param pSize Size of data to parse
     */
    private static void convertStringTo5BitsEncoding(final BitUtils pBitUtils, final String pStr, final int pSize) {
        // Writes pSize / 5 characters, so 22 bits give 4 characters in 20 bits. Longer strings are
        // cut and shorter ones are padded with code 0.
        for (int i = 0; i < pSize / FIVE_BITS_ENCODED; i++) {
            int five;
            if (i < pStr.length()) {
                char car = pStr.charAt(i);
                // Characters 64 to 90 map to 0..26, so '@' gives 0 and reads back as nothing. So
                // do characters outside A-Z, space, '-' and apostrophe.
                if (car >= 64 && car <= 90) { // alphabet caps
                    five = car - 64; // -64 pour avoir A = 1, B = 2, etc
                    pBitUtils.setNextInteger(five, FIVE_BITS_ENCODED);
                } else { // Unknow char
                    switch (car) {
                        case 32:
                            five = 27;
                            break; // SPACE char
                        case 45:
                            five = 28;
                            break; // - char
                        case 39:
                            five = 29;
                            break; // ' char
                        default:
                            five = 0;
                            break;
                    }
                    pBitUtils.setNextInteger(five, FIVE_BITS_ENCODED);
                }
            } else {
                // Set empty bits
                pBitUtils.setNextInteger(0, FIVE_BITS_ENCODED);
            }
        }
    }

    /**
     * Parse array of structure elements or numbers
     *
     * @param pAnnotationData Annotation data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pParameters dependency information value
     * @param pLength data length
     * @return array value
     */
    private static Object getArray(final AnnotationData pAnnotationData, final BitUtils pBitUtils,
            final Map<String, Object> pParameters, final int pLength) {

        Object returnObject = null;
        try {

            // Only structure elements and Number subclasses are handled. Any other component type
            // returns null and consumes no bits.
            if (IntercodeAbstractStructureElement.class.isAssignableFrom(pAnnotationData.getField().getType()
                    .getComponentType())) {

                Class<?> classe = pAnnotationData.getField().getType().getComponentType();

                // The count is removed so that it is not reused by a later field. It must be
                // present, because a null count fails on unboxing in Array.newInstance.
                Integer nombre = (Integer) pParameters.remove("conditional_value");
                Object t[] = (Object[]) Array.newInstance(classe, nombre);

                for (int i = 0; i < t.length; i++) {
                    IntercodeAbstractStructureElement service = (IntercodeAbstractStructureElement) classe
                            .newInstance();
                    int a = pBitUtils.getCurrentBitIndex();
                    // Hands the element every remaining byte, because its size is only known after
                    // parsing. The index is then rewound to the start plus that size, so the next
                    // element begins where this one really ended.
                    service.parse(pBitUtils.getNextByte(pBitUtils.getSize() - a));
                    pBitUtils.setCurrentBitIndex(a + service.getSize());
                    t[i] = service;
                }

                returnObject = t;
            } else if (Number.class
                    .isAssignableFrom(pAnnotationData.getField().getType().getComponentType())) {

                Class<?> classe = pAnnotationData.getField().getType().getComponentType();

                Integer nombre = (Integer) pParameters.remove("conditional_value");
                Object t[] = (Object[]) Array.newInstance(classe, nombre);
                // Splits the field evenly: 24 bits for 3 elements gives 8 bits each. A count of 0
                // throws ArithmeticException.
                Integer elementlength = pLength / nombre;
                for (int i = 0; i < t.length; i++) {
                    t[i] = getNumber(classe, pAnnotationData, pBitUtils, elementlength);
                }
                returnObject = t;

            }
        } catch (final InstantiationException ex) {
            // The stack trace is logged only at trace level. In both cases null is returned.
            if (LOGGER.isTraceEnabled()) {
                LOGGER.error("Instantiation error class not found", ex);
            } else {
                LOGGER.error("Instantiation error class not found");
            }
        } catch (final IllegalAccessException ex) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.error("This field is not accessible", ex);
            } else {
                LOGGER.error("This field is not accessible");
            }
        }

        return returnObject;

    }

    /**
     * Parse bitmap of field (field with boolean type)
     *
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return Array of boolean if the bit is set
     */
    private static Boolean[] getBitmap(final BitUtils pBitUtils, final int pLength) {
        // One bit per element, in order, with the first bit at index 0.
        Boolean[] booleans = new Boolean[pLength];
        for (int i = 0; i < pLength; i++) {
            booleans[i] = pBitUtils.getNextBoolean();

        }
        return booleans;
    }

    /**
     * Parse boolean value
     *
     * @param pAnnotationData Annotation item data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return boolean value
     */
    private static Boolean getBoolean(final AnnotationData pAnnotationData,
            final BitUtils pBitUtils, final int pLength) {
        Boolean bool = null;
        // A multi-bit flag is true only when it equals exactly 1. A 2-bit field holding 3 reads as
        // false.
        if (pLength > 1) {
            bool = pBitUtils.getNextInteger(pLength) == 1;
        } else {
            bool = pBitUtils.getNextBoolean();
        }
        if (pAnnotationData.isReverse()) {
            bool = !bool;
        }
        return bool;
    }

    /**
     * Parse byte array of field (field with byte table)
     *
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return byte array read
     */
    private static byte[] getByteArray(final BitUtils pBitUtils, final int pLength) {
        return pBitUtils.getNextByte(pLength);
    }

    /**
     * Parse child data
     *
     * @param pAnnotationData Annotation data class that contain data to parse
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pClass Class of the field
     * @param pParameters Parameters to transmit
     * @param pLength data length
     * @return The IParsable object
     */
    private static Object getData(final AnnotationData pAnnotationData, final BitUtils pBitUtils,
            final Class<?> pClass, final Map<String, Object> pParameters, final int pLength) {
        Object ret = null;
        if (IParsable.class.isAssignableFrom(pClass)) {
            try {
                IParsable data = null;

                IContractStructureEnum contractStructureEnum = (IContractStructureEnum) pParameters
                        .get("contract_structure");

                // With a provider and a "contract_structure" parameter, depth below 1 builds the
                // contract class and deeper levels build the contract data class. The field type
                // itself is ignored in this case.
                if (pAnnotationData.isUseProvider() && contractStructureEnum != null) {
                    int depth = pAnnotationData.getDepth();
                    if (depth < 1) {
                        data = (IParsable) contractStructureEnum.getClassContract().newInstance();
                    } else {
                        data = (IParsable) contractStructureEnum.getClassContractData().newInstance();
                    }

                } else if (!Modifier.isAbstract(pClass.getModifiers())) {
                    // Instantiate an object of the field type
                    data = (IParsable) pClass.newInstance();
                }

                if (data != null) {
                    int initPos = pBitUtils.getCurrentBitIndex();
                    int size = pLength;
                    // A zero length means the child takes the rest of the buffer. The index is
                    // then reset from the child's own size so that only the consumed bits are
                    // skipped.
                    if (pLength == 0) {
                        size = pBitUtils.getSize() - initPos;
                    }

                    // Add the dependency value
                    data.setParameter(pParameters);
                    // Parse byte
                    if (data.parse(pBitUtils.getNextByte(size, true))) {
                        ret = data;
                        if (pLength == 0) {
                            // Set next position
                            pBitUtils.setCurrentBitIndex(initPos + data.getSize());
                        }
                    }
                }
            } catch (InstantiationException | IllegalAccessException e) {
                // Reflection failures are not logged here but rethrown unchecked.
                throw new UnsupportedOperationException(e);
            }
        }
        return ret;
    }

    /**
     * Parse date object
     *
     * @param pAnnotationData Annotation item data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return Date object
     */
    private static Date getDate(final AnnotationData pAnnotationData, final BitUtils pBitUtils,
            final int pLength) {
        Date date;
        if (StringUtils.isNotBlank(pAnnotationData.getDaySince())) {
            SimpleDateFormat formatter = new SimpleDateFormat(pAnnotationData.getDateFormat(), Locale.getDefault());
            Calendar start = Calendar.getInstance();
            try {
                // If the start date does not parse, only an error is logged. The offset is then
                // applied to the current time that Calendar.getInstance() returned.
                start.setTime(formatter.parse(pAnnotationData.getDaySince()));
            } catch (ParseException ex) {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.error("Start date invalid {}", ex.getMessage(), ex);
                } else {
                    LOGGER.error("Start date invalid {} ", ex.getMessage());
                }

            }

            int minute = pBitUtils.getNextInteger(pLength);
            if (pAnnotationData.isReverse()) {
                // Reversed values are stored as their complement within pLength bits. With 14
                // bits, a raw 100 becomes 16383 - 100 = 16283.
                minute = (int) (Math.pow(2, pLength) - 1 - minute);
            }

            if (pAnnotationData.getStandard() == MINUTE) {
                start.add(Calendar.MINUTE, minute);
            } else {
                start.add(Calendar.DAY_OF_MONTH, minute);
            }

            date = start.getTime();
        } else {

            if (pAnnotationData.getStandard() == MINUTE) {
                // Date read from hexadecimal digits
                date = pBitUtils.getNextDate(pLength, pAnnotationData.getDateFormat(), true);
            } else if (pAnnotationData.getStandard() == HOURS_MINUTES_TIME) {

                // Minutes of the day
                int minuteRaw = pBitUtils.getNextInteger(pLength);

                Calendar calendar = Calendar.getInstance();
                // clear() resets to midnight at the epoch in the default time zone, so only the
                // time of day is meaningful. For example, a raw 90 gives 01:30.
                calendar.clear();
                calendar.add(Calendar.MINUTE, minuteRaw);

                date = calendar.getTime();
            } else {
                date = pBitUtils.getNextDate(pLength, pAnnotationData.getDateFormat());
            }

        }

        return date;
    }

    /**
     * Parse double value
     *
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return Double value
     */
    private static Double getDouble(final BitUtils pBitUtils, final int pLength) {
        int money = pBitUtils.getNextInteger(pLength);
        // Amounts are stored in hundredths, so a raw 1250 reads as 12.5.
        return new Double(money) / HUNDRED;
    }

    /**
     * Parse float value
     *
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return Float value
     */
    private static Float getFloat(final BitUtils pBitUtils, final int pLength) {
        int money = pBitUtils.getNextInteger(pLength);
        return new Float(money) / (float) HUNDRED;
    }

    /**
     * Parse integer value
     *
     * @param pAnnotationData Annotation item data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return integer value
     */
    private static int getInteger(final AnnotationData pAnnotationData, final BitUtils pBitUtils,
            final int pLength) {
        int value;
        if (pAnnotationData.isReadHexa()) {
            // The hex digits are read as a decimal number, so bits 0x12 0x34 give 1234. Any digit
            // from A to F makes parseInt throw NumberFormatException.
            value = Integer.parseInt(pBitUtils.getNextHexaString(pLength));
        } else {
            value = pBitUtils.getNextInteger(pLength);
        }
        if (pAnnotationData.isReverse()) {
            value = (int) (Math.pow(Double.valueOf(2), pLength) - 1) - value;
        }
        return value;
    }

    /**
     * Parse long value
     *
     * @param pAnnotationData Annotation item data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return long value
     */
    private static long getLong(final AnnotationData pAnnotationData, final BitUtils pBitUtils, final int pLength) {
        long value;
        if (pAnnotationData.isReadHexa()) {
            value = Long.parseLong(pBitUtils.getNextHexaString(pLength));
        } else {
            value = pBitUtils.getNextLong(pLength);
        }
        if (pAnnotationData.isReverse()) {
            value = (long) (Math.pow(Long.valueOf(2), pLength) - 1) - value;
        }
        return value;
    }

    /**
     * Parse item with number type (Float, Double, Integer and Long)
     *
     * @param pClass Class to parse
     * @param pAnnotationData Annotation item data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pLength Size of data to parse
     * @return Number object
     */
    private static Number getNumber(final Class<?> pClass, final AnnotationData pAnnotationData,
            final BitUtils pBitUtils, final int pLength) {

        Number num = null;
        // An unsupported number class returns null and consumes no bits.
        if (isInteger(pClass)) {
            num = getInteger(pAnnotationData, pBitUtils, pLength);
        } else if (isDouble(pClass)) {
            num = getDouble(pBitUtils, pLength);
        } else if (isFloat(pClass)) {
            num = getFloat(pBitUtils, pLength);
        } else if (isLong(pClass)) {
            num = getLong(pAnnotationData, pBitUtils, pLength);
        }
        return num;
    }

    /**
     * Parse item to fill field
     *
     * @param pParsable Object to parse
     * @param pAnnotationData Annotation item data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pParameters dependency information value
     * @param pLength Size of data to parse
     * @return Object value
     */
    public static Object getObject(final IParsable pParsable, final AnnotationData pAnnotationData,
            final BitUtils pBitUtils, final Map<String, Object> pParameters, final int pLength) {
        Object ret;

        // Branch order matters: the bitmap flag is checked before the array type, so a Boolean[]
        // bitmap is never parsed by getArray.
        Class<?> classField = pAnnotationData.getField().getType();
        if (classField.equals(String.class)) {
            ret = getString(pAnnotationData, pBitUtils, pParameters, pLength);
        } else if (classField.equals(Date.class)) {
            ret = getDate(pAnnotationData, pBitUtils, pLength);
        } else if (isBoolean(classField)) {
            ret = getBoolean(pAnnotationData, pBitUtils, pLength);
        } else if (isNumber(classField)) {
            ret = getNumber(classField, pAnnotationData, pBitUtils, pLength);
        } else if (classField.isEnum()) {
            int key = pBitUtils.getNextInteger(pLength);
            // Enums are stored by their numeric key in pLength bits.
            ret = ParserEnumUtil.getEnumValueByKey(key, (Class<? extends IKeyGenericEnum>) classField);
        } else if (pAnnotationData.isBitmap()) {
            ret = getBitmap(pBitUtils, pLength);
        } else if (isByteArray(classField)) { // Get byte array
            ret = getByteArray(pBitUtils, pLength);
        } else if (classField.isArray()) {
            ret = getArray(pAnnotationData, pBitUtils, pParameters, pLength);
        } else if (pParsable != null && (classField.getName().startsWith(PACKAGE_BEGINNING))) {

            try {
                // Needed to read private fields of the parsable object.
                pAnnotationData.getField().setAccessible(true);

                Object fieldObject = pAnnotationData.getField().get(pParsable);

                if (fieldObject != null && !(pAnnotationData.getField().getType().equals(fieldObject.getClass()))) {
                    // Use the runtime class of the current field value when it differs from the declared type
                    ret = getData(pAnnotationData, pBitUtils, fieldObject.getClass(), pParameters, pLength);
                } else {
                    ret = getData(pAnnotationData, pBitUtils, classField, pParameters, pLength);
                }

            } catch (IllegalAccessException | IllegalArgumentException | SecurityException e) {
                LOGGER.warn("Failed invocation of parsable object", e);

                // On a reflection failure, parsing falls back to the declared field type.
                ret = getData(pAnnotationData, pBitUtils, classField, pParameters, pLength);
            }
        } else {
            ret = getData(pAnnotationData, pBitUtils, classField, pParameters, pLength);
        }

        return ret;
    }

    /**
     * Parse String value
     *
     * @param pAnnotationData Annotation item data
     * @param pBitUtils BitUtilities object to read bit by bit stored value
     * @param pParameters dependency information value
     * @param pLength Size of data to parse
     * @return String value
     */
    private static String getString(final AnnotationData pAnnotationData,
            final BitUtils pBitUtils, final Map<String, Object> pParameters, final int pLength) {

        String ret;
        if (pAnnotationData.isReadHexa()) {
            ret = pBitUtils.getNextHexaString(pLength);
        } else {

            // readHexa is checked first and wins over every standard. The order of the remaining
            // checks must match setString.
            if (pAnnotationData.getStandard() == SIMPLE_STRING) // Only for simple string
            {
                ret = AlphabetUtils.convertHexa(pBitUtils.getNextByte(pLength), FIVE_BITS_ENCODED, pLength);
            } else if (pAnnotationData.getStandard() == DECIMAL_STRING) // Decimal string
            {
                // The hex digits are read as one base-16 number and rendered in decimal, so "1F"
                // gives "31". The write side converts back with Long.toHexString.
                ret = String.valueOf(Long.valueOf(pBitUtils.getNextHexaString(pLength), 16));
            } else if (pAnnotationData.getStandard() == ENCODED_STRING) {
                // Without a "string_encoding" parameter, BitUtils' default string decoding is
                // used.
                EncodingFormatEnum encoding = (EncodingFormatEnum) pParameters.get("string_encoding");
                if (encoding == null) {
                    // trim() also strips NUL and other characters at or below U+0020, so
                    // zero-filled padding does not reach the value.
                    ret = pBitUtils.getNextString(pLength).trim();
                } else {
                    ret = pBitUtils.getNextString(pLength, encoding.getCharset()).trim();
                }

            } else if (pAnnotationData.isCodeCp()) {
                // BCD digits without their last one, followed by a one byte char
                String sHex = BcdConverter.bcdArrayToString(pBitUtils.getNextByte(pLength - Byte.SIZE));
                char c = (char) pBitUtils.getNextInteger(Byte.SIZE);
                sHex = sHex.substring(0, sHex.length() - 1);
                ret = sHex + c;
            } else if (pAnnotationData.getStandard() == FIVE_BITS_ENCODED) {
                ret = convert5bitsEncodingToString(pBitUtils, pLength);
            } else if (pAnnotationData.isTypeN4()) {

                // Always reads exactly 14 bits, ignoring pLength. Each half is in the range 0..127
                // and is zero-padded to two digits, so 3 and 7 give "03.07".
                int value1 = pBitUtils.getNextInteger(7);
                int value2 = pBitUtils.getNextInteger(7);
                ret = String.format("%02d", value1) + "." + String.format("%02d", value2);
            } else if (pAnnotationData.getStandard() == ASCII_ANSI) {
                ret = pBitUtils.getNextString(pLength, Charset.forName("windows-1252")).trim();
            } else { // Otherwise, decode as ascii string
                ret = pBitUtils.getNextString(pLength).trim();
            }

        }
        return ret;
    }

    /**
     * Check if the class parameter is a Boolean
     *
     * @param pClass Class to analyse
     * @return true if Boolean
     */
    private static boolean isBoolean(final Class<?> pClass) {
        return (pClass.equals(Boolean.class) || pClass.equals(boolean.class));
    }

    /**
     * Check if the class parameter is a Byte array
     *
     * @param pClass Class to analyse
     * @return true if Byte array
     */
    private static boolean isByteArray(final Class<?> pClass) {
        return (pClass.equals(Byte[].class) || pClass.equals(byte[].class));
    }

    /**
     * Check if the class parameter is a double
     *
     * @param pClass Class to analyse
     * @return true if Double
     */
    private static boolean isDouble(final Class<?> pClass) {
        return (pClass.equals(Double.class) || pClass.equals(double.class));
    }

    /**
     * Check if the class parameter is a Float
     *
     * @param pClass Class to analyse
     * @return true if Float
     */
    private static boolean isFloat(final Class<?> pClass) {
        return (pClass.equals(Float.class) || pClass.equals(float.class));
    }

    /**
     * Check if the class parameter is a Integer
     *
     * @param pClass Class to analyse
     * @return true if Integer
     */
    private static boolean isInteger(final Class<?> pClass) {
        return (pClass.equals(Integer.class) || pClass.equals(int.class));
    }

    /**
     * Check if the class parameter is a Long
     *
     * @param pClass Class to analyse
     * @return true if Long
     */
    private static boolean isLong(final Class<?> pClass) {
        return (pClass.equals(Long.class) || pClass.equals(long.class));
    }

    /**
     * Check if the class parameter is a Number
     *
     * @param pClass Class to analyse
     * @return true if Number
     */
    private static boolean isNumber(final Class<?> pClass) {
        return (isInteger(pClass) || isLong(pClass) || isFloat(pClass) || isDouble(pClass));
    }

    private static void setArray(final AnnotationData pAnnotationData,
            final Object pObjectField, final BitUtils pBitUtils, final Map<String, Object> pParameters, int size) {
        // The count is removed in both branches. The structure branch ignores it and writes every
        // element, while the number branch uses it to split size.
        Integer nombre = (Integer) pParameters.remove("conditional_value");
        Class<?> classe = pAnnotationData.getField().getType().getComponentType();

        if (IntercodeAbstractStructureElement.class.isAssignableFrom(classe)) {
            IntercodeAbstractStructureElement[] t = (IntercodeAbstractStructureElement[]) pObjectField;
            int realSizeByte = 0;
            for (IntercodeAbstractStructureElement iSE : t) {
                pBitUtils.setNextByte(iSE.generate(), iSE.getSize());
                realSizeByte += iSE.getSize();
            }

            // Reports the sum of the element sizes actually written, which can differ from the
            // annotated size.
            pParameters.put("real_size_value", realSizeByte);
        } else if (Number.class.isAssignableFrom(classe)) {

            Number[] number = (Number[]) pObjectField;
            Integer elementlength = size / nombre;
            for (Number n : number) {
                setNumber(classe, pAnnotationData, n, pBitUtils, elementlength);
            }

            pParameters.put("real_size_value", size);

        }
    }

    /**
     * Set bitmap value
     *
     * @param pBooleans Boolean object to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     */
    private static void setBitmap(final Boolean[] pBooleans, final BitUtils pBitUtils) {
        // Writes one bit per element, ignoring the annotated length.
        for (Boolean b : pBooleans) {
            pBitUtils.setNextBoolean(b);
        }
    }

    /**
     * Set Boolean
     *
     * @param pAnnotationData annotation data to use
     * @param pValue Boolean to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setBoolean(final AnnotationData pAnnotationData, Boolean pValue,
            final BitUtils pBitUtils, final int pLength) {
        if (pAnnotationData.isReverse()) {
            pValue = !pValue;
        }
        // A single bit is written directly. A wider field stores 1 or 0 in pLength bits, matching
        // getBoolean.
        if (pLength == 1) {
            pBitUtils.setNextBoolean(pValue);
        } else {
            pBitUtils.setNextInteger((pValue ? 1 : 0), pLength);
        }
    }

    /**
     * Set byte array
     *
     * @param pByte bytes to insert
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setByteArray(final byte[] pByte, final BitUtils pBitUtils, final int pLength) {

        int length = pLength;
        // A zero length falls back to the array's own length.
        if (pLength == 0) {
            // Compute length
            length = pByte.length;
        }
        pBitUtils.setNextByte(pByte, length);
    }

    /**
     * Set Date object
     *
     * @param pAnnotationData annotation data to use
     * @param pDate Date to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setDate(final AnnotationData pAnnotationData, final Object pDate,
            final BitUtils pBitUtils, final int pLength) {

        Integer valueInteger;

        Date date = (Date) pDate;

        if (StringUtils.isNotBlank(pAnnotationData.getDaySince())) {

            // The start date is parsed with the same pattern as the field. Both directions must
            // use the same daySince and format to round-trip.
            SimpleDateFormat formatter = new SimpleDateFormat(pAnnotationData.getDateFormat(), Locale.getDefault());
            Calendar start = Calendar.getInstance();
            try {
                start.setTime(formatter.parse(pAnnotationData.getDaySince()));
            } catch (ParseException ex) {

                if (LOGGER.isTraceEnabled()) {
                    LOGGER.error("Start date invalid {}", ex.getMessage(), ex);
                } else {
                    LOGGER.error("Start date invalid {}", ex.getMessage());
                }
            }
            Date dateTruncated;
            int number;
            if (pAnnotationData.getStandard() == MINUTE) {
                dateTruncated = DateUtils.truncate(date, Calendar.MINUTE);
                // Seconds are truncated first, so the count is whole minutes after the start date.
                // For example, 90 minutes and 40 seconds after the start gives 90.
                number = Math.round((dateTruncated.getTime() - start.getTimeInMillis()) / 60000F);
            } else {
                dateTruncated = DateUtils.truncate(date, Calendar.DAY_OF_MONTH);
                // One day is 86400000 ms. Rounding absorbs a one-hour daylight-saving shift: 23 h
                // / 24 h = 0.958, which rounds to 1 day.
                number = Math.round((dateTruncated.getTime() - start.getTimeInMillis()) / 86400000F);
            }

            valueInteger = number;
            if (pAnnotationData.isReverse()) {
                valueInteger = (int) (Math.pow(Double.valueOf(2), pLength) - 1 - valueInteger);
            }
            pBitUtils.setNextInteger(valueInteger, pLength);

        } else {
            if (pAnnotationData.getStandard() == MINUTE) {
                SimpleDateFormat sdf = new SimpleDateFormat(pAnnotationData.getDateFormat(), Locale.getDefault());
                // The formatted digits are written as hex nibbles, mirroring the MINUTE read path.
                pBitUtils.setNextHexaString(sdf.format(date), pLength);
            } else if (pAnnotationData.getStandard() == HOURS_MINUTES_TIME) {

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Minutes of the day, in the range 0..1439. For example, 13:45 gives 13 * 60 + 45
                // = 825, which fits in 11 bits.
                int totalMinute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);

                pBitUtils.setNextInteger(totalMinute, pLength);
            } else {
                // No length is passed, so the bits written are determined by the date format.
                pBitUtils.setNextDate(date, pAnnotationData.getDateFormat());
            }

        }
    }

    /**
     * Set double value
     *
     * @param pValue double value to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setDouble(final Object pValue, final BitUtils pBitUtils, final int pLength) {
        // Scales to hundredths: 12.345 becomes 1234.5. Scale 2 keeps that, and intValue then
        // truncates toward zero, so 1234 is written.
        BigDecimal bigDecimal = BigDecimal.valueOf(((Double) pValue).doubleValue() * HUNDRED);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_EVEN);
        pBitUtils.setNextInteger(bigDecimal.intValue(), pLength);
    }

    /**
     * Set float value
     *
     * @param pValue float value to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setFloat(final Object pValue, final BitUtils pBitUtils, final int pLength) {
        BigDecimal bigDecimal = BigDecimal.valueOf(((Float) pValue).floatValue() * HUNDRED);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_EVEN);
        pBitUtils.setNextInteger(bigDecimal.intValue(), pLength);
    }

    /**
     * Set integer value
     *
     * @param pAnnotationData annotation data to use
     * @param pValue integer value to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setInteger(final AnnotationData pAnnotationData, final Object pValue,
            final BitUtils pBitUtils, final int pLength) {
        int valueInteger = (int) pValue;
        if (pAnnotationData.isReverse()) {
            valueInteger = (int) (Math.pow(Double.valueOf(2), pLength) - 1) - valueInteger;
        }
        // Reverse is applied before the hex conversion, mirroring getInteger, which reverses after
        // parsing.
        if (pAnnotationData.isReadHexa()) {
            pBitUtils.setNextHexaString(String.valueOf(valueInteger), pLength);
        } else {
            pBitUtils.setNextInteger(valueInteger, pLength);
        }
    }

    /**
     * Set long value
     *
     * @param pAnnotationData annotation data to use
     * @param pValue long value to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setLong(final AnnotationData pAnnotationData, final Object pValue,
            final BitUtils pBitUtils, final int pLength) {
        long valueLong = (long) pValue;
        if (pAnnotationData.isReverse()) {
            valueLong = (long) (Math.pow(Long.valueOf(2), pLength) - 1) - valueLong;
        }
        if (pAnnotationData.isReadHexa()) {
            pBitUtils.setNextHexaString(String.valueOf(valueLong), pLength);
        } else {
            pBitUtils.setNextLong(valueLong, pLength);
        }
    }

    /**
     * Set number (integer, float, long, double)
     *
     * @param pClass class of number
     * @param pAnnotationData annotation data
     * @param pValue number value to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pLength data length
     */
    private static void setNumber(final Class<?> pClass, final AnnotationData pAnnotationData, final Object pValue,
            final BitUtils pBitUtils, final int pLength) {
        if (isInteger(pClass)) {
            setInteger(pAnnotationData, pValue, pBitUtils, pLength);
        } else if (isDouble(pClass)) {
            setDouble(pValue, pBitUtils, pLength);
        } else if (isFloat(pClass)) {
            setFloat(pValue, pBitUtils, pLength);
        } else if (isLong(pClass)) {
            setLong(pAnnotationData, pValue, pBitUtils, pLength);
        }
    }

    /**
     * Generate data and add it in the BitUtils with type specific
     * Void if not found
     *
     * @param pAnnotationData Data define in annotation
     * @param pBitUtils Final data which will be filled
     * @param pParameters dependency value
     * @param pValue Value to set
     * @param pLength Size of data to set
     */
    public static void setObject(final AnnotationData pAnnotationData, final Object pValue,
            final BitUtils pBitUtils,
            final Map<String, Object> pParameters, final int pLength) {

        Object objectField;
        Class<?> classField = pAnnotationData.getField().getType();
        try {
            // If the field cannot be read, it is treated as null and the null branch writes its
            // bits.
            objectField = pAnnotationData.getField().get(pValue);
        } catch (IllegalArgumentException ex) {
            objectField = null;

            if (LOGGER.isTraceEnabled()) {
                LOGGER.error("The Object field is null", ex);
            } else {
                LOGGER.error("The Object field is null");
            }
        } catch (IllegalAccessException ex) {

            objectField = null;

            if (LOGGER.isTraceEnabled()) {
                LOGGER.error("The Field is not accessible", ex);
            } else {
                LOGGER.error("The Field is not accessible");
            }
        }

        if (objectField != null) {

            if (classField.equals(String.class)) {
                setString(pAnnotationData, objectField, pBitUtils, pParameters, pLength);
            } else if (classField.equals(Date.class)) {
                setDate(pAnnotationData, objectField, pBitUtils, pLength);
            } else if (isNumber(classField)) {
                setNumber(classField, pAnnotationData, objectField, pBitUtils, pLength);
            } else if (objectField instanceof AbstractStructureElement) {

                // Define the real size
                AbstractStructureElement ase = (AbstractStructureElement) objectField;
                // A zero length falls back to the element's default size. Parameters are set
                // before generate() so that it can use them.
                if (pLength != 0) {
                    ase.setSize(pLength);
                } else {
                    ase.setSize(ase.getDefaultSize());
                }

                ase.setParameter(pParameters);
                pBitUtils.setNextByte(ase.generate(), (pLength == 0) ? ase.getSize() : pLength, pAnnotationData.isPaddedBefore());
            } else if (isBoolean(classField)) {
                Boolean bool = (Boolean) objectField;
                setBoolean(pAnnotationData, bool, pBitUtils, pLength);
            } else if (classField.isEnum() && objectField instanceof IKeyGenericEnum) {
                pBitUtils.setNextInteger(((IKeyGenericEnum) objectField).getKey(), pLength);
            } else if (pAnnotationData.isBitmap()) {
                setBitmap((Boolean[]) objectField, pBitUtils);
            } else if (isByteArray(classField)) {
                setByteArray((byte[]) objectField, pBitUtils, pLength);
            } else if (classField.isArray() && pParameters.containsKey("conditional_value") && (Integer) pParameters.get("conditional_value") >= 0) {
                setArray(pAnnotationData, objectField, pBitUtils, pParameters, pLength);
            }
        } else {
            // A null reversed date is not written as zeros, because zero bits read back under
            // reverse as the largest offset. Integer.MAX_VALUE is written instead.
            if (classField.equals(Date.class) && pAnnotationData.isReverse()) {
                pBitUtils.setNextInteger(Integer.MAX_VALUE, pLength);
            } else { // Add padding
                // Other null fields are written as pLength cleared bits so that later fields keep
                // their positions.
                pBitUtils.resetNextBits(pLength);
            }
        }

    }

    /**
     * Set String value
     *
     * @param pAnnotationData annotation data to use
     * @param pValue string value to set
     * @param pBitUtils BitUtilities object to set bit by bit value
     * @param pParameters dependency information value
     * @param pLength data length
     */
    private static void setString(final AnnotationData pAnnotationData, final Object pValue, final BitUtils pBitUtils, final Map<String, Object> pParameters, final int pLength) {

        boolean found = pAnnotationData.isReadHexa();
        if (found) {

            StringBuilder build = new StringBuilder((String) pValue);
            // With a hexa string, missing 0
            if (build.toString().length() % 2 != 0) {
                build.insert(0, "0");
            }
            pBitUtils.setNextHexaString(build.toString(), pLength);

        } else {
            if (pAnnotationData.getStandard() == SIMPLE_STRING) {
                pBitUtils.setNextByte(AlphabetUtils.convertFromString((String) pValue, FIVE_BITS_ENCODED), pLength, pAnnotationData.isPaddedBefore());
            } else if (pAnnotationData.getStandard() == DECIMAL_STRING) {
                // The value must be decimal digits, and "31" is written as "1f". Anything else
                // makes Long.valueOf throw NumberFormatException.
                pBitUtils.setNextHexaString(Long.toHexString(Long.valueOf((String) pValue)), pLength);
            } else if (pAnnotationData.getStandard() == ENCODED_STRING) {
                EncodingFormatEnum encoding = (EncodingFormatEnum) pParameters.get("string_encoding");
                if (encoding == null) {
                    pBitUtils.setNextString((String) pValue, pLength);
                } else {
                    pBitUtils.setNextByte(((String) pValue).getBytes(encoding.getCharset()), pLength, pAnnotationData.isPaddedBefore());
                }

            } else if (pAnnotationData.isCodeCp()) {

                String s = (String) pValue;
                int length = s.length();

                s = s.substring(0, length - 1);
                char last = ((String) pValue).substring(length - 1, length).charAt(0);
                // Each character before the last is written as one 4-bit digit, so "12345A" gives
                // five nibbles followed by 'A' in 8 bits. A non-digit throws
                // NumberFormatException, and an empty value fails at the substring above. The
                // isEmpty check skips any empty piece that split may yield.
                for (String elem : s.split("")) {
                    if (!elem.isEmpty()) {
                        pBitUtils.setNextInteger(Integer.parseInt(elem), Byte.SIZE / 2);
                    }
                }
                pBitUtils.setNextInteger(last, 8);

            } else if (pAnnotationData.getStandard() == FIVE_BITS_ENCODED) {
                convertStringTo5BitsEncoding(pBitUtils, (String) pValue, pLength);
            } else if (pAnnotationData.isTypeN4()) {
                String s = (String) pValue;
                // The value must contain '.'. Without it, indexOf returns -1 and substring throws.
                int indexPoint = s.indexOf('.');
                String s1 = s.substring(0, indexPoint);
                String s2 = s.substring(indexPoint + 1);

                // Each part must fit in 7 bits (0..127) to read back unchanged.
                pBitUtils.setNextInteger(Integer.parseInt(s1), 7);
                pBitUtils.setNextInteger(Integer.parseInt(s2), 7);

            } else if (pAnnotationData.getStandard() == ASCII_ANSI) {
                pBitUtils.setNextByte(((String) pValue).getBytes(Charset.forName("windows-1252")), pLength, pAnnotationData.isPaddedBefore());
            } else { // Add simple byte
                pBitUtils.setNextString((String) pValue, pLength, pAnnotationData.isPaddedBefore());
            }

        }
    }
}
