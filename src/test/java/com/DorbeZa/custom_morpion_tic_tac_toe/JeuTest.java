/*
 * Checks the game screen and its rules: turns, wins, draws, undo and redo, and the computer's
 * moves. Moves are played through Launch.toucher, which taps the middle of a cell and draws one
 * frame, so the game reads each tap. plateau writes the cells directly, so gagne, meilleur_coup
 * and jouer_IA can be tested on a chosen board. Var holds the shared game values: the move count,
 * the row length and whether the computer plays first.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game screen and the rules that it plays by. */
@RunWith(RobolectricTestRunner.class)
public class JeuTest {
	/** A 3x3 game, from X, that fills the board with no line. */
	static final int[][] EGALITE = {{0, 0}, {0, 1}, {0, 2}, {1, 1}, {1, 0}, {1, 2}, {2, 1}, {2, 0}, {2, 2}};
	/** A 3x3 game that X wins on the top row. */
	static final int[][] VICTOIRE_X = {{0, 0}, {1, 0}, {0, 1}, {1, 1}, {0, 2}};

	/** Plays the moves in turn, each as {row, column}. */
	static void jouer(MainActivity activite, int[][] coups) {
		// Two-player moves alternate from X, so in EGALITE and VICTOIRE_X the even entries are X
		// and the odd ones are O.
		for (int[] coup : coups) Launch.toucher(activite, coup[0], coup[1]);
	}

	/** Lays the board out from one string a row, at least as long as the board: X, O, or empty. */
	static void plateau(MainActivity activite, String... lignes) {
		// The loops follow the board's size, not the strings, so a 3x3 board reads only the first
		// three characters of the first three strings; any character other than X or O gives an
		// empty cell, and neither the move count nor lifo changes.
		for (int i = 0; i < activite.s.tabc.length; i++)
			for (int j = 0; j < activite.s.tabc[i].length; j++)
				activite.s.tabc[i][j].t = lignes[i].charAt(j) == 'X' ? T.X : lignes[i].charAt(j) == 'O' ? T.O : T.rien;
	}

	@Test
	public void goOuvreLeJeuChoisi() {
		MainActivity activite = Launch.demarrer();
		// Positions 2 and 1 give a 5x5 board with 4 in a row, the same positions the home test
		// reads as "5x5" and "4".
		Launch.lancer(activite, 2, 1, false);

		assertTrue(activite.game_started);
		assertTrue(activite.s.isAttachedToWindow());
		assertNotNull(activite.findViewById(R.id.button1));
		assertNotNull(activite.findViewById(R.id.linear_layout_pub));
		assertEquals(4, Var.nb_align);
		assertEquals(5, activite.s.tabc.length);
		assertEquals(5, activite.s.tabc[4].length);
	}

