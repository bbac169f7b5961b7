package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key that writes its identifying data into a {@link MessageDigest}.
 */
public interface DigestKey {

  /** UTF-8 character set. */
  Charset UTF_8_CHARSET = Charset.forName("UTF-8");

  /**
   * Update the digest with unique identifying data for this key.
   *
   * @param messageDigest An ongoing digest to be updated with any values that uniquely identify
   *                      this key.
   */
  void updateDigest(MessageDigest messageDigest);

  /**
   * Keys that are equal must write the same identifying data into the digest, and keys that differ
   * should not.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
