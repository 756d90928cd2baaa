package com.quavinia.nfc.parser.parser.annotation;

import com.quavinia.nfc.parser.format.intercode.enums.CounterPassengerFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageField;

import java.lang.reflect.Field;

/**
 * Class for annotation historization.
 * <p>
 * The purpose of this class is to historize the values of an annotation for subsequent treatments.<br>
 * <p>
 * The annotation concerned is:
 * <P>
 * <code>
 * com.quavinia.nfc.parser.parser.annotation.StructureDescription
 * </code>
 *
 */
public final class AnnotationData implements Comparable<AnnotationData> {

    /**
     * Structure size
     */
    private final int size;

    /**
     * Structure index
     */
    private final int index;

    /**
     * daySince value
     */
    private final String daySince;

    /**
     * Boolean indicating a hexadecimal format
     */
    private final boolean readHexa;

    /**
     * dateFormat value
     */
    private final String dateFormat;

    /**
     * Boolean indicating if the value should be inverted bytewise during the generation or reading
     */
    private final boolean reverse;

    /**
     * Standart value
     */
    private final int standard;

    /**
     * End value
     */
    private final boolean end;

    /**
     * Boolean indicating whether the data must be filled from the right (False) or from the left (True)
     */
    private final boolean paddedBefore;

    /**
     * UsageField value
     */
    private final CounterUsageField counterUsageField;

    /**
     * PassengerField value
     */
    private final CounterPassengerFieldEnum counterPassengerField;

    /**
     * Boolean indicating whether a provider must be used
     */
    private final boolean useProvider;

    /**
     * Depth of an element
     */
    private final int depth;

    /**
     * Boolean indicating whether the field concerned is a bitmap or not
     */
    private final boolean bitmap;

    /**
     * ifTrue value
     */
    private final int ifTrue;

    /**
     * ifFalse value
     */
    private final int ifFalse;

    /**
     * nbLineIndex value
     */
    private final int nbLineIndex;

    /**
     * Boolean indicating whether there must be a link with a bitmap identifier or not
     */
    private final boolean usePreviousBitmapId;

    /**
     * Boolean indicating whether the data concerned must be assigned to the current byte or not
     */
    private final boolean useByte;

    /**
     * Boolean indicating whether the data concerned is a usage or not
     */
    private final boolean isUsage;

    /**
     * checkValue
     */
    private final int checkValue;

    /**
     * Key value
     */
    private final String key;

    /**
     * Boolean indicated if the field is to be read or not
     */
    private final boolean ignoreRead;

    /**
     * Associated field
     */
    private final Field field;

    /**
     * Copied from StructureDescription.codeCp, which defaults to false.
     */
    private final boolean codeCp;

    /**
     * Copied from StructureDescription.typeN4, which defaults to false.
     */
    private final boolean typeN4;

