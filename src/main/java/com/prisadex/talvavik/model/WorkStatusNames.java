/*
 * Two independent helpers: hash arithmetic and naming of status codes.
 */
package com.prisadex.talvavik.model;

public final class WorkStatusNames {

    /**
     * This is int arithmetic, so a large hash wraps around on overflow.
     */
    public static int addHashAndMultiply(KeySignature_17 signature, int add, int factor) {
        return (signature.hashCode() + add) * factor;
    }

    /**
     * Codes 1 to 4 have names; any other code gives the text "null".
     */
    public static String statusName(int status) {
        switch (status) {
            case 1: return "IDLE";
            case 2: return "QUEUING";
            case 3: return "QUEUED";
            case 4: return "RUNNING";
            default: return "null";
        }
    }
}
