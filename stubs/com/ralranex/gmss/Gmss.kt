// Stand-in for the GMSS client library (com.ralranex.gmss), which no registry serves: the service a host may hand
// the ad-tech SDK for its dynamic ads, and the reader of GPS playback responses (GpsDeserializer, models/).
package com.ralranex.gmss

/** Fetches ads on demand (a pause ad) from the ad server. */
interface DynamicAdFetcher

/** The GMSS service a host hands the ad-tech SDK. */
interface GmssService : DynamicAdFetcher

/** The name the Bolt SDK gives the GMSS service. */
typealias GmssClient = GmssService

/** The name the default SDK gives the GMSS service it is handed. */
typealias GmssConfig = GmssService