    /**
     * Constructor.<br>
     * <P>
     * Constructor taking an annotation argument and constructing an associated data structure in order to facilitate the historization of the fields of a
     * structure.<br>
     *
     * @param annotation
     *            Associated annotation
     * @param field
     *            Associated field
     */
    public AnnotationData(StructureDescription annotation, Field field) {
        super();

        // Every value is copied from the annotation as is, defaults included, so this object
        // always matches the annotation it was built from. A member added to StructureDescription
        // is not seen here until it is copied below.
        this.size = annotation.size();
        this.index = annotation.index();
        this.daySince = annotation.daySince();
        this.readHexa = annotation.readHexa();
        this.dateFormat = annotation.dateFormat();
        this.standard = annotation.standard();
        this.reverse = annotation.reverse();
        this.paddedBefore = annotation.paddedBefore();
        this.end = annotation.end();
        this.counterUsageField = annotation.counterUsageField();
        this.counterPassengerField = annotation.counterPassengerField();
        this.useProvider = annotation.useProvider();
        this.depth = annotation.depth();
        this.bitmap = annotation.bitmap();
        this.ifTrue = annotation.ifTrue();
        this.ifFalse = annotation.ifFalse();
        this.nbLineIndex = annotation.nbLineIndex();
        this.usePreviousBitmapId = annotation.usePreviousBitmapId();
        this.useByte = annotation.useByte();
        this.isUsage = annotation.isUsage();
        this.checkValue = annotation.checkValue();
        this.key = annotation.key();
        this.ignoreRead = annotation.ignoreRead();
        // The field is kept with the annotation values so both can be reached through one object.
        this.field = field;
        this.codeCp = annotation.codeCp();
        this.typeN4 = annotation.typeN4();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof AnnotationData)) {
            return false;
        } else {
            AnnotationData other = (AnnotationData) obj;
            // Equality depends on index alone. Two entries with the same index are equal even when
            // their field and every other attribute differ, so indexes must be unique within one
            // structure for lists and sets of entries to work.
            if (this.index != other.index) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * @return the checkValue
     */
    public int getCheckValue() {
        return checkValue;
    }

    /**
     * @return the counterPassengerField
     */
    public CounterPassengerFieldEnum getCounterPassengerField() {
        return counterPassengerField;
    }

    /**
     * @return the counterUsageField
     */
    public CounterUsageField getCounterUsageField() {
        return counterUsageField;
    }

    /**
     * @return the dateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * @return the daySince
     */
    public String getDaySince() {
        return daySince;
    }

    /**
     * @return the depth
     */
    public int getDepth() {
        return depth;
    }

    /**
     * Accesses the field value.
     * <p>
     *
     * @return The "field" value.
     */
    public Field getField() {
        return field;
    }

    /**
     * @return the ifFalse
     */
    public int getIfFalse() {
        return ifFalse;
    }

    /**
     * @return the ifTrue
     */
    public int getIfTrue() {
        return ifTrue;
    }

    /**
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the nbLineIndex
     */
    public int getNbLineIndex() {
        return nbLineIndex;
    }

    /**
     * @return the size
     */
    public int getSize() {
        return size;
    }

    /**
     * @return the standard
     */
    public int getStandard() {
        return standard;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash uses only index, matching equals. For example, index 3 gives 31 * 1 + 3 = 34.
        final int prime = 31;
        int result = 1;
        result = prime * result + index;
        return result;
    }

    /**
     * @return the bitmap
     */
    public boolean isBitmap() {
        return bitmap;
    }

    /**
     * @return the codeCp
     */
    public boolean isCodeCp() {
        return codeCp;
    }

    /**
     * @return the end
     */
    public boolean isEnd() {
        return end;
    }

    /**
     * @return the ignoreRead
     */
    public boolean isIgnoreRead() {
        return ignoreRead;
    }

    /**
     * @return the paddedBefore
     */
    public boolean isPaddedBefore() {
        return paddedBefore;
    }

    /**
     * @return the readHexa
     */
    public boolean isReadHexa() {
        return readHexa;
    }

    /**
     * Is reverse.
     *
     * @return the boolean
     */
    public boolean isReverse() {
        return reverse;
    }

    /**
     * @return the typeN4
     */
    public boolean isTypeN4() {
        return typeN4;
    }

    /**
     * @return the usage
     */
    public boolean isUsage() {
        return isUsage;
    }

    /**
     * @return the useByte
     */
    public boolean isUseByte() {
        return useByte;
    }

    /**
     * @return the usePreviousBitmapId
     */
    public boolean isUsePreviousBitmapId() {
        return usePreviousBitmapId;
    }

    /**
     * @return the useProvider
     */
    public boolean isUseProvider() {
        return useProvider;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(AnnotationData o) {
        // Orders entries by ascending index, consistent with equals, so sorting a list puts index
        // 0 first. A null argument throws NullPointerException.
        return ((Integer) this.index).compareTo(o.getIndex());
    }
}
