/*
 * Adapts one untyped delegate to many unrelated roles. Each constructor stores an object, or one
 * derived from it, together with a kind code, and each method casts the delegate to the single
 * type it needs. A method therefore works only on an instance built through the matching
 * constructor; otherwise the cast throws ClassCastException. map and invokeSuspend branch on the
 * kind code to choose a mapping or a coroutine job. The account calls build a request, describe
 * the response type with typeOf, and return the cast body inside a Result.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import bolt.service.account.models.KidProofExitPinCustomAttributesNet
import bolt.service.account.models.MigrationStatusNet
import bolt.service.account.models.NetworkAccount
import com.veltavo.adtech.sdk.openmeasurement.repository.OpenMeasurementRepositoryImpl.OpenMeasurementApi
import com.veltavo.plus.cms.content.domain.models.AccessDeniedAgeRestrictionException
import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.NotFoundException
import com.veltavo.plus.cms.content.domain.models.Overlay
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.SectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import com.ralranex.fuse.appcore.FuseActivity
import java.io.IOException
import java.io.Serializable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import io.reactivex.Observable

/**
 * Both fields are fixed at construction. kind is read only by map and invokeSuspend, while every
 * other method relies on the delegate's runtime type alone.
 */
open class UserAccountRepository(
    @JvmField val delegate: Any,
    // Selects which of the shared behaviours this instance uses.
    @JvmField val kind: Byte,
) : ValueMapper, Mapper2, ActionDispatcher5, LifecycleEvents {

    /**
     * Kind 8 stores the OpenMeasurementApi created by the holder's api factory, not the holder
     * itself.
     */
    constructor(xu: ApiHolder) : this(xu.api.create(OpenMeasurementApi::class.java) as OpenMeasurementApi, 8)

    /**
     * Kind 28 keeps the CodedOutput and stores this instance in its wrapper field, so output and
     * wrapper refer to each other; writeTo needs this form.
     */
    constructor(output: CodedOutput) : this(output, 28) {
        output.wrapper = this
    }

    /**
     * Kind 12 keeps only the ContainerState and discards config and scope; observeStatus needs
     * this form.
     */
    constructor(b1: ContainerState, config: ContainerConfig, scope: ContainerScope) : this(b1, 12)

    /**
     * Kind 26 keeps the components' controller, cast to PlaybackController, not the components
     * object.
     */
    constructor(components: PlayerComponents) : this(components.controller as PlaybackController, 26)

    /**
     * Kind 22 keeps the codec and drops the options; map's kind-22 branch uses the codec to turn
     * an error into message text.
     */
    constructor(b1: PlaybackCodec, options: ErrorMapperOptions) : this(b1, 22)

    companion object {
        // Uses no instance state. Identity key, owner and scope, plus timing start and length,
        // come from the source, and the environment contributes the current value of its config.
        @JvmStatic
        fun describe(source: SessionSource, environment: EnvironmentSource): SessionDescriptor {
            return SessionDescriptor(
                SessionIdentity(source.identityKey(), source.identityOwner(), source.identityScope()),
                SessionTiming(source.timingStart(), source.timingLength()),
                SessionEnvironment(environment.config.value),
            )
        }
    }

    /**
     * Zips the observables in the given list, with the delegate acting as the zipper over each
     * round of emitted items. delayError is false, so the first error ends the stream. The buffer
     * uses RxJava's default size.
     */
    override fun apply(o: Any): Any {
        return Observable<*>.zipIterable(o as List<*>, delegate as Mapper2, false, Observable<*>.bufferSize())
    }

    /**
     * SafeApiCall.execute receives the call lambda, which holds this instance and s, together with
     * a result mapper, and returns their outcome as a Result.
     */
    public suspend fun fetchAccountData(s: String): Result<Any?> {
        return SafeApiCall.execute(ApiCallLambda(this, s, null, 9), ResultMapperLambda(2, null, 14))
    }

    /**
     * Requires the kind-12 form. The ContainerState's own delegate is observed as a StateSource,
     * that stream is wrapped into a TrackList, and the list is transformed with the state and both
     * strings.
     */
    public fun observeStatus(s: String, s1: String): StatusFlow {
        val b1 = delegate as ContainerState
        val ii = (b1.delegate as StateSource).observe()
        val rh = TrackList.of(ContentFlow(ii, 1))
        val jj = StatusTransformFlow(rh, b1, s, s1, 1)
        return StatusFlow(jj, this, 15)
    }

    public suspend fun sendTrackingEvent(s: String, s1: String, s2: String): Result<Any?> {
        // The strings reach the lambda in the order s1, s2, s, which differs from the parameter
        // order.
        return SafeApiCall.execute(TrackingCallLambda(1, null, this, s1, s2, s), ResultMapperLambda(2, null, 15))
    }

    /**
     * GETs the current user's account. The KClass, Java type and KType together let the client
     * deserialize NetworkAccount. A body of any other type throws ClassCastException inside map.
     */
    public suspend fun fetchNetworkAccount(): Result<NetworkAccount> {
        val request = RequestBuilder(HttpMethod.GET, "/users/me")
        val api = delegate as HttpClient2
        val type = typeOf<NetworkAccount>()
        val result = api.execute(request, ResponseTypeInfo(NetworkAccount::class, type.javaType, type))
        return result.map { it.body as NetworkAccount }
    }

    /**
     * Same pattern as fetchNetworkAccount, but it reads the kid-proof exit PIN custom attribute of
     * the current user.
     */
    public suspend fun fetchKidProofExitPin(): Result<KidProofExitPinCustomAttributesNet> {
        val request = RequestBuilder(HttpMethod.GET, "/users/me/customAttributes/kidProofExitPIN")
        val api = delegate as HttpClient2
        val type = typeOf<KidProofExitPinCustomAttributesNet>()
        val result = api.execute(request, ResponseTypeInfo(KidProofExitPinCustomAttributesNet::class, type.javaType, type))
        return result.map { it.body as KidProofExitPinCustomAttributesNet }
    }

    public override fun onIndexSelected(i: Int) {
        (delegate as OnDismissCallback).onIndexSelected(i)
    }

    /**
     * Every lookup reuses one TypedValue on the activity's current theme, so each resolveAttribute
     * call overwrites the previous result.
     */
    public fun applyTheme() {
        val value = TypedValue()
        val b1 = delegate as FuseActivity
        val theme: Resources.Theme = b1.theme
        theme.resolveAttribute(2130970516, value, true)
        // ThemeHelper runs only when this attribute resolves.
        if (theme.resolveAttribute(2130970514, value, true)) {
            ThemeHelper.apply(b1, value.resourceId)
        }
        theme.resolveAttribute(2130970216, value, true)
        if (theme.resolveAttribute(2130970060, value, true)) {
            val resourceId = value.resourceId
            // resourceId is 0 when the value is not a resource reference, and setTheme is skipped
            // in that case.
            if (resourceId != 0) {
                b1.setTheme(resourceId)
            }
        }
    }

    /**
     * Requires a DownloadActionRunner delegate. The action runs on the dispatcher from the
     * runner's provider, and its result is returned as is.
     */
    public suspend fun refreshState(): Any? {
        val b1 = delegate as DownloadActionRunner
        return CoroutineLaunchers.runInContext(
            (b1.dispatchers as DispatcherProvider2).dispatcher(),
            DownloadActionLambda(b1, null, 18),
        )
    }

    public override fun onCreate(bundle: Bundle?) {
        (delegate as OnDismissCallback).onCreate()
    }

    public suspend fun invokeSuspend(o: Any?): Any? {
        val b1 = delegate
        // The argument's type depends on kind, so a mismatched argument throws ClassCastException.
        // Kinds 16, 17 and all others launch a job on the delegate's own dispatcher and return
        // Unit after runInContext returns.
        when (kind.toInt()) {
            14 -> return requestToken(o as TokenRequest)
            16 -> {
                val v = o as StateUpdate
                val yw = b1 as StateUpdater
                CoroutineLaunchers.runInContext(
                    (yw.dispatchers as DispatcherProvider2).dispatcher(),
                    StateUpdateLambda(yw, v, null, 2),
                )
                return Unit
            }
            17 -> {
                val event = o as HandledEvent
                val handler = b1 as EventHandler
                CoroutineLaunchers.runInContext(
                    (handler.dispatchers as DispatcherProvider2).dispatcher(),
                    EventHandlingLambda(handler, event, null, 9),
                )
                return Unit
            }
            else -> {
                // Every kind other than 14, 16 and 17 lands here, so the argument must be a
                // Boolean and the delegate a ToggleHandler.
                val booleanValue = o as Boolean
                val toggleHandler = b1 as ToggleHandler
                CoroutineLaunchers.runInContext(
                    (toggleHandler.dispatchers as DispatcherProvider2).dispatcher(),
                    ToggleLambda(toggleHandler, booleanValue, null, 3),
                )
                return Unit
            }
        }
    }

    public suspend fun sendRequest(pan: CastRequest): Serializable {
        val b1 = delegate as CastButtonControllerImpl
        return b1.send(pan)
    }

    /**
     * Requires a ProfileRepository delegate. The four fields are passed positionally, so their
     * order must match the repository's requestToken parameters.
     */
    public suspend fun requestToken(nfn1: TokenRequest): Serializable {
        val b1 = delegate as ProfileRepository
        val a1 = nfn1.clientId
        val b2 = nfn1.deviceId
        val c1 = nfn1.scope
        val d = nfn1.code
        return b1.requestToken(a1, b2, c1, d)
    }

    override fun map(o: Any): Any {
        // Each branch casts the input to its own type. Kinds 9 and 10 derive badges from page
        // items, 15 updates the screen state, and 22 builds an error screen.
        return when (kind.toInt()) {
            2 -> {
                o as ListMappingInput
                val p = CollectionSizes.sizeOrDefault(null, 10)
                ArrayList<Any?>(p)
                throw NullPointerException()
            }
            9 -> {
                val item = o as PageSectionItem
                // Sections, shows, videos and airings carry eyebrows; any other item yields an
                // empty badge list.
                val eyebrows: Iterable<*> =
                    when (item) {
                        is SectionItem -> item.eyebrows
                        is Show -> item.eyebrows
                        is Video -> item.eyebrows
                        is Airing -> item.eyebrows
                        else -> emptyList<Overlay>()
                    }

                val list = ArrayList<Any>()
                // Each overlay is mapped by the delegate with Secondary emphasis. Only text badges
                // are kept, in their original order.
                for (overlay in eyebrows as Iterable<Overlay>) {
                    val tng1 = delegate as MultiPurposeHolder
                    val cd = tng1.map(ClickEventData(BadgeEmphasis.Secondary, overlay)) as EyebrowBadge
                    if (cd is TextEyebrowBadge) {
                        list.add(cd)
                    }
                }
                list
            }
            10 -> {
                val item = o as PageSectionItem
                // A label appears only for a video of type StandaloneEvent or Live whose
                // delegate-produced text is non-empty. For example, a Live video that maps to ""
                // gets NoLiveLabel.
                if (item is Video) {
                    val videoType = item.videoType
                    if (videoType is VideoType.StandaloneEvent || videoType is VideoType.Live) {
                        val s = (delegate as ModifierList).map(item) as String
                        if (s.length != 0) {
                            return LiveLabel(LiveLabelText(s))
                        }
                    }
                }
                NoLiveLabel
            }
            15 -> {
                val update = o as ItemSelectionUpdate
                val selection = update.selection
                var state = update.screenState
                val d = selection.selectedOption
                // With no selected option, the original state is returned untouched.
                if (d != null) {
                    val list = state.items.map { entry ->
                        var screenItem: ScreenItem = entry
                        // Every matching SelectableItem has its option mapped and the callback
                        // invoked, but only a SelectableRowItem also receives the new option
                        // state. Other matching items are reported yet left unchanged.
                        if (screenItem is SelectableItem && screenItem.id == selection.itemId) {
                            val key = selection.selectionKey
                            val label = selection.selectionLabel
                            val callback = selection.onOptionChanged
                            val optionMapper = delegate as OptionMapper
                            val option = d.option
                            val mappedOption = optionMapper.map(OptionMappingInput(option, label)) as OptionModel
                            val details = d.details
                            // The callback fires during the mapping, once per matching item,
                            // before the new state is built.
                            callback.invoke(key, mappedOption, details)
                            val selectedOption = SelectedOption(mappedOption, details)
                            val trackingInfo = selection.trackingInfo
                            val optionState = OptionState(trackingInfo, selectedOption, 4)
                            if (screenItem is SelectableRowItem) {
                                screenItem = screenItem.copy(optionState = optionState)
                            }
                        }
                        screenItem
                    }
                    // Non-matching entries pass through as the same objects, and their order is
                    // kept.
                    state = state.copy(items = ImmutableLists.from(list))
                }
                state
            }
            22 -> {
                val e2r1 = o as ErrorResult
                val rdo1 = delegate as PlaybackCodec
                val a1 = e2r1.error
                val qp = rdo1.map(a1) as ErrorMessageText
                // The error type picks the illustration. Not-found, service and age-restriction
                // errors each get their own art, and every other error gets the generic art.
                val k2g1 =
                    when (a1) {
                        is NotFoundException -> ErrorIllustration(NotFoundArt)
                        is ServiceException -> ErrorIllustration(ServiceErrorArt)
                        is AccessDeniedAgeRestrictionException -> ErrorIllustration(AgeRestrictedArt)
                        else -> ErrorIllustration(GenericErrorArt)
                    }
                // The retry lambda captures the whole error result, while the origin and callback
                // carry through unchanged to the screen model.
                val action = ErrorAction(ErrorActionStyle, AlertLevel.LOUD, ErrorActionLabelLambda(24), RetryLambda(e2r1, 11), 12)
                ErrorScreenModel(qp, action, EmptyItemModel, e2r1.origin, k2g1, e2r1.callback)
            }
            else -> {
                EventTracker.track(o)
                throw NullPointerException()
            }
        }
    }

    public suspend fun submitAnalytics(vjm1: DownloadRowParams): Result<Any?> {
        val a = vjm1.id
        val b1 = vjm1.name
        val c2 = vjm1.description
        val d = vjm1.startTime
        val e = vjm1.endTime
        // DownloadRowItem takes id, start, end, name and description in that order, which differs
        // from the order the fields are read.
        val gkm1 = DownloadRowItem(a, d, e, b1, c2)
        return SafeApiCall.execute(ApiCallLambda(this, gkm1, null, 10), ResultMapperLambda(2, null, 16))
    }

    public suspend fun updateMigrationStatus(
        s: String,
        net: MigrationStatusNet
    ): Result<Unit> {
        // Builds a data envelope holding id s, type "user" and attributes containing
        // migrationStatus set to net.value.
        val map = LinkedHashMap<String, JsonElement>()
        val map1 = LinkedHashMap<String, JsonElement>()
        map1["id"] = JsonPrimitive(s)
        map1["type"] = JsonPrimitive("user")
        val u = JsonBuilder(27)
        u.putSuspending("migrationStatus", JsonPrimitive(net.value))
        map1["attributes"] = u.build()
        map["data"] = JsonObject(map1)
        val c3 = JsonObject(map)
        val ukn1 = RequestBuilder(HttpMethod.PATCH, "/users/me", body = c3)
        val b6 = delegate as HttpClient2
        val type = typeOf<Unit>()
        // The response body is read but discarded, so a successful Result carries only Unit.
        return b6.execute(ukn1, ResponseTypeInfo(Unit::class, type.javaType, type)).map {
            it.body
            Unit
        }
    }

    /**
     * Writes a length-delimited protobuf field: the tag with wire type 2, then the message size as
     * a varint, then the body. The size must come from the same schema that writes the body, or
     * readers misparse the following bytes.
     */
    @Throws(IOException::class)
    public fun writeTo(i: Int, o: Any, gwt1: ProtoSchema) {
        val b1 = delegate as CodedOutput
        val srt1 = o as ProtoMessage
        b1.writeTag(i, 2)
        b1.writeUInt32NoTag(srt1.serializedSize(gwt1))
        // Passing this instance, which wraps b1, makes the schema write through the same output.
        gwt1.writeTo(srt1, this)
    }
}
