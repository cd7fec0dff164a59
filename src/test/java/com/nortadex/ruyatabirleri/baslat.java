/*
 * Runnable from the command line through main, which hands the single test to JUnitCore and turns
 * its result into the process exit status. The test uses native graphics mode so that drawing the
 * window produces real pixels for the saved image.
 */
package com.nortadex.ruyatabirleri;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the phone would: Robolectric launches ana_ekran, the screen's texts are printed
 * and the window is saved as target/ana_ekran.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class baslat {

	public static void main(String[] args) {
		// Set before JUnitCore starts, this makes Robolectric instrument the Android jars itself
		// instead of using the preinstrumented ones.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.exit(JUnitCore.runClasses(baslat.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void ac() throws Exception {
		// visible() attaches and lays out the window, so the decor view has a width and height.
		// Without it the sizes stay zero, and createBitmap rejects a zero size.
		ana_ekran a = Robolectric.buildActivity(ana_ekran.class).setup().visible().get();
		System.out.println("Başlık: " + ((TextView) a.findViewById(R.id.ustlayout_txtbaslik)).getText());
		System.out.println("Üst düğmeler: " + ((TextView) a.findViewById(R.id.ustlayout_btngeri)).getText()
				+ " | " + ((TextView) a.findViewById(R.id.ustlayout_btnara)).getText());
		ViewGroup harfler = (ViewGroup) ((ViewGroup) a.findViewById(R.id.ustlayout_mainlayout)).getChildAt(0);
		StringBuilder sb = new StringBuilder("Harfler:");
		for (int i = 0; i < harfler.getChildCount(); i++) {
			sb.append(' ').append(((TextView) harfler.getChildAt(i)).getText());
		}
		System.out.println(sb);
		View pencere = a.getWindow().getDecorView();
		Bitmap resim = Bitmap.createBitmap(pencere.getWidth(), pencere.getHeight(), Bitmap.Config.ARGB_8888);
		pencere.draw(new Canvas(resim));
		// FileOutputStream fails if the target directory does not exist; the try-with-resources
		// block closes the stream after compression.
		try (FileOutputStream out = new FileOutputStream("target/ana_ekran.png")) {
			resim.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Ekran görüntüsü: target/ana_ekran.png");
	}
}
