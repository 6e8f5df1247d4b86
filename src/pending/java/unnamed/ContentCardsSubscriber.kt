/*
 * Receives Braze content card updates, keeps the latest card list and pushes mapped items into
 * cardsState. On construction it subscribes at once if the Braze holder is ready, and otherwise
 * queues itself on the holder's pending list. Each update replaces the stored list under
 * cardsLock, then maps it together with the state flow itself. fetchCards returns a copy of the
 * last stored list on the io dispatcher, and requestRefresh asks Braze for fresh cards.
 */
package unnamed

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Class that helps in fetching content cards at the desired timing.
 */
internal class ContentCardsSubscriber(
    private val brazeHolder: BrazeHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val mapper: Mapper<CardsMapInput, List<BaseRendererItemState<ItemView>?>>
) : IEventSubscriber<ContentCardsUpdatedEvent> {

    val cardsState: MutableStateFlow<CardsState> = MutableStateFlow(CardsState(emptyList()))
    private var lastUserId: String? = null
    /**
     * Cleared whenever an update arrives for a different user id than the previous one.
     */
    private val seenCards = HashSet<String>()
    private var cards: List<Card> = ArrayList()
    private val cardsLock = Any()

    init {
        if (brazeHolder.isReady) {
            brazeHolder.brazeInstance()?.subscribeToContentCardsUpdates(this)
        } else {
            // Braze is not ready yet: the holder subscribes us later.
            brazeHolder.pendingSubscribers.add(this)
        }
    }

    override fun trigger(event: ContentCardsUpdatedEvent) {
        if (lastUserId != event.userId) {
            lastUserId = event.userId
            seenCards.clear()
        }
        synchronized(cardsLock) { cards = event.allCards }
        val mapperResult = mapper.map(CardsMapInput(cards, cardsState))
        cardsState.value = cardsState.value.copy(items = mapperResult)
    }

    suspend fun fetchCards(user: String): Result<List<Card>> = withContext(dispatcherProvider.io) {
        runCatching {
            synchronized(cardsLock) {
                cards.toList()
            }
        }
    }

    fun requestRefresh() {
        brazeHolder.brazeInstance()?.requestContentCardsRefresh(false)
    }
}
