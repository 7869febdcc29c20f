/*
 * Checks the home screen and the activity's lifecycle, each test starting a fresh MainActivity
 * through Launch.demarrer. Settings pass through the "pref_morpion" shared preferences: one test
 * writes them before the start, and another has Go and the boxes save them for a second activity
 * to read. Other tests drive back presses, pause and resume through Launch.controleur (the
 * controller of the activity started last), and the banner's retry thread after a request that
 * found no ad.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen and the activity's life: start, settings remembered, back, pause, ad banner. */
@RunWith(RobolectricTestRunner.class)
public class AccueilTest {

	@Test
	public void demarrageRestaureLesReglages() {
		// commit() writes the values before demarrer runs onCreate, so the start reads them: DIM 2
		// is position 2 in a list from "3x3" to "9x9", so "5x5", and RANGEE 1 gives "4".
		RuntimeEnvironment.getApplication().getSharedPreferences("pref_morpion", Context.MODE_PRIVATE).edit()
				.putInt("DIM", 2).putInt("RANGEE", 1).putBoolean("SOLO", true).putBoolean("BRUITS", false).commit();
		MainActivity activite = Launch.demarrer();

		Spinner dimensions = activite.findViewById(R.id.spinner1);
		Spinner rangee = activite.findViewById(R.id.spinner2);
		assertEquals(7, dimensions.getCount());
		assertEquals("5x5", dimensions.getSelectedItem());
		assertEquals("9x9", dimensions.getItemAtPosition(6));
		assertEquals("4", rangee.getSelectedItem());
		assertTrue(((RadioButton) activite.findViewById(R.id.radio0)).isChecked());
		// No key is written for checkBox1, yet it shows checked and the music plays, while BRUITS
		// false leaves checkBox2 unchecked.
		assertTrue(((CheckBox) activite.findViewById(R.id.checkBox1)).isChecked());
		assertFalse(((CheckBox) activite.findViewById(R.id.checkBox2)).isChecked());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activite.mediaPlayer_musique).getState());
	}

	@Test
	public void goEtLesCasesEnregistrentLesReglages() {
		MainActivity activite = Launch.demarrer();
		// Each click turns off a box that starts checked; lancer(3, 2, true) then picks "6x6", a
		// row of "5" and one player, and presses Go.
		activite.findViewById(R.id.checkBox1).performClick();
		activite.findViewById(R.id.checkBox2).performClick();
		Launch.lancer(activite, 3, 2, true);

		// A second activity in the same test reads only what the first one saved.
		MainActivity suivante = Launch.demarrer();
		assertEquals("6x6", ((Spinner) suivante.findViewById(R.id.spinner1)).getSelectedItem());
		assertEquals("5", ((Spinner) suivante.findViewById(R.id.spinner2)).getSelectedItem());
		assertTrue(((RadioButton) suivante.findViewById(R.id.radio0)).isChecked());
		assertFalse(((CheckBox) suivante.findViewById(R.id.checkBox1)).isChecked());
		assertFalse(((CheckBox) suivante.findViewById(R.id.checkBox2)).isChecked());
	}

	@Test
	public void retourQuitteLeJeuPuisLActivite() {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);

		// The first back only leaves the game for the home screen, and the second finishes the
		// activity.
		activite.onBackPressed();
		assertFalse(activite.game_started);
		assertNotNull(activite.findViewById(R.id.spinner1));
		assertFalse(activite.isFinishing());
		activite.onBackPressed();
		assertTrue(activite.isFinishing());
	}

	@Test
	public void pauseArreteLeDessinEtLaMusiqueReprendre() throws Exception {
		MainActivity activite = Launch.demarrer();
		Launch.lancer(activite, 0, 0, false);
		// The old drawing thread is kept because resume replaces it (checked below).
		Thread dessin = activite.s.mThread;

		Launch.controleur.pause();
		// The drawing thread's class is private to the game view.
		Field continuer = dessin.getClass().getDeclaredField("keepDrawing");
		continuer.setAccessible(true);
		// Pause clears keepDrawing on the old thread and pauses the music without stopping it.
		assertFalse(continuer.getBoolean(dessin));
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activite.mediaPlayer_musique).getState());
		Launch.controleur.resume();
		// Resume needs a new Thread object, since a Java thread cannot be started twice.
		assertNotSame(dessin, activite.s.mThread);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activite.mediaPlayer_musique).getState());
	}

	@Test
	public void banniereRedemandeUneFoisApresAucunePub() throws Exception {
		MainActivity activite = Launch.demarrer();
		// Running the queue delivers the banner's first noAdFound, after which retryThread exists.
		shadowOf(Looper.getMainLooper()).idle();
		Thread attente = activite.mAdView.retryThread;
		assertNotNull(attente);

		attente.join();
		// Once the retry thread ends it has queued work on the main looper.
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
		shadowOf(Looper.getMainLooper()).idle();
		// Running that work brings a second noAdFound, but retryThread stays the same object, so
		// the banner retries only once.
		assertSame(attente, activite.mAdView.retryThread);
	}
}
