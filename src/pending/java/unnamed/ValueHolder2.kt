/*
 * Holds one untyped value plus a kind byte and serves as many callback interfaces at once, with
 * each method casting the value to the type it needs. Each secondary constructor sets the value
 * and kind together, so a holder works only with the methods whose cast matches how it was built;
 * any other call throws ClassCastException. The kind byte picks the branches in dispatch and map.
 * Bundle-backed holders read notification keys under both the "gcm.n." and "gcm.notification."
 * prefixes and turn them into booleans, integers, JSON arrays and localized strings. Other
 * branches build page navigation state, marketing badges and selected section actions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import beam.marketing.data.network.models.MarketingBadgeNet
import com.veltavo.adtech.sdk.pauseads.beacons.PauseAdsBeaconEmitterImpl.BeaconEmitter
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.UserAction
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONArray
import org.json.JSONException

class ValueHolder2(@JvmField val value: Any?, @JvmField val kind: Byte) : Mapper2, UnaryFunction, BinaryFunction, MenuCallback, ResponseCallback, ProviderBackedFactory, Capability {
    constructor(kind: Byte) : this(initialValue(kind), kind)
    constructor(context: Context, executor: Executor): this(createExecutorHolder(context, executor), 28)
    constructor(bsInputArray: JSONArray?): this(createObjectList(bsInputArray), 12)
    /**
     * The value is the BeaconEmitter created by the holder's factory.
     */
    constructor(provider: ServiceFactoryHolder) : this(provider.factory.create(BeaconEmitter::class.java), 10)
    constructor(source: PageStateSource, factory: NavItemFactory) : this(factory, 13)
    constructor(scopeProvider: ScopeProvider, dependency: StoredDependency, config: ScopeConfig) : this(dependency, 24)
    /**
     * Stores a copy of the bundle, so later puts or removes on the caller's bundle do not show up
     * here.
     */
    constructor(bundle: Bundle) : this(Bundle(bundle), 5)

    companion object {
        // Kind 17 gives an empty Region and kind 26 an AtomicBoolean set to false. Any other kind
        // gets a backend chosen by SDK level: Api28Backend from API 28 up, otherwise
        // LegacyBackend(7).
        private fun initialValue(kind: Byte): Any {
            return when (kind.toInt()) {
                17 -> Region()
                26 -> AtomicBoolean(false)
                else -> if (Build.VERSION.SDK_INT >= 28) {
                    Api28Backend()
                } else {
                    LegacyBackend(7)
                }
            }
        }

        // Starts the background task on the executor and keeps the task as the held value.
        private fun createExecutorHolder(context: Context, executor: Executor): Any {
            val loader = ContextLoader(context, 1)
            val task = BackgroundTask()
            // The body is linked to the task before execute, so it is already set when the
            // executor runs the task.
            task.body = TaskBody(task, loader)
            executor.execute(task)
            return task
        }

        // Null input gives an empty list. Entries that are not JSON objects are skipped, so the
        // list can be shorter than the array: for [{"a":1}, 5] it holds one JsonItem.
        private fun createObjectList(bsInputArray: JSONArray?): ArrayList<JsonItem> {
            val oqValueList = ArrayList<JsonItem>()
            if (bsInputArray != null) {
                for (i in 0 until bsInputArray.length()) {
                    val bsInputJson = bsInputArray.optJSONObject(i)
                    if (bsInputJson != null) {
                        oqValueList.add(JsonItem(bsInputJson))
                    }
                }
            }
            return oqValueList
        }

        @JvmStatic
        fun hasNotificationEnabledFlag(bundle: Bundle): Boolean {
            // True when the short key or its "gcm.notification." form holds exactly "1"; "true" or
            // any other text counts as false.
            return "1" == bundle.getString("gcm.n.e")
                || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        suspend fun collectInto(holder: ValueHolder2, key: EntryKey, s: String) {
            // Needs a holder whose value is an EntrySink; the key and string are submitted
            // together as one KeyedEntry.
            with((holder.value as EntrySink)) {
                submit(KeyedEntry(key, s))
            }
        }

        // The trimmed key is computed but not used.
        @JvmStatic
        fun logTrimmedKey(key: String) {
            if (key.startsWith("gcm.n.")) {
                key.substring(6)
            }
        }
    }

    fun getBoolean(key: String?): Boolean {
        val str = getStringValue(key)
        // Accepts "1" or, ignoring case, "true". A missing key or any other text gives false,
        // because parseBoolean(null) is false.
        return "1" == str || java.lang.Boolean.parseBoolean(str)
    }

    override fun apply(input: Any?): Any? {
        // Calls the held ZipState's zipper with a one-element array holding the input; a null
        // result throws with the given message.
        val value1 = (this.value as ZipState).zipper as ArrayFunction
        val value2 = value1.apply(arrayOf<Any?>(input))
        NullChecks.requireNonNull(value2, "The zipper returned a null value")
        return value2
    }

    @Throws(GeneralSecurityException::class)
    override fun createCipher(transformation: String): Any? {
        // Collects the installed providers among the three names in array order and skips any that
        // are absent.
        val providerList = ArrayList<Provider>()
        val array = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        for (i in 0 until 3) {
            val str: String = array[i]
            val provider: Provider? = Security.getProvider(str)
            if (provider != null) {
                providerList.add(provider)
            }
        }
        var exception: Exception? = null
        // The first provider whose getInstance succeeds wins. Only the first failure is kept as
        // the cause, and when no provider is installed the cause is null.
        for (provider in providerList) {
            try {
                return (this.value as EngineFactory).getInstance(transformation, provider)
            } catch (e: Exception) {
                if (exception == null) {
                    exception = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", exception)
    }

    fun getInteger(key: String): Int? {
        val str: String? = getStringValue(key)
        // A missing or empty value gives null without logging; text that does not parse, such as
        // "12a", gives null after logTrimmedKey.
        if (!TextUtils.isEmpty(str)) {
            try {
                return Integer.parseInt(str)
            } catch (e: NumberFormatException) {
                logTrimmedKey(key)
                return null
            }
        }
        return null
    }

    override fun onResponse(name: String, code: Int, error: Throwable?, bytes: ByteArray, headers: Map<String, List<String>>) {
        // Only the code, error and body are passed on to the held handler.
        val handler = (value as ResponseHandler)
        handler.handle(code, error, bytes)
    }

    fun getJsonArray(key: String): JSONArray? {
        val str: String? = getStringValue(key)
        // Text that is not a JSON array, such as "{}", throws JSONException and gives null.
        if (!TextUtils.isEmpty(str)) {
            try {
                return JSONArray(str)
            } catch (e: JSONException) {
                logTrimmedKey(key)
                return null
            }
        }
        return null
    }

    override fun onMenuModeChange(menu: MenuSession) {
        val mv = value as Toolbar
        val presenter = mv.a.t
        // Menus are prepared only when the presenter is absent or its overflow menu is not
        // showing; q0 is called either way when it is non-null.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (p in mv.G.b) {
                val r = (p as MenuProviderAdapter)
                r.target.prepareMenu(menu)
            }
        }
        mv.q0?.onMenuModeChange(menu)
    }

    override fun onMenuItemSelected(mn: MenuSession, mi: MenuItem?): Boolean {
        return false
    }

    fun getLocalizedString(res: Resources, packageName: String, key: String): String? {
        // Resolution order: the direct value, then the string resource named by key+"_loc_key",
        // formatted with the key+"_loc_args" array. Example: with no "title" but
        // "title_loc_key"="greet" and "title_loc_args"="[\"x\"]", the result is the greet resource
        // formatted with "x".
        val str: String? = getStringValue(key)
        if (!TextUtils.isEmpty(str)) {
            return str
        }
        val str2: String? = getStringValue(key + "_loc_key")
        if (TextUtils.isEmpty(str2)) {
            return null
        }
        val identifier: Int = res.getIdentifier(str2, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name.
        if (identifier == 0) {
            logTrimmedKey(key + "_loc_key")
            return null
        }
        val jsonArray = getJsonArray(key + "_loc_args")
        var bsInput: Array<String>? = null
        if (jsonArray != null) {
            val bsInputArray = Array(jsonArray.length()) { i -> jsonArray.optString(i) }
            bsInput = bsInputArray
        }
        // Without an args array the resource is returned unformatted; an args list too short for
        // the format gives null.
        if (bsInput != null) {
            try {
                return res.getString(identifier, *bsInput)
            } catch (e: MissingFormatArgumentException) {
                logTrimmedKey(key)
                Arrays.toString(bsInput)
                return null
            }
        }
        return res.getString(identifier)
    }

    private fun String.getTolerant(): String {
        // replace rewrites every "gcm.n." occurrence in the key, not just the prefix.
        return if (this.startsWith("gcm.n.")) {
            this.replace("gcm.n.", "gcm.notification.")
        } else {
            this
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    fun getStringValue(key: String?): String? {
        val obj: Bundle = this.value as Bundle
        var key = key
        // A null key that is not in the bundle throws at key!!. A key that is present skips the
        // fallback even if its value is not a String.
        if (!obj.containsKey(key) && key!!.startsWith("gcm.n.")) {
            val strincompatible = key.getTolerant()
            if (obj.containsKey(strincompatible)) {
                key = strincompatible
            }
        }
        // Gives null when neither form is present or the stored value is not a String.
        return obj.getString(key)
    }

    suspend fun dispatch(input: Any?): Any? {
        // Kind 15 sends a SendRequest, 18 handles an Event, and every other kind treats the input
        // as a Session; input of the wrong type throws on the cast.
        when(kind.toInt()) {
            15 -> return sendSuspend(input as SendRequest)
            18 -> return invokeEventSuspend(input as Event)
            else -> return invokeSessionSuspend(input as Session)
        }
    }

    suspend fun invokeEventSuspend(c: Event): Result<Any?> = (value as EventHandler).handle(c)

    suspend fun invokeSessionSuspend(c: Session): Result<Any?> = (value as SessionHandler).handle(c)

    suspend fun sendSuspend(request: SendRequest): Result<Any?> = (value as Sender).send(request.target, request.payload, request.options)

    override fun map(input: Any): Any? {
        when(kind.toInt()) {
            9 -> {
                val selection = input as SectionSelection
                var scene: Any? = null
                // Walks the items in order and stops at the first whose mapped actions include a
                // Select action with an option equal to the selected value and a non-empty url;
                // when no item qualifies, the result is NoSelectedSectionAction.
                for (item in selection.items as List<PageSectionItem>) {
                    scene = (((value as SectionActionsMapper).map(item) as Iterable<*>)
                        .firstOrNull {
                            (it as UserAction).actionType is ActionType.Select && it.options.any { option -> option.value == selection.selectedValue }
                        } as UserAction?)
                        ?.takeIf { it.url.isNotEmpty() }
                        ?.let { SelectedSectionAction(item, it) }
                    if (scene != null) {
                        break
                    }
                }

                return scene ?: NoSelectedSectionAction
            }
            0 -> {
                input as MarketingBadgeNet
                // A missing text or html gives empty strings for both html fields, and the mapped
                // markup comes from the held RichTextMapper.
                val xmlText: String = (value as RichTextMapper).map(input.text?.richTextHtml.orEmpty()) as String
                return MarketingBadge(
                    input.backgroundColor.orEmpty(),
                    input.text?.richTextHtml.orEmpty(),
                    input.text?.plainText ?: "",
                    xmlText
                )
            }
            else -> {
                // Every kind other than 9 and 0 takes this path and needs a NavItemFactory value.
                return buildPageState(input as RawPageState)
            }
        }
    }

    suspend fun queryAsync(s: String): Result<Any?> = (value as QueryService).query(s)

    fun buildPageState(
        raw: RawPageState
    ): PageState {

        // NavBarOrigin supplies its page id; DefaultOrigin gives an empty id, which matches only
        // entries whose id is empty.
        val originPageRawId = when (val identifier = raw.origin) {
            is NavBarOrigin -> identifier.page.id
            is DefaultOrigin -> ""
            else -> throw NoWhenBranchMatchedException()
        }
        val rawPageState = raw.layout
        // Create a nav item for each entry and remember the one matching the origin page.
        var selectedNavItem: NavItem? = null
        var isFullScreen = false
        var pageNavIds: List<NavItem> = (rawPageState.entries as Iterable<*>).mapIndexed { index, entry ->
            val pageEntry = entry as PageEntry
            val pageNavId = (value as NavItemFactory).create(PageEntryRequest(pageEntry, raw.source, index))
            // When ids repeat, the last matching entry sets the selection and isFullScreen.
            if (originPageRawId == pageEntry.id) {
                isFullScreen = pageEntry.isFullScreen
                selectedNavItem = pageNavId
            }
            pageNavId
        }

        val navBarConfig = rawPageState.navBarConfig
        val showsNavBar = navBarConfig?.showsNavBar ?: false
        var navBarVisible = false
        val mode: NavLayoutMode
        val selected = selectedNavItem
        if (selected != null) {
            val details = selected.details
            // A settling config forces ForcedNavLayout before exclusivity is checked. An exclusive
            // selection narrows the list to that one item and leaves the nav bar hidden.
            mode = if (navBarConfig != null && navBarConfig.isSettling) {
                ForcedNavLayout
            } else if (details.exclusive) {
                SingleNavLayout
            } else {
                DefaultNavLayout
            }
            if (mode is SingleNavLayout) {
                pageNavIds = listOf(selected)
            } else {
                navBarVisible = showsNavBar
            }
        } else {
            // With no match the full list is kept and visibility follows the config, which is
            // false when the config is null.
            mode = EmptyNavLayout
            navBarVisible = showsNavBar
        }

        return PageState(pageNavIds, mode, navBarVisible, originPageRawId, isFullScreen)
    }

    fun copyWithoutGoogleKeys(): Bundle {
        val src: Bundle = value as Bundle
        val res = Bundle(src)
        // Keeps only keys starting with "google.c.a." and the "from" key. Iterating the source's
        // key set means removals on the copy don't disturb the loop, and the held bundle is left
        // unchanged.
        for (key in src.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                res.remove(key)
            }
        }
        return res
    }

    fun setRegion(rect: Bounds) {
        (value as Region).set(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
    }

    fun observeActivity(activity: Activity) : EventFlow {
        val producer = ActivityEventsProducer(this, activity, null)
        // Wraps the activity event producer in a callback flow with buffer -2 and SUSPEND
        // overflow, then moves upstream work to the main dispatcher with flowOn.
        val flow = CallbackChannelFlow(producer, EmptyCoroutineContext, -2, OverflowStrategy.SUSPEND)
        DispatcherDefaults.instance
        return FlowOperators.flowOn(flow, MainDispatcherHolder.dispatcher)
    }

    override fun apply(first: Any?, second: Any?): Any? {
        // Hands the second argument, cast to TreeNode, to the held TreeConsumer and returns the
        // first argument unchanged.
        val tree = second as TreeNode
        with((value as TreeConsumer)) {
            accept(tree)
        }
        return first
    }
}
