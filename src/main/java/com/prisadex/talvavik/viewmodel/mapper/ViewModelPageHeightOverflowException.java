/*
 * A ViewModelMapperException subtype with no body, so callers can catch this case apart from its
 * base class.
 */
package com.prisadex.talvavik.viewmodel.mapper;

public final class ViewModelPageHeightOverflowException extends ViewModelMapperException {

}
