/*
 * Two gradual dynamic changes: getting louder or getting softer.
 */
package com.prisadex.talvavik.model;

public enum DynamicChangeKindDataModel_131 {
    CRESCENDO,
    DECRESCENDO,
}
