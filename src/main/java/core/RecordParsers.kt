/*
 * Turns the bytes of a Calypso record into an instance of the matching annotated record class.
 * parseRecord picks the class by record id among a fixed list of five, and readStructure creates
 * it through its no-argument constructor. readStructure then fills its annotated fields from a
 * BitReader that consumes bits most significant first. Each layout value comes from the first
 * annotation found, in the order each lookup lists them. Field bits go through the translator
 * chosen by the field's type value. When the data runs out, reading stops quietly and the
 * remaining fields keep their constructor values.
 */
package core

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2020
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2050
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Record2069
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Record2010
import com.cysafen.sdk.ugap.reading.card.callback.IRecord
import java.lang.reflect.Field
import java.math.BigInteger

/**
 * Reads Calypso records into the annotated record classes. A structure with a presence bitmap
 * (bitmapSize > 0) starts with that many bits, bit i (least significant first) telling whether
 * the field at position i follows; present fields come in position order, each as many bits as
 * its length. Nested structures are read in place.
 */
class RecordParsers private constructor() {

    companion object {
        /**
         * parser and instance are the same single object.
         */
        val parser = RecordParsers()
        val instance: RecordParsers get() = parser

        /**
         * The classes are searched in this order, so if two of them share a record id, the first
         * one wins.
         */
        private val recordClasses: List<Class<out IRecord>> = listOf(
            Record2001::class.java, Record2010::class.java, Record2020::class.java,
            Record2050::class.java, Record2069::class.java
        )
    }

    /**
     * offset counts bits from the start of data, most significant bit of each byte first. For
     * example, read(3) on the byte 0b10100000 returns 0b101 = 5.
     */
    private class BitReader(private val data: ByteArray) {
        var offset = 0
        val remaining: Int get() = data.size * 8 - offset

        fun read(length: Int): BigInteger {
            // The check runs before any bit is consumed, so a refused read leaves offset
            // unchanged.
            if (length > remaining) throw IndexOutOfBoundsException("record ends at bit ${data.size * 8}")
            var value = BigInteger.ZERO
            repeat(length) {
                // For example, offset 10 takes byte 1 shifted right by 7 - 2 = 5, giving its
                // third-highest bit.
                val bit = (data[offset / 8].toInt() shr (7 - offset % 8)) and 1
                value = value.shiftLeft(1).or(BigInteger.valueOf(bit.toLong()))
                offset++
            }
            return value
        }
    }

    /**
     * Nested entries carry length 0 and type 0. Those two values are never read for them.
     */
    private class FieldLayoutInfo(val field: Field, val position: Int, val length: Int, val type: Int, val nested: Boolean)

    /**
     * The record of class id [recordId] read from [data]; null when no record class has that id.
     * [fileType] names the kind of file the record was read from (kept for the log).
     */
    fun parseRecord(fileType: Byte, recordId: Byte, data: ByteArray): IRecord? {
        /**
         * The annotation id is narrowed to a byte before the comparison. An id above 127 matches
         * through its low eight bits; for example, 200 matches the byte -56. A class with no
         * record annotation never matches.
         */
        val clazz = recordClasses.firstOrNull { recordIdOf(it)?.toByte() == recordId } ?: return null
        /**
         * fileType only appears in this log line and does not affect parsing.
         */
        AppLogger.info("parse record ${clazz.simpleName} of file type $fileType")
        return parse(clazz, data)
    }

    /**
     * Every call starts a fresh reader at bit 0.
     */
    fun <T> parse(clazz: Class<T>, data: ByteArray): T = readStructure(clazz, BitReader(data))

    private fun recordIdOf(clazz: Class<*>): Int? =
        clazz.getAnnotation(RecordInfo::class.java)?.id
            ?: clazz.getAnnotation(mapping.RecordInfo::class.java)?.id
            ?: clazz.getAnnotation(mapping.RecordCode::class.java)?.id
            ?: clazz.getAnnotation(a.RecordType::class.java)?.id

