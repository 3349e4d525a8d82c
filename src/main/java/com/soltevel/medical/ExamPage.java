package com.soltevel.medical;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * One quiz, a question at a time, in "Practice" or "Real" (timed) mode; or, with the extra
 * "Review", the answers saved by an earlier run of the quiz.
 */
public class ExamPage extends Activity {

	public String logTag="ExamPage";
	AdView adView;
	CountDownTimer timer=null;
	
	/**
	 * Each question is a line of its bank: question|choice 1|choice 2|choice 3|choice 4|number of
	 * the right choice, so questions[k][n] is the text of choice n.
	 */
	String questions[][];
	int answers[];
	int current=0;
	String title,answerId,mode;
	
	private TextView questionView,timerView;
	private Button choiceButtons[]=new Button[4];
	
	/**
	 * Reads the non-empty lines of a bank or an answers file.
	 */
	static List<String> readLines(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		List<String> lines = new ArrayList<String>();
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().length()>0)
				lines.add(line);
		}
		reader.close();
		return lines;
	}
	
	/**
	 * The questions of the raw resource named resourceId; none when it can't be read.
	 */
	static String[][] loadQuestions(Context context,String resourceId){
		int id=context.getResources().getIdentifier(resourceId, "raw", context.getPackageName());
		try {
			List<String> lines=readLines(context.getResources().openRawResource(id));
			String result[][]=new String[lines.size()][];
			for (int k=0;k<result.length;k++)
				result[k]=lines.get(k).split("\\|");
			return result;
		} catch (IOException ex) {
			Log.w("ExamPage","loadQuestions: IO exception for "+resourceId);
			return new String[0][];
		}
	}
	
	static int rightChoice(String question[]){
		return Integer.parseInt(question[5].trim());
	}
	
	private void writeLocalFile(String name,String text){
		try {
			FileOutputStream out=openFileOutput(name, MODE_PRIVATE);
			out.write(text.getBytes("UTF-8"));
			out.close();
		} catch (IOException ex) {
			Log.w(logTag,"writeLocalFile: IO exception for "+name);
		}
	}
	
	void loadAd(){
		adView.loadAd(new AdRequest.Builder().build());
	}
	
	void showQuestion(){
		String question[]=questions[current];
		questionView.setText((current+1)+" of "+questions.length+". "+question[0]);
		for (int k=0;k<4;k++)
			choiceButtons[k].setText(question[k+1]);
	}
	
	void answer(int choice){
		answers[current]=choice;
		// Practice tells at once whether the choice was right. Real tells nothing until the end.
		if (mode.equals("Practice")){
			int right=rightChoice(questions[current]);
			if (choice==right)
				Toast.makeText(this, "Right!", Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(this, "Wrong, the right answer is: "+questions[current][right], Toast.LENGTH_LONG).show();
		}
		current++;
		if (current<questions.length)
			showQuestion();
		else
			finishQuiz();
	}
	
	/**
	 * Saves the answers file (the chosen choice numbers, 0 for none) and the report "R"+answerId
	 * that ExamList reads: title, score, total and mode, one a line.
	 */
	void finishQuiz(){
		if (timer!=null)
			timer.cancel();
		int score=0;
		StringBuilder answerText=new StringBuilder();
		for (int k=0;k<questions.length;k++){
			answerText.append(answers[k]).append("\n");
			if (answers[k]==rightChoice(questions[k]))
				score++;
		}
		writeLocalFile(answerId, answerText.toString());
		writeLocalFile("R"+answerId, title+"\n"+score+"\n"+questions.length+"\n"+mode+"\n");
		
		questionView.setText("Your score: "+score+" of "+questions.length);
		for (int k=0;k<4;k++)
			choiceButtons[k].setVisibility(View.GONE);
		if (!Options.proUnlocked)
			loadAd();
	}
	
	void showReview(String reviewId){
		for (int k=0;k<4;k++)
			choiceButtons[k].setVisibility(View.GONE);
		try {
			List<String> given=readLines(openFileInput(reviewId));
			StringBuilder text=new StringBuilder();
			for (int k=0;k<questions.length;k++){
				int choice=Integer.parseInt(given.get(k).trim());
				text.append(k+1).append(". ").append(questions[k][0])
					.append("\nYour answer: ").append(choice==0 ? "none" : questions[k][choice])
					.append("\nRight answer: ").append(questions[k][rightChoice(questions[k])]).append("\n\n");
			}
			questionView.setText(text.toString());
		} catch (IOException ex) {
			Log.w(logTag,"showReview: IO exception for "+reviewId);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_page);
		
		questionView=(TextView)findViewById(R.id.tQuestion);
		timerView=(TextView)findViewById(R.id.tTimer);
		choiceButtons[0]=(Button)findViewById(R.id.bChoice1);
		choiceButtons[1]=(Button)findViewById(R.id.bChoice2);
		choiceButtons[2]=(Button)findViewById(R.id.bChoice3);
		choiceButtons[3]=(Button)findViewById(R.id.bChoice4);
		adView=(AdView)findViewById(R.id.adView);
		
		Bundle extras = getIntent().getExtras();
		title=extras.getString("Title");
		((TextView)findViewById(R.id.tTitle)).setText(title);
		questions=loadQuestions(this, extras.getString("ResourceID"));
		
		String reviewId=extras.getString("Review");
		if (reviewId!=null){
			showReview(reviewId);
			if ("true".equals(extras.getString("ShowAdImmediately")))
				loadAd();
			return;
		}
		
		answerId=extras.getString("AnswerID");
		mode=extras.getString("Mode");
		answers=new int[questions.length];
		for (int k=0;k<4;k++){
			final int choice=k+1;
			choiceButtons[k].setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					answer(choice);
				} });
		}
		showQuestion();
		
		// Real mode gives one minute a question. When the time runs out the quiz ends and the
		// unanswered questions, still 0, count wrong.
		if (mode.equals("Real")){
			timerView.setVisibility(View.VISIBLE);
			timer=new CountDownTimer(questions.length*60000L, 1000){
				public void onTick(long millisLeft) {
					long seconds=millisLeft/1000;
					timerView.setText(String.format("Time left: %d:%02d", seconds/60, seconds%60));
				}
				public void onFinish() {
					finishQuiz();
				}
			}.start();
		}
	}
	
	@Override
	public void onDestroy() {
		if (timer!=null)
			timer.cancel();
		adView.destroy();
		super.onDestroy();
	}
}
