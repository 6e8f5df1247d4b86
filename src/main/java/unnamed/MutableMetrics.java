/*
 * Mutable holder for a ratio, a total, a count and a label, which reset() sets back to zero and an
 * empty label.
 */
package unnamed;

public final class MutableMetrics {
    public Double ratio;
    public Integer total;
    public Integer count;
    public String label;

    public final void reset() {
        this.ratio = Double.valueOf(0.0d);
        // A single boxed zero is assigned to both total and count.
        Integer num = 0;
        this.total = num;
        this.count = num;
        this.label = "";
    }
}
