package app.resources;

/** What holds the app's Resources. */
public interface ResourceProvider {
}
