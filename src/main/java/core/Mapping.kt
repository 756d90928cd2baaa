package core

/**
 * Calypso record layout, as RecordParsers reads it: a record class carries its record id, a
 * structure its presence bitmap size (0: every field present, no bitmap), each field its
 * position, length in bits and TypeField value; nested structures are read in place.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RecordInfo(val id: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StructureInfo(val bitmapSize: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldInfo(val length: Int, val position: Int, val type: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class NestedField(val position: Int)
