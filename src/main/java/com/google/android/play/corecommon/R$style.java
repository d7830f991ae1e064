/*
 * Holds a style resource identifier as a mutable static int field.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static int Theme_PlayCore_Transparent = 2132017832;
}
