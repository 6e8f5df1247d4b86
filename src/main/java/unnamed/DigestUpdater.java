package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * An object that can update MessageDigests.
 */
public interface DigestUpdater {
  long getLength();

  /**
   * Implementations update every given digest and may fail with IOException.
   */
  void updateDigests(MessageDigest[] digests, long digestBlockSize, int totalLength)
      throws IOException;
}
