/*
 * Data class combining a TempoDefinition_457_458_459, a ReverbKind_289_290_291 and an integer
 * tuning, all reassignable.
 */
package com.prisadex.talvavik.model

data class Playback_457_458_459 (
    var tempoDefinition: TempoDefinition_457_458_459,
    var reverbKind: ReverbKind_289_290_291,
    var tuning: Int
)
