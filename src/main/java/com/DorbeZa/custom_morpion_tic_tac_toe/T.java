/*
 * Symbol in a cell; each new Ca starts at rien.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

public enum T {
	rien,
	X,
	O;
}
