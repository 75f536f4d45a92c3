/*
 * Holds a mutable list of AdProvider objects that is empty when constructed.
 */
package shared.ringtones.core.ads;

import java.util.ArrayList;
import java.util.List;

import shared.ringtones.core.ads.providers.AdProvider;

/** One ad placement and the providers that serve it (none here). */
public class AdPlacement {
    public final List<AdProvider> ads = new ArrayList<>();
}
