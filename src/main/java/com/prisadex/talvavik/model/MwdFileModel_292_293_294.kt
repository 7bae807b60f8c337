package com.prisadex.talvavik.model

/**
 * [audioResources] is a list of MwdAudioResource
 */
data class MwdFileModel_292_293_294(
    val savedPieces: String,
    val audioResources: List<MwdAudioResource>
)
