/*
 * A FrameLayout that rewrites the window insets it receives before the default dispatch, so its
 * children see only the bottom system inset. The branch depends on the platform level, because
 * each API offers a different way to rebuild insets. From API 30 the code uses the type-based
 * Builder.setInsets. API 29 uses Builder.setSystemWindowInsets. Older levels use
 * replaceSystemWindowInsets. Each branch checks the result of super.onApplyWindowInsets for null
 * and returns it. For example, system bars with top 63 and bottom 126 reach the children as 0, 0,
 * 0, 126.
 */
package com.prisadex.talvavik.ui.activity;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import checks.NullChecks;

public final class MainActivityLayout extends FrameLayout {
    public MainActivityLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Java requires super to be called first, so the null check on the context runs after it.
        NullChecks.checkParameterNotNull(context, "context");
    }

    // Only the bottom system inset is passed on; the others are reset to zero.
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        NullChecks.checkParameterNotNull(windowInsets, "insets");

        // WindowInsets.Type and setInsets(type, insets) exist only from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets source =
                new WindowInsets.Builder(windowInsets)
                    .setInsets(
                        WindowInsets.Type.systemBars(),
                        Insets.of(
                            0,
                            0,
                            0,
                            windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom
                        )
                    ).build();

            WindowInsets windowInsets2 = super.onApplyWindowInsets(source);

            NullChecks.checkValueNotNull(windowInsets2, "super.onApplyWindowInset\u2026  ).build()\n            )");

            return windowInsets2;
        } else if (Build.VERSION.SDK_INT == 29) {
            WindowInsets source =
                new WindowInsets.Builder(windowInsets)
                    .setSystemWindowInsets(
                        Insets.of(
                            0,
                            0,
                            0,
                            windowInsets.getSystemWindowInsetBottom()
                        )
                    ).build();

            WindowInsets windowInsets2 = super.onApplyWindowInsets(source);

            NullChecks.checkValueNotNull(windowInsets2, "super.onApplyWindowInset\u2026  ).build()\n            )");

            return windowInsets2;
        } else {
            // Below API 29 there is no Builder; replaceSystemWindowInsets returns insets with the
            // given left, top, right and bottom values.
            WindowInsets windowInsets2 = super.onApplyWindowInsets(
                windowInsets.replaceSystemWindowInsets(
                    0,
                    0,
                    0,
                    windowInsets.getSystemWindowInsetBottom()
                )
            );

            NullChecks.checkValueNotNull(windowInsets2, "super.onApplyWindowInset\u2026nsetBottom)\n            )");

            return windowInsets2;
        }
    }
}
