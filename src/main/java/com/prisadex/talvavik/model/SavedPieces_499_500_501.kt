/*
 * Keeps Project_499_500_501 entries by string key in insertion order, plus shared settings.
 */
package com.prisadex.talvavik.model

data class SavedPieces_499_500_501(val pieces: LinkedHashMap<String, Project_499_500_501>,
                                   val settings: Settings_385_386_387)
