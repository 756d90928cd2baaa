package core

import android.content.Context
import android.util.Base64
import com.snappydb.SnappydbException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The SDK's key-value store, private to the application. Values are Java-serialised (so stored
 * lists keep their element types) into preferences and cached in memory; a value stored under a
 * prefix is kept as "prefix.key". A missing or unreadable key raises SnappydbException, as the
 * callers expect from the database this store stands for.
 */
object SecureStorage {
    private const val PREFS = "ugap_secure_storage"

    val instance: SecureStorage get() = this
    val storage: SecureStorage get() = this

    private val cache = HashMap<String, Any?>()

    private fun prefs() = ApplicationContextHolder.applicationContext!!
        .getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun fullKey(prefix: String, key: String) = "$prefix.$key"

    @Synchronized
    private fun write(key: String, value: Any?) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value as Serializable?) }
        prefs().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
        cache[key] = value
    }

    @Synchronized
    @Throws(SnappydbException::class)
    private fun read(key: String): Any? {
        if (cache.containsKey(key)) return cache[key]
        val encoded = prefs().getString(key, null) ?: throw SnappydbException("Key not found: $key")
        val value = try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            throw SnappydbException("Unreadable value for $key: $e")
        }
        cache[key] = value
        return value
    }

    fun storeObject(prefix: String, key: String, value: Any?) = write(fullKey(prefix, key), value)

    fun storeObject(key: String, value: Any?) = write(key, value)

    @Suppress("UNCHECKED_CAST")
    @Throws(SnappydbException::class)
    fun <T> getObject(key: String, clazz: Class<T>): T = read(key) as T

    fun <T> getObject(key: String, clazz: Class<T>, defaultValue: T): T = try {
        getObject(key, clazz) ?: defaultValue
    } catch (e: SnappydbException) {
        defaultValue
    }

    @Throws(SnappydbException::class)
    fun <T> getObject(prefix: String, key: String, clazz: Class<T>): T = getObject(fullKey(prefix, key), clazz)

    fun <T> getObject(prefix: String, key: String, clazz: Class<T>, defaultValue: T): T =
        getObject(fullKey(prefix, key), clazz, defaultValue)

    @Synchronized
    fun isPresent(key: String): Boolean = cache[key] != null || prefs().contains(key)

    /**
     * Loads every stored value into memory.
     */
    @Synchronized
    @Throws(SnappydbException::class)
    fun preload() {
        val keys = prefs().all.keys
        if (keys.isEmpty()) throw SnappydbException("Empty storage")
        keys.forEach { read(it) }
    }

    fun secureStoreString(key: StorageKey, value: String) = write(key.name, value)

    /**
     * The stored string, or "" when there is none.
     */
    fun secureUnstoreString(key: StorageKey): String = try {
        read(key.name) as? String ?: ""
    } catch (e: SnappydbException) {
        ""
    }

    @Synchronized
    fun clear() {
        cache.clear()
        prefs().edit().clear().apply()
    }
}
