/*
 * Robolectric tests for ExamList, driven through its views and the intents it starts. Each test
 * opens the list for a subject, sometimes after writing answers and report files into the app's
 * private storage. It then checks labels, marks and tick drawables, or clicks rows, buttons and
 * dialog buttons and checks the intent started. The static helpers are also used by ExamPageTest,
 * and restore puts back two static values that some tests change and that would otherwise carry
 * into later tests.
 */
package com.soltevel.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamListTest {

	/**
	 * Gives ExamList one string extra, "Subject" or "Study", and runs it through setup so it is
	 * created and resumed. The controller is returned so a test can pause and resume the list
	 * later.
	 */
	static ActivityController<ExamList> open(String extra, String subject) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamList.class).putExtra(extra, subject);
		return Robolectric.buildActivity(ExamList.class, intent).setup();
	}

	/**
	 * Fakes a finished quiz under the names ExamPage writes. The answers file takes one choice
	 * number a line, and the "R" report takes title, score, total and mode.
	 */
	static void save(String name, String text) throws IOException {
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE);
		out.write(text.getBytes());
		out.close();
	}

	/** Clicks a button of the dialog shown last and returns the activity that it started. */
	static Intent clickDialog(ExamList list, int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs the work the click posted before the started activity is
		// read. getNextStartedActivity gives null when nothing was started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(list).getNextStartedActivity();
	}

	static int tick(ExamList list, int id) {
		// Reads the drawable resource the row's tick was created from, so tests compare R.drawable
		// ids rather than pixels.
		return shadowOf(((ImageView) list.findViewById(id)).getBackground()).getCreatedFromResId();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@After
	public void restore() {
		// Both values are statics shared by every test in the run, so without this a changed title
		// or Pro state would carry into the tests that follow.
		QPConfig.QTitle_DER[0] = "Dermatology 1";
		Options.proUnlocked = false;
	}

	@Test
	public void showsTheSubjectsQuizzesWithLabels() {
		ExamList list = open("Subject", "Dermatology").get();
		assertEquals("Dermatology", text(list, R.id.studentName));
		// The expected quiz label is the title followed by a bracketed number. Rows past the
		// seventh are expected to stay invisible, and an unplayed quiz shows the blue dot with its
		// marks hidden.
		assertEquals("Dermatology 1 (25)", text(list, R.id.tExam1));
		assertEquals("Dermatology 7 (9)", text(list, R.id.tExam7));
		assertEquals(View.VISIBLE, list.findViewById(R.id.lExam7).getVisibility());
		assertEquals(View.INVISIBLE, list.findViewById(R.id.lExam8).getVisibility());
		assertEquals(View.INVISIBLE, list.findViewById(R.id.lExam10).getVisibility());
		assertEquals(R.drawable.bluedot, tick(list, R.id.bTick1));
		assertEquals(View.GONE, list.findViewById(R.id.tMarks1).getVisibility());
	}

	@Test
	public void savedReportShowsPercentageAndDoneTick() throws IOException {
		save("dermatology_2ans", "2\n0\n");
		save("Rdermatology_2ans", "Dermatology 2\n7\n20\nReal\n");
		ExamList list = open("Subject", "Dermatology").get();
		// The report's score 7 of 20 shows as 7 * 100 / 20 = 35%. A saved report also brings up
		// the review button and the done tick.
		assertEquals("35%", text(list, R.id.tMarks2));
		assertEquals(View.VISIBLE, list.findViewById(R.id.bReview2).getVisibility());
		assertEquals(R.drawable.right, tick(list, R.id.bTick2));
		assertEquals(View.GONE, list.findViewById(R.id.tMarks1).getVisibility());
	}

	@Test
	public void studyModeDropsLabelsAndOpensStudyPage() {
		ExamList list = open("Study", "Dermatology").get();
		// In study mode the label has no bracketed number. The Dermatology 4 row sends skin_1 to
		// StudyPage, so a bank name is not always built from its title.
		assertEquals("Dermatology 4", text(list, R.id.tExam4));
		list.findViewById(R.id.lExam4).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(StudyPage.class.getName(), intent.getComponent().getClassName());
		assertEquals("skin_1", intent.getStringExtra("ResourceID"));
		assertEquals("Dermatology 4", intent.getStringExtra("Title"));
	}

	@Test
	public void modeDialogStartsExamPageInEitherMode() {
		ExamList list = open("Subject", "Dermatology").get();
		list.findViewById(R.id.lExam3).performClick();
		// The positive button starts Practice and the negative Real. Here the AnswerID is the
		// ResourceID with "ans" appended, the file name under which ExamPage saves the answers.
		Intent intent = clickDialog(list, AlertDialog.BUTTON_POSITIVE);
		assertEquals(ExamPage.class.getName(), intent.getComponent().getClassName());
		assertEquals("dermatology_3", intent.getStringExtra("ResourceID"));
		assertEquals("dermatology_3ans", intent.getStringExtra("AnswerID"));
		assertEquals("Dermatology 3", intent.getStringExtra("Title"));
		assertEquals("Practice", intent.getStringExtra("Mode"));

		list.findViewById(R.id.lExam3).performClick();
		assertEquals("Real", clickDialog(list, AlertDialog.BUTTON_NEGATIVE).getStringExtra("Mode"));

		// Each Gynaecology quiz opens its own bank.
		list = open("Subject", "Gynaecology").get();
		list.findViewById(R.id.lExam2).performClick();
		assertEquals("gynaecology_2", clickDialog(list, AlertDialog.BUTTON_POSITIVE).getStringExtra("ResourceID"));
	}

	@Test
	public void withoutNetworkFreeVersionRefusesQuizAndReview() throws IOException {
		save("dermatology_1ans", "1\n1\n");
		save("Rdermatology_1ans", "Dermatology 1\n1\n2\nPractice\n");
		ExamList list = open("Subject", "Dermatology").get();
		ConnectivityManager manager = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, AccessChecker.checkAccess returns false. In the free version a
		// row click then shows the no-connection dialog, and the review button starts nothing.
		shadowOf(manager).setActiveNetworkInfo(null);

		list.findViewById(R.id.lExam1).performClick();
		assertEquals("No internet connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		list.findViewById(R.id.bReview1).performClick();
		assertNull(shadowOf(list).getNextStartedActivity());

		// Pro skips the check.
		Options.proUnlocked = true;
		// With proUnlocked set, review opens without the network check and passes the answers file
		// name as the Review extra.
		list.findViewById(R.id.bReview1).performClick();
		assertEquals("dermatology_1ans", shadowOf(list).getNextStartedActivity().getStringExtra("Review"));
	}

	@Test
	public void proQuizShowsProBadgeAndDialog() {
		// A "-Pro" suffix marks a Pro quiz. Its label drops the suffix, the tick shows the Pro
		// badge, and a click shows the Pro dialog and starts no quiz.
		QPConfig.QTitle_DER[0] = "Dermatology 1-Pro";
		ExamList list = open("Subject", "Dermatology").get();
		assertEquals("Dermatology 1 (25)", text(list, R.id.tExam1));
		assertEquals(R.drawable.circle_pro, tick(list, R.id.bTick1));

		list.findViewById(R.id.lExam1).performClick();
		assertEquals("Pro version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void confirmedTrashDeletesBothFilesAndHidesMarks() throws IOException {
		save("dermatology_1ans", "2\n1\n");
		save("Rdermatology_1ans", "Dermatology 1\n2\n2\nPractice\n");
		ExamList list = open("Subject", "Dermatology").get();
		// The report's score 2 of 2 shows as 100%.
		assertEquals("100%", text(list, R.id.tMarks1));

		list.findViewById(R.id.bTrash1).performClick();
		// Confirming the trash dialog removes both the answers file and its report, and the row
		// returns to its unplayed look.
		clickDialog(list, AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(list.getFilesDir(), "dermatology_1ans").exists());
		assertFalse(new File(list.getFilesDir(), "Rdermatology_1ans").exists());
		assertEquals(View.GONE, list.findViewById(R.id.tMarks1).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.bTrash1).getVisibility());
		assertEquals(R.drawable.bluedot, tick(list, R.id.bTick1));
	}
}
