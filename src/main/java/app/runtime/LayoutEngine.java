package app.runtime;

import appsupport.CommonUtils;

/** Builds the bar view models of a staff line through its CommonUtils (held as utils). */
public final class LayoutEngine {
    public final Object utils = new CommonUtils();
}
