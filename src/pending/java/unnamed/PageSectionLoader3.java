/*
 * Loads a page section by launching a coroutine on the repository's dispatcher, and hands back at
 * once a result object taken from the cache when the loader was built.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.PageSection;

public final class PageSectionLoader3 implements PageLifecycle {
    public final DispatcherProvider2 repository;
    public final SectionCache cache;
    public final PlayerSource mapper;
    public final CardViews tracker;
    public final ApiErrorHandler router;
    public final SectionNavigator navigator;
    public final CastButtonState result;

    public PageSectionLoader3(DispatcherProvider2 repository, SectionCache cache, PlayerSource mapper, CardViews tracker, ApiErrorHandler router, SectionNavigator navigator) {
        super();
        // The getClass calls reject a null repository, mapper or navigator. The cache is
        // dereferenced below, while tracker and router are stored without a check.
        repository.getClass();
        mapper.getClass();
        navigator.getClass();
        this.repository = repository;
        this.cache = cache;
        this.mapper = mapper;
        this.tracker = tracker;
        this.router = router;
        this.navigator = navigator;

        // Read once, so every call to load returns this same object.
        this.result = (CastButtonState)cache.proxy;
    }

    @Override
    public final ContentFlow load(Object agerange, String key, CoroutineScope scope) {
        PageSection pageSection = (PageSection)agerange;
        Preconditions.checkArguments(pageSection, key, scope);
        // Each call overwrites the saved scope, so only the most recent one is kept.
        this.continuation = scope;

        Builders.launch(scope, this.repository.dispatcher(), new PageCoroutine(this, pageSection, key, null, (byte)1), 2);
        // Returns without waiting for the launched PageCoroutine.
        return this.result;
    }

    public CoroutineScope continuation;
}
