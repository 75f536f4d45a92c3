/*
 * Holds three public strings and copies two of them into the RingtoneItem fields that the list
 * reads.
 */
package shared.ringtones.core;

import sounds.app.core.RingtoneItem;

/**
 * One ringtone of the master list: its title, icon and audio address. As a RingtoneItem, the row
 * shows its title and icon.
 */
public class Ringtone extends RingtoneItem {
    public String title;
    public String imageUrl;
    public String url;

    public Ringtone(String title, String imageUrl, String url) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
        // These are copied once, here; changing title or imageUrl later leaves author and uri as
        // they were.
        this.author = title;
        this.uri = imageUrl;
    }
}
