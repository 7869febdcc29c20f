package com.DorbeZa.custom_morpion_tic_tac_toe;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
