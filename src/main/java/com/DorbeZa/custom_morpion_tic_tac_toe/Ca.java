package com.DorbeZa.custom_morpion_tic_tac_toe;

public class Ca {
	// coordonnées de la case
	float x;
	float y;

	int ligne;
	int colonne;

	// type du symbole occupant cette case
	T t = T.rien;

	/**
	 * Crée une case (x,y) de la grille, à la ligne l et la colonne c,
	 * sans symbole
	 * @param y
	 * @param x
	 * @param l
	 * @param c
	 */
	Ca(float y, float x, int l, int c) {
		this.x = x;
		this.y = y;
		ligne = l;
		colonne = c;
	}

	/**
	 * Takes y before x, like the other constructor; copy() passes them in that order.
	 */
	Ca(float y, float x, int l, int c, T type) {
		this.x = x;
		this.y = y;
		ligne = l;
		colonne = c;
		t = type;
	}

	/**
	 * Returns a new case, so changing its t leaves this one unchanged.
	 */
	public Ca copy() {
		return new Ca(y, x, ligne, colonne, t);
	}
}
