/*
 * Checks the dialog that opens after a game ends, by drawing frames against the real clock until
 * it appears, then answering it. Yes starts a new game view with the same settings; No returns to
 * the home screen.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The restart dialog, 1.5 s after the end of a game. */
@RunWith(RobolectricTestRunner.class)
public class RecommencerTest {

	/** Frames over 1.6 s of real time, as the game reads the real clock; the dialog that opened. */
	static AlertDialog attendreLaFin(MainActivity activite) throws InterruptedException {
		// No dialog may exist before the wait starts.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		long fin = System.currentTimeMillis() + 1600;
		while (System.currentTimeMillis() < fin) {
			Launch.image(activite);
			// The dialog must stay shut until 200 ms before the end, so it opens between 1.4 s and
			// 1.6 s.
			if (System.currentTimeMillis() < fin - 200) assertNull(ShadowAlertDialog.getLatestAlertDialog());
			// At 50 ms apart, about 32 frames fall within the 1.6 s.
			Thread.sleep(50);
		}
		Launch.image(activite);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void egaliteOuvreLeDialogueEtOuiRelanceLaPartie() throws Exception {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);
		JeuTest.jouer(activite, JeuTest.EGALITE);
		MainActivity.SurfView fini = activite.s;

		AlertDialog dialogue = attendreLaFin(activite);
		assertNotNull(dialogue);
		dialogue.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Yes shows the "New game" toast and puts in a new game view whose first frame has an
		// empty 3x3 board.
		assertEquals("New game", ShadowToast.getTextOfLatestToast());
		assertNotSame(fini, activite.s);
		assertTrue(activite.game_started);
		Launch.image(activite);
		assertEquals(3, activite.s.tabc.length);
		assertEquals(T.rien, activite.s.tabc[0][0].t);
	}

	@Test
	public void victoireOuvreLeDialogueEtNonRevientALAccueil() throws Exception {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);
		JeuTest.jouer(activite, JeuTest.VICTOIRE_X);

		attendreLaFin(activite).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// No ends the game and brings back the home screen's spinners.
		assertFalse(activite.game_started);
		assertNotNull(activite.findViewById(R.id.spinner1));
	}
}
