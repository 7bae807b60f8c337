/*
 * Wraps a nullable list of audio part data models in field a.
 */
package com.prisadex.talvavik.model

data class AudioStaffDataModel_292_293_294 (
    val a : ArrayList<AudioPartDataModel_292_293_294>?
)
