package com.nortadex.ruyatabirleri;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Favourites list. Entries live in the "efavoriler" preference as one string, each entry ended by
 * ';', e.g. "ay;ev;su;".
 */
public class favoriler extends ustlayout {
	
	String[] bolunmusfvlr;
	ListView lv;
	ImageView fvryok;
	SharedPreferences preferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewGroup vg = (ViewGroup) findViewById(R.id.ustlayout_mainlayout);
		ViewGroup.inflate(this, R.layout.favoriler, vg);
		//İŞLEM BURADAN....
		lv = (ListView) findViewById(R.id.favori_liste);
		fvryok= (ImageView) findViewById(R.id.favori_resim);
		
		Button btngeri = (Button) findViewById(R.id.ustlayout_btngeri);
		Button btnara = (Button) findViewById(R.id.ustlayout_btnara);
		
		TextView baslik = (TextView) findViewById(R.id.ustlayout_txtbaslik);
		baslik.setText("Favoriler");

		btngeri.setOnClickListener(new View.OnClickListener() {  
		   @Override  
		   public void onClick(View v) {
			   finish();
		   }  
		});
		
		btnara.setOnClickListener(new View.OnClickListener() {  
			   @Override  
			   public void onClick(View v) {
					Intent ara1 = new Intent(favoriler.this, ara.class);
					startActivity(ara1);   
			   }  
		
		}); 
		
