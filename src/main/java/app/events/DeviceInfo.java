package app.events;

/**
 * The device environment as AppContainer.deviceHelper holds it.
 */
public interface DeviceInfo extends DeviceHelper {
}
