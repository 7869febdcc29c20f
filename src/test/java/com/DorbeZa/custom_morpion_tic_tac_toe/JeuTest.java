package com.DorbeZa.custom_morpion_tic_tac_toe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

	@Test
	public void goOuvreLeJeuChoisi() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 2, 1, false);

		assertTrue(activite.game_started);
		assertTrue(activite.s.isAttachedToWindow());
		assertNotNull(activite.findViewById(R.id.button1));
		assertNotNull(activite.findViewById(R.id.linear_layout_pub));
		assertEquals(4, Var.nb_align);
		assertEquals(5, activite.s.tabc.length);
		assertEquals(5, activite.s.tabc[4].length);
	}
}
