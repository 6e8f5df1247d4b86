/*
 * Runs under Robolectric and checks the CastOptions that the Cast framework builds through
 * CastOptionsProvider for the shared CastContext. It then checks that the provider rejects a
 * compat action index past its action list. The indices are constants compiled into the provider.
 * The second test therefore reads the provider's class bytes with ASM and swaps one constant
 * instruction in its constructor. It loads the result through a child class loader that defines
 * only that one class, so the changed constructor throws on instantiation.
 */
package beam.cast.presentation.provider

import android.app.Application
import beam.cast.ui.CastExpandedControllerComposeActivity
import com.google.android.gms.cast.framework.CastContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.InsnNode
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun frameworkBuildsOptionsFromTheProviderNamedInTheManifest() {
        val options = CastContext.getSharedInstance(app).castOptions

        val media = options.castMediaOptions
        val controller = CastExpandedControllerComposeActivity::class.java.name
        assertEquals(controller, media.expandedControllerActivityClassName)
        assertEquals("com.google.android.gms.cast.framework.media.MediaIntentReceiver", media.mediaIntentReceiverClassName)
        assertTrue(media.imagePicker != null && media.mediaSessionEnabled)
        val notification = media.notificationOptions!!
        assertEquals(
            listOf("REWIND", "TOGGLE_PLAYBACK", "FORWARD", "STOP_CASTING").map { "com.google.android.gms.cast.framework.action.$it" },
            notification.actions
        )
        // Indices 1 and 3 select TOGGLE_PLAYBACK and STOP_CASTING out of the four actions above
        // for the compact notification.
        assertArrayEquals(intArrayOf(1, 3), notification.compatActionIndices)
        assertEquals(controller, notification.targetActivityClassName)
        assertNull(options.receiverApplicationId)
        assertTrue(options.stopReceiverApplicationWhenEndingSession && options.resumeSavedSession)
        // The tolerance of 1e-6 allows for rounding between the stored value and the double
        // literal 0.05.
        assertEquals(0.05, options.volumeDeltaBeforeIceCreamSandwich, 1e-6)
    }

    /**
     * The compat indices are constants in the provider, so the check is run on a copy of the class whose second
     * index (3) reads 4, one past the four actions.
     */
    @Test
    fun compatIndexPastTheActionsIsRejected() {
        // newInstance wraps any exception the constructor throws in InvocationTargetException,
        // which is why the real cause is unwrapped on the next lines.
        val error = runCatching { providerWithSecondCompatIndex(Opcodes.ICONST_4).getDeclaredConstructor().newInstance() }
            .exceptionOrNull()
        val cause = (error as InvocationTargetException).targetException
        assertTrue(cause is IllegalArgumentException)
        // The range ends at 3 because four actions leave 3 as the last valid index, so the patched
        // value 4 is exactly one past it.
        assertEquals("Index 4 in compatActionIndices out of range: [0, 3]", cause.message)
    }

    private fun providerWithSecondCompatIndex(opcode: Int): Class<*> {
        val name = CastOptionsProvider::class.java.name
        // The class path comes from the binary name with dots turned into slashes plus .class,
        // read from the test class loader's resources.
        val bytes = javaClass.classLoader!!.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes()
        val node = ClassNode().also { ClassReader(bytes).accept(it, 0) }
        // single requires exactly one constructor in the provider; a second overload would make
        // the lookup throw before any patching.
        val init = node.methods.single { it.name == "<init>" }
        // The int array's stores: "dup, iconst_1, iconst_3, iastore" puts 3 at index 1.
        val value = init.instructions.toArray().single { it.opcode == Opcodes.ICONST_3 && it.next?.opcode == Opcodes.IASTORE }
        // Only the matched instruction is replaced, so the stored array changes from [1, 3] to [1,
        // 4] while every other store stays as compiled.
        init.instructions.set(value, InsnNode(opcode))
        // ClassWriter(0) recomputes neither max stack nor frames; swapping one int constant for
        // another keeps the stack effect, so the existing values stay valid.
        val patched = ClassWriter(0).also { node.accept(it) }.toByteArray()
        // The loader defines the patched bytes for the provider's name and hands every other class
        // to the parent, so the copy still links against the real framework classes.
        // findLoadedClass stops a repeated load from defining the class twice, which the JVM
        // refuses.
        val loader = object : ClassLoader(javaClass.classLoader) {
            override fun loadClass(className: String, resolve: Boolean): Class<*> =
                if (className == name) findLoadedClass(name) ?: defineClass(name, patched, 0, patched.size)
                else super.loadClass(className, resolve)
        }
        return loader.loadClass(name)
    }
}
