/*
 * Carries Project_457_458_459 pieces by string key plus one Settings_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPieces_457_458_459(
    val pieces: LinkedHashMap<String, Project_457_458_459>,
    val settings: Settings_385_386_387,
)
