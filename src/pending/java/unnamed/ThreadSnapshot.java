/*
 * Value object for one thread's name, importance and frame list, with equality, hashing and text
 * form built from all three.
 */
package unnamed;

import java.util.List;

/** A thread's name, importance and stack frames. */
public final class ThreadSnapshot extends ThreadBase {
  /** Thread name. */
  public final String name;

  /** Thread importance. */
  public final int importance;

  /** Stack frames of this thread. */
  public final List frames;

  public ThreadSnapshot(String name, List frames, int importance) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  /**
   * name and frames must be non-null, since both are dereferenced here and in hashCode.
   */
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ThreadBase) {
      ThreadSnapshot thread = (ThreadSnapshot) (ThreadBase) other;
      if (name.equals(thread.name)
          && importance == thread.importance
          && frames.equals(thread.frames)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {

    // Each step XORs in one field and multiplies by 1000003, so all three fields feed the hash in
    // a fixed order. These are the same fields that equals compares.
    return (((((name.hashCode() ^ 1000003) * 1000003) ^ importance) * 1000003) ^ frames.hashCode());
  }

  @Override
  public final String toString() {
    return StringHelpers.appendAndFinish(
        new StringBuilder("Thread{name=").append(name).append(", importance=").append(importance).append(", frames="),
        frames,
        "}");
  }
}
