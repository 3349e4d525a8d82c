/*
 * Shows a quiz's bank for study: the bank named by the ResourceID extra is read through
 * ExamPage.loadQuestions and every question is written with its right answer into one TextView.
 */
package com.soltevel.medical;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Every question of one quiz's bank with its right answer, under the quiz's title.
 */
public class StudyPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_page);
		
		Bundle extras = getIntent().getExtras();
		((TextView)findViewById(R.id.tTitle)).setText(extras.getString("Title"));
		String questions[][]=ExamPage.loadQuestions(this, extras.getString("ResourceID"));
		StringBuilder text=new StringBuilder();
		for (int k=0;k<questions.length;k++){
			// A bank line holds the question at index 0 and its choices at 1 to 4, so the right
			// choice's number indexes its text directly. An unreadable bank gives an empty text.
			text.append(k+1).append(". ").append(questions[k][0])
				.append("\nAnswer: ").append(questions[k][ExamPage.rightChoice(questions[k])]).append("\n\n");
		}
		((TextView)findViewById(R.id.tStudy)).setText(text.toString());
	}
}
