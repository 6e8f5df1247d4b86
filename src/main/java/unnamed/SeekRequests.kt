package unnamed

import io.reactivex.rxjava3.subjects.PublishSubject

/** Seeks kept for later while playback is deferred. */
class SeekRequests {
    val requests: PublishSubject<SeekRequest> = PublishSubject.create()
}
