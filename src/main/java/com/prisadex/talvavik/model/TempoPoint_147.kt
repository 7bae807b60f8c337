/*
 * Pairs an integer time with an integer tempo value, both read-only.
 */
package com.prisadex.talvavik.model

data class TempoPoint_147(val time: Int,
                          val tempoValue: Int)
