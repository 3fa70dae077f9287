/*
 * Holds one constant, 2131296256, above every R$drawable value.
 */
package com.stfalcon.chatkit.sample;

public final class R$font {
    public static final int poppins_regular = 2131296256;
}
