/*
 * Four constants: colonne, ligne and the diagonals diag_hg_bd, diag_bg_hd.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

public enum Sens_ligne {
	colonne,
	ligne,
	diag_hg_bd,
	diag_bg_hd;
}
