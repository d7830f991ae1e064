/*
 * Enumerates four symmetry modes: two axis kinds, radial, and NONE.
 */
package com.taldetec.model

enum class SymmetryType {
    XAXIS,
    YAXIS,
    RADIAL,
    NONE,
}
