// Stand-in for the ad service's banner (there is no ad service here, and no network): it asks for
// an ad when it is attached to a window and on each loadNextAd(), and every request ends in its
// listener's noAdFound(), on the UI thread. It shows nothing and takes no room.
package com.adsdk.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.adsdk.sdk.AdListener;

import java.io.InputStream;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, String requestURL, String publisherId) {
		super(context);
	}

	public AdView(Context context, String requestURL, String publisherId,
			boolean includeLocation, boolean animation) {
		super(context);
	}

	public AdView(Context context, String requestURL, String publisherId,
			boolean includeLocation, boolean animation, AdListener listener) {
		super(context);
		this.listener = listener;
	}

	public AdView(Context context, InputStream xml, String requestURL, String publisherId,
			boolean includeLocation, boolean animation) {
		super(context);
	}

	public AdView(Context context, String requestURL, InputStream xml, String publisherId,
			boolean includeLocation, boolean animation) {
		super(context);
	}

	public void setAdspaceStrict(boolean strict) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadNextAd() {
		// No ad service answers: the request ends in noAdFound, delivered on the UI thread.
		post(new Runnable() {
			public void run() {
				if (listener != null) listener.noAdFound();
			}
		});
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		loadNextAd();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
}
