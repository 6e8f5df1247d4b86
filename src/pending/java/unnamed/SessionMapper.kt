/*
 * Turns many unrelated inputs into domain, UI or analytics values through one Mapper, with the
 * variant byte choosing which conversion map runs. Depending on the variant, map casts its input
 * to one expected type and either converts it inline or hands it to a helper: applyActions and its
 * state helpers, toContentGenres, or the companion's lookup functions. The instance helpers build
 * new PageState copies rather than changing their input. Callers must construct the mapper with
 * the variant matching the input they pass, since each branch casts input directly. Most lookups
 * report an unmatched case through UnreachableBranch.fail() and then yield null.
 */
package unnamed

import beam.downloads.downloader.data.infrastructure.api.models.ContentGenre
import beam.legal.data.network.models.NcisConsentActionNet
import beam.legal.data.network.models.NcisConsentExperienceNet
import beam.legal.data.network.models.NcisControlTypeNet
import beam.marketing.data.network.models.MarketingRouteNet

import com.veltavo.plus.cms.content.domain.models.Airing
import com.veltavo.plus.cms.content.domain.models.DistributionChannel
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoEdit

class SessionMapper : Mapper {
    // Selects which of the mappings below [map] performs.
    @JvmField
    val variant: Byte

    /**
     * Always stores variant 16, so map on an instance built this way routes its input to
     * applyActions.
     */
    constructor(tinkKeyFactory: TinkKeyFactory, modifierList: ModifierList, configSource: ConfigSource) {
        this.variant = 16
    }

    constructor(variant: Byte) {
        this.variant = variant
    }

    /**
     * Folds the batch's actions left to right over batch.state, each step taking the previous
     * step's PageState. An empty action list returns batch.state unchanged. The first unmatched
     * action calls UnreachableBranch.fail() and the whole batch yields null, discarding earlier
     * steps. Example: [UsePrimaryHeaderAction, ResetModeAction] sets the header mode to
     * PrimaryHeaderMode and then the player mode to DefaultPlayerMode.
     */
    fun applyActions(batch: ActionBatch): PageState? {
        var state = batch.state
        for (action in batch.actions) {
            state = when {
                action == UsePrimaryHeaderAction -> withHeaderMode(state, PrimaryHeaderMode)
                action == UseTertiaryHeaderAction -> withHeaderMode(state, TertiaryHeaderMode)
                action == UseSecondaryHeaderAction -> withHeaderMode(state, SecondaryHeaderMode)
                action is SelectFiltersAction -> {
                    // Takes the keys of the chosen options; duplicate keys collapse once they are
                    // turned into a set below.
                    var selected: Iterable<Any?> = action.selection.options.map { option -> option.key }
                    val allKeys = FilterKind.entries.map { kind -> kind.key }
                    // Only a selection covering every filter kind is kept.
                    if (allKeys.intersect(selected.toSet()).size != 3) {
                        // A selection matching fewer than three filter-kind keys is not skipped:
                        // FilteredPlayerMode is still applied, but with an empty filter set.
                        selected = emptyList()
                    }
                    val filters = FrozenCollections.toFrozenSet(selected)
                    withPlayerMode(state, FilteredPlayerMode(filters))
                }
                action == ResetModeAction -> withPlayerMode(state, DefaultPlayerMode)
                action == ClearSelectionAction -> {
                    // Replaces the body with a BodyTransition from the current body to Absent and
                    // leaves the rest of the state as it was.
                    val body = state.body
                    val absent = Absent
                    PageState.copyWith(
                        state, null, null, null, null, null, null,
                        ModifierList.of(BodyTransition(body, absent, absent)), null, 1919
                    )
                }
                action is SelectIndexAction -> withPlayerMode(state, IndexedPlayerMode(action.index))
                else -> {
                    UnreachableBranch.fail()
                    return null
                }
            }
        }
        return state
    }

    /**
     * Copies id and name one to one and keeps the input order; an empty list gives an empty list.
     */
    fun toContentGenres(genres: List<GenreEntry>): List<ContentGenre> =
        genres.map { genre -> ContentGenre(genre.id, genre.name) }

