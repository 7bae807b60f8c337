package app.events;

/**
 * A raw resource of the app (a sample piece), opened through DeviceHelper.openRawResource.
 */
public interface RawResource {
}
