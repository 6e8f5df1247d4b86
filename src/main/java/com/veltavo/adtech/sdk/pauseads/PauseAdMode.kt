package com.veltavo.adtech.sdk.pauseads

import com.ralranex.gmss.DynamicAdFetcher

/**
 * A sealed class to define the different operational modes for fetching PauseAd creatives.
 */
public sealed class PauseAdMode {

    /**
     * Static mode, served by a static pause ad provider.
     */
    public data object StaticMode : PauseAdMode()

    /**
     * Dynamic mode where ad creatives are fetched at runtime.
     * @param dynamicAdFetcher The fetcher for dynamic ad creatives.
     */
    public class DynamicMode(
        val dynamicAdFetcher: DynamicAdFetcher
    ) : PauseAdMode()
}
