/*
 * Tests of the options menu shared by the screens and of ana_ekran's exit flow. The helper sec
 * inflates an activity's menu into a RoboMenu and selects an item by id, as a tap would. The tests
 * check that each screen opens favoriler, what text is shared, the store and web links for rating,
 * and the exit dialog from the menu, the back key and the top back button.
 */
package com.nortadex.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class menuTest {

	static void sec(Activity a, int id) {
		RoboMenu menu = new RoboMenu(a);
		// findItem below returns null if the inflated menu lacks the id.
		a.onCreateOptionsMenu(menu);
		a.onOptionsItemSelected(menu.findItem(id));
	}

	static ana_ekran anaEkran() {
		ana_ekran a = Robolectric.buildActivity(ana_ekran.class).setup().get();
		// Each test starts with fresh preferences, so ana_ekran always opens its hint. Dismissing
		// it here keeps later checks of getLatestAlertDialog from seeing the hint.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		return a;
	}

	static String paylasilan(Activity a) {
		Intent secici = shadowOf(a).getNextStartedActivity();
		// Sharing goes through a chooser, so the real ACTION_SEND intent sits inside it as
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
		Intent gonder = secici.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, gonder.getAction());
		return gonder.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void favorilerHerEkranda() {
		Activity[] ekranlar = {anaEkran(),
				Robolectric.buildActivity(harflistesi.class, new Intent().putExtra("harf", "a")).setup().get(),
				tabirokuTest.ac("Aba"), Robolectric.buildActivity(ara.class).setup().get()};
		for (Activity a : ekranlar) {
			sec(a, R.id.menu_favoriler);
			assertEquals(favoriler.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void paylasOneriMetniVeMagazaBaglantisi() {
		ana_ekran a = anaEkran();
		sec(a, R.id.menu_paylas);
		String metin = paylasilan(a);
		assertTrue(metin.startsWith("Rüya Tabirleri uygulaması çok güzel."));
		assertTrue(metin.endsWith("details?id=com.nortadex.ruyatabirleri"));
	}

	@Test
	public void tabirokuBaslikVeAciklamayiPaylasir() {
		tabiroku t = tabirokuTest.ac("Aba");
		sec(t, R.id.menu_paylas);
		// "Aba" is index 0 of aciklamaA, so the shared text is the title, " Rüya Tabiri: " and
		// that description.
		assertEquals("Aba Rüya Tabiri: " + aciklamalar.aciklamaA[0], paylasilan(t));
	}

	@Test
	public void puanVerMagazayiAcar() {
		ana_ekran a = anaEkran();
		sec(a, R.id.menu_puanver);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.nortadex.ruyatabirleri", i.getDataString());
	}

	@Test
	public void magazaUygulamasiYoksaWebAdresiAcilir() {
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.nortadex.ruyatabirleri"));
		ResolveInfo tarayici = new ResolveInfo();
		tarayici.activityInfo = new ActivityInfo();
		tarayici.activityInfo.packageName = "tarayici";
		tarayici.activityInfo.name = "tarayici.Ana";
		// Only the web address gets a resolving activity. With checkActivities on, starting an
		// intent nobody resolves throws ActivityNotFoundException, so the market: link fails and
		// the web address is expected to open instead.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, tarayici);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ana_ekran a = anaEkran();
		sec(a, R.id.menu_puanver);
		assertEquals(web.getDataString(), shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void cikisEvetAnaEkranaDonerHayirKapatir() {
		ana_ekran a = anaEkran();
		sec(a, R.id.menu_cikis);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Çıkış", shadowOf(d).getTitle().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work the dialog button posts before the checks read its
		// state.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertFalse(a.isFinishing());
		sec(a, R.id.menu_cikis);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent ev = shadowOf(a).getNextStartedActivity();
		// Confirming exit is expected to start the home screen and finish ana_ekran.
		assertTrue(ev.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(a.isFinishing());
	}

	@Test
	public void geriTusuVeUstGeriDugmesiCikisiSorar() {
		ana_ekran a = anaEkran();
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.dismiss();
		a.findViewById(R.id.ustlayout_btngeri).performClick();
		// The top back button must open a new dialog rather than reuse the dismissed one, and
		// neither path finishes the screen by itself.
		assertNotSame(d, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(a.isFinishing());
	}
}
