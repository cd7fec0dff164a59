/*
 * Tests of harflistesi, which lists the titles for the letter passed in the "harf" extra. They
 * check the row count and the click to tabiroku, that titles with Turkish letters appear under
 * their base letter, and the error toasts for an unknown letter or a malformed row. The helpers ac
 * and satirlar are shared with the other test classes.
 */
package com.nortadex.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class harflistesiTest {

	static harflistesi ac(String harf) {
		Intent i = new Intent().putExtra("harf", harf);
		return Robolectric.buildActivity(harflistesi.class, i).setup().get();
	}

	/**
	 * Copies every adapter item into a list in order. Each item is cast to String, so an adapter
	 * holding other item types throws ClassCastException.
	 */
	static List<String> satirlar(ListAdapter adapter) {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			l.add((String) adapter.getItem(i));
		}
		return l;
	}

	@Test
	public void harfinBasliklariListelenirVeSatirOkumayiAcar() {
		harflistesi h = ac("a");
		ListView lv = (ListView) h.findViewById(R.id.harflistesi_list);
		// The "a" list has 484 titles, and position 2 is "Abanoz".
		assertEquals(484, lv.getAdapter().getCount());
		lv.performItemClick(null, 2, 2);
		Intent i = shadowOf(h).getNextStartedActivity();
		assertEquals(tabiroku.class.getName(), i.getComponent().getClassName());
		assertEquals("Abanoz", i.getStringExtra("baslik"));
	}

	@Test
	public void turkceHarflerTemelHarfinListesindedir() {
		String[][] durumlar = {{"c", "Çağanoz"}, {"i", "Ihlamur"}, {"i", "İane"}, {"o", "Ödenek"}, {"s", "Şaban ayı"}, {"u", "Üç aylık almak"}};
		for (String[] d : durumlar) {
			ListView lv = (ListView) ac(d[0]).findViewById(R.id.harflistesi_list);
			assertTrue(d[1], satirlar(lv.getAdapter()).contains(d[1]));
		}
	}

	@Test
	public void listesiOlmayanHarf202VerirVeKapanir() {
		// "q" has no list, so the screen is expected to show the toast with code 202 and finish at
		// once.
		harflistesi h = ac("q");
		assertEquals("Hata oluştu! (202)", ShadowToast.getTextOfLatestToast());
		assertTrue(h.isFinishing());
	}

	@Test
	public void tekKarakterliSatir101Verir() {
		harflistesi h = ac("a");
		ListView lv = (ListView) h.findViewById(R.id.harflistesi_list);
		// A one-character row drives the click's error branch, which shows code 101 and starts
		// nothing.
		lv.setAdapter(new ArrayAdapter<>(h, R.layout.list_item, R.id.listust, new String[] {"x"}));
		lv.performItemClick(null, 0, 0);
		assertEquals("Hata oluştu! (101)", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(h).getNextStartedActivity());
	}

	@Test
	public void geriDugmesiEkraniKapatir() {
		harflistesi h = ac("b");
		h.findViewById(R.id.ustlayout_btngeri).performClick();
		assertTrue(h.isFinishing());
	}
}
