/*
 * Static fields shared across the app: screen and board dimensions, grid counts, sound switches
 * and game mode; numeric fields stay zero until some code assigns them.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

public class Var {
	public static float hauteur_ecran;
	public static float largeur_ecran;
	
	public static float haut_ca;
	public static float larg_ca;
	
	public static float largeur_plateau;
	public static float hauteur_plateau;
	
	public static float ecart_haut;
	public static float ecart_gauche;
	
	public static int nb_h;
	public static int nb_l;
	public static int nb_align;
	
	public static boolean musique = true; // son du fond
	public static boolean bruit = true; // bruit du bouton
	
	public static String music = "mus.m4a";
	
	public static String[] string_bruits = {
		"son_clic.mp3"
	};
	
	/**
	 * One flag per string_bruits entry, all false at first; string_bruits must be initialised
	 * earlier to size it.
	 */
	public static boolean[] bruits = new boolean[string_bruits.length];
	
	public static boolean first_ia = false;
	public static boolean solo;
	
	public static int nb_coups;
}
