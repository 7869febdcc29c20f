package com.DorbeZa.custom_morpion_tic_tac_toe;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: MainActivity run in Robolectric as a phone would (mvn -q test -Dtest=Launch), its
 * window saved as a PNG under target/. The tests start the game and do the surface's part through
 * the methods here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	/** The controller of the activity that demarrer() started last, for pause and resume. */
	static ActivityController<MainActivity> controleur;

	/** The host's part for the players, then the activity through its lifecycle up to visible. */
	static MainActivity demarrer() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) ->
				shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		controleur = Robolectric.buildActivity(MainActivity.class).create();
		// A phone has the small music asset prepared before the activity resumes.
		shadowOf(Looper.getMainLooper()).idle();
		return controleur.start().postCreate(null).resume().visible().get();
	}

	/** Chooses the board and the mode on the home screen, presses Go and draws the first frame. */
	static void lancer(MainActivity activite, int dimension, int rangee, boolean solo) {
		((Spinner) activite.findViewById(R.id.spinner1)).setSelection(dimension);
		((Spinner) activite.findViewById(R.id.spinner2)).setSelection(rangee);
		((RadioButton) activite.findViewById(solo ? R.id.radio0 : R.id.radio1)).setChecked(true);
		activite.findViewById(R.id.button2).performClick();
		image(activite);
	}

	/** The surface's part, which Robolectric never creates: one frame drawn on a bitmap. */
	static void image(MainActivity activite) {
		activite.s.onDrawkou(new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)));
	}

	/** A touch in the middle of case (i, j), then the frame that reads it. */
	static void toucher(MainActivity activite, int i, int j) {
		Ca c = activite.s.tabc[i][j];
		activite.s.onTouch(activite.s, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				c.x + Var.larg_ca / 2, c.y + Var.haut_ca / 2, 0));
		image(activite);
	}

	@Test
	public void lancer() throws Exception {
		View fenetre = demarrer().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(fenetre.getWidth(), fenetre.getHeight(), Bitmap.Config.ARGB_8888);
		fenetre.draw(new Canvas(bitmap));
		File png = new File("target/morpion.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window saved as " + png.getAbsolutePath());
	}
}
