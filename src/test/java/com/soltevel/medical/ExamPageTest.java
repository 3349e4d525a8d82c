/*
 * Robolectric tests that run quizzes from end to end. A quiz is opened from ExamList's row and
 * mode dialog, and the started intent is built into an ExamPage. The test then loads the same bank
 * itself to learn each question's right choice. Answers are given by clicking choice buttons. The
 * answers file, the report, the score text and the list's marks after resuming are then checked,
 * and the review and study pages are compared against the bank's text.
 */
package com.soltevel.medical;

import static com.soltevel.medical.ExamListTest.clickDialog;
import static com.soltevel.medical.ExamListTest.open;
import static com.soltevel.medical.ExamListTest.save;
import static com.soltevel.medical.ExamListTest.text;
import static com.soltevel.medical.ExamListTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamPageTest {

	/**
	 * Index n-1 holds the button for choice n, the same order in which ExamPage binds its
	 * listeners.
	 */
	static final int[] CHOICES = { R.id.bChoice1, R.id.bChoice2, R.id.bChoice3, R.id.bChoice4 };

	String[][] questions;

	/** Starts Dermatology 1 as ExamList does, in the mode of the dialog button given. */
	ExamPage startQuiz(ExamList list, int button) {
		list.findViewById(R.id.lExam1).performClick();
		Intent intent = clickDialog(list, button);
		ExamPage page = Robolectric.buildActivity(ExamPage.class, intent).setup().get();
		// Loaded apart from the page, so the test knows the right answers without reading
		// ExamPage's fields.
		questions = ExamPage.loadQuestions(page, "dermatology_1");
		return page;
	}

	void choose(ExamPage page, int question, boolean right) {
		int choice = ExamPage.rightChoice(questions[question]);
		if (!right)
			choice = choice % 4 + 1;
		page.findViewById(CHOICES[choice - 1]).performClick();
	}

	static String read(ExamPage page, String name) throws IOException {
		// Rebuilds the file text from its non-empty lines with a trailing newline, which matches
		// ExamPage writing a newline after every line.
		return String.join("\n", ExamPage.readLines(page.openFileInput(name))) + "\n";
	}

	@Test
	public void practiceQuizSavesBothFilesAndListShowsScore() throws IOException {
		ActivityController<ExamList> listController = open("Subject", "Dermatology");
		ExamPage page = startQuiz(listController.get(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("Dermatology 1", text(page, R.id.tTitle));
		assertEquals(View.GONE, page.findViewById(R.id.tTimer).getVisibility());

		choose(page, 0, true);
		assertEquals("Right!", ShadowToast.getTextOfLatestToast());
		assertTrue(text(page, R.id.tQuestion).contains(questions[1][0]));
		choose(page, 1, false);
		String right = questions[1][ExamPage.rightChoice(questions[1])];
		assertEquals("Wrong, the right answer is: " + right, ShadowToast.getTextOfLatestToast());

		int wrong = ExamPage.rightChoice(questions[1]) % 4 + 1;
		assertEquals(ExamPage.rightChoice(questions[0]) + "\n" + wrong + "\n", read(page, "dermatology_1ans"));
		// The bank has two questions, so the second click ends the quiz. One right answer of two
		// gives score 1 in the report, and 50% in the list.
		assertEquals("Dermatology 1\n1\n2\nPractice\n", read(page, "Rdermatology_1ans"));
		assertEquals("Your score: 1 of 2", text(page, R.id.tQuestion));

		// Pausing and resuming the list makes it show the new report, as returning from the quiz
		// would.
		ExamList list = listController.pause().resume().get();
		assertEquals("50%", text(list, R.id.tMarks1));
		assertEquals(R.drawable.right, tick(list, R.id.bTick1));
	}

	@Test
	public void realQuizEndsWhenTimeRunsOut() throws IOException {
		ExamPage page = startQuiz(open("Subject", "Dermatology").get(), AlertDialog.BUTTON_NEGATIVE);
		choose(page, 0, true);
		// Real mode gives no toast after an answer.
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		// Two questions give a two-minute timer. After 30 seconds about 1:30 is left, so the text
		// starts with "1:".
		assertTrue(text(page, R.id.tTimer).startsWith("Time left: 1:"));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		// Idling past the end fires onFinish, which ends the quiz with the second answer still 0,
		// so the score is 1 of 2.
		assertEquals(ExamPage.rightChoice(questions[0]) + "\n0\n", read(page, "dermatology_1ans"));
		assertEquals("Dermatology 1\n1\n2\nReal\n", read(page, "Rdermatology_1ans"));
		assertEquals(View.GONE, page.findViewById(R.id.bChoice1).getVisibility());
	}

	@Test
	public void reviewListsGivenAndRightChoices() throws IOException {
		// Answer 0 shows as "none", and answer 3 shows the text of choice 3, questions[1][3].
		save("dermatology_1ans", "0\n3\n");
		save("Rdermatology_1ans", "Dermatology 1\n0\n2\nReal\n");
		ExamList list = open("Subject", "Dermatology").get();
		list.findViewById(R.id.bReview1).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(ExamPage.class.getName(), intent.getComponent().getClassName());
		assertEquals("dermatology_1ans", intent.getStringExtra("Review"));
		assertEquals("true", intent.getStringExtra("ShowAdImmediately"));
		ExamPage page = Robolectric.buildActivity(ExamPage.class, intent).setup().get();
		questions = ExamPage.loadQuestions(page, "dermatology_1");

		String review = text(page, R.id.tQuestion);
		assertTrue(review.contains("1. " + questions[0][0] + "\nYour answer: none\nRight answer: "
				+ questions[0][ExamPage.rightChoice(questions[0])]));
		assertTrue(review.contains("2. " + questions[1][0] + "\nYour answer: " + questions[1][3]
				+ "\nRight answer: " + questions[1][ExamPage.rightChoice(questions[1])]));
	}

	@Test
	public void studyPageListsEachQuestionWithItsAnswer() {
		ExamList list = open("Study", "Dermatology").get();
		list.findViewById(R.id.lExam1).performClick();
		StudyPage page = Robolectric.buildActivity(StudyPage.class, shadowOf(list).getNextStartedActivity()).setup().get();
		questions = ExamPage.loadQuestions(page, "dermatology_1");

		assertEquals("Dermatology 1", text(page, R.id.tTitle));
		String study = text(page, R.id.tStudy);
		for (int k = 0; k < questions.length; k++)
			assertTrue(study.contains((k + 1) + ". " + questions[k][0] + "\nAnswer: "
					+ questions[k][ExamPage.rightChoice(questions[k])]));
	}
}
