// Stand-in: dpn stands for Ktor's TypeInfo in its three-argument form (the class, its Java type and its full
// Kotlin type), which the app's HTTP client takes to decode a reply. The Ktor versions served no longer have it.
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

class dpn(val type: KClass<*>, val reifiedType: Type, val kotlinType: KType?)
