/*
 * A set that holds HomeViewModel's fully qualified class name as its only entry.
 */
package collections;

import java.util.HashSet;

/** Names of the view models that Hilt builds. */
public final class KeySet extends HashSet<String> {
    public KeySet() {
        add("com.castle.docxtopdf.HomeViewModel");
    }
}
