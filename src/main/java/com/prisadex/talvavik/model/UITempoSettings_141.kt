/*
 * Holds mutable tempo display settings: two visibility flags and the tempo text.
 */
package com.prisadex.talvavik.model

data class UITempoSettings_141(var showTempoValue: Boolean, var showTempoText: Boolean, var tempoText: String)
