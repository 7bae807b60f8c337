/*
 * Staff whose audio part list reference is fixed but contents mutable.
 */
package com.prisadex.talvavik.model

data class AudioStaff_292_293_294 (
    val audioParts : ArrayList<AudioPart_292_293_294>
)
