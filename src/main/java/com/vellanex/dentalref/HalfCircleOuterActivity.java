/*
 * Shows the picked chapter's content kinds as grid cells in a fixed order and saves their names on
 * the application for the adapter. It then builds the search list.
 */
package com.vellanex.dentalref;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;

/** The app's start: the grid of the picked chapter's content kinds. */
public class HalfCircleOuterActivity extends Activity {
	// The grid's adapter closes this screen through this reference.
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.half_circle_outer);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		// The app index is 0-based and the chapter number 1-based; a value out of range, including
		// chapter 0, makes get throw.
		ChapterBean chapter = Global.winobj.appobj.get(gas.getTagIdModule()).getChepterlist()
				.get(gas.getClickSubInnerCircleTagId() - 1);

		ArrayList<GridBean> cells = new ArrayList<GridBean>();
		ArrayList<String> kinds = new ArrayList<String>();
		boolean[] has = { chapter.isVideobool(), chapter.isQuizbool(), chapter.isTutorialbool(), chapter.isCardbool() };
		String[] words = { "Video", "Quiz", "Tutorial", "FlashCard" };
		int[] images = { R.drawable.video, R.drawable.quiz, R.drawable.tutorial, R.drawable.flashcard };
		for (int k = 0; k < words.length; k++) {
			if (has[k]) {
				GridBean cell = new GridBean();
				cell.setImageId(BitmapFactory.decodeResource(getResources(), images[k]));
				cell.setImageText(words[k]);
				// A new cell never shows its tick.
				cell.setGreenflag(0);
				cells.add(cell);
				kinds.add(words[k]);
			}
		}
		// This list matches the cells one for one, so a click's position gives its kind: a chapter
		// with only a quiz and a card gives Quiz, FlashCard, and position 0 opens the quiz.
		gas.setImagename(kinds);
		((GridView) findViewById(R.id.gridView)).setAdapter(new CustomGridAdapter(this, R.layout.grid_row, cells));
		new GlobalSearchData(this).getDataForGlobalSearch();
	}
}
