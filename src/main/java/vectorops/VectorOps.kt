package vectorops

import app.score.viewmodel.Offset
import app.score.viewmodel.Offset2D

/** Both coordinates divided by [divisor]. */
fun Offset.divideSize(divisor: Float): Offset = Offset(x / divisor, y / divisor)

/** Both coordinates multiplied by [factor]. */
fun Offset2D.scalePoint(factor: Float): Offset2D = Offset2D(x * factor, y * factor)
