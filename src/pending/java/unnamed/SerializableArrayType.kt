/*
 * Defines a navigation argument type for nullable arrays of a Serializable element class, storing
 * them in a Bundle as one serializable value. Its name and equality come from the array class
 * resolved once in the constructor.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType
import java.io.Serializable

class SerializableArrayType<T : Serializable?>(c: Class<*>) : NavType<Array<T>?>(true) {

    val arrayClass: Class<*>

    init {
        // A class that is not Serializable is rejected at construction, before any array class
        // lookup.
        if (!Serializable::class.java.isAssignableFrom(c)) {
            ArgumentFailures.fail(c, " does not implement Serializable.")
            throw NullPointerException()
        }
        try {
            // The JVM name of an object array is "[L" + element name + ";"; for String this is
            // "[Ljava.lang.String;".
            val cls = Class.forName("[L${c.name};")
            this.arrayClass = cls
        } catch (e: ClassNotFoundException) {
            Failures.propagate(e)
            throw NullPointerException()
        }
    }

    override fun get(bundle: Bundle, key: String): Array<T>? {
        return bundle.get(key) as Array<T>?
    }

    /**
     * The route type name is that JVM array name.
     */
    override val name: String
        get() = this.arrayClass.name

    override fun parseValue(value: String): Array<T> {
        // No string form is parsed, so the argument cannot take a default value from text.
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(bundle: Bundle, key: String, value: Array<T>?) {
        val serializableArr: Array<out Serializable?>? = value
        // The cast throws ClassCastException when the runtime array type differs from the expected
        // one; null passes through and is stored as null.
        this.arrayClass.cast(serializableArr)
        bundle.putSerializable(key, serializableArr)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Comparison requires the exact same runtime class, so a subclass never equals this type
        // even when its array class matches.
        if (obj == null || SerializableArrayType::class.java != obj.javaClass) return false
        val that = obj as SerializableArrayType<*>
        return this.arrayClass == that.arrayClass
    }

    override fun hashCode(): Int {
        return this.arrayClass.hashCode()
    }
}
