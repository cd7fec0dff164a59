/*
 * Tests of the favoriler screen. Favorites live in one preference string under "efavoriler", with
 * each title followed by ';'. The helper ac seeds that string before building the visible
 * activity. The tests then check the listed rows, clicks and long-press menu entries, deleting
 * titles, the empty-list picture and the hint that shows once.
 */
package com.nortadex.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class favorilerTest {

	/**
	 * commit writes synchronously, so the string is already stored when the activity's creation
	 * reads it.
	 */
	static favoriler ac(String kayit) {
		tabirokuTest.tercihler().edit().putString("efavoriler", kayit).commit();
		// visible() lays out the list so its rows exist as child views, which uzunBasVeSec needs:
		// getChildAt returns null for rows that were never laid out.
		return Robolectric.buildActivity(favoriler.class).setup().visible().get();
	}

	static ListView liste(favoriler f) {
		return (ListView) f.findViewById(R.id.favori_liste);
	}

	/** Long-presses a row and picks an entry of the context menu dialog. */
	static void uzunBasVeSec(favoriler f, int satir, int secim) {
		ListView lv = liste(f);
		lv.getChildAt(satir).performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView secenekler = menu.getListView();
		// populateItems makes the menu's list create its row views so an entry can be clicked by
		// position.
		shadowOf(secenekler).populateItems();
		secenekler.performItemClick(secenekler.getChildAt(secim), secim, secim);
	}

	@Test
	public void favorilerListelenirVeSatirOkumayiAcar() {
		favoriler f = ac("Ay;Aba;");
		assertEquals(List.of("Ay", "Aba"), harflistesiTest.satirlar(liste(f).getAdapter()));
		liste(f).performItemClick(null, 1, 1);
		Intent i = shadowOf(f).getNextStartedActivity();
		assertEquals(tabiroku.class.getName(), i.getComponent().getClassName());
		assertEquals("Aba", i.getStringExtra("baslik"));
	}

	@Test
	public void bosListedeResimGosterilirEklenenceListeGelir() {
		ActivityController<favoriler> c = Robolectric.buildActivity(favoriler.class).setup();
		favoriler f = c.get();
		assertEquals(View.VISIBLE, f.findViewById(R.id.favori_resim).getVisibility());
		assertEquals(View.GONE, liste(f).getVisibility());
		tabirokuTest.tercihler().edit().putString("efavoriler", "Aba;").commit();
		// Pausing and resuming after changing the store checks that the screen rereads favorites
		// on resume and swaps the picture for the list.
		c.pause().resume();
		assertEquals(View.GONE, f.findViewById(R.id.favori_resim).getVisibility());
		assertEquals(View.VISIBLE, liste(f).getVisibility());
	}

	@Test
	public void tekKarakterliSatir505Verir() {
		favoriler f = ac("Ay;x;");
		liste(f).performItemClick(null, 1, 1);
		assertEquals("Hata oluştu! (505)", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(f).getNextStartedActivity());
	}

	@Test
	public void uzunBasmaGoruntuleOkumayiAcar() {
		favoriler f = ac("Ay;Aba;");
		uzunBasVeSec(f, 1, 0);
		Intent i = shadowOf(f).getNextStartedActivity();
		assertEquals(tabiroku.class.getName(), i.getComponent().getClassName());
		assertEquals("Aba", i.getStringExtra("baslik"));
	}

	@Test
	public void uzunBasmaSilIlkOrtadakiVeTekBasligiSiler() {
		// Each case holds a stored string, the row to delete and the expected result. For example,
		// "Ay;Aba;Ayna;" with row 1 leaves "Ay;Ayna;". The last case deletes "Fatiha" and must
		// keep "Sure 001 Fatiha;", whose text ends with the same title.
		Object[][] durumlar = {{"Ay;Aba;Ayna;", 0, "Aba;Ayna;"}, {"Ay;Aba;Ayna;", 1, "Ay;Ayna;"}, {"Abla;", 0, ""},
				{"Fatiha;Sure 001 Fatiha;", 0, "Sure 001 Fatiha;"}};
		for (Object[] d : durumlar) {
			favoriler f = ac((String) d[0]);
			// Menu entry 1 deletes; entry 0 opens the reading screen, as the previous test shows.
			uzunBasVeSec(f, (Integer) d[1], 1);
			assertEquals(d[2], tabirokuTest.tercihler().getString("efavoriler", null));
			// After a deletion the screen is expected to start itself anew and finish the old
			// instance.
			assertEquals(favoriler.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
			assertTrue(f.isFinishing());
		}
	}

	@Test
	public void ipucuBirKezGosterilir() {
		ac("");
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Listeden"));
		ShadowAlertDialog.reset();
		ac("");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