		ipucu2();
	}
	
	/**
	 * Both entries use the view's id as their item id, so onContextItemSelected can tell them
	 * apart only by title.
	 */
	@Override 
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) { 
        super.onCreateContextMenu(menu, v, menuInfo); 
        menu.setHeaderTitle("İşlem Seçin!"); 
        menu.setHeaderIcon(R.drawable.ic_menu_more); 
        menu.add(Menu.NONE, v.getId(), Menu.NONE, "Görüntüle");
    	menu.add(Menu.NONE, v.getId(), Menu.NONE, "Sil");
    }    

	 @Override 
	 public boolean onContextItemSelected(MenuItem item) 
	 { 
		 	boolean donenDeger = false;
		 	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	    			
	   	   	 // info.position indexes bolunmusfvlr. It matches the list row only because onResume
	   	   	 // builds the adapter from that same array.
	   	   	 if(item.getTitle() == "Görüntüle") { 
	   	   	  donenDeger = true; 
	   	     // CONTEXT MENU GÖSTER
	   	    	Intent tabirgoster = new Intent(this, tabiroku.class); 
				tabirgoster.putExtra("baslik", bolunmusfvlr[info.position]);
				startActivity(tabirgoster);  
	   	   	 } else if(item.getTitle() == "Sil") { 
	   	   		 donenDeger = true; 
	   	     // CONTEXT MENU SİL
	   	   		SharedPreferences.Editor editor = preferences.edit();
		   		String fvlr = "";
		   		try {
		   			fvlr = preferences.getString("efavoriler", "");         
		   		} catch (Exception e) {
		   		}
		   		
		   		// The first entry has no ';' before it, so one is put in front: deleting ay from
		   		// "ay;kay;" turns ";ay;" into ";", giving ";kay;", and the leading ';' is stripped
		   		// below to leave "kay;". A middle entry: deleting ev from "ay;ev;su;" gives
		   		// "ay;su;". replace changes every match, so repeated entries go together.
		   		if(info.position==0) { //tıkladığı öğe ilk öğe ise
		   			fvlr = (";"+fvlr).replace(";"+bolunmusfvlr[info.position]+";",";"); //mesela ay;ev şeklindeyse (bu öğenin sonunda ; olacak. yani ayı sil ; ile birlikte tanımlamadan kaldır)
		   		} else {
		   			fvlr = fvlr.replace(";"+bolunmusfvlr[info.position]+";",";");
		   		}
		   		
		   		if (fvlr.charAt(0) == ';') { //eğer ilk harf ; ise sil
		   	    	fvlr = fvlr.substring(1, fvlr.length());
		   		}
		   		editor.putString("efavoriler", fvlr);
		   		editor.commit();
		   		
		   		// Starts a fresh copy of this screen and finishes the current one, so the list is
		   		// rebuilt from the saved string.
		   		Intent favori = new Intent(favoriler.this, favoriler.class);
		    	startActivity(favori);
		    	finish();
	   	   	 } 
	    
	   	   	 if(donenDeger) {
	   	   		 return true; 
	   	   	 } else { 
	   	   	 return false; 
	   	   	 } 
	     
	 } //CONTEXT MENÜ SONU

	
	
	/**
	 * Also sets the preferences field that the delete path reads. It is called from onCreate, so
	 * the field is ready before any context menu opens. Shows the long-press hint once, with the
	 * same 3-character rule as ipucu1.
	 */
	public void ipucu2() {  //İPUCU
    	preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    	String fvipucu = "";         
    	try { 
    	    fvipucu = preferences.getString("fvipucu", "");
    	} catch (Exception e) {
    	}
    	if(fvipucu.length()<3) { //bir defa görsün
    		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
			.setTitle("İpucu")
			.setMessage("Listeden istediğiniz öğenin üzerine basılı tutarak işlem yapabilirsiniz.")
			.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which)
				{	
				}})		
				.show();
    		SharedPreferences.Editor editor = preferences.edit();
    		editor.putString("fvipucu", "ornekkullanici");
    		editor.commit(); //değişkene ata
    	}
    	
    }//ipucu sonu

	private void prgPaylas() { //PAYLAŞ
	    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    shareIntent.setType("text/plain");
	    final String onerimetni = "Rüya Tabirleri uygulaması çok güzel. Beğendiğim için sana da öneriyorum. Link: " +
	    "http://play.google.com/store/apps/details?id="+getPackageName();
	    shareIntent.putExtra(Intent.EXTRA_TEXT, onerimetni);
	    startActivity(Intent.createChooser(shareIntent, "Paylaş..."));
	}
	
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
		 menuInflater.inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		    }
		return super.onOptionsItemSelected(item);
	}
	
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
	 * Rereads the favourites on every resume, so entries added on other screens appear when
	 * returning here.
	 */
	@Override
	protected void onResume () {
		super.onResume();
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		String fvlr = "";
		try { 
		    fvlr = preferences.getString("efavoriler", "");
		} catch (Exception e) {
		}
		// A stored string of two characters or less counts as empty: the placeholder image is
		// shown and the list hidden; otherwise the other way round.
		// split drops trailing empty parts, so "ay;ev;" yields two entries.
		if(fvlr.length() > 2) {
			bolunmusfvlr = fvlr.split(";");
			fvryok.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			// Binding resources Array to ListAdapter
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.listust, bolunmusfvlr);
	      lv.setAdapter(adapter);
	      registerForContextMenu(lv);
		} else {
			fvryok.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		}
	      
	      // The listener is attached on every resume, even when the list is hidden.
	      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				  @Override
				  public void onItemClick(AdapterView<?> parent, View view,
					    int position, long id) {
					// ListView Clicked item value
					String itemValue    = (String) lv.getAdapter().getItem(position);
					// Entries of a single character show the error toast instead of opening
					// tabiroku.
					if(itemValue.length()>1) { //asıl yeri burası
						//açıklamayı açmamız gerekiyor
						Intent tabirgoster = new Intent(favoriler.this, tabiroku.class); 
						tabirgoster.putExtra("baslik", itemValue); //gönder ilk sayfanın başlığını
						startActivity(tabirgoster);

					}
					else {Toast.makeText(getApplicationContext(), "Hata oluştu! (505)", Toast.LENGTH_SHORT).show();}
					}
				});
	}
	
}//ANA SINIFIN BİTİŞİ
