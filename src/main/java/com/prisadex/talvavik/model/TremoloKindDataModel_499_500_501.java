/*
 * Three tremolo kind constants, TREMOLO_1 to TREMOLO_3, with nothing else.
 */
package com.prisadex.talvavik.model;

public enum TremoloKindDataModel_499_500_501 {
    TREMOLO_1, TREMOLO_2, TREMOLO_3
}
