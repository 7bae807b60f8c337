/*
 * Two independent string helpers with no shared state.
 */
package com.prisadex.talvavik.model;

import java.util.LinkedList;


public final class SchedulerProvider {
    public static String appendList(StringBuilder builder, LinkedList list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Maps 1 to MAJOR and 2 to MINOR; any other value returns the text "null".
     */
    public static String describe(int i) {
        if (i == 1) {
            return "MAJOR";
        }
        if (i == 2) {
            return "MINOR";
        }
        return "null";
    }
}
