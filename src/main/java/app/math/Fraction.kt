/*
 * Exact fraction of two Long values, kept in lowest terms with a positive denominator, so equals
 * and hashCode compare the two fields directly and 2/4 equals 1/2. compareTo cross-multiplies the
 * parts instead of dividing.
 */
package app.math

import java.math.BigInteger
import kotlin.math.sign
import kotlin.math.abs

class Fraction(a: Long, b: Long) : Comparable<Fraction> {
    companion object {
        @JvmField
        val ZERO = Fraction(0, 1)
        @JvmField
        val ONE = Fraction(1, 1)
    }

    @JvmField
    val numerator: Long
    @JvmField
    val denominator: Long

    // Java callers read the parts both as fields and through getters.
    fun getNumerator() = numerator

    fun getDenominator() = denominator

    /**
     * A zero numerator becomes 0/1 whatever b is; otherwise both parts are divided by their gcd,
     * e.g. Fraction(4, -6) gives gcd 2, n 2 and d -3, then -2/3.
     */
    init {
        if (a == 0L) {
            numerator = 0
            denominator = 1
        } else if (b == 1L) {
            numerator = a
            denominator = b
        } else {
            // The divisor's sign does not matter: the sign is moved to the numerator below.
            val divisor = BigInteger.valueOf(a).gcd(BigInteger.valueOf(b)).toLong()
            val n = a / divisor
            val d = b / divisor
            denominator = abs(d)
            numerator = if (d < 0) -n else n
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Fraction

        if (numerator != other.numerator) return false
        if (denominator != other.denominator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = numerator.hashCode()
        result = 31 * result + denominator.hashCode()
        return result
    }

    override fun compareTo(other: Fraction): Int {
        // With positive denominators both sign factors are 1, so 1/2 against 1/3 compares 1*3 with
        // 1*2 and returns 1.
        val n1 = numerator * other.denominator * denominator.sign * other.denominator.sign
        val n2 = other.numerator * this.denominator * this.denominator.sign * other.denominator.sign
        return if (n1 < n2) {
            -1
        } else if (n1 == n2) {
            0
        } else {
            1
        }
    }
}
