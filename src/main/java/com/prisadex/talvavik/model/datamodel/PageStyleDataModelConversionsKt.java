/*
 * Maps the page style between the model enum and its data-model enum, with three constants on each
 * side matched by name. Each direction is a plain switch, so converting a style out and back
 * returns the same constant.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.PageStyleDataModel_92;
import com.prisadex.talvavik.model.PageStyle_92;

import kotlin.NoWhenBranchMatchedException;

public final class PageStyleDataModelConversionsKt {
    public static final PageStyleDataModel_92 toDataModel(PageStyle_92 pageStyle) {
        switch (pageStyle) {
            case VERTICAL_WITH_PAGE_BREAK:
                return PageStyleDataModel_92.VERTICAL_WITH_PAGE_BREAK;
            case VERTICAL_WITHOUT_PAGE_BREAK:
                return PageStyleDataModel_92.VERTICAL_WITHOUT_PAGE_BREAK;
            case HORIZONTAL:
                return PageStyleDataModel_92.HORIZONTAL;
            // A style with no case, or a null argument at the switch, stops conversion with an
            // exception instead of returning a default style.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PageStyle_92 toModel(PageStyleDataModel_92 pageStyleDataModel) {
        switch (pageStyleDataModel) {
            case VERTICAL_WITH_PAGE_BREAK:
                return PageStyle_92.VERTICAL_WITH_PAGE_BREAK;
            case VERTICAL_WITHOUT_PAGE_BREAK:
                return PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK;
            case HORIZONTAL:
                return PageStyle_92.HORIZONTAL;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
