/*
 * Main screen of the dream dictionary. It puts its own ana_ekran layout inside the frame that
 * ustlayout provides, then wires that frame's top-bar buttons: the back button asks to exit and
 * the search button opens ara. Tapping a letter view calls harf_tiklandi, which starts harflistesi
 * with the chosen letter in the "harf" extra. The options menu offers share, rate, exit and
 * favourites. A one-time hint is kept from repeating by a flag in the default SharedPreferences,
 * and the back key and the exit menu item both end in the same confirmation dialog.
 */
package com.nortadex.ruyatabirleri;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ana_ekran extends ustlayout {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This class never calls setContentView, so the container and the ustlayout_ buttons
		// looked up below must already exist in the view set up by this super call; it has to run
		// before those lookups.
		super.onCreate(savedInstanceState);
	    ViewGroup vg = (ViewGroup) findViewById(R.id.ustlayout_mainlayout);
	    // Inflating with vg as root attaches the ana_ekran views as children of the shared frame,
	    // so the screen content sits below the common top bar.
	    ViewGroup.inflate(this, R.layout.ana_ekran, vg);
	    
	    Button btngeri = (Button) findViewById(R.id.ustlayout_btngeri);
		Button btnara = (Button) findViewById(R.id.ustlayout_btnara);
		// On this screen the back button is relabelled and bound to cikis, so it asks to leave the
		// app instead of going back.
		btngeri.setText(getResources().getString(R.string.ikoncikis)); 

		btngeri.setOnClickListener(new View.OnClickListener() {  
		   @Override  
		   public void onClick(View v) {cikis();}  
		}); 
		
		btnara.setOnClickListener(new View.OnClickListener() {  
			   @Override  
			   public void onClick(View v) {
					Intent ara1 = new Intent(ana_ekran.this, ara.class);
					startActivity(ara1);   
			   }  
		
		}); 
		
		// Called on every creation, but the dialog appears only until ipucu1 has stored its flag.
		ipucu1();
	}
	
	/**
	 * Maps the tapped view's id to a letter and opens harflistesi with it. An id not listed falls
	 * through the switch and does nothing.
	 */
	public void harf_tiklandi (View view) { 
		
		switch (view.getId()) { 
		   case R.id.a: {  
			   Intent tabirgostera = new Intent(this, harflistesi.class);
			   tabirgostera.putExtra("harf", "a");
			   startActivity(tabirgostera); 
			   break;  
		   } case R.id.b: {  
			   Intent tabirgosterb = new Intent(this, harflistesi.class);
			   tabirgosterb.putExtra("harf", "b");
			   startActivity(tabirgosterb); 
			   break;  
		   } case R.id.c: {  
			   Intent tabirgosterc = new Intent(this, harflistesi.class);
			   tabirgosterc.putExtra("harf", "c");
			   startActivity(tabirgosterc);  
			   break;  
		   } case R.id.cc: {  
			   Intent tabirgostercc = new Intent(this, harflistesi.class);
			   tabirgostercc.putExtra("harf", "c");
			   startActivity(tabirgostercc); 
			   break;  
		   } case R.id.d: {  
			   Intent tabirgosterd = new Intent(this, harflistesi.class);
			   tabirgosterd.putExtra("harf", "d");
			   startActivity(tabirgosterd);
			   break; 
		   } case R.id.e: {  
			   Intent tabirgostere = new Intent(this, harflistesi.class);
			   tabirgostere.putExtra("harf", "e");
			   startActivity(tabirgostere); 
			   break;  
		   } case R.id.f: {  
			   Intent tabirgosterf = new Intent(this, harflistesi.class);
			   tabirgosterf.putExtra("harf", "f");
			   startActivity(tabirgosterf); 
			   break;  
		   } case R.id.g: {  
			   Intent tabirgosterg = new Intent(this, harflistesi.class);
			   tabirgosterg.putExtra("harf", "g");
			   startActivity(tabirgosterg);  
			   break;  
		   } case R.id.h: {  
			   Intent tabirgosterh = new Intent(this, harflistesi.class);
			   tabirgosterh.putExtra("harf", "h");
			   startActivity(tabirgosterh); 
			   break;  
		   } case R.id.i: {  
			   Intent tabirgosteri = new Intent(this, harflistesi.class);
			   tabirgosteri.putExtra("harf", "i");
			   startActivity(tabirgosteri);  
			   break;  
		   } case R.id.ii: {  
			   Intent tabirgosterii = new Intent(this, harflistesi.class);
			   tabirgosterii.putExtra("harf", "i");
			   startActivity(tabirgosterii);  
			   break;  
		   } case R.id.j: {  
			   Intent tabirgosterj = new Intent(this, harflistesi.class);
			   tabirgosterj.putExtra("harf", "j");
			   startActivity(tabirgosterj);  
			   break;  
		   } case R.id.k: {  
			   Intent tabirgosterk = new Intent(this, harflistesi.class);
			   tabirgosterk.putExtra("harf", "k");
			   startActivity(tabirgosterk);  
			   break;  
		   } case R.id.l: {  
			   Intent tabirgosterl = new Intent(this, harflistesi.class);
			   tabirgosterl.putExtra("harf", "l");
			   startActivity(tabirgosterl);   
			   break;  
		   } case R.id.m: {  
			   Intent tabirgosterm = new Intent(this, harflistesi.class);
			   tabirgosterm.putExtra("harf", "m");
			   startActivity(tabirgosterm); 
			   break;  
		   } case R.id.n: {  
			   Intent tabirgostern = new Intent(this, harflistesi.class);
			   tabirgostern.putExtra("harf", "n");
			   startActivity(tabirgostern); 
			   break;  
		   } case R.id.o: {  
			   Intent tabirgostero = new Intent(this, harflistesi.class);
			   tabirgostero.putExtra("harf", "o");
			   startActivity(tabirgostero);  
			   break;  
		   } case R.id.oo: {  
			   Intent tabirgosteroo = new Intent(this, harflistesi.class);
			   tabirgosteroo.putExtra("harf", "o");
			   startActivity(tabirgosteroo);  
			   break;  
		   } case R.id.p: {  
			   Intent tabirgosterp = new Intent(this, harflistesi.class);
			   tabirgosterp.putExtra("harf", "p");
			   startActivity(tabirgosterp);  
			   break;  
		   } case R.id.r: {  
			   Intent tabirgosterr = new Intent(this, harflistesi.class);
			   tabirgosterr.putExtra("harf", "r");
			   startActivity(tabirgosterr);  
			   break;  
		   } case R.id.s: {  
			   Intent tabirgosters = new Intent(this, harflistesi.class);
			   tabirgosters.putExtra("harf", "s");
			   startActivity(tabirgosters);  
			   break;  
		   } case R.id.ss: {  
			   Intent tabirgosterss = new Intent(this, harflistesi.class);
			   tabirgosterss.putExtra("harf", "s");
			   startActivity(tabirgosterss);	  
			   break;  
		   } case R.id.t: {  
			   Intent tabirgostert = new Intent(this, harflistesi.class);
			   tabirgostert.putExtra("harf", "t");
			   startActivity(tabirgostert); 
			   break;  
		   } case R.id.u: {  
			   Intent tabirgosteru = new Intent(this, harflistesi.class);
			   tabirgosteru.putExtra("harf", "u");
			   startActivity(tabirgosteru);  
			   break;  
		   } case R.id.uu: {  
			   Intent tabirgosteruu = new Intent(this, harflistesi.class);
			   tabirgosteruu.putExtra("harf", "u");
			   startActivity(tabirgosteruu);  
			   break;  
		   } case R.id.v: {  
			   Intent tabirgosterv = new Intent(this, harflistesi.class);
			   tabirgosterv.putExtra("harf", "v");
			   startActivity(tabirgosterv);	  
			   break;  
		   } case R.id.y: {  
			   Intent tabirgostery = new Intent(this, harflistesi.class);
			   tabirgostery.putExtra("harf", "y");
			   startActivity(tabirgostery);	  
			   break;  
		   } case R.id.z: {  
			   Intent tabirgosterz = new Intent(this, harflistesi.class);
			   tabirgosterz.putExtra("harf", "z");
			   startActivity(tabirgosterz);  
			   break;  
		   } 
		} 
		} //harf tıklandı sonu
	
	/**
	 * The flag "anaipucu" counts as unset when it is shorter than three characters, which includes
	 * the default "". The catch keeps that default if reading the key fails, for example when it
	 * holds a non-string value, so the hint shows again in that case.
	 */
	public void ipucu1() {  //İPUCU
    	SharedPreferences preferences;
    	preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    	String anaipucu = "";         
    	try {
    	    anaipucu = preferences.getString("anaipucu", "");
    	} catch (Exception e) {
    	}
    	if(anaipucu.length()<3) { //bir defa görsün
    		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
			.setTitle("İpucu")
			.setMessage("Menü tuşu ile favoriler, paylaş, puan ver ve çıkış işlevlerini kullanabilirsiniz.\n\nMenü tuşu genelde telefonunuzun sol alt tarafında bulunmaktadır.")
			.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which)
				{	
				}})		
				.show();
    		// The flag is written straight after show(), not in the button handler. The hint
    		// therefore counts as seen however the dialog is closed. commit writes synchronously,
    		// so the flag is stored before onCreate continues.
    		SharedPreferences.Editor editor = preferences.edit();
    		editor.putString("anaipucu", "ornekkullanici");
    		editor.commit(); //değişkene ata
    	}
    	
    }//ipucu sonu
	
	/**
	 * Sends a plain-text recommendation through the system chooser. The store link is built from
	 * this app's package name, so it follows any package rename.
	 */
	private void prgPaylas() { //PAYLAŞ
	    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    shareIntent.setType("text/plain");
	    final String onerimetni = "Rüya Tabirleri uygulaması çok güzel. Beğendiğim için sana da öneriyorum. Link: " +
	    "http://play.google.com/store/apps/details?id="+getPackageName();
	    shareIntent.putExtra(Intent.EXTRA_TEXT, onerimetni);
	    startActivity(Intent.createChooser(shareIntent, "Paylaş..."));
	}
	
	/**
	 * Tries the market: scheme first. If no installed app handles it, ActivityNotFoundException
	 * falls back to the web page for the same package. A failure of the fallback itself is not
	 * caught.
	 */
	private void puanVer(){ //PUAN İŞLEMLERİ
    	String url = "market://details?id="+getPackageName();
    	Uri uri = Uri.parse(url);
    	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    	try {
    		startActivity(goToMarket);
    	} catch (ActivityNotFoundException e) {
    		startActivity(new Intent(Intent.ACTION_VIEW,
    		Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
    	}
    } //puan ver sonu
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) { //MENU TANIMLAMA BASLANGIC
		MenuInflater menuInflater = getMenuInflater();//TUS MENUSU YUKLEME 
		 // The menu resource is read from R.layout.menu. Returning true is what lets the menu be
		 // shown.
		 menuInflater.inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 // After any item is handled, the call still goes on to super, and its result is returned.
		 // An item not listed here is left entirely to super.
		 switch (item.getItemId())
		    {
		     case R.id.menu_paylas:
		    	 prgPaylas();
		      break;
		      
		     case R.id.menu_puanver:
		    	 puanVer();
			  break;
		      
		     case R.id.menu_cikis:
		    	 cikis();
			  break;
			  
		     case R.id.menu_favoriler:
		    	 // Favourites is opened on top of this activity, which stays on the back stack.
		    	 Intent favori = new Intent(ana_ekran.this, favoriler.class);
		    	 startActivity(favori);    
			  break;
		    }
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Asks for confirmation before leaving. On "Evet" it starts the home screen as a new task and
	 * finishes this activity. "Hayır" has a null listener, so it only dismisses the dialog.
	 */
	public void cikis () {
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Çıkış")
		.setMessage("Çıkmak istiyor musunuz?")
		.setPositiveButton("Evet", new DialogInterface.OnClickListener()
		{	
			public void onClick (DialogInterface dialog,int which)
			{
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();	
			}
	}).setNegativeButton("Hayır", null).show();
	}
	
	/**
	 * super.onBackPressed is never called, so the back key can only leave this screen through the
	 * cikis dialog.
	 */
	@Override
	public void onBackPressed() { //GERİ TUŞUNU YAKALAMA (CIKIS SORMA)
		cikis(); //yukardaki cıkıs fonk (CIKIS SORACAK)
	    return;
	}
	
}//ana sınıfın bitişi
