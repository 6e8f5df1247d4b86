/*
 * Registration node that reports bounds to callback e and sits in chains owned by a2r, linked
 * through f. a() builds bounds from the given corners, mapping them through the outer coordinator
 * when it is not this node's own, and skips e when the layout node is not attached. b() unlinks
 * this node from the chain stored under its id in the owner's table, or else from the list rooted
 * at owner.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class z1r {
    public z1r f;
    public long g;
    public long h;
    public final a2r k;
    public final int a;
    public final long b;
    public final long c;
    public final ceg d;
    public final Function1 e;
    public long i;
    public long j;

    public z1r(a2r owner, int id, long firstInterval, long secondInterval, ceg node, Function1 callback) {
        this.k = owner;
        this.a = id;
        this.b = firstInterval;
        this.c = secondInterval;
        this.d = node;
        this.e = callback;
        this.i = Long.MIN_VALUE;
        this.j = -1L;
    }

    public final void a(long topLeft, long bottomRight, long windowOffset, long screenOffset, float[] matrix) {
        long timestamp = k.f;
        ceg node = this.d;
        hgh coordinator = hns.J0(node, 2);
        mud layoutNode = hns.L0(node);
        boolean attached = layoutNode.K();
        vm0 nodes = layoutNode.G;
        bhn bounds;
        // An unattached layout node leaves bounds null, so e is never invoked.
        if (!attached) {
            bounds = null;
        } else if ((hgh) nodes.e != coordinator) {
            // packs both halves of the position into one long
            long x = Float.floatToRawIntBits((int) (topLeft >> 32));
            // Each int coordinate becomes a float whose raw bits are packed, x high and y low,
            // e.g. (3, 4) becomes the bits of 3.0f and 4.0f.
            long offset = Float.floatToRawIntBits((int) (topLeft & 0xffffffffL)) & 0xffffffffL | x << 32;
            // bottomRight is not read on this path; the second corner adds coordinator.c to
            // position half by half, e.g. position (10, 20) and size (100, 50) give (110, 70).
            long size = coordinator.c;
            hgh outer = (hgh) nodes.e;
            outer.getClass();
            long position = xyt.H(outer.v(coordinator, offset));
            // the second corner is the position moved by the size
            bounds = new bhn(position,
                    0xffffffffL & (int) (position & 0xffffffffL) + (int) (size & 0xffffffffL)
                    | (long) ((int) (position >> 32) + (int) (size >> 32)) << 32, windowOffset, screenOffset, timestamp, matrix, node);
        } else {
            // When the outer coordinator is this node's own, the given corners pass through
            // unchanged.
            bounds = new bhn(topLeft, bottomRight, windowOffset, screenOffset, timestamp, matrix, node);
        }
        if (bounds == null) {
            return;
        }
        this.e.invoke(bounds);
    }

    public final void b() {
        a2r owner = this.k;
        ilg entries = owner.a;
        int id = this.a;
        z1r head = (z1r) entries.g(id);
        search: {
            if (head != null) {
                // When this is not the head, head is written back to its slot and the chain is
                // walked; finding this splices it out, and reaching the end falls through to the
                // owner.b list.
                if (head != this) {
                    int index = entries.d(id);
                    Object[] values = entries.c;
                    Object previous = values[index];
                    entries.b[index] = id;
                    values[index] = head;
                    while (true) {
                        z1r next = head.f;
                        if (next == null) {
                            break search;
                        }
                        if (next == this) {
                            head.f = this.f;
                            this.f = null;
                            return;
                        }
                        head = next;
                    }
                }
                // This node is the head, so its successor, if any, becomes the id's new head.
                z1r next = this.f;
                this.f = null;
                if (next != null) {
                    int index = entries.d(id);
                    Object[] values = entries.c;
                    Object previous = values[index];
                    entries.b[index] = id;
                    values[index] = next;
                    return;
                }
                // With no node left for the id the slot is cleared; then, when layoutNode.J()
                // holds and g is not -4, the rect manager entry at index + 2 keeps every bit
                // except 63 and 60.
                entries.c[entries.d(id)] = null;
                mud layoutNode = hns.L0(this.d.a);
                if (layoutNode.J()) {
                    fbn rectManager = ((uh0) pud.a(layoutNode)).getRectManager();
                    rectManager.getClass();
                    if (layoutNode.g != -4) {
                        dg3 storage = rectManager.c;
                        int index = rectManager.d(layoutNode);
                        // clears the high flag bits of the node's entry
                        ((long[]) storage.b)[index + 2] &= 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }
        // Removing the root of the owner.b list moves the root to this.f; otherwise previous
        // trails current so a match can be spliced out, and a node found nowhere is left as it is.
        z1r current = owner.b;
        if (current == this) {
            owner.b = current.f;
            this.f = null;
            return;
        }
        z1r following = current != null ? current.f : null;
        while (true) {
            z1r previous = current;
            current = following;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.f = current.f;
                }
                this.f = null;
                return;
            }
            following = current.f;
        }
    }
}