	@Test
	public void deuxJoueursJouentChacunLeurTour() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);

		Launch.toucher(activite, 0, 0);
		assertEquals(T.X, activite.s.tabc[0][0].t);
		// A tap on the taken cell, then a touch at pixel (2, 2) followed by a frame, leave one
		// move played and O still to play.
		Launch.toucher(activite, 0, 0);
		activite.s.onTouch(activite.s, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
		Launch.image(activite);
		assertEquals(T.X, activite.s.tabc[0][0].t);
		assertEquals(1, Var.nb_coups);
		// joueur1 false means O's turn; after O's move it is true again.
		assertFalse(activite.s.joueur1);

		Launch.toucher(activite, 1, 1);
		assertEquals(T.O, activite.s.tabc[1][1].t);
		assertTrue(activite.s.joueur1);
	}

	@Test
	public void victoireArreteLaPartie() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);
		jouer(activite, VICTOIRE_X);

		assertTrue(activite.s.gagneX);
		assertFalse(activite.s.gagneO);
		// Once X has won, a tap on a free cell leaves it empty.
		Launch.toucher(activite, 2, 2);
		assertEquals(T.rien, activite.s.tabc[2][2].t);
	}

	@Test
	public void plateauPleinSansLigneEstUneEgalite() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);
		jouer(activite, EGALITE);

		assertTrue(activite.s.match_nul);
		assertFalse(activite.s.gagneX || activite.s.gagneO);
	}

	@Test
	public void unJoueurLOrdinateurRepondAuProchainDessin() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, true);
		// When first_ia is set, the computer plays X and has already moved before the first touch.
		T ordinateur = Var.first_ia ? T.X : T.O;
		int joues = Var.nb_coups;
		assertEquals(Var.first_ia ? 1 : 0, joues);

		// On a 3x3 board the computer's first move is a corner or the centre, so (0, 1) is free
		// when (0, 0) is empty, and otherwise (1, 1) is.
		Launch.toucher(activite, activite.s.tabc[0][0].t == T.rien ? 0 : 1, 1);
		assertEquals(joues + 1, Var.nb_coups);
		// The computer answers on the next frame, not on the frame of the touch: the count is +1
		// after the tap and +2 after one more frame, and lifo's first entry is the latest move.
		Launch.image(activite);
		assertEquals(joues + 2, Var.nb_coups);
		assertEquals(ordinateur, activite.s.lifo.getFirst().t);
	}

	@Test
	public void lOrdinateurCompleteSaLigneOuBloqueLAutre() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);

		// O completes its middle row at {1, 2}; in the next board it blocks X's top row at {0, 2}.
		plateau(activite, "X..", "OO.", "X..");
		assertArrayEquals(new int[] {1, 2}, activite.s.meilleur_coup(T.O));
		plateau(activite, "XX.", ".O.", "...");
		assertArrayEquals(new int[] {0, 2}, activite.s.meilleur_coup(T.O));
	}

	@Test
	public void annulerEtRetablirADeux() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);
		jouer(activite, new int[][] {{0, 0}, {1, 1}});

		// On the game screen button1 undoes and button2 redoes. Undo removes O's mark and hands
		// the turn back to O.
		activite.findViewById(R.id.button1).performClick();
		assertEquals(T.rien, activite.s.tabc[1][1].t);
		assertFalse(activite.s.joueur1);
		activite.findViewById(R.id.button2).performClick();
		assertEquals(T.O, activite.s.tabc[1][1].t);

		// A new move after an undo drops the redo, so redo does not bring (1, 1) back and leaves
		// O's new mark at (2, 2).
		activite.findViewById(R.id.button1).performClick();
		Launch.toucher(activite, 2, 2);
		activite.findViewById(R.id.button2).performClick();
		assertEquals(T.rien, activite.s.tabc[1][1].t);
		assertEquals(T.O, activite.s.tabc[2][2].t);

		// With X at (0, 0) and O at (2, 2), X completes the top row, and undo clears both the win
		// and the last mark.
		jouer(activite, new int[][] {{0, 1}, {1, 0}, {0, 2}});
		assertTrue(activite.s.gagneX);
		activite.findViewById(R.id.button1).performClick();
		assertFalse(activite.s.gagneX);
		assertEquals(T.rien, activite.s.tabc[0][2].t);
	}

	@Test
	public void annulerEnSoloRetireLeCoupDeLOrdinateurEtLeSien() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, true);
		Launch.toucher(activite, activite.s.tabc[0][0].t == T.rien ? 0 : 1, 1);
		Launch.image(activite);
		int joues = Var.nb_coups;

		// In solo play, undo takes back two moves, the player's and the computer's, which the
		// count shows after the next frame; one redo brings both back.
		activite.findViewById(R.id.button1).performClick();
		Launch.image(activite);
		assertEquals(joues - 2, Var.nb_coups);
		activite.findViewById(R.id.button2).performClick();
		assertEquals(joues, Var.nb_coups);
	}

	@Test
	public void gagneSurColonneEtDiagonalesHorsDesGrandes() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 2, 1, false);
		// On 5x5 with 4 in a row: a column below an O, then four diagonals that are not the main
		// ones, two in each direction.
		String[][] lignes = {
			{"..O..", "..X..", "..X..", "..X..", "..X.."},
			{".X...", "..X..", "...X.", "....X", "....."},
			{".....", "X....", ".X...", "..X..", "...X."},
			{"...X.", "..X..", ".X...", "X....", "....."},
			{".....", "....X", "...X.", "..X..", ".X..."}};
		for (String[] l : lignes) {
			plateau(activite, l);
			assertTrue(String.join("/", l), activite.s.gagne(T.X));
			assertFalse(activite.s.gagne(T.O));
		}
		// A diagonal broken by O and a bottom row with a gap give no win.
		plateau(activite, ".X...", "..X..", "...O.", "....X", "XX.XX");
		assertFalse(activite.s.gagne(T.X));
	}

	@Test
	public void premierCoupDeLOrdinateur() {
		MainActivity activite = Launch.demarrer();
		// Dimensions 0 and 2 are 3x3 and 5x5; each of the 20 tries starts from an empty board and
		// a move count of zero.
		for (int dimension : new int[] {0, 2}) {
			Launch.lancer(activite, dimension, 0, false);
			for (int essai = 0; essai < 20; essai++) {
				plateau(activite, ".....", ".....", ".....", ".....", ".....");
				Var.nb_coups = 0;
				activite.s.jouer_IA(T.X);
				Ca c = activite.s.lifo.getFirst();
				// On 3x3 the first move is a corner or the centre; on 5x5 it lies in the inner 3x3
				// square.
				if (dimension == 0) assertTrue(c.ligne % 2 == 0 && c.colonne % 2 == 0 || c.ligne == 1 && c.colonne == 1);
				else assertTrue(c.ligne > 0 && c.ligne < 4 && c.colonne > 0 && c.colonne < 4);
			}
			// Back returns to the home screen so the next lancer can press Go.
			activite.onBackPressed();
		}
	}
}