    /**
     * Changes the player mode only when the body is a ContentPageBody holding a
     * ConfiguredPlayerSlot. For any other body, the state is still copied with its body unchanged.
     */
    fun withPlayerMode(state: PageState, mode: PlayerMode): PageState {
        var body = state.body
        if (body is ContentPageBody) {
            val player = body.player
            if (player is ConfiguredPlayerSlot) {
                // Only the mode inside the player settings is replaced; the other settings carry
                // over.
                val settings = PlayerSettings.copyWith(player.settings, null, mode, 27)
                // The flag beside the new slot is true for any mode except DisabledPlayerMode; for
                // example, IndexedPlayerMode(2) gives true.
                body = ContentPageBody.copyWith(
                    body, ConfiguredPlayerSlot(settings), null, settings.mode !is DisabledPlayerMode, 13
                )
            }
        }
        return PageState.copyWith(state, null, null, null, null, null, null, body, null, 1919)
    }

    /**
     * Only a ConfigurableHeader gets the new mode; any other header is kept as it is in the copied
     * state.
     */
    fun withHeaderMode(state: PageState, mode: HeaderMode): PageState {
        val header = state.header
        return PageState.copyWith(
            state, null, null,
            if (header is ConfigurableHeader) ConfigurableHeader.copyWith(header, null, mode, 27) else header,
            null, null, null, null, null, 2039
        )
    }

