/*
 * Checks the music and the move sound through Robolectric's MediaPlayer shadows. Data sources are
 * keyed by the asset's start offset, so a descriptor opened by the test compares equal to the one
 * the activity opened. The music follows checkBox1 and loops; the move sound follows checkBox2 and
 * plays once for each move.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Looper;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The music and the move sound. */
@RunWith(RobolectricTestRunner.class)
public class SonTest {

	/** An asset is known by where it starts in the resource apk, whichever descriptor opened it. */
	@Before
	public void sourcesParPosition() {
		// Without this, two openFd calls for the same asset would give different descriptors, and
		// the sources would not compare equal.
		DataSource.setFileDescriptorTransform((descripteur, debut) -> "asset@" + debut);
	}

	static DataSource source(MainActivity activite, String fichier) throws IOException {
		AssetFileDescriptor d = activite.getAssets().openFd(fichier);
		// Built from the same descriptor, offset and length that the player receives, so it equals
		// the player's source.
		return DataSource.toDataSource(d.getFileDescriptor(), d.getStartOffset(), d.getLength());
	}

	@Test
	public void laCaseMusiqueJoueEnBoucleOuRemetAZero() throws Exception {
		MainActivity activite = Launch.demarrer();
		ShadowMediaPlayer musique = shadowOf(activite.mediaPlayer_musique);

		activite.findViewById(R.id.checkBox1).performClick();
		// Unchecking the music box returns the player to IDLE.
		assertEquals(ShadowMediaPlayer.State.IDLE, musique.getState());
		activite.findViewById(R.id.checkBox1).performClick();
		// The player reaches STARTED only once the main looper has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.STARTED, musique.getState());
		assertEquals(source(activite, "mus.m4a"), musique.getDataSource());
		assertTrue(activite.mediaPlayer_musique.isLooping());
	}

	@Test
	public void unCoupFaitLeBruitSeulementSiLesBruitsSontActives() throws Exception {
		MainActivity activite = Launch.demarrer();
		ShadowMediaPlayer bruits = shadowOf(MainActivity.mediaPlayer_bruits);

		// The box starts checked, so this click turns the move sound off, and a move then leaves
		// its player IDLE.
		activite.findViewById(R.id.checkBox2).performClick();
		Launch.lancer(activite, 0, 0, false);
		Launch.toucher(activite, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.IDLE, bruits.getState());

		// Back to the home screen; checking the box again makes the next move play "son_clic.mp3"
		// once, without looping.
		activite.onBackPressed();
		activite.findViewById(R.id.checkBox2).performClick();
		Launch.lancer(activite, 0, 0, false);
		Launch.toucher(activite, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.STARTED, bruits.getState());
		assertEquals(source(activite, "son_clic.mp3"), bruits.getDataSource());
		assertFalse(MainActivity.mediaPlayer_bruits.isLooping());
	}
}
