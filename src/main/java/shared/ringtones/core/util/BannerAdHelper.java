package shared.ringtones.core.util;

/** The older build's banner helper; MainActivity only declares a field of it. */
public class BannerAdHelper {
}
