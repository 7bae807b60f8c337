/*
 * f() asks xc0.a whether the map concerns the owner and, only if it does, runs a qs task on the
 * owner's c.
 */
package app.core2;

import java.util.Map;

public final class ConfigChangeListener implements hq {
    public final xc0 owner;

    public ConfigChangeListener(xc0 owner) {
        this.owner = owner;
    }

    @Override
    public final void f(Object value, Map map) {
        if (!xc0.a(this.owner, map)) {
            return;
        }
        this.owner.c.execute(new qs(2, this));
    }
}
