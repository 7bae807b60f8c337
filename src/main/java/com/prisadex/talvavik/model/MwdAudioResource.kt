/*
 * Immutable value pairing a numeric id with string data, listed inside MwdFileModel_292_293_294.
 */
package com.prisadex.talvavik.model

data class MwdAudioResource(
    val id: Long,
    val data: String
)
