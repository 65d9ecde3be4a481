/*
 * Holds one compile-time int constant; javac inlines it into referencing classes, so changing it
 * requires recompiling them.
 */
package com.pelvivik.pdfreader.edit;

public final class R$xml {
    public static final int remote_config_defaults = 2131165184;
}
