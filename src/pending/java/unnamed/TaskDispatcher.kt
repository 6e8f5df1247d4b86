/*
 * Packs many unrelated zero-argument actions into one Function0: invoke casts target to the type
 * that classId selects and runs that branch. Some branches perform a side effect and return Unit.
 * Others compute and return a value, such as classpath roots, saved state, mutable state holders
 * or looked-up values. Because target is cast without checks, a target of the wrong type for its
 * classId fails with a ClassCastException when invoke runs. Any classId outside 0 to 28 falls to
 * the sign-in branch.
 */
package unnamed

import com.veltavo.gi.infrastructure.storage.SecureStorage
import com.veltavo.gi.infrastructure.storage.SharedPrefsStorage
import com.veltavo.gi.presentation.flows.signin.view.provideSignInFlowValue
import com.veltavo.gi.presentation.flows.signin.viewmodel.SignInFlowViewModel
import com.veltavo.gi.presentation.screens.passwordset.state.SetPasswordFormState
import com.veltavo.gi.presentation.screens.passwordset.view.provideSetPasswordValue
import java.io.File
import java.lang.reflect.Modifier
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

// Runs one of several small actions on the target, chosen by classId.
public class TaskDispatcher(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        val target = this.target
        return when (classId.toInt()) {
            0 -> {
                (target as ActionHolder).action.invoke()
                Unit
            }
            1 -> {
                // Collects classpath roots as (file system, path) pairs: directories from the
                // empty-name resource lookup and jar files from every manifest found.
                val fileSystem = target as ClasspathFileSystem
                val classLoader = fileSystem.classLoader
                val systemFileSystem = fileSystem.systemFileSystem
                val rootResources = classLoader.getResources("")
                val fileRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(rootResources)) {
                    // Only file: URLs become directory roots; other protocols are dropped.
                    val root: Pair<Any?, Any?>? = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, PathFactory.fromFile(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val manifests = classLoader.getResources("META-INF/MANIFEST.MF")
                val jarRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(manifests)) {
                    val location = url.toString()
                    var root: Pair<Any?, Any?>? = null
                    // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, separator) gives
                    // "file:/a/b.jar", which is opened as a zip file system rooted at
                    // ClasspathFileSystem.ROOT; a location without "!" is skipped.
                    if (location.startsWith("jar:file:")) {
                        val separator = location.indexOf("!")
                        if (separator != -1) {
                            val zipFileSystem = ZipFileSystems.open(
                                PathFactory.fromFile(File(URI.create(location.substring(4, separator)))),
                                systemFileSystem,
                                EntryFilter(26.toByte())
                            )
                            root = Pair(zipFileSystem, ClasspathFileSystem.ROOT)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Jar roots come first in the returned list, followed by directory roots.
                jarRoots + fileRoots
            }
            2 -> {
                (target as Runnable).run()
                Unit
            }
            3 -> (target as Callable<*>).call()
            // getAndSet swaps in DisposedMarker atomically, so concurrent invocations never both
            // receive the same previous value, which is then disposed if it was non-null.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val previous = (target as AtomicReference<Any?>).getAndSet(DisposedMarker) as Disposable?
                previous?.dispose()
                Unit
            }
            5 -> {
                // Reports whether getWindowExtensions is public and returns WindowExtensions; a
                // missing class or method makes loadClass or getDeclaredMethod throw rather than
                // return false.
                val loader = (target as LoaderHolder).loader as ClassLoader
                val providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions")
                getWindowExtensions.returnType == extensionsClass && Modifier.isPublic(getWindowExtensions.modifiers)
            }
            6 -> {
                val holder = target as SaveableValueHolder
                val saver = holder.saver
                val value = holder.value
                var result: Any? = null
                // Saving needs a non-null value; when it is null the branch calls
                // Preconditions.fail and, if that returns, yields null.
                if (value != null) {
                    result = saver.save(holder, value)
                } else {
                    Preconditions.fail("Value should be initialized")
                }
                result
            }
            7 -> {
                val provider = (target as StateProviderOwner).provider
                var result: Any? = null
                // A bundle the provider left empty is discarded, so the result is null both with
                // no provider and with nothing saved.
                if (provider != null) {
                    val bundle = Bundles.bundleOf(*arrayOf<Pair<String, Any?>>())
                    provider.saveInto(bundle)
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                result
            }
            8 -> SavedStateHandles.getSavedStateHandlesViewModel(target as ViewModelStoreOwner)
            9 -> {
                val owner: LifecycleOwner2 = target as RegistryOwner
                owner.lifecycle.addObserver(OwnerObserver(owner, 0.toByte()))
                Unit
            }
            10 -> {
                val node = target as StyledNode
                val style = CompositionLocals.currentValueOf(node, StyleLocals.local) as Style?
                node.currentStyle = style
                // resolvedStyle is reset to null whenever no style is provided, so it never keeps
                // a stale value from an earlier call.
                var resolved: ResolvedStyle? = null
                if (style != null) {
                    resolved = ResolvedStyle(style.first, style.second, style.third, style.fourth)
                }
                node.resolvedStyle = resolved
                Unit
            }
            11 -> {
                (target as ClickCallbackHolder).callback.invoke()
                Unit
            }
            12 -> SecureStorage.provideValue(target as SecureStorage)
            // Each call returns a new mutable state wrapping the source text in a FieldValue.
            13 -> SnapshotStateFactory.mutableStateOf(FieldValue(0L, 6, (target as TextStateSource).text))
            14 -> SnapshotStateFactory.mutableStateOf(FieldValue(0L, 6, (target as InitialTextSource).text))
            15 -> {
                val action = target as SelectionAction
                // onSelect runs before onComplete, so completion follows a delivered selection.
                action.owner.onSelect.invoke(action.item)
                action.onComplete.invoke()
                Unit
            }
            // Returns the target itself unchanged.
            16 -> target
            17 -> {
                val node = target as AnchoredNode
                NodeLookups.resolve(node, node.anchor)
            }
            18 -> {
                val factory = target as ViewScopeFactory
                ScopedView(factory.view, ViewScope2())
            }
            // The toggle branches pass a fixed true or false, so the callback's argument depends
            // only on which classId was chosen.
            19 -> {
                (target as ConfirmToggle).onToggle.invoke(true)
                Unit
            }
            20 -> {
                (target as DeclineToggle).onToggle.invoke(false)
                Unit
            }
            21 -> {
                (target as ToggleRow).handlers.onToggle.invoke(true)
                Unit
            }
            22 -> provideSetPasswordValue(target as SetPasswordFormState)
            23 -> {
                val mapper = target as OffsetMapper
                // position.value is read three times, once for each check and once for the
                // mapping.
                val position = mapper.position
                // skip the sentinel value and invalid positions
                if ((position.value as PackedOffset).packedValue != 9205357640488583168L &&
                    !PackedOffset.isInvalid((position.value as PackedOffset).packedValue)
                ) {
                    mapper.transform.map((position.value as PackedOffset).packedValue)
                } else {
                    null
                }
            }
            24 -> SharedPrefsStorage.provideValue(target as SharedPrefsStorage)
            25 -> {
                val config = target as PrefsConfig
                config.context.getSharedPreferences(config.name as String, 0)
            }
            26 -> {
                // key() is evaluated once, before the source lookup, and its result is passed
                // unchanged.
                val lookup = target as KeyedLookup
                val key = lookup.key()
                (lookup.source as ValueSource).lookup(key)
            }
            27 -> (target as ValueBox).value
            28 -> {
                (target as RefreshAction).onRefresh.invoke()
                Unit
            }
            else -> provideSignInFlowValue(target as SignInFlowViewModel)
        }
    }
}