    /**
     * Each branch casts input to the type it expects, so a mismatched input throws
     * ClassCastException. Variants with no branch of their own, such as 0 or 17, fall to the final
     * else.
     */
    override fun map(input: Any): Any? {
        return when (variant.toInt()) {
            // Returns whatever Errors.throwUnsupported gives for the input.
            3 -> Errors.throwUnsupported(input)
            5 -> {
                val item = input as TitledItem
                val title = item.content.title
                // The item title fills both fields of the label.
                val label = ActionLabel(title, title)
                val placements = FrozenCollections.frozenListOf(ActionPlacement.DEFAULT)
                val callback = ItemCallback(item, 25)
                ActionItem(label, placements, callback)
            }
            6 -> {
                val row = input as ToggleRow
                val actionState = row.actionState
                // Only enabled states are rebuilt, using the row's checked value and a callback
                // bound to the row. A disabled row yields DisabledActionState whatever its checked
                // value.
                if (actionState is EnabledActionState) {
                    val action = actionState.action
                    val checked = row.checked
                    val callback = ItemCallback(row, 28)
                    val updated = ActionModel.copyWith(
                        action, null, callback, null, ToggleHandler(callback, checked), false, 87
                    )
                    EnabledActionState(updated)
                } else {
                    DisabledActionState
                }
            }
            // Only the request path is carried into the target.
            7 -> RouteTarget((input as RouteRequest).path)
            8 -> {
                // A present consent experience becomes CONSENTS_RECORDED and an absent one becomes
                // PRODUCT_SELECTED. The result is Present only for the continue and restore
                // actions listed below.
                val params = input as ConsentParams
                var state: Maybe = params.state
                if (state !is Absent) {
                    if (state !is Present) {
                        UnreachableBranch.fail()
                        return null
                    }
                    // The cast only checks the wrapped value's type and throws if it differs; the
                    // value itself is dropped.
                    state.value as NcisConsentExperienceNet
                    state = Present(ConsentState.CONSENTS_RECORDED)
                }
                val recorded: Any?
                if (state is Absent) {
                    recorded = ConsentState.PRODUCT_SELECTED
                } else {
                    if (state !is Present) {
                        UnreachableBranch.fail()
                        return null
                    }
                    recorded = state.value
                }
                val consentState = recorded as ConsentState
                val action = params.action
                // Example: ContinueTvodCreate with an absent params.state gives
                // Present(PRODUCT_SELECTED), while HomePage gives Absent whatever the state.
                if (action != RestoreTvodPurchase && action != ContinueTvodCreate &&
                    action != ContinueAccountCreation && action != ContinueChoosePlanPrePurchase &&
                    action != ContinueAccountCreationPrePurchase && action != ContinueChangePlanPrePurchase &&
                    action != ContinueChangePlanSummary && action != ContinueChoosePlanSummary &&
                    action != ContinueManageAddOnSummary && action != ContinueManageAddOnBilling &&
                    action != ContinueManageAddOnPostPurchase && action != ContinueChoosePlanBilling
                ) {
                    Absent
                } else {
                    Present(consentState)
                }
            }
            9 -> toActionName(input as Destination)
            10 -> toPageName(input as ScreenRoute)
            11 -> {
                // Scans sections and then their items in order and keeps the first non-null alias.
                // A null page, section list or item list counts as no items, and the result is
                // Absent when no alias is found.
                val route = input as MarketingRouteNet
                val alias = route.page?.sections
                    ?.flatMap { section -> section.items ?: emptyList() }
                    ?.firstNotNullOfOrNull { item -> item.marketingConsent?.alias }
                if (alias != null) Present(alias) else Absent
            }
            12 -> toSetContentData(input as PlanTier)
            13 -> toSourceState(input as PlayerSource)
            14 -> {
                val style = input as String
                // Any other string, including an empty one, also gets SecondaryButtonStyle, so
                // only "primary" and "primarySmall" produce PrimaryButtonStyle.
                when (style) {
                    "primary", "primarySmall" -> PrimaryButtonStyle
                    "secondary", "secondary_full", "secondary_header", "secondary_footer" -> SecondaryButtonStyle
                    else -> SecondaryButtonStyle
                }
            }
            // Takes the same path as an instance built with the three-argument constructor.
            16 -> applyActions(input as ActionBatch)
            19 -> {
                val card = input as PlanCardItem
                val plan = card.plan
                val billing = plan.billing
                val secondaryPrice = plan.secondaryPrice
                val primaryPrice = plan.primaryPrice
                // The billing kind chooses both the callback code and the badge: MonthlyBilling
                // gives 0 with MonthlyBadge, AnnualBilling gives 1 with AnnualBadge, and
                // TrialBilling gives 2 with TrialBadge. Any other billing fails and the branch
                // yields null.
                val pair = if (billing is MonthlyBilling) {
                    Pair(PlanCardCallback(card, 0), MonthlyBadge)
                } else if (billing == AnnualBilling) {
                    Pair(PlanCardCallback(card, 1), AnnualBadge)
                } else {
                    if (billing !is TrialBilling) {
                        UnreachableBranch.fail()
                        return null
                    }
                    Pair(PlanCardCallback(card, 2), TrialBadge)
                }
                val onSelect = pair.first as Function0<*>
                val badge = pair.second as PlanBadge
                val primaryText = StyledText(primaryPrice, LazyStyle(StyleFactory(10)))
                val secondaryText = StyledText(secondaryPrice, LazyStyle(StyleFactory(11)))
                // Both prices are passed as styled text. The plain price shown is the primary one
                // when showsPrimaryPrice is set and the secondary one otherwise.
                PlanCardState(
                    "",
                    plan.title,
                    plan.subtitle,
                    primaryText,
                    secondaryText,
                    plan.showsPrimaryPrice,
                    false,
                    ActionCallback(onSelect, 11),
                    plan.billing.label(),
                    if (plan.showsPrimaryPrice) primaryPrice else secondaryPrice,
                    badge,
                    false,
                    StyleFactory(12)
                )
            }
            20 -> toOverlayName(input as ConsentEvent)
            21 -> {
                // A null control type becomes -1 and is treated like table entry 1, giving
                // DefaultControlType. Otherwise the ordinal is looked up in the
                // ControlTypeWhenMappings table, and results outside 1 to 5 fail and yield null.
                val controlType = input as NcisControlTypeNet?
                val index = if (controlType == null) {
                    -1
                } else {
                    ControlTypeWhenMappings.`$EnumSwitchMapping$0`[controlType.ordinal]
                }
                when (index) {
                    -1, 1 -> DefaultControlType
                    2 -> ToggleControlType
                    3 -> ChoiceControlType
                    4 -> ListControlType
                    5 -> LinkControlType
                    else -> {
                        UnreachableBranch.fail()
                        null
                    }
                }
            }
            23 -> {
                val action = input as NcisConsentActionNet
                // A missing label gives empty strings for both fields. The a11y text also falls
                // back to an empty string when only it is missing.
                val plainText = action.labelNet?.plainText ?: ""
                val a11yText = action.labelNet?.a11yTextContent
                TextPair(plainText, a11yText ?: "")
            }
            24 -> {
                var content = (input as DialogEvent).content
                // Only ConfirmDialogContent is rebuilt; any other content is returned unchanged.
                if (content is ConfirmDialogContent) {
                    var secondaryButton = content.secondaryButton
                    if (secondaryButton is StyledText) {
                        // The style's provider is called here and its result is wrapped in an
                        // EagerStyle; a non-styled button is left as it is.
                        val provider = secondaryButton.style.provider()
                        secondaryButton = StyledText.withStyle(secondaryButton, EagerStyle(provider))
                    }
                    var primaryButton = content.primaryButton
                    if (primaryButton is StyledText) {
                        val provider = primaryButton.style.provider()
                        primaryButton = StyledText.withStyle(primaryButton, EagerStyle(provider))
                    }
                    // The rebuilt content keeps both buttons and the id and passes false as its
                    // third argument.
                    content = ConfirmDialogContent(primaryButton, secondaryButton, false, content.id)
                }
                content
            }
            @Suppress("UNCHECKED_CAST")
            25 -> toContentGenres(input as List<GenreEntry>)
            28 -> {
                val item = input as PageSectionItem
                // Only Show and Video items are inspected; any other item makes map return an
                // empty string at once.
                val taxonomy = when (item) {
                    is Show -> item.availabilityMessaging.firstOrNull()
                    is Video -> item.availabilityMessaging.firstOrNull()
                    else -> return ""
                }
                // Takes the name of the first availability entry, or an empty string when the list
                // is empty or the name is null.
                taxonomy?.name ?: ""
            }
            else -> {
                // Serves every variant not matched above. A Video gives its edit's id, or an empty
                // string when the edit is Absent. An Airing gives its distribution channel's edit
                // id. Any other item gives an empty string.
                val item = input as PageSectionItem
                if (item is Video) {
                    val edit = item.edit
                    if (edit is Absent) return ""
                    if (edit is Present) return (edit.value as VideoEdit).id
                    UnreachableBranch.fail()
                    null
                } else {
                    if (item !is Airing) return ""
                    // A missing channel or a channel without an edit gives an empty string.
                    val channel = item.distributionChannel.orNull() as DistributionChannel?
                    val edit = channel?.edit?.orNull() as VideoEdit?
                    edit?.id ?: ""
                }
            }
        }
    }

