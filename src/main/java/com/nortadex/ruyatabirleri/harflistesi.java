/*
 * Shows the dream titles for one letter, passed in as the "harf" extra, in a list placed inside
 * the container from the parent layout. Tapping a title opens tabiroku with that title as the
 * "baslik" extra. The parent layout's back and search buttons either finish this screen or open
 * ara. The options menu opens favoriler, shares a store link, opens the store page for rating, or
 * asks before leaving to the home screen.
 */
package com.nortadex.ruyatabirleri;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

public class harflistesi extends ustlayout {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The container and both buttons found below come from the layout set up in the
		// superclass, so this call has to run before those lookups.
		super.onCreate(savedInstanceState);
		
		ViewGroup vg = (ViewGroup) findViewById(R.id.ustlayout_mainlayout);
		// Passing vg as the root attaches the inflated layout inside the container, which is why
		// harflistesi_list can be found on the next lookups.
		ViewGroup.inflate(this, R.layout.harflistesi, vg);
		
		// The extra must be present and non-empty. A null makes charAt throw NullPointerException
		// and "" throws StringIndexOutOfBoundsException. Only the first character counts, so "abc"
		// is treated as 'a'.
		final char gelenharf = getIntent().getStringExtra("harf").charAt(0);
		
		Button btngeri = (Button) findViewById(R.id.ustlayout_btngeri);
		Button btnara = (Button) findViewById(R.id.ustlayout_btnara);
		final ListView lv = (ListView) findViewById(R.id.harflistesi_list);
		
		btngeri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Finishing returns to whatever activity lies beneath this one in the back stack.
				finish();
			}
		});
		
		btnara.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent ara = new Intent(harflistesi.this, ara.class);
				startActivity(ara);
				
			}
		});
		
		// Each branch binds one basliklar array to the listust view of list_item. Matching is
		// case-sensitive and covers a–p, r–v, y and z. So 'A', 'q', 'w', 'x' or any other
		// character falls to the final else.
		if (gelenharf == 'a') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikA);
			lv.setAdapter(adapter);
		} else if (gelenharf == 'b') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikB);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'c') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikC);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'd') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikD);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'e') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikE);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'f') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikF);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'g') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikG);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'h') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikH);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'i') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikI);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'j') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikJ);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'k') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikK);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'l') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikL);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'm') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikM);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'n') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikN);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'o') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikO);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'p') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikP);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'r') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikR);
			lv.setAdapter(adapter);
		}else if (gelenharf == 's') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikS);
			lv.setAdapter(adapter);
		}else if (gelenharf == 't') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikT);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'u') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikU);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'v') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikV);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'y') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikY);
			lv.setAdapter(adapter);
		}else if (gelenharf == 'z') {
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.listust, basliklar.baslikZ);
			lv.setAdapter(adapter);
		}else {
			// finish() does not stop onCreate, so the item-click listener below is still set up
			// before the activity closes.
			Toast.makeText(getApplicationContext(), "Hata oluştu! (202)", Toast.LENGTH_SHORT).show();
			finish();
		}
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The title is read back through lv's adapter, which is the one bound by the
				// branch chosen above.
				String item = (String) lv.getAdapter().getItem(position);
				// Only titles longer than one character open the reading screen. An entry of
				// length 0 or 1 shows an error toast instead.
				if (item.length() > 1) {
					Intent tabirgoster = new Intent(harflistesi.this, tabiroku.class);
					tabirgoster.putExtra("baslik", item);
					startActivity(tabirgoster);	
				}else {
					Toast.makeText(getApplicationContext(), "Hata oluştu! (101)", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		
	}
	
	private void prgPaylas() {
		// The chooser makes the user pick a target app each time. The text is a fixed message
		// followed by a Play Store web link built from this app's package name.
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Rüya Tabirleri uygulaması çok güzel. Beğendiğim için sana da öneriyorum. Link: " + "http://play.google.com/store/apps/details?id=" + getPackageName());
		startActivity(Intent.createChooser(shareIntent, "Paylaş..."));
	}
	
	private void puanVer() {		
		// The market: scheme is tried first. If no installed app handles it, the catch opens the
		// same details page as an http URL in any app that handles web links.
		Uri uri = Uri.parse("market://details?id=" +getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource is inflated from the layout folder, and returning true lets the menu
		// be shown.
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
	// Every case breaks out to the super call, so even handled items return the base class result
	// rather than true.
	switch (item.getItemId()) {
		case R.id.menu_favoriler: 
			Intent favori = new Intent(this, favoriler.class);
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

		default:
			break;
	}
	return super.onOptionsItemSelected(item);
    }
	
	/**
	 * Asks for confirmation before leaving. The negative button has a null listener, so it only
	 * dismisses the dialog.
	 */
	public void cikis() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Çıkış")
				.setMessage("Çıkmak istiyor musunuz?")
				.setPositiveButton("Evet",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Starts the home screen in a new task and finishes only this
								// activity. Other activities in the task and the process itself
								// stay as they are.
								Intent intent = new Intent(Intent.ACTION_MAIN);
								intent.addCategory(Intent.CATEGORY_HOME);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								harflistesi.this.finish();
							}
						}).setNegativeButton("Hayır", null).show();
	}
	
}
