/*
 * Lists three positions within a name, with the entries list built once from values() when the
 * enum class initializes.
 */
package names;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NamePosition {
  BEGINNING,
  MIDDLE,
  AFTER_DOT;
  private static final EnumEntries $ENTRIES;

  NamePosition() {
  }

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
