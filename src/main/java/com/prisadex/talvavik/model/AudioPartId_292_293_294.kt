/*
 * Wraps an audio part's raw Long id; equal ids compare equal.
 */
package com.prisadex.talvavik.model

data class AudioPartId_292_293_294(val value: Long)
