/*
 * Records that a beacon was sent during a linear ad break, as an immutable value holding the break
 * event, the beacon, its index and a dispatch flag. Event time and ad break type come from the
 * wrapped break event. Equality, hashing and toString use the same four constructor values.
 */
package unnamed;

public final class LinearAdBreakBeaconSent extends AdBreakBeaconBase implements AdBreakEventSource {
    public final AdBreakEvent adBreakEvent;
    /**
     * Assigned the same reference as adBreakEvent, so leaving it out of equals, hashCode and
     * toString does not change their results.
     */
    public final AdBreakEvent adBreakEventCopy;
    public final AdBeacon beacon;
    public final int beaconIndex;
    public final boolean dispatch;

    public LinearAdBreakBeaconSent(AdBreakEvent adBreakEvent, AdBeacon adBeacon, int beaconIndex, boolean dispatch) {
        this.adBreakEvent = adBreakEvent;
        this.beacon = adBeacon;
        this.beaconIndex = beaconIndex;
        this.dispatch = dispatch;
        this.adBreakEventCopy = adBreakEvent;
    }

    @Override
    public final BeaconInfo getBeacon() {
        return this.beacon;
    }

    @Override
    public final int getBeaconIndex() {
        return this.beaconIndex;
    }

    @Override
    public final boolean getDispatch() {
        return this.dispatch;
    }

    @Override
    public final AdBreakEventSource getAdBreakEventCopy() {
        return this.adBreakEventCopy;
    }

    @Override
    public final PlaybackPositions getEventTime() {
        // Delegates to the wrapped event, so a null adBreakEvent makes this method and
        // getAdBreakType throw NullPointerException.
        return this.adBreakEvent.getEventTime();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearAdBreakBeaconSent)) {
            return false;
        }
        LinearAdBreakBeaconSent linearAdBreakBeaconSent = (LinearAdBreakBeaconSent) obj;
        if (this.adBreakEvent.equals(linearAdBreakBeaconSent.adBreakEvent) && this.beacon.equals(linearAdBreakBeaconSent.beacon) && this.beaconIndex == linearAdBreakBeaconSent.beaconIndex && this.dispatch == linearAdBreakBeaconSent.dispatch) {
            return true;
        }
        return false;
    }

    @Override
    public final AdBreakType getAdBreakType() {
        return this.adBreakEvent.getAdBreakType();
    }

    @Override
    public final int hashCode() {
        // Mixes adBreakEvent and beacon with factor 31, folds in beaconIndex through combineHash,
        // then adds the dispatch hash, covering the same fields equals compares.
        return Boolean.hashCode(this.dispatch) + MessageFormatter.combineHash(this.beaconIndex, (this.beacon.hashCode() + (this.adBreakEvent.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "LinearAdBreakBeaconSent(adBreakEvent=" + this.adBreakEvent + ", beacon=" + this.beacon + ", beaconIndex=" + this.beaconIndex + ", dispatch=" + this.dispatch + ")";
    }
}
