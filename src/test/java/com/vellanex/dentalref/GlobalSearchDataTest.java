/*
 * Checks the search list that GlobalSearchData builds in Global.GlobalSearchList: the app, chapter
 * and item rows of the loaded content, and the channel and subject rows of Global.rootarray. Row
 * ids join 1-based app and chapter numbers, then each item's order, task and file, with "&";
 * channel and subject ids use 0-based indexes. Each builder also sets Global.searchflag to the
 * level it built.
 */
package com.vellanex.dentalref;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.securepreferences.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GlobalSearchDataTest {
	/**
	 * Targets are this prefix plus a screen name.
	 */
	private static final String PKG = "com.vellanex.dentalref.";

	@Test
	public void startBuildsTheAppChapterAndItemRowsOfSeveralApps() {
		SampleContent.load(2, 0, 1);
		Context app = RuntimeEnvironment.getApplication();
		// Only this stored count is set, and the result is that app 2 lists two chapters, app 1
		// lists one, and no app lists chapter 3.
		new SecurePreferences(app, "sharedPreferences_" + app.getPackageName()).edit()
				.putInt("totalsubmodule_dental_2__", 2).commit();

		// Starting the screen runs getDataForGlobalSearch from onCreate.
		Robolectric.buildActivity(HalfCircleOuterActivity.class).setup();

		assertEquals(3, Global.searchflag);
		assertEquals(Arrays.asList("1", "1&1", "1&1&1&11&v1_hd.mp4", "1&1&2&12&quiz1.html", "1&1&3&13&tutorial1.html",
				"1&1&4&14&card1.html", "2", "2&1", "2&1&1&11&v1_hd.mp4", "2&1&2&12&quiz1.html", "2&1&3&13&tutorial1.html",
				"2&1&4&14&card1.html", "2&2", "2&2&1&21&v2_sd.mp4", "2&2&2&22&tutorial2.html"), ids());
		// App rows target halfCircleOuterActivityfirst_slab and chapter rows
		// halfCircleOuterActivity_slab; item rows take the chapter's title, and the kind's
		// lowercase word as their image.
		assertRow(0, "App 1", "app_1", PKG + "halfCircleOuterActivityfirst_slab");
		assertRow(12, "Chapter 2.2", "chapter_2_2", PKG + "halfCircleOuterActivity_slab");
		assertRow(2, "Chapter 1.1", "video", PKG + "videoViewActivity_slab");
		assertRow(3, "Chapter 1.1", "quiz", PKG + "newQuiz_slab");
		assertRow(4, "Chapter 1.1", "tutorial", PKG + "tutorialActivity_slab");
		assertRow(5, "Chapter 1.1", "flashcard", PKG + "flashcard_slab");
	}

	@Test
	public void videoRowTakesTheFirstFileNamedHdElseTheSdFile() {
		SampleContent.load(2, 0, 1);
		// Chapter 1 of app 1 is replaced by six videos that move "_hd" one field later each time,
		// down to a video with none.
		Global.winobj.appobj.get(0).getChepterlist().set(0, SampleContent.chapter(1, 1,
				SampleContent.video(1, 1, "a_hd", "b_hd", "c_hd", "d_hd", "e_hd"),
				SampleContent.video(2, 2, "a", "b_hd", "c_hd", "d_hd", "e_hd"),
				SampleContent.video(3, 3, "a", "b", "c_hd", "d_hd", "e_hd"),
				SampleContent.video(4, 4, "a", "b", "c", "d_hd", "e_hd"),
				SampleContent.video(5, 5, "a", "b", "c", "d", "e_hd"),
				SampleContent.video(6, 6, "a", "b", "c", "d", "e")));

		new GlobalSearchData(RuntimeEnvironment.getApplication()).getDataForGlobalSearch();

		// Fields are checked in the order streaming, hd, sd, mobile, http; the last video has no
		// "_hd" name and falls back to its sd file "c".
		assertEquals(Arrays.asList("1", "1&1", "1&1&1&1&a_hd", "1&1&2&2&b_hd", "1&1&3&3&c_hd", "1&1&4&4&d_hd",
				"1&1&5&5&e_hd", "1&1&6&6&c"), ids().subList(0, 8));
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void oneAppMakesItsChaptersTheModulesWithFourFieldItemIds() {
		// With one app, its three chapters become the top rows with no stored count set, and item
		// ids drop the app field, as in "1&2&12&quiz1.html"; at sw600dp no target carries "_slab".
		SampleContent.load(1, 0, 1);

		new GlobalSearchData(RuntimeEnvironment.getApplication()).getDataForGlobalSearch();

		assertEquals(Arrays.asList("1", "1&1&11&v1_hd.mp4", "1&2&12&quiz1.html", "1&3&13&tutorial1.html", "1&4&14&card1.html",
				"2", "2&1&21&v2_sd.mp4", "2&2&22&tutorial2.html", "3", "3&1&31&quiz3.html", "3&2&32&card3.html"), ids());
		// Chapter rows here target halfCircleOuterActivity rather than
		// halfCircleOuterActivityfirst.
		assertRow(5, "Chapter 1.2", "chapter_1_2", PKG + "halfCircleOuterActivity");
		assertRow(6, "Chapter 1.2", "video", PKG + "videoViewActivity");
		assertRow(7, "Chapter 1.2", "tutorial", PKG + "tutorialActivity");
		assertRow(9, "Chapter 1.3", "quiz", PKG + "newQuiz");
		assertRow(10, "Chapter 1.3", "flashcard", PKG + "flashcard");
	}

	@Test
	public void channelAndSubjectLevelsListTheLoadedChannelTree() {
		SampleContent.load(2, 0, 1);
		Global.rootarray.clear();
		// Index 0 gets an empty root so that rootid 1 picks the root built below.
		Global.rootarray.add(new RootBean());
		RootBean root = new RootBean();
		for (int c = 0; c < 2; c++) {
			ChannelBean channel = new ChannelBean();
			channel.setChannelTitle("Channel " + c);
			channel.setChannelimage("channel_" + c);
			// Channel c gets c + 1 subjects: one for channel 0 and two for channel 1.
			for (int s = 0; s <= c; s++) {
				SubjectBean subject = new SubjectBean();
				subject.setSubjectname("Subject " + c + "." + s);
				subject.setImagename("subject_" + c + "_" + s);
				channel.getSubjectlist().add(subject);
			}
			root.getRootchannelBeans().add(channel);
		}
		Global.rootarray.add(root);
		Global.rootid = 1;
		GlobalSearchData search = new GlobalSearchData(RuntimeEnvironment.getApplication());

		search.getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		// Channel ids are 0-based indexes, and each channel's subjects are listed right after it.
		assertEquals(Arrays.asList("0", "0&0", "1", "1&0", "1&1"), ids());
		assertRow(2, "Channel 1", "channel_1", PKG + "goSalesTrainActivity_slab");
		assertRow(4, "Subject 1.1", "subject_1_1", PKG + "module_slab");

		// Cleared first, since a builder keeps a list that is not empty.
		Global.GlobalSearchList.clear();
		Global.channelid = 1;
		search.getDataForGlobalSearchSubject();
		assertEquals(2, Global.searchflag);
		// Only the subjects of channel index 1 are listed, with no channel row.
		assertEquals(Arrays.asList("0", "1"), ids());
		assertRow(1, "Subject 1.1", "subject_1_1", PKG + "module_slab");
	}

	@Test
	public void aListThatIsNotEmptyIsKept() {
		SampleContent.load(2, 0, 1);
		SearchBean kept = new SearchBean();
		kept.setId("kept");
		Global.GlobalSearchList.add(kept);

		new GlobalSearchData(RuntimeEnvironment.getApplication()).getDataForGlobalSearch();

		// The flag is still set even though no row is added.
		assertEquals(3, Global.searchflag);
		assertEquals(Arrays.asList("kept"), ids());
	}

	private static List<String> ids() {
		List<String> ids = new ArrayList<String>();
		for (SearchBean row : Global.GlobalSearchList) {
			ids.add(row.getId());
		}
		return ids;
	}

	/**
	 * Checks the title, image and target of one row; ids() checks the id.
	 */
	private static void assertRow(int index, String title, String image, String target) {
		SearchBean row = Global.GlobalSearchList.get(index);
		assertEquals(title, row.getTitle());
		assertEquals(image, row.getImage());
		assertEquals(target, row.getTargetIntent());
	}
}
