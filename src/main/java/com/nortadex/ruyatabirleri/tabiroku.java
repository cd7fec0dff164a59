/*
 * Shows the interpretation for one dream title passed in the "baslik" extra and lets the user mark
 * that title as a favourite. onCreate puts this screen's layout inside the frame built by
 * ustlayout, wires the back and favourite buttons, sets the header and looks up the text through
 * aciklama_getir. Favourites are kept in default SharedPreferences under "efavoriler" as titles,
 * each followed by ';'. onResume loads the preferences, sets altfvrvarmi from that string and
 * labels the button, and the favourite click relies on both. The options menu opens the favourites
 * list, shares, rates or exits.
 */
package com.nortadex.ruyatabirleri;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class tabiroku extends ustlayout {

	TextView tx2,ustbaslik;
	SharedPreferences preferences;
	/**
	 * gelen holds the title from the intent; fvlr is a working copy of the stored favourites
	 * string, rewritten on each load or toggle.
	 */
	String gelen,fvlr="";
	/**
	 * True while gelen is in the stored favourites; it decides whether the next click adds or
	 * removes, and onResume recomputes it.
	 */
	boolean altfvrvarmi=false;
	Button btnfav;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ustlayout.onCreate has already set the shared frame, so the detail layout is inflated
		// into its main container, and the views found below come from both layouts.
		ViewGroup vg =(ViewGroup) findViewById(R.id.ustlayout_mainlayout);
		ViewGroup.inflate(this, R.layout.tabiroku, vg);

		gelen=getIntent().getStringExtra("baslik");

		Button btngeri=(Button)findViewById(R.id.ustlayout_btngeri);
		// The frame's second button is reused here as the favourite toggle.
		btnfav=(Button)findViewById(R.id.ustlayout_btnara);
	
		ustbaslik=(TextView)findViewById(R.id.ustlayout_txtbaslik);

		tx2=(TextView)findViewById(R.id.tabiroku_aciklama);
	

		btngeri.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		btnfav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Adding appends the title and a separator, so a stored "a;" becomes "a;b;" for
				// title "b".
				SharedPreferences.Editor editor=preferences.edit();
				// This flag picks the branch, so the label, the flag and the stored string must
				// stay in step.
				if(altfvrvarmi==false){
				try{
					try{
						// The stored string is read again rather than taken from fvlr, so writes
						// made since onResume are kept.
						fvlr=preferences.getString("efavoriler", "");
					}catch (Exception e) {
						fvlr="";
					}
					editor.putString("efavoriler", fvlr+gelen+";");
					// The label and flag change only after commit returns; an exception anywhere
					// in the block leaves them as they were and shows a toast instead.
					editor.commit();
					btnfav.setText(getResources().getString(R.string.ikonfaveklendi));
					altfvrvarmi=true;
				}catch(Exception e1){
					Toast.makeText(getApplicationContext(), "Hata oluştu! (606)", Toast.LENGTH_SHORT).show();
				}
				}else{
					try{
						try{
							fvlr=preferences.getString("efavoriler", "");
						}catch (Exception e) {
							fvlr="";
						}
						// A ';' is put in front so that only whole titles match: removing "b"
						// from "a;b;c;" turns ";a;b;c;" into ";a;c;", and removing "ay" from
						// "kay;ay;" leaves "kay;".
						fvlr=(";"+fvlr).replace(";"+gelen+";", ";");
						// Collapses doubled separators that would otherwise leave empty entries,
						// e.g. ";a;;c;" becomes ";a;c;".
						fvlr=fvlr.replace(";;", ";");
						try{
							// The leading ';' is stripped, so ";b;c;" becomes "b;c;" and a lone
							// ";" becomes "".
							if(fvlr.charAt(0)==';')fvlr=fvlr.substring(1, fvlr.length());
						}catch (Exception e) {
						}
						editor.putString("efavoriler", fvlr);
						editor.commit();
						// Label and flag go back to "not added", so the next click takes the
						// adding branch.
						btnfav.setText(getResources().getString(R.string.ikonfaveklenmedi));
						altfvrvarmi=false;
					}catch (Exception e) {
						Toast.makeText(getApplicationContext(), "Hata oluştu! (707) - Hata devam ederse favoriler menüsünden istediğinizin üzerine basılı tutarak silme işlemini yapabilirsiniz."+fvlr, Toast.LENGTH_LONG).show();
					}
				}
			}
		});

		ustbaslik.setText(gelen);

		//		Girilen baslığı işleyip, açıklamasını bulduruyor
		aciklama_getir(gelen);
	}
	/**
	 * Finds the description by the title's lowercased first letter: each case scans one basliklar
	 * title array for an exact match and shows the entry at the same index of the matching
	 * aciklamalar array, so the two arrays for a letter must keep the same length and order. ç, ı,
	 * ş, ö and ü share the arrays of c, i, s, o and u. If no title matches, tx2 keeps the text it
	 * had; a first letter with no case shows a toast and closes the screen.
	 */
	@SuppressLint("DefaultLocale")
	public void aciklama_getir(String x)
	{
		// Index of the current title in the scan; it advances only after a non-match, so for
		// titles {"at","ay"} and x "ay" it is 1 when the match is found.
		int diziid=0;
		// toLowerCase uses the default locale, and under Turkish rules 'I' becomes 'ı', so the 'ı'
		// case catches titles starting with 'I' there.
		char ilk=x.toLowerCase().charAt(0); //Küçük yapıyoruz harfleri
		switch(ilk){
		case'a':
			for (String a : basliklar.baslikA) {
				if (a.equals(x))
				{
					String y = aciklamalar.aciklamaA[diziid];
					tx2.setText(y);
					// This break leaves only the for loop; the switch break after the loop ends
					// the case.
					break;
				}
				diziid++;
			}
			break;
		case'b':
			for (String b : basliklar.baslikB) {
				if (b.equals(x))
				{
					String y = aciklamalar.aciklamaB[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'c':
			for (String c : basliklar.baslikC) {
				if (c.equals(x))
				{
					String y = aciklamalar.aciklamaC[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'ç':
			for (String c : basliklar.baslikC) {
				if (c.equals(x))
				{
					String y = aciklamalar.aciklamaC[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'd':
			for (String d : basliklar.baslikD) {
				if (d.equals(x))
				{
					String y = aciklamalar.aciklamaD[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'e':
			for (String e : basliklar.baslikE) {
				if (e.equals(x))
				{
					String y = aciklamalar.aciklamaE[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'f':
			for (String f : basliklar.baslikF) {
				if (f.equals(x))
				{
					String y = aciklamalar.aciklamaF[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'g':
			for (String g : basliklar.baslikG) {
				if (g.equals(x))
				{
					String y = aciklamalar.aciklamaG[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'h':
			for (String h : basliklar.baslikH) {
				if (h.equals(x))
				{
					String y = aciklamalar.aciklamaH[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'ı':
			for (String ı : basliklar.baslikI) {
				if (ı.equals(x))
				{
					String y = aciklamalar.aciklamaI[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'i':
			for (String ı : basliklar.baslikI) {
				if (ı.equals(x))
				{
					String y = aciklamalar.aciklamaI[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'j':
			for (String j : basliklar.baslikJ) {
				if (j.equals(x))
				{
					String y = aciklamalar.aciklamaJ[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'ş':
			for (String ş : basliklar.baslikS) {
				if (ş.equals(x))
				{
					String y = aciklamalar.aciklamaS[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case's':
			for (String ş : basliklar.baslikS) {
				if (ş.equals(x))
				{
					String y = aciklamalar.aciklamaS[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'k':
			for (String k : basliklar.baslikK) {
				if (k.equals(x))
				{
					String y = aciklamalar.aciklamaK[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'l':
			for (String l : basliklar.baslikL) {
				if (l.equals(x))
				{
					String y = aciklamalar.aciklamaL[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'm':
			for (String m : basliklar.baslikM) {
				if (m.equals(x))
				{
					String y = aciklamalar.aciklamaM[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'n':
			for (String n : basliklar.baslikN) {
				if (n.equals(x))
				{
					String y = aciklamalar.aciklamaN[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'o':
			for (String o : basliklar.baslikO) {
				if (o.equals(x))
				{
					String y = aciklamalar.aciklamaO[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;

		case'ö':
			for (String o : basliklar.baslikO) {
				if (o.equals(x))
				{
					String y = aciklamalar.aciklamaO[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'p':
			for (String p : basliklar.baslikP) {
				if (p.equals(x))
				{
					String y = aciklamalar.aciklamaP[diziid];
					tx2.setText(y);
					break;
				}

				diziid++;
			}
			break;

		case'r':
			for (String r : basliklar.baslikR) {
				if (r.equals(x))
				{
					String y = aciklamalar.aciklamaR[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;

		case't':
			for (String t : basliklar.baslikT) {
				if (t.equals(x))
				{
					String y = aciklamalar.aciklamaT[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'u':
			for (String u : basliklar.baslikU) {
				if (u.equals(x))
				{
					String y = aciklamalar.aciklamaU[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'ü':
			for (String ü : basliklar.baslikU) {
				if (ü.equals(x))
				{
					String y = aciklamalar.aciklamaU[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'v':
			for (String v : basliklar.baslikV) {
				if (v.equals(x))
				{
					String y = aciklamalar.aciklamaV[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;

		case'y':
			for (String y1 : basliklar.baslikY) {
				if (y1.equals(x))
				{
					String y = aciklamalar.aciklamaY[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;
		case'z':
			for (String z : basliklar.baslikZ) {
				if (z.equals(x))
				{
					String y = aciklamalar.aciklamaZ[diziid];
					tx2.setText(y);
					break;
				}
				diziid++;
			}
			break;

		// Reached for a first letter with no case, such as a digit or 'q'; the screen closes
		// because there is nothing to show.
		default:Toast.makeText(getApplicationContext(), "Hata oluştu! (303)", Toast.LENGTH_SHORT).show();
		finish();
		break;
		}
	}
	private void prgPaylas() {
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The shared text is the title plus whatever tx2 currently shows, i.e. what aciklama_getir
		// set.
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, gelen+" Rüya Tabiri: "+tx2.getText());
		startActivity(Intent.createChooser(shareIntent,"Paylaş..."));
	}
	private void puanVer(){
		Uri uri = Uri.parse("market://details?id=" +getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// The market: scheme needs a store app; with none, startActivity throws
		// ActivityNotFoundException and the store's web page for the same package is opened
		// instead.
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
		}
	}
	/**
	 * Asks before leaving: "Evet" opens the home screen and finishes this activity, while "Hayır"
	 * has no listener and only closes the dialog.
	 */
	public void cikis(){
		AlertDialog.Builder b= new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Çıkış")
		.setMessage("Çıkmak istiyor musunuz?")
		.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
			}
		})
		.setNegativeButton("Hayır", null);
		b.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		    switch (item.getItemId()) {
		        case R.id.menu_favoriler:
		            Intent favori=new Intent(this,favoriler.class);
		            startActivity(favori);
		            break;
		        case R.id.menu_paylas:
		        	prgPaylas();
		            break;
		        case R.id.menu_puanver:
		        	puanVer();
		            break;
		        case R.id.menu_cikis:
		        	cikis();
		            break;
			    }
		    // Handled items also reach the super call, and its result is what gets returned for
		    // every item.
		    return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// preferences is first assigned here rather than in onCreate; the favourite click can use
		// it because onResume follows onCreate before the screen takes input.
		preferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Reset before the scan so a title no longer in the stored string shows as not added when
		// the screen returns.
		altfvrvarmi=false;
		try {
			fvlr=preferences.getString("efavoriler", "");
		} catch (Exception e) {
			fvlr="";
		}
		// split drops trailing empty strings, so "a;b;" gives ["a","b"]; an empty store gives
		// [""], which matches no non-empty title.
		String[] bolunmusfvlr=fvlr.split(";");
		for (String altbolunmus : bolunmusfvlr) {
			if(altbolunmus.equals(gelen)){
				altfvrvarmi=true;
				break;
			}
		}
		if(altfvrvarmi==true){
			btnfav.setText(getResources().getString(R.string.ikonfaveklendi));
		}else{
			btnfav.setText(getResources().getString(R.string.ikonfaveklenmedi));
		}
	}

}
