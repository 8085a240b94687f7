package app.image;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Identifies cached data both by a digest and by equals/hashCode.
 */
public interface Key {
  String CHARSET_NAME = "UTF-8";

  /**
   * Charset for turning string keys into digest bytes, e.g. in Option.getKeyBytes.
   */
  Charset CHARSET = Charset.forName(CHARSET_NAME);

  /**
   * Adds the data that identifies this key to the given digest.
   */
  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

  /**
   * Redeclared to make value equality part of the contract. Options and MultiTransformation
   * compare by contents.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
