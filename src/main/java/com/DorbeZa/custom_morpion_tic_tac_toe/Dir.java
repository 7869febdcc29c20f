/*
 * Four constants, ordinal order as declared: D, G, H, B.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

public enum Dir {
	D,
	G,
	H,
	B;
}
