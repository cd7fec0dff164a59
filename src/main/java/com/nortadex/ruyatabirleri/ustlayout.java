/*
 * Base activity that builds the shared frame for its subclasses: it sets the common layout, gives
 * the back and action buttons the icon font from fontello.ttf, and adds a banner ad to the ad
 * container. Subclasses call super.onCreate first and then inflate their own layout into the
 * frame, so the frame's views exist before they look them up.
 */
package com.nortadex.ruyatabirleri;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ustlayout extends Activity{
	
	private AdView adView;
	private static final String REKLAM_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ustlayout);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fontello.ttf");
		
		Button btngeri=(Button)findViewById(R.id.ustlayout_btngeri);
		Button btnara=(Button)findViewById(R.id.ustlayout_btnara);
		btngeri.setTypeface(tf);
		btnara.setTypeface(tf);
		
		
		
		//-----------REKLAM
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(REKLAM_ID);
		final LinearLayout layout = (LinearLayout)findViewById(R.id.ustlayout_reklam);
		
		layout.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The container is made visible only when a banner arrives, so a failed request leaves it
		// as the layout set it; an exception here is ignored.
		adView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {	
				try{
					layout.setVisibility(View.VISIBLE);
				}catch(Exception e){}
			
		}
	});
		
	}

	// The banner is paused while the screen is in the back, and destroyed with it.
	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