    /**
     * With no annotation, the size is 0. No bitmap is read, and every laid-out field is attempted
     * in position order.
     */
    private fun bitmapSizeOf(clazz: Class<*>): Int =
        clazz.getAnnotation(StructureInfo::class.java)?.bitmapSize
            ?: clazz.getAnnotation(mapping.BitmapInfo::class.java)?.bitmapSize
            ?: clazz.getAnnotation(mapping.RecordBitmap::class.java)?.bitmapSize
            ?: clazz.getAnnotation(a.RecordLayout::class.java)?.bitmapSize
            ?: 0

    /**
     * The first annotation found decides the layout. A field with none of these annotations is
     * left untouched.
     */
    private fun layoutOf(field: Field): FieldLayoutInfo? {
        field.getAnnotation(FieldInfo::class.java)?.let { return FieldLayoutInfo(field, it.position, it.length, it.type, false) }
        field.getAnnotation(mapping.DataField::class.java)?.let { return FieldLayoutInfo(field, it.position, it.length, it.type, false) }
        field.getAnnotation(mapping.RecordField::class.java)?.let { return FieldLayoutInfo(field, it.position, it.length, it.type, false) }
        field.getAnnotation(a.FieldLayout::class.java)?.let { return FieldLayoutInfo(field, it.position, it.length, it.type, false) }
        field.getAnnotation(NestedField::class.java)?.let { return FieldLayoutInfo(field, it.position, 0, 0, true) }
        field.getAnnotation(mapping.ObjectField::class.java)?.let { return FieldLayoutInfo(field, it.position, 0, 0, true) }
        field.getAnnotation(mapping.RecordNested::class.java)?.let { return FieldLayoutInfo(field, it.position, 0, 0, true) }
        field.getAnnotation(a.NestedField::class.java)?.let { return FieldLayoutInfo(field, it.position, 0, 0, true) }
        return null
    }

    private fun <T> readStructure(clazz: Class<T>, reader: BitReader): T {
        // The class must declare a no-argument constructor, otherwise getDeclaredConstructor
        // throws NoSuchMethodException. isAccessible lets a private constructor be used.
        val constructor = clazz.getDeclaredConstructor()
        constructor.isAccessible = true
        val target = constructor.newInstance()
        // Only the class's own declared fields are read, not inherited ones. Sorting by position
        // gives the order in which their bits follow each other.
        val fields = clazz.declaredFields.mapNotNull { layoutOf(it) }.sortedBy { it.position }
        val bitmapSize = bitmapSizeOf(clazz)
        // The bitmap is read first and makes up the structure's leading bits.
        val bitmap = if (bitmapSize > 0) reader.read(bitmapSize) else null
        for (layout in fields) {
            // A field is skipped when its bitmap bit is clear or its position lies beyond the
            // bitmap. For example, with bitmapSize 4 and bits read 1,0,0,1 the bitmap value is 9.
            // testBit keeps positions 0 and 3 and skips 1 and 2.
            if (bitmap != null && (layout.position >= bitmapSize || !bitmap.testBit(layout.position))) continue
            // At the end of the data, reading stops and the later fields keep their constructor
            // values. A nested structure with any bits left is still entered and may stop partway.
            if (reader.remaining <= 0) break
            layout.field.isAccessible = true
            if (layout.nested) {
                // The nested structure continues from the same reader offset, reading its own
                // bitmap if it has one.
                layout.field.set(target, readStructure(layout.field.type, reader))
            } else {
                // A field longer than the remaining bits ends the whole structure instead of
                // throwing from read.
                if (layout.length > reader.remaining) break
                layout.field.set(target, convert(layout, reader.read(layout.length)))
            }
        }
        return target
    }

    private fun convert(layout: FieldLayoutInfo, bits: BigInteger): Any? {
        // The translator is chosen by the field's type value and receives the field's bits as
        // bytes.
        val translated = FieldTranslators.getTranslator(layout.type).translate(FieldTranslators.toBytes(bits))
        return when (layout.field.type) {
            String::class.java -> translated.toString()
            // An Int field takes the translator's result when that result is an Int, else the raw
            // bits; toInt keeps their low 32 bits. A Long field always takes the raw bits. A
            // String field takes the translator result's toString.
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> translated as? Int ?: bits.toInt()
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> bits.toLong()
            else -> translated
        }
    }
}
