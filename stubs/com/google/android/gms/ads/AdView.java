// Stand-in for the ad library's banner view: it is a plain empty View and serves no ad, so the
// listener's onAdLoaded is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/** No ad service stands behind this stand-in: the request is taken and nothing loads. */
	public void loadAd(AdRequest adRequest) {
	}

	/** With no ad loaded there is nothing to pause, resume or release. */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
