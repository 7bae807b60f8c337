/*
 * Tremolo kind constants TREMOLO_1 to TREMOLO_3, matching TremoloKindDataModel_499_500_501 name
 * for name.
 */
package com.prisadex.talvavik.model;

public enum TremoloKind_499_500_501 {
    TREMOLO_1, TREMOLO_2, TREMOLO_3
}
