package com.quavinia.nfc.parser.format;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.parser.AnnotationUtils;
import com.quavinia.nfc.parser.parser.IParsable;
import com.quavinia.nfc.parser.parser.annotation.AnnotationData;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.parser.parser.factory.DataFactory;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

import fr.devnied.bitlib.BitUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract generic definition for objects that need to be built from byte[] data and to be filled with their Annotations
 * properties.
 */
public abstract class AbstractStructureElement implements Serializable, IParsable {

    /**
     * Date of 01/01/1997.
     */
    public static final String DATE_01_01_1997 = "01/01/1997";
    /**
     * Date of 01/01/2010.
     */
    public static final String DATE_01_01_2010 = "01/01/2010";
    /**
     * Date pattern DD/MM/YYYY.
     */
    public static final String DD_MM_YYYY = "dd/MM/yyyy";
    /**
     * Date pattern YYYYMMDD.
     */
    public static final String YYYYMMDD = "yyyyMMdd";

    /**
     * Sentinel for "size not yet known". generate() uses it as the buffer length and then replaces
     * size with the bits written. updateSize() only accumulates once size differs from it, so a
     * real size of exactly 1024 is read as unknown.
     */
    private static final int DEFAULT_SIZE = 1024;

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractStructureElement.class.getName());

    private int size = DEFAULT_SIZE;

    /**
     * Transient and shared with nested elements through setParameter(). Initializers do not run on
     * deserialization, so always go through getParameter().
     */
    private transient Map<String, Object> parameter = new HashMap<String, Object>();

    private transient Map<Field, Integer> dynamicFieldSizeMap = new HashMap<Field, Integer>();

    /**
     * Check the if current returned element have good value
     *
     * @param annotationData object to check
     * @return true if good else false
     */
    private boolean checkRet(final AnnotationData annotationData) {

        // A missing key fails. A Boolean counts as 1 or 0, an Integer or enum key is compared with
        // checkValue, and any other non-null type passes.
        boolean checkResult = false;
        final Object retObject = getParameter().get(annotationData.getKey());
        if (retObject != null) {
            if (retObject instanceof Boolean) {
                checkResult = ((boolean) retObject ? 1 : 0) == annotationData.getCheckValue();
            } else if (retObject instanceof Integer) {
                checkResult = annotationData.getCheckValue() == ((Integer) retObject).intValue();
            } else if (retObject instanceof IKeyGenericEnum) {
                checkResult = annotationData.getCheckValue() == ((IKeyGenericEnum) retObject).getKey();
            } else {
                checkResult = true;
            }
        }
        return checkResult;
    }

    /**
     * Detect the class already defined norm
     *
     * @param annotationData Annotation data to check
     * @return true if norm found and defined
     */
    private boolean detectNorm(final AnnotationData annotationData) {

        // Only provider-backed fields need a contract structure. A T2CDIntercodeContract's own
        // structure overrides the shared one and is stored back so later fields see it.
        boolean isDefined = true;
        if (annotationData.isUseProvider()) {
            IContractStructureEnum contractStructureEnum = (IContractStructureEnum) getParameter().get("contract_structure");
            if (this instanceof T2CDIntercodeContract) {
                contractStructureEnum = ((T2CDIntercodeContract) this).getStructure();
            }
            if (contractStructureEnum != null) {
                getParameter().put("contract_structure", contractStructureEnum);
            } else {
                isDefined = false;
            }
        }

        return isDefined;
    }

    /**
     * Get annotation used for decoding
     *
     * @return the annotation
     */
    private List<AnnotationData> getAnnotations() {

        // Null when no annotation list is cached for the runtime class.
        return AnnotationUtils.getInstance().getMapAnnotationDatas().get(getClass().getName());
    }

    /**
     * Method to get a sized boolean array to initialize bitmap
     *
     * @param size
     *            the size of the array
     * @return the boolean array (empty)
     */
    private Boolean[] getBooleanArray(final int size) {
        final Boolean[] res = new Boolean[size];
        // Filled with FALSE so that unboxing bitmap entries never meets a null.
        Arrays.fill(res, Boolean.FALSE);
        return res;
    }

    /**
     * Method to read current field in class
     *
     * @param annotationData
     *            annotation used to read the field
     * @return object read into field
     */
    private Object getField(final AnnotationData annotationData) {
        try {
            return annotationData.getField().get(this);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            throw new UnsupportedOperationException(e.getMessage(), e);
        }
    }

    /**
     * Return the field size
     *
     * @param annotationData
     *            AnnotationData
     * @return size to use
     */
    private int getFieldSize(final AnnotationData annotationData) {

        // A non-zero annotation size wins. Size 0 means dynamic and comes from setFieldSize();
        // with neither, the field is 0 bits.
        int size = 0;

        if (annotationData.getSize() != 0) {
            size = annotationData.getSize();
        } else {
            final Integer dynamicSize = getDynamicFieldSizeMap().get(annotationData.getField());
            if (dynamicSize != null) {
                size = dynamicSize.intValue();
            }
        }

        return size;
    }

    /**
     * Method to check if the current field have to read
     *
     * @param annotationData
     *            the annotation used to check if read is needed
     * @param annotationDatas
     *            list of annotation
     * @return true if current field is active
     */
    private boolean isFieldActive(final AnnotationData annotationData, final List<AnnotationData> annotationDatas) {
        // ifFalse and ifTrue are indexes into the annotation list, and -1 means no condition. A
        // null referenced value makes both conditions inactive. Each later test runs only while
        // the field is still active.
        boolean isActive = true;
        if (annotationData.getIfFalse() != -1) {
            final Object obj = getField(annotationDatas.get(annotationData.getIfFalse()));
            isActive = Boolean.FALSE.equals(obj);
        }

        if (annotationData.getIfTrue() != -1 && isActive) {
            final Object obj = getField(annotationDatas.get(annotationData.getIfTrue()));
            isActive = Boolean.TRUE.equals(obj);
        }

        if (StringUtils.isNotBlank(annotationData.getKey()) && annotationData.getCheckValue() != -1 && isActive) {
            isActive = checkRet(annotationData);
        }

        return isActive;
    }

    /**
     * Method to merge two bitmap
     *
     * @param currentBitmap
     *            the bitmap to merge
     * @param nextBit
     *            the position where the new bitmap is inserted
     * @param nextBitmap
     *            the bitmap to add
     * @return the new bitmap
     */
    private Boolean[] mergeBitmap(final Boolean[] currentBitmap, final int nextBit, final Boolean[] nextBitmap) {
        // The new bitmap is reversed, then spliced in at nextBit so its bits are consumed next.
        // Example: current [a,b,c], nextBit 1, next [x,y] gives [a,y,x,b,c]. With no current
        // bitmap, the result is the reversed copy; a null nextBitmap yields null.
        Boolean[] tmpBitmap = null;
        if (nextBitmap != null) {
            tmpBitmap = Arrays.copyOf(nextBitmap, nextBitmap.length);
            ArrayUtils.reverse(tmpBitmap);
            if (currentBitmap != null) {
                final Boolean[] tmpBitmap2 = new Boolean[currentBitmap.length + tmpBitmap.length];
                System.arraycopy(currentBitmap, 0, tmpBitmap2, 0, nextBit);
                System.arraycopy(tmpBitmap, 0, tmpBitmap2, nextBit, tmpBitmap.length);
                System.arraycopy(currentBitmap, nextBit, tmpBitmap2, nextBit + tmpBitmap.length, currentBitmap.length - nextBit);
                tmpBitmap = tmpBitmap2;
            }
        }
        return tmpBitmap;
    }

    /**
     * Method to write data into the current field
     *
     * @param field
     *            the field to update
     * @param object
     *            the object holding the field
     * @param data
     *            the new data to write in field
     */
    private void setField(final Field field, final IParsable object, final Object data) {

        // A null field is ignored, so entries without a backing field still advance the stream.
        if (field != null) {
            try {
                field.set(object, data);
            } catch (IllegalArgumentException | IllegalAccessException e) {
                throw new UnsupportedOperationException(e);
            }
        }
    }

    /**
     * Method to update bitmap
     *
     * @param bitmap
     *            last bitmap
     * @param nextBit
     *            the position where the new bitmap is inserted
     * @param annotationData
     *            the annotation of field
     * @param size
     *            the size of current field
     * @return the new bitmap
     */
    private Boolean[] updateBitmap(final Boolean[] bitmap, final int nextBit, final AnnotationData annotationData, final int size) {
        final Boolean[] tmp = (Boolean[]) getField(annotationData);
        // A null value counts as all bits absent, with one bit per declared field bit.
        return mergeBitmap(bitmap, nextBit, tmp == null ? getBooleanArray(size) : tmp);
    }

    /**
     * Method to update the instance size
     *
     * @param objectSize
     *            the size of the current object
     * @param obj
     *            the object field
     */
    private void updateSize(final int objectSize, final Object obj) {
        // Order of precedence: a real size reported by a nested element (read, not removed), then
        // the summed array elements, then a nested element or byte[] when no size is declared
        // (bytes times 8), else the declared size.
        if (size != DEFAULT_SIZE) {
            if (getParameter().containsKey("real_size_value")) {
                size += (int) getParameter().get("real_size_value");
            } else if (obj instanceof IParsable[]) {
                for (final IParsable description : (IParsable[]) obj) {
                    size += description.getSize();
                }
            } else if (objectSize == 0 && obj instanceof IParsable) {
                size += ((IParsable) obj).getSize();
            } else if (objectSize == 0 && obj instanceof byte[]) {
                size += ((byte[]) obj).length * 8;
            } else {
                size += objectSize;
            }
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // Parse state (provider, parameter, size, dynamicFieldSizeMap) is excluded. hashCode()
        // must keep the same exclusion list.
        return EqualsBuilder.reflectionEquals(this, obj, "provider", "parameter", "size", "dynamicFieldSizeMap");
    }

    @Override
    public byte[] generate() {
        byte[] res = null;
        boolean skipField;
        final List<AnnotationData> annotationDatas = getAnnotations();
        Boolean[] bitmap = null;
        int nextBit = 0;
        int realSize = 0;
        // With size still at DEFAULT_SIZE, this is a 1024-bit scratch buffer and the final size is
        // measured as fields are written.
        final BitUtils bitUtils = new BitUtils(size);
        int current;

        final Iterator<AnnotationData> it = annotationDatas.iterator();
        final List<AnnotationData> endParameter = new ArrayList<AnnotationData>();

        while (it.hasNext()) {
            final AnnotationData annotationData = it.next();
            skipField = false;
            current = getFieldSize(annotationData);

            // This field reuses the presence bit of the previous field instead of consuming a new
            // one.
            if (annotationData.isUsePreviousBitmapId()) {
                nextBit--;
            }

            // Fields beyond the end of the bitmap, or with no bitmap yet, are always written.
            if (bitmap != null && nextBit < bitmap.length) {
                if (!bitmap[nextBit++]) {
                    // An absent bitmap field still splices in all-false bits, so the entries it
                    // governs stay aligned and are skipped too.
                    if (annotationData.isBitmap()) {
                        // Init mode and add size to bitmap declare
                        bitmap = mergeBitmap(bitmap, nextBit, getBooleanArray(current));
                    }
                    skipField = true;
                }
            }

            if (!skipField && isFieldActive(annotationData, annotationDatas) && !annotationData.isIgnoreRead()) {
                // End fields are deferred only when the total size is known. Otherwise they are
                // written in declaration order.
                if (annotationData.isEnd() && size != DEFAULT_SIZE) {
                    endParameter.add(annotationData);
                } else {
                    // get data in annotation
                    if (annotationData.getNbLineIndex() != -1) {
                        // For a numeric array, the entry's own index is passed as
                        // conditional_value. Otherwise the value of the field at that index is
                        // passed.
                        if (Number.class.isAssignableFrom(annotationData.getField().getType().getComponentType())) {
                            getParameter().put("conditional_value", annotationData.getNbLineIndex());
                        } else {
                            getParameter().put("conditional_value",
                                    getField(annotationDatas.get(annotationData.getNbLineIndex())));
                        }
                    }

                    DataFactory.setObject(annotationData, this, bitUtils, getParameter(), current);

                    // Keyed fields without a check value publish their value for later checkRet()
                    // calls. On reflection errors the failure is only logged, and the key keeps
                    // any earlier value.
                    if (StringUtils.isNotBlank(annotationData.getKey()) && annotationData.getCheckValue() == -1) {
                        try {
                            getParameter().put(annotationData.getKey(), annotationData.getField().get(this));
                        } catch (final IllegalArgumentException e) {
                            if (LOGGER.isTraceEnabled()) {
                                LOGGER.error("The Object field is null", e);
                            } else {
                                LOGGER.error("The Object field is null");
                            }

                        } catch (final IllegalAccessException e) {
                            if (LOGGER.isTraceEnabled()) {
                                LOGGER.error("The Field is not accessible", e);
                            } else {
                                LOGGER.error("The Field is not accessible");
                            }
                        }
                    }

                    // A nested element reports its real bit count here. The key is removed so the
                    // count is added only once.
                    if (getParameter().containsKey("real_size_value")) {
                        realSize += (int) getParameter().remove("real_size_value");
                    } else {
                        realSize += current;
                    }

                    if (annotationData.isUseByte()) {
                        // get current position in stream
                        final int pos = bitUtils.getCurrentBitIndex() % 8;
                        final int add = 8 - pos; // Shift for bytes
                        realSize += add;
                        bitUtils.addCurrentBitIndex(add);
                    }

                    if (annotationData.isBitmap()) {
                        bitmap = updateBitmap(bitmap, nextBit, annotationData, current);
                    }

                }
            }
        }

        // Manage associated with end tag
        ListIterator<AnnotationData> endIt = endParameter.listIterator(endParameter.size());
        // End fields are written backwards from size, so the last one ends exactly at size.
        // Example: size 232 and a last field of 32 bits puts it at 200; a preceding 8-bit field
        // goes at 192.
        int endPos = size;

        while (endIt.hasPrevious()) {
            final AnnotationData currentAnnotationParameter = endIt.previous();

            current = getFieldSize(currentAnnotationParameter);

            endPos -= current;
            bitUtils.setCurrentBitIndex(endPos);

            DataFactory.setObject(currentAnnotationParameter, this, bitUtils, getParameter(), current);

            if (getParameter().containsKey("real_size_value")) {
                realSize += (int) getParameter().remove("real_size_value");
            } else {
                realSize += current;
            }

        }

        bitUtils.reset();
        // On the first pass, the measured size replaces the sentinel and is published as
        // real_size_value for the enclosing element.
        if (size == DEFAULT_SIZE) {
            size = realSize;
            getParameter().put("real_size_value", size);
        }

        // The cursor is reset, so this returns the first size bits of the buffer.
        res = bitUtils.getNextByte(size);

        return res;
    }

    /**
     * Getter on map to store the different size
     *
     * @return the dynamicFieldSizeMap
     */
    public Map<Field, Integer> getDynamicFieldSizeMap() {
        // Recreated lazily because the map is transient and is null after deserialization.
        if (dynamicFieldSizeMap == null) {
            dynamicFieldSizeMap = new HashMap<Field, Integer>();
        }
        return dynamicFieldSizeMap;
    }

    /**
     * Getter on parameters.
     *
     * @return the parameters
     */
    public Map<String, Object> getParameter() {
        // Recreated lazily because the map is transient and is null after deserialization.
        if (parameter == null) {
            parameter = new HashMap<String, Object>();
        }
        return parameter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSize() {
        return size;
    }

    @Override
    public final int hashCode() {
        // The exclusion list must match equals().
        return HashCodeBuilder.reflectionHashCode(this, "provider", "parameter", "size", "dynamicFieldSizeMap");
    }

    @Override
    public boolean parse(final byte[] data) {
        boolean initOk = true;
        boolean skipField;
        // Reset to 0, not DEFAULT_SIZE, so updateSize() accumulates the decoded length.
        size = 0;
        final List<AnnotationData> annotations = getAnnotations();
        if (annotations != null) {
            final BitUtils bitUtils = new BitUtils(data);
            Boolean[] bitmap = null;
            int nextBit = 0;
            int current;

            // Init parsing
            final Iterator<AnnotationData> it = annotations.iterator();
            final List<AnnotationData> endParameter = new ArrayList<AnnotationData>();

            while (it.hasNext()) {
                final AnnotationData annotationData = it.next();
                skipField = false;

                current = getFieldSize(annotationData);

                // This field reuses the previous field's presence bit.
                if (annotationData.isUsePreviousBitmapId()) {
                    nextBit--;
                }

                // An absent bit skips the field. If the field is itself a bitmap, zeros are
                // spliced in so the fields it governs are skipped as well.
                if (bitmap != null && nextBit < bitmap.length) {
                    if (!bitmap[nextBit++]) {
                        skipField = true;
                        if (annotationData.isBitmap()) {
                            // Init mode and add size to bitmap declare
                            bitmap = mergeBitmap(bitmap, nextBit, getBooleanArray(current));
                        }
                    }
                }

                if (!skipField) {
                    if (!isFieldActive(annotationData, annotations)) {
                        skipField = true;

                    } else if (annotationData.isEnd()) {
                        endParameter.add(annotationData);
                        skipField = true;

                    } else if (annotationData.isIgnoreRead()) {
                        // The value is decoded into the field, then the cursor steps back so the
                        // next entry reads the same bits. This entry adds nothing to size.
                        setField(annotationData.getField(), this,
                                DataFactory.getObject(this, annotationData, bitUtils, getParameter(), current));
                        bitUtils.addCurrentBitIndex(-current);
                        skipField = true;
                    }
                }

                // Without a known contract structure, the annotated size is skipped and counted.
                // The result then reports false.
                if (!skipField && !detectNorm(annotationData)) {
                    bitUtils.addCurrentBitIndex(annotationData.getSize());
                    size += annotationData.getSize();
                    skipField = true;
                    initOk = false;
                }

                if (!skipField) {
                    // get data in annotation
                    if (annotationData.getNbLineIndex() != -1) {
                        if (Number.class.isAssignableFrom(annotationData.getField().getType().getComponentType())) {
                            getParameter().put("conditional_value", annotationData.getNbLineIndex());
                        } else {
                            getParameter().put("conditional_value",
                                    getField(annotations.get(annotationData.getNbLineIndex())));
                        }
                    }

                    final Object obj = DataFactory.getObject(this, annotationData, bitUtils, getParameter(), current);

                    if (StringUtils.isNotBlank(annotationData.getKey()) && annotationData.getCheckValue() == -1) {
                        // Published so later checkRet() calls and conditions can test the decoded
                        // value.
                        getParameter().put(annotationData.getKey(), obj);
                    }

                    updateSize(current, obj);
                    setField(annotationData.getField(), this, obj);

                    if (annotationData.isBitmap()) {
                        // A decoded bitmap is spliced in so its bits decide which of the following
                        // fields are present.
                        bitmap = mergeBitmap(bitmap, nextBit, (Boolean[]) obj);
                    }

                }
            }
            // Manage associated with end tag
            ListIterator<AnnotationData> endIt = endParameter.listIterator(endParameter.size());
            // End fields are read backwards from the end of the data. With any present, size
            // becomes the whole input, for example 29 bytes giving 232 bits.
            int endPos = data.length * 8;

            if (endIt.hasPrevious()) {
                size = endPos;
            }

            while (endIt.hasPrevious()) {
                AnnotationData currentAnnotationParameter = endIt.previous();

                current = getFieldSize(currentAnnotationParameter);

                endPos -= current;
                bitUtils.setCurrentBitIndex(endPos);
                final Object obj = DataFactory.getObject(this, currentAnnotationParameter, bitUtils, getParameter(),
                        current);
                setField(currentAnnotationParameter.getField(), this, obj);
            }

        } else {
            // Nothing is decoded, size stays 0, and the method still returns true.
            LOGGER.error("No Annotations cached for class: {}", this.getClass().getName());
        }

        return initOk;
    }

    /**
     * Method to add a new dynamic field into the list of size
     *
     * @param field
     *            the field
     * @param size
     *            the size of the field
     */
    public void setFieldSize(final Field field, final int size) {
        // Must be set before parse() or generate() for fields whose annotation size is 0. A later
        // call for the same field replaces the size.
        getDynamicFieldSizeMap().put(field, size);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(final Map<String, Object> parameter) {
        // Stores the given map itself, not a copy, so elements given the same map read and write
        // the same keys. A null is replaced on the next getParameter().
        this.parameter = parameter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSize(final int size) {
        // Any value other than DEFAULT_SIZE makes generate() use it as the buffer length and place
        // end fields from it.
        this.size = size;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int getDefaultSize() {
        // Exposes the sentinel that marks the size as not yet known.
        return DEFAULT_SIZE;
    }

}
