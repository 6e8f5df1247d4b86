/*
 * Bundles many unrelated one-argument behaviors into a single Function1, and the constructor byte
 * picks the branch that each invoke call runs. Callers must pass an argument of the type that
 * branch casts to, since any other type makes the cast throw ClassCastException. Branches read
 * counts and ids over an SqlConnection, register a logging plugin, and map resolver and DRM errors
 * to state objects. Others format exceptions, test player events or adjust a LayoutScope. Branch 5
 * builds a second instance with case 6, so one branch can hand work to another.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.view.View
import androidx.media3.common.PlaybackException
import com.veltavo.player.common.errors.StreamOverMobileNetworkNotAllowedException
import com.veltavo.player.common.models.ResolverResult

/**
 * The case id is fixed at construction, so an instance always runs the same branch; ids outside 0
 * to 28, negative bytes included, fall to the final overlay branch.
 */
class ActionDispatcher3(val caseId: Byte) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                // Cases 0, 2 and 3 only check the argument type and return Unit.
                o as NoOpInput
                Unit
            }
            1 -> {
                val connection = o as SqlConnection
                // Counts all rows and the rows with is_priority equal to 1; COALESCE turns the SUM
                // over an empty table, which SQL gives as NULL, into 0, so an empty table yields
                // QueueStats(0, 0).
                val statement = connection.prepare(
                    "SELECT COUNT(*) as totalCount, COALESCE(SUM(CASE WHEN is_priority = 1 THEN 1 ELSE 0 END), 0) as priorityCount FROM enriched_event"
                )
                try {
                    // An aggregate query without GROUP BY returns one row even on an empty table,
                    // so this throw is reached only if step finds no row at all.
                    if (!statement.step()) {
                        throw IllegalStateException(
                            "The query result was empty, but expected a single row to return a NON-NULL object of type <com.ralranex.beam.libs.instrumentationsdk.infrastructure.`data`.persistence.dto.QueueStats>."
                        )
                    }
                    // Counts are read as Long and narrowed to Int; for example rows with
                    // is_priority 1, 0 and 1 give QueueStats(3, 2).
                    val totalCount = statement.getLong(0).toInt()
                    val priorityCount = statement.getLong(1).toInt()
                    QueueStats(totalCount, priorityCount)
                } finally {
                    // Closing in finally releases the statement on both the return path and the
                    // throw path.
                    statement.close()
                }
            }
            2 -> {
                o as LayoutScope
                Unit
            }
            3 -> {
                o as LayoutScope
                Unit
            }
            4 -> {
                val connection = o as SqlConnection
                val statement = connection.prepare("SELECT id FROM error_event")
                try {
                    val list = ArrayList<String>()
                    // Each step moves to the next row; an empty table ends the loop at once and
                    // the branch returns an empty list.
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            5 -> {
                val builder = o as PluginBuilder
                // The cast expects the builder to hold a LoggingPluginConfig; any other config
                // type throws ClassCastException.
                val config = builder.pluginConfig as LoggingPluginConfig
                val logger = config.logger
                val level = config.level
                // The parser is set up by a new instance with case 6, which sets isReadyToPlay on
                // the settings it is given.
                val parser = Parsers.create(ActionDispatcher3(6))
                // Registers the logging hook on the request hook, passing the config's logger and
                // level and the parser built above.
                builder.on(PluginHooks.requestHook, LoggingHook(logger, parser, level, null))
                Unit
            }
            6 -> {
                val settings = o as ParserSettings
                settings.isReadyToPlay = true
                Unit
            }
            7 -> {
                val errorType = o as ResolverResult.Error
                when (errorType.error) {
                    is StreamOverMobileNetworkNotAllowedException -> NoErrorState
                    else -> {
                        val errorState4: ErrorState4
                        val apiErrorCode = errorType.apiErrorCode
                        // Checks run top to bottom and the first match wins; Type01 gives
                        // NetworkErrorState, Type14 gives PlayerError, and Type02 to Type26
                        // otherwise give the state with their own number.
                        errorState4 = when {
                            apiErrorCode is Type01 -> NetworkErrorState(errorType.httpErrorContext)
                            apiErrorCode is Type02 -> ApiErrorState2(errorType.httpErrorContext)
                            apiErrorCode is Type03 -> ApiErrorState3(errorType.httpErrorContext)
                            apiErrorCode is Type04 -> ApiErrorState4(errorType.httpErrorContext)
                            apiErrorCode is Type05 -> ApiErrorState5(errorType.httpErrorContext)
                            apiErrorCode is Type06 -> ApiErrorState6(errorType.httpErrorContext)
                            apiErrorCode is Type07 -> ApiErrorState7(errorType.httpErrorContext)
                            apiErrorCode is Type08 -> ApiErrorState8(errorType.httpErrorContext)
                            apiErrorCode is Type09 -> ApiErrorState9(errorType.httpErrorContext)
                            apiErrorCode is Type10 -> ApiErrorState10(errorType.httpErrorContext)
                            apiErrorCode is Type11 -> ApiErrorState11(errorType.httpErrorContext)
                            apiErrorCode is Type12 -> ApiErrorState12(errorType.httpErrorContext)
                            apiErrorCode is Type13 -> ApiErrorState13(errorType.httpErrorContext)
                            apiErrorCode is Type14 -> PlayerError(errorType.httpErrorContext)
                            apiErrorCode is Type15 -> ApiErrorState15(errorType.httpErrorContext)
                            apiErrorCode is Type16 -> ApiErrorState16(errorType.httpErrorContext)
                            apiErrorCode is Type17 -> ApiErrorState17(errorType.httpErrorContext)
                            apiErrorCode is Type18 -> ApiErrorState18(errorType.httpErrorContext)
                            apiErrorCode is Type19 -> ApiErrorState19(errorType.httpErrorContext)
                            apiErrorCode is Type20 -> ApiErrorState20(errorType.httpErrorContext)
                            apiErrorCode is Type21 -> ApiErrorState21(errorType.httpErrorContext)
                            apiErrorCode is Type22 -> ApiErrorState22(errorType.httpErrorContext)
                            apiErrorCode is Type23 -> ApiErrorState23(errorType.httpErrorContext)
                            apiErrorCode is Type24 -> ApiErrorState24(errorType.httpErrorContext)
                            apiErrorCode is Type25 -> ApiErrorState25(errorType.httpErrorContext)
                            apiErrorCode is Type26 -> ApiErrorState26(errorType.httpErrorContext)
                            // Type27, both Generic values and any unmatched code all give
                            // ApiErrorState26, each built from the same httpErrorContext.
                            apiErrorCode is Type27 -> ApiErrorState26(errorType.httpErrorContext)
                            apiErrorCode == Generic.primary -> ApiErrorState26(errorType.httpErrorContext)
                            apiErrorCode == Generic.secondary -> ApiErrorState26(errorType.httpErrorContext)
                            else -> ApiErrorState26(errorType.httpErrorContext)
                        }
                        errorState4
                    }
                }
            }
            8 -> {
                // The argument may be null; then errorCode is null, no branch matches, and the
                // result stays sessionDefinition10.general.
                val cryptoException = o as MediaCodec.CryptoException?
                val sdkInt = Build.VERSION.SDK_INT
                var cryptoError: DrmErrorType = sessionDefinition10.general
                val errorCode = cryptoException?.errorCode
                // Codes 13, 14, 17, 23 and 33 are mapped only from SDK 31 on; for example code 17
                // gives licenseParse on SDK 31 but general on SDK 30.
                if (sdkInt >= 31) {
                    cryptoError = when (errorCode) {
                        1 -> DrmErrors.noKey
                        2 -> DrmErrors.keyExpired
                        3 -> DrmSessionErrors.resourceBusy
                        4 -> DrmErrors.insufficientOutputProtection
                        5 -> DrmSessionErrors.sessionNotOpened
                        6 -> DrmSessionErrors.unsupportedOperation
                        7 -> DrmErrors.insufficientSecurity
                        8 -> DrmErrors.frameTooLarge
                        9 -> DrmSessionErrors.lostState
                        13 -> DrmErrors.genericOem
                        14 -> DrmErrors.genericPlugin
                        17 -> DrmErrors.licenseParse
                        23 -> DrmErrors.mediaFramework
                        33 -> DrmSessionErrors.zeroSubsamples
                        else -> cryptoError
                    }
                } else {
                    // Older platforms only report the first nine crypto error codes
                    cryptoError = when (errorCode) {
                        1 -> DrmErrors.noKey
                        2 -> DrmErrors.keyExpired
                        3 -> DrmSessionErrors.resourceBusy
                        4 -> DrmErrors.insufficientOutputProtection
                        5 -> DrmSessionErrors.sessionNotOpened
                        6 -> DrmSessionErrors.unsupportedOperation
                        7 -> DrmErrors.insufficientSecurity
                        8 -> DrmErrors.frameTooLarge
                        9 -> DrmSessionErrors.lostState
                        else -> cryptoError
                    }
                }
                cryptoError
            }
            9 -> {
                val exception = o as Exception
                // Starts from the class name and message; for example an IllegalStateException
                // with message boom and no cause ends up as IllegalStateException: boom cause
                // (null): null.
                var message = "${exception::class.simpleName}: ${exception.message}"
                if (exception is PlaybackException) {
                    // For a PlaybackException the error code name is added in parentheses before
                    // the cause part.
                    message = "$message (${PlaybackException.getErrorCodeName(exception.errorCode)})"
                }
                val cause = exception.cause
                val causeName = if (cause != null) cause::class.simpleName else null
                // Both reads return the same cause, so the class name and the message in the
                // result come from one exception.
                val secondCause = exception.cause
                "$message cause ($causeName): ${secondCause?.message}"
            }
            10 -> {
                val scope = o as LayoutScope
                LayoutHelper.log(scope, null, LazyMessage(21))
                Unit
            }
            11 -> {
                val scope = o as LayoutScope
                // Cases 11 and 12 run the same configure call.
                LayoutHelper.configure(scope)
                Unit
            }
            12 -> {
                val scope = o as LayoutScope
                LayoutHelper.configure(scope)
                Unit
            }
            13 -> {
                val context = o as Context
                // Unlike the layout cases, this branch returns the new View, focusable in both key
                // and touch modes.
                val view = View(context)
                view.isFocusable = true
                view.setFocusableInTouchMode(true)
                view.setImportantForAccessibility(1)
                view
            }
            // Cases 14 to 16 are predicates that return true only for their one PlayerEvent
            // subtype.
            14 -> (o as PlayerEvent) is PlayerEvent.Prepared
            15 -> (o as PlayerEvent) is PlayerEvent.PlaybackInfoResolutionEnd
            16 -> (o as PlayerEvent) is PlayerEvent.Seek
            // True for every event except Ended and Error; for example Seek gives true and Ended
            // gives false.
            17 -> {
                val event = o as PlayerEvent
                (event is PlayerEvent.Ended || event is PlayerEvent.Error) == false
            }
            18 -> {
                val scope = o as LayoutScope
                LayoutHelper.setFlag(scope, true)
                Unit
            }
            19 -> {
                val scope = o as LayoutScope
                // Cases 19 to 24 differ only in the z-index they set; 21 and 24 both set -1.
                LayoutHelper.setZIndex(scope, 0.0f)
                Unit
            }
            20 -> {
                val scope = o as LayoutScope
                LayoutHelper.setZIndex(scope, 2.0f)
                Unit
            }
            21 -> {
                val scope = o as LayoutScope
                LayoutHelper.setZIndex(scope, -1.0f)
                Unit
            }
            22 -> {
                val scope = o as LayoutScope
                LayoutHelper.setZIndex(scope, 3.0f)
                Unit
            }
            23 -> {
                val scope = o as LayoutScope
                LayoutHelper.setZIndex(scope, -2.0f)
                Unit
            }
            24 -> {
                val scope = o as LayoutScope
                LayoutHelper.setZIndex(scope, -1.0f)
                Unit
            }
            25 -> {
                // Cases 25 to 28 require an Int argument but ignore its value and always return
                // 15.
                o as Int
                15
            }
            26 -> {
                o as Int
                15
            }
            27 -> {
                o as Int
                15
            }
            28 -> {
                o as Int
                15
            }
            else -> {
                // Reached by every case id not listed above; it makes the alert visible before the
                // add call.
                val scope = o as LayoutScope
                OverlayAlerts.setVisible(scope, true)
                LayoutHelper.add("overlay:eventAlert", scope)
                Unit
            }
        }
    }
}
