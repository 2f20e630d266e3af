/*
 * Plain mutable holder that RadioSettings.parseChannels fills, name first, then url.
 */
package app.model;

/**
 * One playlist entry: a station or a TV channel. The list UpdateM3uFileAsync shows ends with a
 * blank one, whose url is null.
 */
public class Channel {
    public String name;
    public String url;
}
