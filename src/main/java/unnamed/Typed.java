/*
 * Exposes a single integer key.
 */
package unnamed;

public interface Typed {
    int getKey();
}
