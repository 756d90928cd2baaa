/*
 * Declares annotations kept at runtime so that reflection can read a record layout. Class-level
 * ones carry a record id or a bitmap size; field-level ones carry a position, and for data fields
 * also a length and a type code. Each annotation has a twin with identical parameters.
 */
package mapping

/**
 * Calypso record layout annotations under the names this package gives them (same meaning as
 * core.RecordInfo / StructureInfo / FieldInfo / NestedField, read by core.RecordParsers).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RecordInfo(val id: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RecordCode(val id: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BitmapInfo(val bitmapSize: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RecordBitmap(val bitmapSize: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DataField(val position: Int, val length: Int, val type: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class RecordField(val position: Int, val length: Int, val type: Int)

/**
 * ObjectField and RecordNested give only a position, with no length or type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ObjectField(val position: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class RecordNested(val position: Int)
