package app.events;

/**
 * The hit tester as AppContainer.geometryHelper holds it.
 */
public interface HitTester extends GeometryHelper {
}
