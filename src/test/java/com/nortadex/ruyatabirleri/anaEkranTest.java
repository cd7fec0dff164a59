/*
 * Robolectric tests of the ana_ekran activity. Each test builds the activity through setup and
 * then checks one thing: the header texts, the row of letter buttons, which activity a button
 * click starts and with which extra, the hint dialog that shows once, or the hidden ad area.
 * Robolectric records started intents instead of launching them, so the tests read the next
 * started intent from the activity's shadow.
 */
package com.nortadex.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class anaEkranTest {

	@Test
	public void baslangicUstBilgiVeHarfleriGosterir() {
		ana_ekran a = Robolectric.buildActivity(ana_ekran.class).setup().get();
		assertEquals("Rüya Tabirleri", ((TextView) a.findViewById(R.id.ustlayout_txtbaslik)).getText().toString());
		assertEquals(a.getString(R.string.ikoncikis), ((Button) a.findViewById(R.id.ustlayout_btngeri)).getText().toString());
		// The letter buttons are reached by position as the first child of the main layout, so a
		// layout change that puts another view first breaks this cast.
		ViewGroup harfler = (ViewGroup) ((ViewGroup) a.findViewById(R.id.ustlayout_mainlayout)).getChildAt(0);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < harfler.getChildCount(); i++) {
			sb.append(((Button) harfler.getChildAt(i)).getText());
		}
		// The 28 buttons must read in exactly this order, which includes Ç, İ, Ö, Ş and Ü and
		// leaves out Q, W and X.
		assertEquals("ABCÇDEFGHIİJKLMNOÖPRSŞTUÜVYZ", sb.toString());
	}

	@Test
	public void ipucuBirKezGosterilir() {
		Robolectric.buildActivity(ana_ekran.class).setup();
		AlertDialog ipucu = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ipucu.isShowing());
		assertTrue(shadowOf(ipucu).getMessage().toString().startsWith("Menü tuşu"));
		// Clearing the recorded dialogs means the next check sees only what the second launch
		// opens. Within one test both launches share the same stored preferences, so the test
		// expects no hint the second time.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(ana_ekran.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void harfDugmesiListeyiAcar() {
		ana_ekran a = Robolectric.buildActivity(ana_ekran.class).setup().get();
		a.findViewById(R.id.ss).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(harflistesi.class.getName(), i.getComponent().getClassName());
		// The clicked button is expected to pass its letter in lowercase as the "harf" extra.
		assertEquals("s", i.getStringExtra("harf"));
	}

	@Test
	public void aramaDugmesiAraEkraniniAcar() {
		ana_ekran a = Robolectric.buildActivity(ana_ekran.class).setup().get();
		a.findViewById(R.id.ustlayout_btnara).performClick();
		assertEquals(ara.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void reklamAlaniReklamYuklenmedenGizliKalir() {
		ana_ekran a = Robolectric.buildActivity(ana_ekran.class).setup().get();
		LinearLayout reklam = (LinearLayout) a.findViewById(R.id.ustlayout_reklam);
		assertTrue(reklam.getChildAt(0) instanceof AdView);
		// No ad loads during the test, so the banner's container is expected to stay GONE even
		// though it already holds the AdView.
		assertEquals(View.GONE, reklam.getVisibility());
	}
}
