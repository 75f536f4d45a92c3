/*
 * Two public, mutable strings; subclasses such as Ringtone fill them.
 */
package sounds.app.core;

/**
 * A row of the ringtone list as the list's Adapter reads it: the line of text (author) and the
 * icon address (uri).
 */
public class RingtoneItem {
    public String author;
    public String uri;
}
