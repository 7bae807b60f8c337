package com.prisadex.talvavik.model;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.LinkedList;

import components.DependencyContainer;
import components.InstanceFactory;

public final class SchedulerProvider implements InstanceFactory {
    /**
     * Returns all of the builder's text, including any text already in it.
     */
    public static String appendList(StringBuilder builder, LinkedList list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Only 1 and 2 have names. Other codes give the text "null".
     */
    public static String modeName(int i) {
        if (i == 1) {
            return "MAJOR";
        }
        if (i == 2) {
            return "MINOR";
        }
        return "null";
    }

    @Override
    public Object provideExecutor(DependencyContainer container) {
        return ExecutorsRegistrar.b.get();
    }
}
