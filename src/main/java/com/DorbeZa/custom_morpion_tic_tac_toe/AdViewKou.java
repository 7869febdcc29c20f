package com.DorbeZa.custom_morpion_tic_tac_toe;

import android.content.Context;
import android.util.AttributeSet;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.adsdk.sdk.banner.AdView;

import java.io.InputStream;

/**
 * Acts as its own AdListener; only noAdFound does anything, and the other callbacks are left
 * empty.
 */
public class AdViewKou extends AdView implements AdListener {
	
	/**
	 * Set on the first noAdFound; while it is non-null, later noAdFound calls start no new retry.
	 */
	Thread_attente_new_ad retryThread;
	
	public AdViewKou(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Constructeur de la classe AdViewKou sans le paramètre AdListener
	 * @param context
	 * @param requestURL
	 * @param publisherId
	 * @param includeLocation
	 * @param animation
	 */
	public AdViewKou(Context context, String requestURL, String publisherId,
			boolean includeLocation, boolean animation) {
		super(context, requestURL, publisherId, includeLocation, animation);
	}
	
	/**
	 * Constructeur de la classe AdViewKou sans le paramètre AdListener,
	 * sans le paramètre includeLocation et sans le paramètre animation
	 * @param context
	 * @param requestURL
	 * @param publisherId
	 */
	public AdViewKou(Context context, String requestURL, String publisherId) {
		super(context, requestURL, publisherId);
	}
	
	/**
	 * Constructeur de la classe AdViewKou avec le paramètre AdListener
	 * @param context
	 * @param requestURL
	 * @param publisherId
	 * @param includeLocation
	 * @param animation
	 * @param listener
	 */
	public AdViewKou(Context context, String requestURL, String publisherId,
			boolean includeLocation, boolean animation, AdListener listener) {
		super(context, requestURL, publisherId, includeLocation, animation, listener);
	}
	
	public AdViewKou(Context context, InputStream xml, String requestURL, String publisherId,
			boolean includeLocation, boolean animation) {
		super(context, xml, requestURL, publisherId, includeLocation, animation);
	}
	
	public AdViewKou(Context context, String requestURL, InputStream xml, String publisherId,
			boolean includeLocation, boolean animation) {
		super(context, requestURL, xml, publisherId, includeLocation, animation);
	}
	
	@Override
	public void adClicked() {				
	}

	@Override
	public void adClosed(Ad arg0, boolean arg1) {				
	}

	@Override
	public void adLoadSucceeded(Ad arg0) {				
	}

	@Override
	public void adShown(Ad arg0, boolean arg1) {				
	}
	
	@Override
	public void noAdFound() {
		if (retryThread == null) {
			// The string only names the thread.
			retryThread = new Thread_attente_new_ad("1");
			retryThread.start();
		}
	}
	
	public class Thread_attente_new_ad extends Thread {
		public Thread_attente_new_ad(String nom) {
			super(nom);
		}
		
		@Override
		public void run() {
			try {
				// Waits 1500 ms (1.5 s) before asking for the next ad; an interrupt skips the
				// reload.
				sleep(1500);
				// Runs on this background thread, not on the UI thread.
				AdViewKou.this.loadNextAd();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
