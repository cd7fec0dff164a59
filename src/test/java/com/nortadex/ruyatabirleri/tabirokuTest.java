/*
 * Tests of tabiroku, which shows the description for the title passed in the "baslik" extra and
 * toggles that title in the "efavoriler" preference string. The helpers ac and tercihler are
 * shared with favorilerTest and menuTest. The last test walks every title of the search list and
 * checks it against the basliklar and aciklamalar arrays through reflection.
 */
package com.nortadex.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class tabirokuTest {

	static tabiroku ac(String baslik) {
		Intent i = new Intent().putExtra("baslik", baslik);
		return Robolectric.buildActivity(tabiroku.class, i).setup().get();
	}

	static SharedPreferences tercihler() {
		// This is the same default preference store the activities read, so values written here
		// are what the screens see.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static String metin(tabiroku t, int id) {
		return ((TextView) t.findViewById(id)).getText().toString();
	}

	@Test
	public void baslikVeAciklamasiGosterilir() {
		tabiroku t = ac("Abanoz");
		assertEquals("Abanoz", metin(t, R.id.ustlayout_txtbaslik));
		assertEquals(aciklamalar.aciklamaA[2], metin(t, R.id.tabiroku_aciklama));
	}

	@Test
	public void favoriDugmesiEklerVeCikarir() {
		tabiroku t = ac("Aba");
		Button fav = (Button) t.findViewById(R.id.ustlayout_btnara);
		assertEquals(t.getString(R.string.ikonfaveklenmedi), fav.getText().toString());
		fav.performClick();
		assertEquals("Aba;", tercihler().getString("efavoriler", null));
		assertEquals(t.getString(R.string.ikonfaveklendi), fav.getText().toString());
		fav.performClick();
		// Removing the only favorite leaves an empty string, not a missing key.
		assertEquals("", tercihler().getString("efavoriler", null));
		assertEquals(t.getString(R.string.ikonfaveklenmedi), fav.getText().toString());
	}

	@Test
	public void favoriCikarmaIlkVeOrtadakiBasligiSiler() {
		// Each case holds a stored string, the open title and the expected result. The last case
		// removes "Fatiha" and must keep "Sure 001 Fatiha;" even though that entry comes first and
		// ends with the same text.
		String[][] durumlar = {{"Ay;Aba;Ayna;", "Aba", "Ay;Ayna;"}, {"Aba;Ay;", "Aba", "Ay;"},
				{"Sure 001 Fatiha;Fatiha;", "Fatiha", "Sure 001 Fatiha;"}};
		for (String[] d : durumlar) {
			tercihler().edit().putString("efavoriler", d[0]).commit();
			tabiroku t = ac(d[1]);
			Button fav = (Button) t.findViewById(R.id.ustlayout_btnara);
			assertEquals(t.getString(R.string.ikonfaveklendi), fav.getText().toString());
			fav.performClick();
			assertEquals(d[2], tercihler().getString("efavoriler", null));
		}
	}

	@Test
	public void diziyeUymayanIlkHarf303VerirVeKapanir() {
		// A title starting with a digit has no matching letter array, so the screen is expected to
		// show code 303 and finish.
		tabiroku t = ac("1 numara");
		assertEquals("Hata oluştu! (303)", ShadowToast.getTextOfLatestToast());
		assertTrue(t.isFinishing());
	}

	/**
	 * Every title of the search list shows the interpretation at its own index of its letter, and none
	 * shows an empty one. Titles starting with Ç, I, İ, Ö, Ş and Ü are read from the arrays of C, I,
	 * O, S and U.
	 */
	@Test
	public void herBaslikKendiAciklamasiniGosterir() {
		List<String> hepsi = harflistesiTest.satirlar(
				Robolectric.buildActivity(ara.class).setup().get().adapter);
		// 6619 is the total number of titles in the search list.
		assertEquals(6619, hepsi.size());
		tabiroku t = ac("Aba");
		Map<Character, Integer> sira = new HashMap<>();
		for (String baslik : hepsi) {
			char harf = "ÇIİÖŞÜ".indexOf(baslik.charAt(0)) >= 0
					? "CIIOSU".charAt("ÇIİÖŞÜ".indexOf(baslik.charAt(0))) : baslik.charAt(0);
			// merge counts titles per letter, so k is the 0-based position of this title among the
			// titles of its letter in list order. The first A title gets k 0, the next k 1. This
			// relies on the search list keeping each letter's array order.
			int k = sira.merge(harf, 1, Integer::sum) - 1;
			String[] diziler;
			try {
				diziler = new String[] {
						((String[]) basliklar.class.getField("baslik" + harf).get(null))[k],
						((String[]) aciklamalar.class.getField("aciklama" + harf).get(null))[k]};
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(baslik, e);
			}
			assertEquals(baslik, diziler[0]);
			// The marker text ensures that a call which writes nothing fails the check instead of
			// passing with the previous title's description.
			t.tx2.setText("bulunamadı");
			t.aciklama_getir(baslik);
			assertEquals(baslik, diziler[1], t.tx2.getText().toString());
			assertFalse(baslik, t.tx2.getText().toString().isEmpty());
		}
	}
}
