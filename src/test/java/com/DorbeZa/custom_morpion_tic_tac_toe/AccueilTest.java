package com.DorbeZa.custom_morpion_tic_tac_toe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen: start, settings remembered, back. */
@RunWith(RobolectricTestRunner.class)
public class AccueilTest {

	@Test
	public void demarrageRestaureLesReglages() {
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
		assertTrue(((CheckBox) activite.findViewById(R.id.checkBox1)).isChecked());
		assertFalse(((CheckBox) activite.findViewById(R.id.checkBox2)).isChecked());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activite.mediaPlayer_musique).getState());
	}
}
