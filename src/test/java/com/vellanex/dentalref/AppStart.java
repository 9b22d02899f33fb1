package com.vellanex.dentalref;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (its host here) on the sample content: prints the grid's cells
 * and the search list, and writes the screen to target/screens/grid.png. It asserts nothing; the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
	@Test
	public void start() throws Exception {
		// Two apps, first app, chapter 1: all four kinds are present, so the grid shows four
		// cells.
		SampleContent.load(2, 0, 1);
		// setup() runs onCreate through onResume, so the grid and the search list exist when it
		// returns.
		HalfCircleOuterActivity activity = Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();

		GridView grid = activity.findViewById(R.id.gridView);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			System.out.println("cell " + i + ": " + ((GridBean) grid.getAdapter().getItem(i)).getImageText());
		}
		for (SearchBean row : Global.GlobalSearchList) {
			System.out.println("search row: " + row.getTitle() + " | " + row.getId() + " | " + row.getTargetIntent());
		}

		View screen = activity.getWindow().getDecorView();
		// setup() has laid out the decor view, so its width and height are above zero;
		// createBitmap throws on zero.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File("target/screens/grid.png");
		// Creates target/screens when it is missing, since FileOutputStream fails on a folder that
		// does not exist.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + file.getAbsolutePath());
	}
}
