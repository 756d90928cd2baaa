package a

/**
 * Calypso record layout annotations under the names this package gives them (same meaning as
 * core.RecordInfo / StructureInfo / FieldInfo / NestedField, read by core.RecordParsers).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RecordType(val id: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RecordLayout(val bitmapSize: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldLayout(val length: Int, val position: Int, val type: Int)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class NestedField(val position: Int)
