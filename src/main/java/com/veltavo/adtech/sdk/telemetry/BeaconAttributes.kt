package com.veltavo.adtech.sdk.telemetry

/**
 * One beacon sent: its type, its index among the beacons of that type, how many of that type there are, and its URL.
 */
public interface BeaconAttributes : TelemetryAttributes {
    public val beaconType: String
    public val beaconIndex: Int
    public val typeCount: Int
    public val url: String
}
