package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import com.veltavo.gi.api.UserInterface
import com.veltavo.gi.presentation.screens.facebookrecovery.state.FacebookRecoveryContentState
import com.veltavo.gi.presentation.screens.facebookrecovery.view.FacebookRecoveryBodyMobileKt
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.UserAction
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import io.reactivex.Observable
import androidx.room.RoomDatabase

/**
 * A single [Function1] that runs one of several captured lambdas, chosen by [variant].
 */
class ItemAction(
   @JvmField val target: Any?,
   @JvmField val payload: Any?,
   @JvmField val variant: Byte
) : Function1<Any?, Any?> {

   /**
    * Builds variant 2 with the pager scope as target and the orientation as payload. layoutInfo is
    * not kept.
    */
   constructor(pagerScope: PagerTransformScope, layoutInfo: PagerLayoutInfo, orientation: PagerOrientation) : this(pagerScope, orientation, 2)

   /**
    * Target, payload and value are cast to the types the chosen variant expects, so a mismatch
    * throws ClassCastException. Any variant number without its own branch falls to the last
    * branch.
    */
   override fun invoke(value: Any?): Any? {
      when (variant.toInt()) {
         0 -> return DownloadEventDao.updateInTransaction(target as DownloadEventDao, payload as DownloadEventRecord, value as Database)
         1 -> {
            val match = payload as FilterMatch
            // Returns the payload only when the filter accepts the value, otherwise null.
            return if ((target as ItemFilter).invoke(value as FilterTarget) as Boolean) match else null
         }
         2 -> {
            val pagerScope = target as PagerTransformScope
            val orientation = payload as PagerOrientation
            val offset = OffsetValue.scale(1.0f, (value as DragEvent).offset)
            // The orientation selects which packed half of the offset is used as progress.
            val progress = Float.fromBits((if (orientation == PagerOrientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt())
            val transform = pagerScope.transform
            ScaleState.set(transform.scaleState as ScaleState, transform.scaleFor(progress))
            return Unit
         }
         3 -> {
            val loader = target as ModuleLoader
            val uiContext = payload as String
            // With no content node, nothing is loaded and the result is null.
            val entry = loader.contentNode
            val result: LoadedModule?
            if (entry != null) {
               when (entry.kind) {
                  // Kind 0 uses task flag 4 and every other kind uses flag 5.
                  0 -> result = UpNextTextFormatter.blockingCall(EmptyCoroutineContext, ModuleLoadTask(entry, uiContext, null, 4))
                  else -> result = UpNextTextFormatter.blockingCall(EmptyCoroutineContext, ModuleLoadTask(entry, uiContext, null, 5))
               }
            } else {
               result = null
            }

            return result
         }
         4 -> {
            val source = target as ValueChangeSource
            val state = payload as MutableValueState
            val snapshot = value as ValueSnapshot
            // The state is updated before onChange runs, so the listener sees the new snapshot.
            state.setValue(snapshot)
            source.onChange.invoke(snapshot.content.selection)
            return Unit
         }
         5 -> {
            val repository = target as ConfigRepository
            val config = payload as StoredConfig
            return repository.dao.upsert(value as Database, config)
         }
         6 -> {
            val sql = target as String
            val values = payload as List<*>
            val database = value as Database
            val statement = database.prepare(sql)

            val changes: Int
            try {
               val iterator = values.iterator()
               // SQL bind parameters are 1-based, so the first list value binds to index 1.
               var index = 1

               while (iterator.hasNext()) {
                  // Every value must be a non-null Number. Anything else throws, and the finally
                  // block still closes the statement.
                  statement.bindLong(index, (iterator.next() as Number).toLong())
                  ++index
               }

               statement.step()
               // The changed-row count is read before the statement is closed.
               changes = SqlUtils.changedRowCount(database)
            } finally {
               statement.close()
            }

            return changes
         }
         7 -> {
            val repository = target as ErrorEventRepository
            val event = payload as ErrorEvent
            val database = value as Database
            repository.insertAdapter.insert(database, event)
            return Unit
         }
         8 -> {
            val id = target as String
            val database = value as Database
            // Column indexes are resolved once, before stepping. Only the first matching row is
            // read, and no row gives null.
            val statement = database.prepare("SELECT * FROM error_event WHERE id = ?")

            val event: ErrorEvent?
            try {
               statement.bindText(1, id)
               val idIndex = StatementColumns.indexOf(statement, "id")
               val sessionIdIndex = StatementColumns.indexOf(statement, "session_id")
               val stackTraceIndex = StatementColumns.indexOf(statement, "stack_trace")
               val deviceInfoIndex = StatementColumns.indexOf(statement, "device_info")
               if (statement.step()) {
                  val eventId = statement.getText(idIndex)
                  val sessionId = statement.getText(sessionIdIndex)
                  // Stack trace and device info are stored as blobs and decoded as UTF-8.
                  val stackTrace = String(statement.getBlob(stackTraceIndex), Charsets.UTF_8)
                  val deviceInfo = String(statement.getBlob(deviceInfoIndex), Charsets.UTF_8)
                  event = ErrorEvent(eventId, sessionId, stackTrace, deviceInfo)
               } else {
                  event = null
               }
            } finally {
               statement.close()
            }

            return event
         }
         9 -> {
            val context = target as Context
            val listener = payload as ErrorButtonsListener
            val entry = value as ErrorButtonEntry
            val text = context.resources.getString(entry.messageRes)
            val description = TextStyler.accessibilityText(context, entry.messageRes)
            val ordinal = entry.kind.ordinal
            // Ordinals 0 and 3 both take the reload path below. Ordinal 1 shows the default action
            // and ordinal 2 the navigate action.
            if (ordinal != 0) {
               if (ordinal == 1) {
                  (listener as ButtonsCoordinator).showButton(DefaultAction.instance, text, description)
                  return Unit
               }
               if (ordinal == 2) {
                  val buttonsCoordinator = listener as ButtonsCoordinator
                  val errorTarget = buttonsCoordinator.errorTarget
                  if (errorTarget == null) {
                     return Unit
                  }
                  buttonsCoordinator.showButton(NavigateAction(errorTarget.route, errorTarget.title), text, description)
                  return Unit
               }
               // Any other ordinal reports an unreachable branch and returns null.
               if (ordinal != 3) {
                  Unreachable.noBranch()
                  return null
               }
            }

            val buttonsCoordinator = listener as ButtonsCoordinator
            // The flag is set and the reload button shown even when the overlay turns out to be
            // hidden and no reload happens.
            buttonsCoordinator.reloadRequested = true
            buttonsCoordinator.showButton(ReloadAction.instance, text, description)
            val overlayController = buttonsCoordinator.overlayController
            val overlayId = buttonsCoordinator.overlayId
            val visibility = overlayController.visibility
            if (!visibility.visibleOverlays.contains(overlayId)) {
               Logger2.warn("OverlayCoordinator",
                  "Play request is not allowed for the overlay " + overlayId
                  + ", since the overlay is not visible")
            } else {
               val player = overlayController.player
               // A reload is skipped while a LOAD command is already pending, which avoids
               // starting a second load.
               if (!player.pendingCommands.contains(PlayerCommand.LOAD)) {
                  player.playback.reload()
               }
            }

            return Unit
         }
         10 -> {
            val trainInfoFields = target as String
            val trainMessageResult = payload as MessageResult
            val session = value as Session
            LayoutHelper.describe(trainInfoFields + ", " + trainMessageResult.label, session)
            return Unit
         }
         11 -> {
            val trainMessageResult = target as String
            val trainTimetableResult = payload as TimetableResult
            val session = value as Session
            LayoutHelper.describe(trainMessageResult + ", " + trainTimetableResult.label, session)
            return Unit
         }
         12 -> {
            val cancelAction = target as RecoveryActions
            val uiState = payload as FacebookRecoveryContentState
            return FacebookRecoveryBodyMobileKt.recoveryBodyContent(cancelAction, uiState, value as RecoveryScope)
         }
         13 -> {
            val owner = target as ObservedValueOwner
            val observer = payload as ValueObserver
            (owner as ObservedValueRegistry).removeObserver(observer)
            return Unit
         }
         14 -> {
            val resolver = target as FontResolver
            val request = payload as TypefaceRequest
            val transform = value as Function1<*, *>
            val asyncAdapter = resolver.asyncAdapter
            val loaderContext = resolver.loaderContext
            val fallback = resolver.fallback
            val family = request.family
            var result: Any?
            if (family !is FontListFamily) {
               result = null
            } else {
               val fonts = family.fonts
               val weight = request.weight
               val style = request.style
               // Exact weight-and-style matches are preferred. The weight search runs only when
               // there are none.
               var matched = ArrayList<Any?>(fonts.size)
               for (i in 0 until fonts.size) {
                  val font = fonts[i] as ResourceFontEntry
                  if (font.weight == weight && font.style == style) {
                     matched.add(font)
                  }
               }

               // The search narrows to fonts of the requested style, or uses all fonts when none
               // has that style.
               if (matched.isEmpty()) {
                  val sameStyle = ArrayList<Any?>(fonts.size)
                  for (i in 0 until fonts.size) {
                     val font = fonts[i]
                     if ((font as ResourceFontEntry).style == style) {
                        sameStyle.add(font)
                     }
                  }

                  val candidates = (if (!sameStyle.isEmpty()) sameStyle else fonts) as List<*>
                  // The target weight is classed as light (below LOWER_BOUND), heavy (above
                  // UPPER_BOUND) or medium (anything between). Each class searches candidates in a
                  // different direction.
                  val comparison = weight.compareTo(FontWeightValue.LOWER_BOUND)
                  val targetWeight = weight.value
                  if (comparison < 0) {
                     // Light request: prefer the closest lighter weight, else the closest heavier one.
                     var below: FontWeightValue? = null
                     var above: FontWeightValue? = null
                     for (i in 0 until candidates.size) {
                        val candidate = (candidates[i] as ResourceFontEntry).weight
                        val candidateWeight = candidate.value
                        // A single pass tracks the heaviest weight under the target and the
                        // lightest weight over it. An exact match ends the search, with both set
                        // to it.
                        if (candidateWeight.compareTo(targetWeight) < 0) {
                           if (below == null || candidateWeight.compareTo(below.value) > 0) {
                              below = candidate
                           }
                        } else {
                           // This branch already knows the weight is not less than the target, so
                           // this test holds only for an exact match.
                           if (candidateWeight.compareTo(targetWeight) <= 0) {
                              below = candidate
                              above = below
                              break
                           }
                           if (above == null || candidateWeight.compareTo(above.value) < 0) {
                              above = candidate
                           }
                        }
                     }

                     // For example, a target of 300 with candidates at 200 and 500 keeps 200. With
                     // only 500 present, 500 is used.
                     if (below == null) {
                        below = above
                     }

                     // All candidates with the chosen weight are kept, but only the first one is
                     // loaded below.
                     matched = ArrayList(candidates.size)
                     for (i in 0 until candidates.size) {
                        val entry = candidates[i]
                        if ((entry as ResourceFontEntry).weight == below) {
                           matched.add(entry)
                        }
                     }
                  } else {
                     val upperBound = FontWeightValue.UPPER_BOUND
                     if (weight.compareTo(upperBound) > 0) {
                        // Heavy request: prefer the closest heavier weight, else the closest lighter one.
                        var below: FontWeightValue? = null
                        var above: FontWeightValue? = null
                        for (i in 0 until candidates.size) {
                           val candidate = (candidates[i] as ResourceFontEntry).weight
                           val candidateWeight = candidate.value
                           if (candidateWeight.compareTo(targetWeight) < 0) {
                              if (below == null || candidateWeight.compareTo(below.value) > 0) {
                                 below = candidate
                              }
                           } else {
                              if (candidateWeight.compareTo(targetWeight) <= 0) {
                                 below = candidate
                                 above = below
                                 break
                              }
                              if (above == null || candidateWeight.compareTo(above.value) < 0) {
                                 above = candidate
                              }
                           }
                        }

                        // For heavy targets the nearest heavier weight wins, and the nearest
                        // lighter one is used only when nothing heavier exists.
                        if (above != null) {
                           below = above
                        }

                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                           val entry = candidates[i]
                           if ((entry as ResourceFontEntry).weight == below) {
                              matched.add(entry)
                           }
                        }
                     } else {
                        // Medium request: first look at weights up to the upper bound.
                        var below: FontWeightValue? = null
                        var above: FontWeightValue? = null
                        for (i in 0 until candidates.size) {
                           val candidate = (candidates[i] as ResourceFontEntry).weight
                           // Weights above UPPER_BOUND are ignored on this first pass, so a medium
                           // target never jumps past the bound while a lighter weight within it
                           // exists.
                           if (candidate.value.compareTo(upperBound.value) <= 0) {
                              val candidateWeight = candidate.value
                              if (candidateWeight.compareTo(targetWeight) < 0) {
                                 if (below == null || candidateWeight.compareTo(below.value) > 0) {
                                    below = candidate
                                 }
                              } else {
                                 if (candidateWeight.compareTo(targetWeight) <= 0) {
                                    below = candidate
                                    above = below
                                    break
                                 }
                                 if (above == null || candidateWeight.compareTo(above.value) < 0) {
                                    above = candidate
                                 }
                              }
                           }
                        }

                        if (above != null) {
                           below = above
                        }

                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                           val entry = candidates[i]
                           if ((entry as ResourceFontEntry).weight == below) {
                              matched.add(entry)
                           }
                        }

                        // Reached only when every candidate weight lies above UPPER_BOUND.
                        if (matched.isEmpty()) {
                           // Nothing at or below the upper bound: look at the heavier weights.
                           val upperBound2 = FontWeightValue.UPPER_BOUND
                           var below2: FontWeightValue? = null
                           var above2: FontWeightValue? = null
                           for (i in 0 until candidates.size) {
                              val candidate = (candidates[i] as ResourceFontEntry).weight
                              if (upperBound2 == null || candidate.value.compareTo(upperBound2.value) >= 0) {
                                 val candidateWeight = candidate.value
                                 if (candidateWeight.compareTo(targetWeight) < 0) {
                                    if (below2 == null || candidateWeight.compareTo(below2.value) > 0) {
                                       below2 = candidate
                                    }
                                 } else {
                                    if (candidateWeight.compareTo(targetWeight) <= 0) {
                                       below2 = candidate
                                       above2 = below2
                                       break
                                    }
                                    if (above2 == null || candidateWeight.compareTo(above2.value) < 0) {
                                       above2 = candidate
                                    }
                                 }
                              }
                           }

                           if (above2 != null) {
                              below2 = above2
                           }

                           matched = ArrayList(candidates.size)
                           for (i in 0 until candidates.size) {
                              val entry = candidates[i]
                              if ((entry as ResourceFontEntry).weight == below2) {
                                 matched.add(entry)
                              }
                           }
                        }
                     }
                  }
               }

               val cache = asyncAdapter.cache
               val pair: Pair<List<*>?, Any?>
               if (matched.size > 0) {
                  val font = matched[0] as ResourceFontEntry
                  var typeface: Any? = null
                  var cacheHit = false
                  // The result cache is checked first, then the miss cache. A miss-cache entry
                  // holds a null typeface yet still counts as a hit, so a font that failed once is
                  // not loaded again.
                  synchronized(cache.lock as CacheLock) {
                     val key = TypefaceCacheKey(font)
                     var cached = (cache.resultCache as TypefaceLruCache).get(key) as CachedTypeface?
                     if (cached == null) {
                        cached = (cache.permanentCache as TypefaceMissCache).get(key) as CachedTypeface?
                     }
                     if (cached != null) {
                        typeface = cached.typeface
                        cacheHit = true
                     }
                  }

                  // Loading runs outside the lock, so two callers can load the same font at once.
                  // The later put simply replaces the earlier entry.
                  if (!cacheHit) {
                     try {
                        val context = loaderContext.context
                        if (font is ResourceFontEntry) {
                           val loaded = FontResources.loadFont(context, font.resId)
                           val variationSettings = font.variationSettings
                           // Variation settings are applied only on API 26 and later. Older
                           // devices get the font as loaded.
                           if (Build.VERSION.SDK_INT >= 26) {
                              typeface = FontVariations.applyVariations(loaded, variationSettings, context)
                           } else {
                              typeface = loaded
                           }
                        } else {
                           typeface = null
                        }
                     } catch (e: Exception) {
                        // A failed load yields the fallback typeface, which is then cached under
                        // this font's key like a real result.
                        typeface = fallback.invoke(request)
                     }

                     val key = TypefaceCacheKey(font)
                     synchronized(cache.lock as CacheLock) {
                        // Recording a null in the miss cache lets later lookups go straight to the
                        // fallback instead of retrying the resource.
                        if (typeface == null) {
                           (cache.permanentCache as TypefaceMissCache).put(key, CachedTypeface(null))
                        } else {
                           (cache.resultCache as TypefaceLruCache).put(key, CachedTypeface(typeface))
                        }
                     }
                  }

                  // Both a cached miss and a fresh null load end here with the fallback typeface.
                  val resolved = typeface ?: fallback.invoke(request)
                  val synthesized = FontSynthesizer.synthesize(request.synthesis, resolved, font, request.weight, request.style)
                  pair = Pair<List<*>?, Any?>(null, synthesized)
               } else {
                  pair = Pair<List<*>?, Any?>(null, fallback.invoke(request))
               }

               val pending = pair.first
               val loaded = pair.second
               if (pending == null) {
                  result = ImmutableTypefaceResult(loaded, true)
               } else {
                  val loader = AsyncFontLoader(pending, loaded, request, asyncAdapter.cache, transform, loaderContext)
                  Builders.launchDefault(asyncAdapter.scope, null, SuspendBlock(15, null, loader), 1)
                  result = AsyncTypefaceResult(loader)
               }
            }

            // The resource path always assigns a result, so this runs only for families that are
            // not font lists.
            if (result == null) {
               // No resource font matched: fall back to the platform typefaces.
               val provider = resolver.platformResolver.provider as PlatformTypefaceProvider
               val requestedFamily = request.family
               val style = request.style
               val weight = request.weight
               // A null family is treated the same as the default family.
               if (requestedFamily == null || requestedFamily is DefaultFontFamily) {
                  result = ImmutableTypefaceResult(provider.createDefault(weight, style), true)
               } else if (requestedFamily is GenericFontFamily) {
                  result = ImmutableTypefaceResult(provider.createNamed(requestedFamily, weight, style), true)
               } else if (requestedFamily is LoadedFontFamily) {
                  result = ImmutableTypefaceResult(requestedFamily.holder.typeface as Typeface, true)
               } else {
                  result = null
               }

               // An unrecognised family type is logged and yields null.
               if (result == null) {
                  Unreachable.logError("Could not load font")
                  result = null
               }
            }

            return result
         }
         15 -> {
            val drawableRequestBuilder = target as ImageRequestBuilder
            val currentRequestListener = payload as MutableValueState
            // The builder itself is returned, so the caller can keep configuring it after the
            // listener is stored.
            currentRequestListener.setValue(value as Function1<*, *>)
            return drawableRequestBuilder
         }
         16 -> {
            val playheadObservable = target as Observable<*>
            val adPlaybackBindings = payload as AdPlaybackBindings
            val adPlayhead: AdPlayheadSource = value as AdPlayhead
            val adPlayheadObservable = Observable<*>.just(adPlayhead.currentPosition())
            // The merged stream starts with the ad's current position as a single-item stream. It
            // then adds the mapped playhead, playback progress and range changes.
            val activePlayhead = playheadObservable.takeWhile(FunctionAdapter(PositionMapper(3), 22))
            val mappedPlayhead = activePlayhead.map(FunctionAdapter(PositionMapper(4), 23))
            val playback = adPlaybackBindings.player as PlaybackSource
            val playbackProgressObservable = playback.getPlaybackProgressObservable()
            // Progress and range changes are delivered on the main scheduler.
            val scheduler: Scheduler2 = SchedulerProvider.main
            val observedProgress = playbackProgressObservable.observeOn(scheduler)
            val mappedProgress = observedProgress.map(FunctionAdapter(PositionMapper(5), 18))
            val activeRangeObservable = playback.getActiveRangeChangeObservable().observeOn(scheduler)
            return Observable<*>.merge(adPlayheadObservable, mappedPlayhead, mappedProgress, activeRangeObservable.map(FunctionAdapter(PositionMapper(2), 19)))
         }
         17 -> {
            val params = target as GenderSelectionParams
            val option = payload as GenderOption
            params.onSelect.invoke(option)
            return Unit
         }
         18 -> {
            val viewModel = target as MvpdSignInViewModel
            val onSuccess = payload as Function0<*>
            val cbResult = value as UserInterface.SignInMvpdResult
            // The result is handled first, and onSuccess runs for every result, whatever its
            // content.
            viewModel.handleSignInResult(cbResult)
            onSuccess.invoke()
            return Unit
         }
         19 -> {
            val controller = target as AuthWebViewController
            val headers = payload as List<*>
            val authWebViewUrl = value as String
            val callback = controller.pendingCallback
            // The pending callback is completed at most once.
            if (callback != null) {
               callback.complete(controller.buildRequest(authWebViewUrl, headers))
            }

            // The callback is cleared even when none was pending, so a later URL finds nothing to
            // complete.
            controller.pendingCallback = null
            return Unit
         }
         20 -> {
            (target as DelayedTaskHost).handler.removeCallbacks(payload as DelayedTask)
            return Unit
         }
         21 -> {
            // A null owner means there is no dispatcher. The callback is still created and a
            // disposer still returned, but nothing is registered.
            val context = target as BackPressOwner?
            val initProps = payload as BackHandlerProps
            var dispatcher: BackDispatcher? = null
            if (context != null) {
               dispatcher = context.getOnBackPressedDispatcher()
            }

            val callback = BackCallback(initProps, dispatcher)
            if (dispatcher != null) {
               dispatcher.addCallback(callback)
            }

            return CallbackDisposer(callback, 11)
         }
         22 -> {
            val migrator = target as TableMigrator
            val tableName = payload as String
            val database = value as RoomDatabase
            // The statement runs with the table name before the table is recreated. This variant
            // always returns null.
            database.execute(TableMigrator.TABLE_STATEMENT, tableName)
            migrator.recreateTable(database, tableName)
            return null
         }
         23 -> {
            val viewModel = target as SectionViewModel
            val section = payload as PageSection
            val reference = value as String
            viewModel.onReferenceSelected(section, reference)
            return Unit
         }
         24 -> {
            val handler = target as SectionItemClickHandler
            val action = payload as SectionItemAction
            val item: PageSectionItem = action.item
            val section: PageSection = action.section
            val wrapper: CallbackSet = action.callbacks
            val resultEntry: ActionPayload = handler.actionResolver.resolve(item)
            val cta: Function0<*>
            // A missing payload runs a fixed fallback action. Any payload that is neither missing
            // nor a route reports an unreachable branch and returns null.
            if (resultEntry is MissingPayload) {
               cta = ActionLambda(19)
            } else {
               if (resultEntry !is RouteHolder) {
                  Unreachable.noBranch()
                  return null
               }

               val userAction = resultEntry.value as UserAction
               // requireNonNull throws if no current action origin is set.
               cta = handler.actionMapper.map(ActionRequest(wrapper, section, item, userAction, Objects.requireNonNull(ActionOrigin.current), null,
                  null, null, null, 0, null, 4032)) as Function0<*>
            }

            cta.invoke()
            return Unit
         }
         25 -> {
            val source = target as ScrollProgressSource
            val easings = (payload as TransitionSpec).easings
            val layer = value as LayerScope
            var f = 0.0f
            val reverseNext = source as ReversibleScrollProgress
            // Direction is dropped and progress is clamped to 0..1. When reversed, progress is
            // flipped so the fade runs the other way.
            val rawScrollProgress = Math.abs((reverseNext.progress.invoke() as Number).toFloat())
            var scrollProgress = RangeUtils.clamp(rawScrollProgress, 0.0f, 1.0f)
            val reversed = reverseNext.reversed
            if (reversed) {
               scrollProgress = 1.0f - scrollProgress
            }

            // Fade only over the last two thirds when reversed, or the first third otherwise.
            if (reversed) {
               // Reversed example: raw 0.2 becomes 0.8, which maps to (0.8 - 1/3) / (2/3) = 0.7,
               // so alpha is the fade easing at 0.7. Alpha stays 0 up to 1/3.
               if (!(scrollProgress <= 0.33333334f)) {
                  f = easings.fadeEasing.transform(RangeUtils.clamp((scrollProgress - 0.33333334f) / 0.6666667f, 0.0f, 1.0f))
               }
            } else if (!(scrollProgress >= 0.33333334f)) {
               // Forward example: progress 0.1 gives 0.1 / (1/3) = 0.3, so alpha is 1 minus the
               // easing at 0.3. From 1/3 on, alpha stays 0.
               f = 1.0f - easings.fadeEasing.transform(RangeUtils.clamp(scrollProgress / 0.33333334f, 0.0f, 1.0f))
            }

            layer.setAlpha(f)
            return Unit
         }
         26 -> {
            val reverseNext = target as ReversibleScrollProgress
            val setPivot = payload as TransitionSpec
            val layer = value as LayerScope
            val rawScrollProgress = (reverseNext.progress.invoke() as Number).toFloat()
            // Alpha uses only the magnitude of progress, while the sign is kept separately to set
            // the slide direction.
            val scrollProgress = setPivot.easings.scaleEasing.transform(RangeUtils.clamp(Math.abs(rawScrollProgress), 0.0f, 1.0f))
            layer.setAlpha(1.0f - scrollProgress)
            // Example: raw -0.5 with an easing that returns e gives alpha 1 - e and an offset of
            // -30 * e, scaled by density.
            val direction = Math.signum(rawScrollProgress)
            layer.setOffsetX(layer.density.scale() * 30.0f * (direction * scrollProgress))
            return Unit
         }
         27 -> {
            val rules = target as PlaybackRules
            val fallbackState = payload as ShownState
            val session = value as SessionInfo
            val decision = rules.decisionFor.invoke(session)
            val hidden = HiddenState.instance
            // Only the hidden decision passes through, and every other decision maps to the
            // fallback state.
            return if (decision == hidden) hidden else fallbackState
         }
         28 -> {
            val resolver = target as ButtonVisibilityResolver
            val config = payload as ButtonConfig
            val session = value as SessionInfo
            val isActivePage = config.isActivePage
            val isActiveAction = config.isActiveAction
            val label = (resolver.labelMapper as LabelMapper).map(LabelRequest(config.type, session, isActivePage, isActiveAction)) as String
            // The button shows only on an active page with an active action and a non-empty label.
            // isPrimary then picks the primary or secondary state.
            return if (isActivePage && isActiveAction && label.length != 0) (if (config.isPrimary) PrimaryState.instance else SecondaryState.instance) else HiddenState.instance
         }
         else -> {
            val provider = target as DensityProvider
            val ctrl = payload as HeightReporter
            val layout = value as LayoutInfo
            // The low 32 bits of the packed size are read as the height, then divided by density.
            // For example, 300 at density 2 gives 150.
            val height = (layout.size() and 0xffffffffL).toInt() / provider.density()
            ctrl.onHeightChanged.invoke(DpValue.of(height))
            return Unit
         }
      }
   }
}
