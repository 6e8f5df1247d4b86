/*
 * Turns ad tech, playback and sign-up inputs into results through one function object whose byte
 * kind selects a branch on each call. The branches log events and errors, narrow or test input
 * types, parse AdSparx entries, and build ad helpers such as a PalFacade from an
 * AdTechEnvironment. An input of the wrong type throws ClassCastException. Kinds outside 0 to 28
 * fall to the last branch.
 */
package unnamed

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.presentation.screens.addemail.state.AddEmailScreenState
import com.veltavo.gi.presentation.screens.addemail.view.AddEmailScreenKt
import com.veltavo.gi.presentation.screens.addemailpassword.state.AddEmailPasswordScreenState
import io.reactivex.Observable

class ItemMapperFunction(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                AppLog.tree.d((input as TrackingEvent?).toString())
                Unit
            }


            1 -> {
                input as AdTrigger
                // Only time cap triggers add their cap to the log line; for other triggers the
                // message is the class name followed by a space.
                val triggerData = if (input is TimeCapTrigger) "TriggerTimeCap: ${input.timeCap()}" else ""
                val simpleName = input::class.simpleName
                AppLog.tree.d("$simpleName $triggerData")
                Unit
            }

            // Throws ClassCastException unless the entry is an AdBreakEntry; kind 6 tests for the
            // same type without throwing.
            2 -> (input as PlaybackEntry) as AdBreakEntry
            3 -> (input as LoadedMetadata).metadata.details
            4 -> input as EventType == EventType.STARTOVER
            5 -> input as Observable<*>
            6 -> {
                input as PlaybackEntry
                input is AdBreakEntry
            }


            7 -> {
                input as List<*>
                input
                    .filter { entry ->
                        entry as AdSparxRawEntry
                        "com.sparx.sdk".contains("com.sparx.sdk", false)
                    }
                    .map { entry ->
                        entry as AdSparxRawEntry
                        val payload = entry.payload
                        // Decoding the payload, converting its timestamp to epoch millis and
                        // building the ad break all run inside runCatching. An entry that fails at
                        // any step therefore becomes an UnparsedAd that carries its raw payload,
                        // and the rest of the list is still mapped.
                        val parsed = runCatching {
                            val json = AdSparxParser.jsonFormat.value as JsonFormat
                            val data = json.decode(AdSparxPayload.Companion.serializer(), payload)
                            val startTime = TimeParser.toEpochMillis(data.timestamp)
                            AdSparxParser.toAdBreak(data, AdStartTime(startTime))
                        }
                        if (parsed.exceptionOrNull() == null) {
                            ParsedAd(parsed.getOrNull() as AdBreakData)
                        } else {
                            UnparsedAd(payload)
                        }
                    }
            }

            8 -> (input as AdBreakEventSource).events()
            9 -> {
                AppLog.tree.e("Failed to parse AdSparx LIVE response: ${input as Throwable?}")
                Unit
            }

            10 -> {
                input as JsonOptions
                // Makes the JSON options accept unknown keys and lenient syntax, then returns
                // Unit.
                input.allowUnknownKeys = true
                input.allowLenient = true
                Unit
            }

            11 -> {
                input as AdSlotState
                input.content != null
            }

            // Throws NullPointerException when content is null; kind 11 is the matching null test.
            12 -> (input as AdSlotState).content!!
            13 -> input as SchedulerHolder == SchedulerHolderDefaults.empty
            // A zero or negative duration gives false.
            14 -> (input as AdPod).duration > 0L

            15 -> {
                input as TimelinePosition
                // Adds the offset to the window start when the timeline has one, and otherwise
                // uses the offset alone. A start of 1000 and an offset of 250 give 1250; a missing
                // start gives 250.
                StreamTime(input.timeline.windowStartTimeMs?.plus(input.offsetMs) ?: input.offsetMs)
            }

            16 -> {
                AppLog.tree.e(input as Throwable?, "Error handling AdTechCompat teardown")
                Unit
            }

            17 -> {
                input as AdSparxResponse
                input.entries.map { AdSparxRawEntry(it.payload) }
            }

            18 -> (input as PlayerEventPrepared).details
            19 -> {
                val result = input as ContentResult
                ContentItems.from(result.items)
            }

            20 -> {
                // Logs only for RangeMatchFailed; a null result or any other match logs nothing.
                if ((input as RangeMatchResult?) is RangeMatchFailed)
                    AppLog.tree.e("Failed to match legacy range to Timeline")
                Unit
            }

            21 -> {
                val environment = input as AdTechEnvironment
                // The PAL flag is true only for Android TV devices.
                val palSettings = PalSettings(environment.deviceType() == DeviceType.AndroidTv)
                environment.initializationSettings()
                val autoPlayAdBreaks = environment.autoPlayAdBreaks()
                // When there are no autoplay ad break settings, no ad break function is made and
                // the progress provider receives null.
                val adBreakFunction = if (autoPlayAdBreaks != null) AdBreakFunction(autoPlayAdBreaks, 27) else null
                val contentProgressProvider = ContentProgressFunction(adBreakFunction, 23)
                val context = environment.context()
                val settingsSource = environment.settingsSource()
                val networkDispatcher = environment.networkDispatcher()
                val startPolicy = StartPolicies.eager
                // The general and device settings flows are each shared as state on the dispatcher
                // returned by networkDispatcher(), with the same start policy.
                val settingsState = FlowSupport.shareAsState(
                    SettingsFlowFunction(settingsSource, 11),
                    networkDispatcher,
                    startPolicy,
                    null
                )
                val deviceSettingsSource = environment.settingsSource()
                val deviceDispatcher = environment.networkDispatcher()
                val deviceType = environment.deviceType()
                val deviceSettingsState = FlowSupport.shareAsState(
                    DeviceSettingsFlow(deviceSettingsSource, deviceType, true),
                    deviceDispatcher,
                    startPolicy,
                    null
                )
                val pauseScheduler = environment.pauseScheduler()
                PalFacade(
                    settingsState,
                    environment.networkDispatcher(),
                    context,
                    pauseScheduler,
                    deviceSettingsState,
                    palSettings,
                    contentProgressProvider
                )
            }

            22 -> {
                input as AdPluginContext
                val config = input.config
                AdTracker(config.player, config.session(), config.listeners, AdEventFunction(26))
            }

            23 -> {
                input as AdPluginContext
                AdSessionHandle(input.config.session().id)
            }

            24 -> {
                // Returns null when no component is stored under this key, when the component is
                // not a PalFacade, or when its session value is null. Otherwise it wraps the
                // session in a provider.
                val facade = (input as AdPluginContext).components()["GOOGLE_PAL_FACADE"] as? PalFacade
                (facade?.sessionState?.value as PalSession?)?.let {
                    PalSessionProvider(it)
                }
            }

            25 -> {
                SemanticsHelper.markHeading(input as LayoutScope)
                Unit
            }

            26 -> AddEmailPasswordScreenState.Content.forScreen(input as MetricEvent.ScreenName)
            27 -> AddEmailScreenKt.emailInputChanged(input as String)
            28 -> AddEmailScreenState.Content.forScreen(input as MetricEvent.ScreenName)
            else -> {
                input as Long
                // Casts the input to Long, logs the advertising info timeout and returns an empty
                // string; reached for every kind outside 0 to 28.
                AdvertisingInfoLogger.log("4 seconds time out of requesting AdvertisingInfoParams achieved, ignore the request")
                ""
            }
        }
    }
}
