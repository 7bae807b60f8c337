/*
 * A checked exception whose message is always "Error", whatever the cause.
 */
package com.prisadex.talvavik.viewmodel.mapper;

public class ViewModelMapperException extends Exception {
    public ViewModelMapperException() {
        super("Error");
    }
}
