/*
 * Robolectric tests of the ara search screen. They cover typing a word that filters the title
 * list, opening the reading screen for a row, the hidden search button, the back button that
 * closes the screen, and the error toast for a malformed row.
 */
package com.nortadex.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class araTest {

	@Test
	public void yazilanKelimeListeyiSuzerVeSatirOkumayiAcar() throws InterruptedException {
		ara a = Robolectric.buildActivity(ara.class).setup().get();
		ListView lv = (ListView) a.findViewById(R.id.ara_liste);
		((EditText) a.findViewById(R.id.ara_aranan)).setText("abanoz");
		// The list filter finishes asynchronously, so the loop sleeps and drains the main looper
		// until at most two rows remain. It gives up after 500 rounds of 10 ms (about 5 s), so a
		// filter that never completes fails the assertion below instead of hanging.
		for (int i = 0; i < 500 && lv.getAdapter().getCount() > 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		List<String> kalan = harflistesiTest.satirlar(lv.getAdapter());
		assertEquals(List.of("Abanoz", "Abanoz ağacı"), kalan);
		// Position 1 is the second remaining row, "Abanoz ağacı", which must reach tabiroku as the
		// "baslik" extra.
		lv.performItemClick(null, 1, 1);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(tabiroku.class.getName(), i.getComponent().getClassName());
		assertEquals("Abanoz ağacı", i.getStringExtra("baslik"));
	}

	@Test
	public void aramaDugmesiGizliGeriDugmesiKapatir() {
		ara a = Robolectric.buildActivity(ara.class).setup().get();
		assertEquals(View.INVISIBLE, a.findViewById(R.id.ustlayout_btnara).getVisibility());
		a.findViewById(R.id.ustlayout_btngeri).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void tekKarakterliSatir404Verir() {
		ara a = Robolectric.buildActivity(ara.class).setup().get();
		ListView lv = (ListView) a.findViewById(R.id.ara_liste);
		// A one-character row drives the error branch: the screen is expected to show the toast
		// with code 404 and start nothing.
		lv.setAdapter(new ArrayAdapter<>(a, R.layout.list_item, R.id.listust, new String[] {"x"}));
		lv.performItemClick(null, 0, 0);
		assertEquals("Hata oluştu! (404)", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