    companion object {
        /**
         * Volatile, so a write made on one thread is seen by readers on other threads.
         */
        @JvmField
        @Volatile
        var instance: SessionMapper? = null

        @JvmStatic
        fun toAppEvent(stage: BootStage): AppEvent? = when (stage.ordinal) {
            0 -> AppEvent.BOOT_START
            1 -> AppEvent.BOOT_END
            2 -> AppEvent.PAGE_ROUTE_CHANGED
            3 -> AppEvent.SPLASH_SCREEN_REMOVED
            4 -> AppEvent.PAGE_DATA_LOAD_START
            5 -> AppEvent.PAGE_DATA_LOAD_END
            else -> {
                UnreachableBranch.fail()
                null
            }
        }

        @JvmStatic
        fun logNielsen(message: String) {
            val tree = Logger.tree
            tree.tag("Nielsen")
            tree.debug(message)
        }

        @JvmStatic
        fun toSetContentData(planTier: PlanTier): SetContentData? {
            // Ordinals 2 and 3 both become GOOD. For example, a tier with ordinal 3 gives
            // SetContentData(GOOD, planTier.amount).
            val level = when (planTier.tier.ordinal) {
                0 -> PlanLevel.BEST
                1 -> PlanLevel.BETTER
                2, 3 -> PlanLevel.GOOD
                else -> {
                    UnreachableBranch.fail()
                    return null
                }
            }
            return SetContentData(level, planTier.amount)
        }

        @JvmStatic
        fun toSourceState(source: PlayerSource): SourceState? = when (source) {
            is AkamaiPlayerSource -> IdleSourceState
            is SecondaryAkamaiPlayerSource, is NielsenPlayerSource -> SecondarySourceState
            is VastPlayerSource -> VastSourceState
            is PrimaryAkamaiPlayerSource -> PrimarySourceState(true)
            else -> {
                UnreachableBranch.fail()
                null
            }
        }

        @JvmStatic
        fun toActionName(destination: Destination): String? = when (destination) {
            ContinueAccountCreation -> "continue.account-creation"
            ContinueAccountCreationPrePurchase -> "continue.account-creation.pre-purchase"
            ContinueChoosePlanBilling -> "continue.choose-plan.billing"
            ContinueChoosePlanPrePurchase -> "continue.choose-plan.pre-purchase"
            ContinueChoosePlanSummary -> "continue.choose-plan.summary"
            ContinueChangePlanSummary -> "continue.change-plan.summary"
            ContinueChangePlanPrePurchase -> "continue.change-plan.pre-purchase"
            ContinueTvodCreate -> "continue.tvod.create"
            ChooseBasePlan -> "choose.plan.base"
            ChooseBasePlanDtcOnly -> "choose.plan.base.dtcOnly"
            ChooseAddOnPlan -> "choose.plan.add-on"
            HomePage -> "home.page"
            RedeemCode -> "redeem-code"
            Cancel, CancelFlow, CancelStep -> "cancel"
            Back -> "back"
            BackToOrigin -> "back.origin"
            Overlay -> "overlay"
            SignInWithPartner -> "sign-in-with-partner"
            SignIn -> "sign.in"
            InternalLink -> "internal.link"
            RedirectToHboMax -> "redirect.hbo.max"
            SubscriptionSettingsChoosePlan -> "subscription.settings.choose.plan"
            SubscriptionSettings -> "subscription.settings"
            ManageSubscription, ManageSubscriptionSettings -> "subscription.settings.manage.subscription"
            CancelSubscription -> "subscription.settings.cancel.subscription"
            UpdatePaymentMethod -> "subscription.settings.update.payment.method"
            RenewSubscription -> "subscription.settings.renew.subscription"
            HelpCenter -> "subscription.settings.help.center"
            PartnerSubscriptionLearnMore -> "subscription.settings.partner.subscription.learn.more"
            GetAddOn -> "subscription.settings.get.add-on"
            CancelAddOn -> "subscription.settings.cancel.add-on"
            ContinueManageAddOnSummary -> "continue.manage-add-on.summary"
            ContinueManageAddOnPostPurchase -> "continue.manage-add-on.post-purchase"
            ContinueManageAddOnBilling -> "continue.manage-add-on.billing"
            ExploreAddOn -> "explore.add-on"
            PlanCardPlanDetails -> "plan.card.plan.details"
            PrivacyTerms -> "privacy.terms"
            PriceIncrease -> "price.increase"
            PriceIncreaseConsentAccept -> "price.increase.consent.accept"
            PriceIncreaseConsentDecline -> "price.increase.consent.decline"
            PriceIncreaseConsentLater -> "price.increase.consent.later"
            FreeExperience -> "free.experience"
            RestoreTvodPurchase -> "restore.purchase.tvod"
            Refresh -> "refresh"
            ChangePlan, ChangePlanSettings -> "subscription.settings.change.plan"
            ContinueAccountCreationEmailPrompt -> "continue.account-creation.email.prompt"
            ContinueAccountCreationPurchaseLinkoutPrompt -> "continue.account-creation.purchase-linkout.prompt"
            SendEmail -> "send.email"
            SendPurchaseLinkout -> "send.purchase.linkout"
            OpenEmailApp -> "open.email.app"
            OpenSmsApp -> "open.sms.app"
            ResendEmail -> "resend.email"
            ResendSms -> "resend.sms"
            UnlinkPartner -> "unlink.partner"
            UnpauseSubscription -> "unpause.subscription"
            CancelPendingPaused -> "cancel.pending.paused"
            EnablePushFromSystemPrompt -> "pushprimer.enable.systemprompt"
            EnablePushFromSettings -> "pushprimer.enable.settings"
            NoAction -> ""
            else -> {
                UnreachableBranch.fail()
                null
            }
        }

        @JvmStatic
        fun toPageName(route: ScreenRoute): String? {
            val screen = route.screen
            if (screen is PurchaseConfirmationScreen) return "purchase-confirmation"
            if (screen is PrePurchaseConfirmationScreen) return "pre-purchase-confirmation"
            if (screen is PlanPickerScreen) return "plan-picker"
            if (screen is SubscriptionSettingsScreen) return "subscription-settings"
            if (screen !is PaywallScreen) {
                if (screen is SubscriptionGateScreen) {
                    val status = route.subscriptionStatus
                    // For a subscription gate, a paused or lapsed status gives
                    // "resume-subscription", an excluded status gives null, and any other status
                    // gives "paywall".
                    if (status is PausedSubscriptionStatus || status is LapsedSubscriptionStatus) {
                        return "resume-subscription"
                    }
                    if (status !is ExcludedSubscriptionStatus) return "paywall"
                } else if (screen !is SignInScreen && screen != WelcomeScreen && screen !is ProfileScreen &&
                    screen !is SettingsScreen && screen !is OnboardingScreen
                ) {
                    if (screen is InterceptorScreen) return "interceptor"
                    UnreachableBranch.fail()
                }
                return null
            }
            return "paywall"
        }

        @JvmStatic
        fun toOverlayName(event: ConsentEvent): String = when (event) {
            LearnMore -> "learnMore"
            PinEntry -> "pinEntry"
            InPlayerDiscovery -> "inplayerdiscovery"
            SessionTimeout -> "sessionTimeout"
            ConsentExperience -> "consentExperience"
            MarketingPage -> "marketingPage"
            CommerceJourney -> "commerceJourney"
            MercuryMessage -> "mercuryMessage"
            EndCard -> "endcard"
            else -> "consentsRefresh"
        }
    }
}
