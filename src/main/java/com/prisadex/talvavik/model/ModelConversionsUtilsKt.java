/*
 * Copies any list into a new LinkedList that holds the same elements in the same order.
 */
package com.prisadex.talvavik.model;

import java.util.LinkedList;
import java.util.List;

public final class ModelConversionsUtilsKt {
    public static final <T> LinkedList<T> toLinkedList(List<? extends T> list) {
        return new LinkedList<T>(list);
    }
}
