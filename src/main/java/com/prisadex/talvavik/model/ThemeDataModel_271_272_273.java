/*
 * Three theme constants, THEME_1 to THEME_3, with no fields or methods.
 */
package com.prisadex.talvavik.model;

public enum ThemeDataModel_271_272_273 {
    THEME_1, THEME_2, THEME_3
}
