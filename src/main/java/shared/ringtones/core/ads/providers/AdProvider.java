/*
 * A single query: whether this provider currently has its ad loaded.
 */
package shared.ringtones.core.ads.providers;

/** One ad network's slot of a placement. */
public interface AdProvider {
    boolean isLoaded();
}
