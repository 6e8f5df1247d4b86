package unnamed;

public final class LinkMidPair {
    public final Link link;
    public final long mid;

    public LinkMidPair(Link link, long mid) {
        this.link = link;
        this.mid = mid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkMidPair)) {
            return false;
        }
        LinkMidPair linkMidPair = (LinkMidPair) obj;
        // mid is compared with UnsignedLong.areEqual and hashed with Long.hashCode. Keep equals and
        // hashCode on the same two fields so that equal pairs always hash alike.
        return this.link.equals(linkMidPair.link) && UnsignedLong.areEqual(this.mid, linkMidPair.mid);
    }

    @Override
    public int hashCode() {
        return this.link.hashCode() * 31 + Long.hashCode(this.mid);
    }

    @Override
    public String toString() {
        String formatMid;
        formatMid = ColorUtils.formatMid(this.mid);
        return "AppUtilityInfoTextColorsSlate3(link=" + this.link + ", mid=" + formatMid + ")";
    }
}
