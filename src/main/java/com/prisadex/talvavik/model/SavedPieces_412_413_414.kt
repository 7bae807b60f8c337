/*
 * Pairs ordered Project_412_413_414 pieces by string key with one Settings_385_386_387 value.
 */
package com.prisadex.talvavik.model

data class SavedPieces_412_413_414(
    val pieces: LinkedHashMap<String, Project_412_413_414>,
    val settings: Settings_385_386_387,
)
