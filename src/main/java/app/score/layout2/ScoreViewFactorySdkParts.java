/*
 * Each create call asks its five providers in constructor order and passes what they give to a new
 * layout. kind decides which providers are wrapped as lazy handles through Lazies.of and which are
 * asked right away. Kind 0 builds a PagedScoreLayout, and any other kind builds a CompactLayout.
 */
package app.score.layout2;

import inject.Lazies;
import inject.Producer;
import inject.Provider2;

/**
 * The dependency-injection factory the release build had merged into ScoreViewFactory: it builds
 * a PagedScoreLayout (kind 0) or a CompactLayout from five providers. Nothing in the program calls
 * it; it stays out of the build.
 */
public final class ScoreViewFactorySdkParts implements Provider2 {
    public final int kind;
    /**
     * The field names do not match what the default branch builds from them: there, dynamicLayout
     * supplies the ScoreMetrics and endingLayout the SystemColumns.
     */
    public final Object barLayout;
    public final Object connectorLayout;
    public final Object dynamicLayout;
    public final Object octaveLayout;
    public final Provider2 endingLayout;

    public ScoreViewFactorySdkParts(Provider2 barLayout, Producer connectorLayout, Provider2 dynamicLayout, Provider2 octaveLayout, Provider2 endingLayout, int kind) {
        this.kind = kind;
        this.barLayout = barLayout;
        this.connectorLayout = connectorLayout;
        this.dynamicLayout = dynamicLayout;
        this.octaveLayout = octaveLayout;
        this.endingLayout = endingLayout;
    }

    @Override
    public final Object create() {
        // Kind 0 wraps the second and third providers lazily and creates from the rest now. Other
        // kinds wrap the second and fourth instead. The casts throw ClassCastException when a
        // provider yields a different type.
        switch (kind) {
            case 0: {
                Object scoreData = ((Provider2) barLayout).create();
                z5.s_2 lazies = Lazies.of((Provider2) connectorLayout);
                z5.s_2 lazies2 = Lazies.of((Provider2) dynamicLayout);
                Object systemColumns = ((Provider2) octaveLayout).create();
                Object frame = endingLayout.create();
                return new PagedScoreLayout((ScoreData) scoreData, lazies, lazies2, (SystemColumns) systemColumns, (FrameLayout) frame);
            }
            default: {
                Object scoreData2 = ((Provider2) barLayout).create();
                z5.s_2 lazies3 = Lazies.of((Provider2) connectorLayout);
                Object scoreMetrics = ((Provider2) dynamicLayout).create();
                z5.s_2 lazies4 = Lazies.of((Provider2) octaveLayout);
                Object systemColumns2 = endingLayout.create();
                return new CompactLayout((ScoreData) scoreData2, lazies3, (ScoreMetrics) scoreMetrics, lazies4, (SystemColumns) systemColumns2);
            }
        }
    }
}
