/*
 * Lists up to ten quizzes for one subject and sends taps to a quiz, study or review screen. The
 * subject key comes from the launching intent's "Subject" or "Study" extra. refreshList hides each
 * slot's result controls, then loadAllSections hands every QPConfig group to showSection.
 * showSection keeps only the group AccessChecker matches to the key, copies its titles, resource
 * ids and question counts into shared arrays, and shows a score, review and delete button for each
 * quiz that has a saved report. setExamSlot then labels slots and picks icons, while slot, review
 * and trash taps index the same arrays by zero-based position.
 */
package com.soltevel.medical;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class ExamList extends Activity {
	
	public String logTag="ExamList";
    /**
     * The ad request and view are created in onCreate only when Options.proUnlocked is false;
     * otherwise adView stays null, and the lifecycle methods test for that before touching it.
     */
    AdRequest adRequest;
    AdView adView=null;
    
    /**
     * Slot chosen by the last startExam call; the quiz-mode dialog callbacks read it later, so it
     * must still hold that slot when a button is pressed.
     */
    int selectedIndex=0;
    
    private LinearLayout examLayout1,examLayout2,examLayout3,examLayout4,examLayout5,examLayout6,examLayout7,examLayout8,examLayout9,examLayout10;
    private ImageView examImage1,examImage2,examImage3,examImage4,examImage5,examImage6,examImage7,examImage8,examImage9,examImage10,tickImage1,tickImage2,tickImage3,tickImage4,tickImage5,tickImage6,tickImage7,tickImage8,tickImage9,tickImage10;
    private TextView subjectNameView,examTitle1,examTitle2,examTitle3,examTitle4,examTitle5,examTitle6,examTitle7,examTitle8,examTitle9,examTitle10;
   
    /**
     * Index 0 of these three arrays is never filled; slot k (1 to 10) uses index k and shows
     * section k-1 of the zero-based section arrays.
     */
    private ImageButton reviewButtons[]=new ImageButton[11];
    private ImageButton trashButtons[]=new ImageButton[11];
    private TextView marksViews[]=new TextView[11];
    
    private LinearLayout adLayout;
    
    /**
     * Section arrays have room for 15 entries, but showSection fills only the first sectionCount,
     * and only ten slots exist to show them; answerIds is derived from resourceIds rather than
     * read from QPConfig.
     */
    String subjectKey="",sectionTitles[]=new String[15],resourceIds[]=new String[15],answerIds[]=new String[15],questionCounts[]=new String[15];
    /**
     * Number of quizzes in the matched group; it decides which slots get a label and which are
     * hidden.
     */
    int sectionCount=0;
    
    /**
     * Set when the activity is started with a "Study" extra; it drops the question count from
     * titles and sends slot taps to StudyPage instead of the mode dialog.
     */
    boolean studyMode=false;
    
    
    /**
     * Static, so one value is shared by every instance of this activity; confirmDelete sets it and
     * the "Yes, Delete" callback reads it to know which quiz's files to remove.
     */
    public static int deleteIndex;
    
    /**
     * Returns the whole text of a file in the app's private storage, or null when the file does
     * not exist or reading fails with an IOException.
     */
    private String readLocalFile(String path){
    	String result=null;
    	
    	    // getFileStreamPath resolves the name in the same private directory that openFileInput
    	    // reads, so the existence check and the read refer to the same file.
    	    File file = getBaseContext().getFileStreamPath(path);
            if (!file.exists()) {
            	return result;
            }

            try {  
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput (path)));
                StringBuffer strBuffer = new StringBuffer();
                String line = null;
                while ( (line = inputReader.readLine()) != null) {
                    // Every line, the last included, gets a "\n" back, so a later split("\n")
                    // recovers the original lines.
                    strBuffer.append(line + "\n");
                }
                inputReader.close();
                result = strBuffer.toString();             
            } catch (IOException ex) {
        	Log.w(logTag,"readLocalFile: IO exception for "+path);
                ex.printStackTrace();
                return result;
            }
               	
    	return result;
    }
    	   
    /**
     * Chooses the status icon for one slot. A saved answers file named answerId wins over
     * everything; otherwise a "-Pro" quiz shows the pro badge until Options.proUnlocked is true,
     * and any other quiz shows the plain dot.
     */
    private void setLockIcon(boolean proChecked,String answerId,ImageView tick){
    	
    	 File file = getBaseContext().getFileStreamPath(answerId);
         if (file.exists()) {
        	tick.setBackgroundResource(R.drawable.right);
           	return;
         }
    	
    	if (proChecked && !Options.proUnlocked){
    		tick.setBackgroundResource(R.drawable.circle_pro);  
    	} else {
    		tick.setBackgroundResource(R.drawable.bluedot);  
    	}
    }
       
    
    /**
     * Resets all ten score, trash and review controls to GONE before reloading, so a quiz whose
     * report was deleted loses its score and buttons; showSection turns them back on only where a
     * report still exists.
     */
    void refreshList(){
    	
    	// Runs k from 1 to 10 because index 0 of the control arrays is unused.
    	for (int k=1;k<=10;k++){
    		marksViews[k].setVisibility(View.GONE); 
    		trashButtons[k].setVisibility(View.GONE );
    		reviewButtons[k].setVisibility(View.GONE );
    	}
    	
    	
    	loadAllSections(subjectKey);
    }
    
    /**
     * Wires review button k to openReview(k-1), turning the one-based button index into the
     * zero-based section index.
     */
    void setReviewListeners(){
    	
    	reviewButtons[1].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(0);
    		}    	
    		}); 	
    	reviewButtons[2].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(1);
    		}    	
    		});
    	reviewButtons[3].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(2);
    		}    	
    		});
    	reviewButtons[4].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(3);
    		}    	
    		});
    	reviewButtons[5].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(4);
    		}    	
    		});
    	reviewButtons[6].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(5);
    		}    	
    		});
    	reviewButtons[7].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(6);
    		}    	
    		});
    	reviewButtons[8].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(7);
    		}    	
    		}); 
    	reviewButtons[9].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(8);
    		}    	
    		});
    	reviewButtons[10].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			openReview(9);
    		}    	
    		});    	
    }
    
    /**
     * Wires trash button k to confirmDelete(k-1), using the same one-based to zero-based mapping
     * as the review buttons.
     */
    void setTrashListeners(){
    	
    	trashButtons[1].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(0);
    		}    	
    		}); 	
    	trashButtons[2].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(1);
    		}    	
    		});
    	trashButtons[3].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(2);
    		}    	
    		});
    	trashButtons[4].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(3);
    		}    	
    		});
    	trashButtons[5].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(4);
    		}    	
    		});
    	trashButtons[6].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(5);
    		}    	
    		});
    	trashButtons[7].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(6);
    		}    	
    		});
    	trashButtons[8].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(7);
    		}    	
    		}); 
    	trashButtons[9].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(8);
    		}    	
    		});
    	trashButtons[10].setOnClickListener(new OnClickListener(){
    		public void onClick(View v) {
    			confirmDelete(9);
    		}    	
    		});    	
    }
    
    
    /**
     * Loads one QPConfig group into the shared arrays if it belongs to the current subject, and
     * shows the saved score for each quiz that has a report file.
     */
    void showSection(String subjectTitle,int count,String titles[],String resources[],String counts[],int image){
    	String reportText;
    	int score,total;
    	    	    	
    	// Groups that AccessChecker does not match to subjectKey leave all shared state as it was.
    	if (!(AccessChecker.matchesSubject(subjectKey, subjectTitle))){
            return;
        }
    	
    	// Each matching call overwrites sectionCount and the first count array entries, so if
    	// several groups match, the last one called from loadAllSections decides what is listed.
    	sectionCount=count;

    		for (int k=0;k<count;k++){            	
    			sectionTitles[k]=titles[k];
    			resourceIds[k]=resources[k];
    			questionCounts[k]=counts[k];
    			// For example, a resource id "q1" gives answer file "q1ans" and report file
    			// "Rq1ans"; the same derivation is used again when deleting.
    			answerIds[k]=resourceIds[k]+"ans";
    			
    			reportText = readLocalFile("R"+answerIds[k]);
         	       if (reportText!=null){
         	    	  // Section k is shown in slot k+1, so the control index is shifted by one.
         	    	  marksViews[k+1].setVisibility(View.VISIBLE);
       		    	  reviewButtons[k+1].setVisibility(View.VISIBLE);
       		    	  trashButtons[k+1].setVisibility(View.VISIBLE);
         	          String reportLines[]=reportText.split("\n");
         	          if (reportLines.length>3){
           	          score=Integer.valueOf(reportLines[1]);
           	          total=Integer.valueOf(reportLines[2]);
           	          // Integer arithmetic truncates the percentage: score 7 of total 20 gives
           	          // 700/20 = 35%, and score 2 of 3 gives 200/3 = 66%.
           	          marksViews[k+1].setText(String.valueOf(100*score/total)+"%");
         	          }
         	       }	                        	
            }
    		
    		
    		// Every slot gets the same image, the one passed by the caller.
    		examImage1.setImageResource(image);  
        	examImage2.setImageResource(image);
        	examImage3.setImageResource(image);
        	examImage4.setImageResource(image);
        	examImage5.setImageResource(image);
        	examImage6.setImageResource(image); 
        	examImage7.setImageResource(image);
        	examImage8.setImageResource(image);
        	examImage9.setImageResource(image);
        	examImage10.setImageResource(image);
    	}
        
   
    
    /**
     * Passes every QPConfig group to showSection in a fixed order, then labels and hides slots
     * from the state the matching group left behind.
     */
    void loadAllSections(String subjectName){
    
        // Every call passes R.drawable.logo, so the slot image is the same whatever group matches.
        showSection(QPConfig.QP_TITLE_GEN,QPConfig.QP_COUNT_GEN,QPConfig.QTitle_GEN,QPConfig.resQP_GEN,QPConfig.qCount_GEN,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_ANE,QPConfig.QP_COUNT_ANE,QPConfig.QTitle_ANE,QPConfig.resQP_ANE,QPConfig.qCount_ANE,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_DER,QPConfig.QP_COUNT_DER,QPConfig.QTitle_DER,QPConfig.resQP_DER,QPConfig.qCount_DER,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_DIA,QPConfig.QP_COUNT_DIA,QPConfig.QTitle_DIA,QPConfig.resQP_DIA,QPConfig.qCount_DIA,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_DRU,QPConfig.QP_COUNT_DRU,QPConfig.QTitle_DRU,QPConfig.resQP_DRU,QPConfig.qCount_DRU,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_END,QPConfig.QP_COUNT_END,QPConfig.QTitle_END,QPConfig.resQP_END,QPConfig.qCount_END,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_ENT,QPConfig.QP_COUNT_ENT,QPConfig.QTitle_ENT,QPConfig.resQP_ENT,QPConfig.qCount_ENT,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_EPI,QPConfig.QP_COUNT_EPI,QPConfig.QTitle_EPI,QPConfig.resQP_EPI,QPConfig.qCount_EPI,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_FOR,QPConfig.QP_COUNT_FOR,QPConfig.QTitle_FOR,QPConfig.resQP_FOR,QPConfig.qCount_FOR,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_GYN,QPConfig.QP_COUNT_GYN,QPConfig.QTitle_GYN,QPConfig.resQP_GYN,QPConfig.qCount_GYN,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_HAE,QPConfig.QP_COUNT_HAE,QPConfig.QTitle_HAE,QPConfig.resQP_HAE,QPConfig.qCount_HAE,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_HIS,QPConfig.QP_COUNT_HIS,QPConfig.QTitle_HIS,QPConfig.resQP_HIS,QPConfig.qCount_HIS,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_HOS,QPConfig.QP_COUNT_HOS,QPConfig.QTitle_HOS,QPConfig.resQP_HOS,QPConfig.qCount_HOS,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_IMM,QPConfig.QP_COUNT_IMM,QPConfig.QTitle_IMM,QPConfig.resQP_IMM,QPConfig.qCount_IMM,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_MIC,QPConfig.QP_COUNT_MIC,QPConfig.QTitle_MIC,QPConfig.resQP_MIC,QPConfig.qCount_MIC,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_NEU,QPConfig.QP_COUNT_NEU,QPConfig.QTitle_NEU,QPConfig.resQP_NEU,QPConfig.qCount_NEU,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_NUR,QPConfig.QP_COUNT_NUR,QPConfig.QTitle_NUR,QPConfig.resQP_NUR,QPConfig.qCount_NUR,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_OPH,QPConfig.QP_COUNT_OPH,QPConfig.QTitle_OPH,QPConfig.resQP_OPH,QPConfig.qCount_OPH,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_ORT,QPConfig.QP_COUNT_ORT,QPConfig.QTitle_ORT,QPConfig.resQP_ORT,QPConfig.qCount_ORT,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_PAE,QPConfig.QP_COUNT_PAE,QPConfig.QTitle_PAE,QPConfig.resQP_PAE,QPConfig.qCount_PAE,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_PHA,QPConfig.QP_COUNT_PHA,QPConfig.QTitle_PHA,QPConfig.resQP_PHA,QPConfig.qCount_PHA,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_PHY,QPConfig.QP_COUNT_PHY,QPConfig.QTitle_PHY,QPConfig.resQP_PHY,QPConfig.qCount_PHY,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_PGY,QPConfig.QP_COUNT_PGY,QPConfig.QTitle_PGY,QPConfig.resQP_PGY,QPConfig.qCount_PGY,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_PSY,QPConfig.QP_COUNT_PSY,QPConfig.QTitle_PSY,QPConfig.resQP_PSY,QPConfig.qCount_PSY,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_RAD,QPConfig.QP_COUNT_RAD,QPConfig.QTitle_RAD,QPConfig.resQP_RAD,QPConfig.qCount_RAD,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_RES,QPConfig.QP_COUNT_RES,QPConfig.QTitle_RES,QPConfig.resQP_RES,QPConfig.qCount_RES,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_SUR,QPConfig.QP_COUNT_SUR,QPConfig.QTitle_SUR,QPConfig.resQP_SUR,QPConfig.qCount_SUR,R.drawable.logo);
        showSection(QPConfig.QP_TITLE_SOC,QPConfig.QP_COUNT_SOC,QPConfig.QTitle_SOC,QPConfig.resQP_SOC,QPConfig.qCount_SOC,R.drawable.logo);

        
    	// Must run after the showSection calls, because setExamSlot reads sectionCount and the
    	// arrays those calls fill.
    	setExamSlot(1,examTitle1,tickImage1);
        setExamSlot(2,examTitle2,tickImage2);
        setExamSlot(3,examTitle3,tickImage3);
        setExamSlot(4,examTitle4,tickImage4);
        setExamSlot(5,examTitle5,tickImage5);
        setExamSlot(6,examTitle6,tickImage6);
        setExamSlot(7,examTitle7,tickImage7);
        setExamSlot(8,examTitle8,tickImage8);
        setExamSlot(9,examTitle9,tickImage9);
        setExamSlot(10,examTitle10,tickImage10);
        
        // Slots past sectionCount are made INVISIBLE, so they keep their space in the layout; with
        // sectionCount 3, slots 4 to 10 are hidden and slots 1 to 3 keep their visibility.
        if (sectionCount<10)
        	examLayout10.setVisibility(View.INVISIBLE);
         
        if (sectionCount<9)
        	examLayout9.setVisibility(View.INVISIBLE);
        
        if (sectionCount<8)
        	examLayout8.setVisibility(View.INVISIBLE);
        
        if (sectionCount<7)
        	examLayout7.setVisibility(View.INVISIBLE);
        
        if (sectionCount<6)
        	examLayout6.setVisibility(View.INVISIBLE);
        
        if (sectionCount<5)
        	examLayout5.setVisibility(View.INVISIBLE);
        
        if (sectionCount<4)
        	examLayout4.setVisibility(View.INVISIBLE);

        if (sectionCount<3)
        	examLayout3.setVisibility(View.INVISIBLE);

        if (sectionCount<2)
        	examLayout2.setVisibility(View.INVISIBLE);
        
        if (sectionCount<1)
        	examLayout1.setVisibility(View.INVISIBLE);
        
    }
    
    /**
     * Labels one slot (1 to 10) and sets its status icon, using section controlSlot-1; slots with
     * no section behind them are left untouched.
     */
    void setExamSlot(int controlSlot,TextView examTitle,ImageView tickImage){
    	
    	// Slot numbers below 1 have no section and would give a negative array index.
    	if (controlSlot<1)
    		return;
    	
    	// True only when the slot has a section, so slot 3 needs sectionCount of at least 3.
    	if (sectionCount>(controlSlot-1)){   		
    		setLockIcon(sectionTitles[controlSlot-1].contains("-Pro"),answerIds[controlSlot-1],tickImage);
    		
    		// strip the "-Pro" / "-Fre" suffix from the displayed title
    		String tempTitle=sectionTitles[controlSlot-1];
    		if (sectionTitles[controlSlot-1].contains("-Pro")||sectionTitles[controlSlot-1].contains("-Fre"))
    			tempTitle=tempTitle.substring(0, tempTitle.length()-4);
    		
    		if (studyMode){
    			examTitle.setText(tempTitle);
    		} else {
    			// Outside study mode the question count is appended in parentheses after the title.
    			examTitle.setText(tempTitle+" ("+questionCounts[controlSlot-1]+")");
    		}
    		
    	} 
    
    }
    
    /**
     * Opens the quiz in the tapped slot, after checking access for anything not marked "-Fre".
     */
    void startExam(int examIndex){
    	
    	selectedIndex=examIndex;
    	
    	    	
    	// When pro is unlocked or the title contains "-Fre", both access checks are skipped.
    	if ((!Options.proUnlocked)&&(!sectionTitles[selectedIndex].contains("-Fre"))) {
    		
    		// A failed AccessChecker.checkAccess shows dialog 1 and stops here, before the "-Pro"
    		// test is reached.
    		if (!AccessChecker.checkAccess(this)){
    			AccessChecker.showAccessDialog(this,1);
    			return;
    		}
    		
    		// A "-Pro" quiz is refused with dialog 3 even when checkAccess passes, as long as pro
    		// is not unlocked.
    		if (sectionTitles[selectedIndex].contains("-Pro")){
    			AccessChecker.showAccessDialog(this,3);
    			return;
    		}    		
    	}
    	
    	// Study mode sends only the resource id and title to StudyPage and returns without the
    	// mode dialog.
    	if (studyMode){
    		Intent intent = new Intent(this, StudyPage.class);
    		intent.putExtra("ResourceID",resourceIds[selectedIndex]);
    		intent.putExtra("Title", sectionTitles[selectedIndex]);
    		startActivity(intent); 	
    		return;
    	}
    	
    	// Both buttons start ExamPage with the same resource, answer and title extras; only the
    	// "Mode" extra differs, "Practice" for the positive button and "Real" for the negative
    	// one.
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder .setTitle("Choose the quiz mode");
		builder .setMessage("Practice mode to learn,\nReal (timed mode) to evaluate");
		builder .setPositiveButton("Practice", 
		new DialogInterface.OnClickListener() 
		{
		public void onClick(DialogInterface dialog, int which) 
		{	
			// Reads selectedIndex when the button is pressed, not when the dialog was built.
			Intent intent = new Intent(ExamList.this, ExamPage.class);
    		intent.putExtra("ResourceID",resourceIds[selectedIndex]);
    		intent.putExtra("AnswerID",answerIds[selectedIndex]);    		
    		intent.putExtra("Title", sectionTitles[selectedIndex]);
    		intent.putExtra("Mode", "Practice");
    		startActivity(intent);		
		} }).setNegativeButton("Real",
		new DialogInterface.OnClickListener()
		{
		public void onClick(DialogInterface dialog, int which) 
		{
			Intent intent = new Intent(ExamList.this, ExamPage.class);
    		intent.putExtra("ResourceID",resourceIds[selectedIndex]);
    		intent.putExtra("AnswerID",answerIds[selectedIndex]);  		
    		intent.putExtra("Title", sectionTitles[selectedIndex]);
    		intent.putExtra("Mode", "Real");
    		startActivity(intent);
		} });
		AlertDialog alert = builder.create();
		if (alert != null) {
		alert.show();
		}
    	
    }
    
    /**
     * Opens ExamPage in review mode for section reviewIndex, passing the answers file name as the
     * "Review" extra; the access check matches startExam's first one, but "-Pro" quizzes are not
     * blocked here.
     */
    public void openReview(int reviewIndex) {
    	if ((!Options.proUnlocked)&&(!sectionTitles[reviewIndex].contains("-Fre"))) {
    		if (!AccessChecker.checkAccess(this)){
    			AccessChecker.showAccessDialog(this,1);
    			return;
    		}	    		
    	}
	    		
         Intent myIntent = new Intent(ExamList.this, ExamPage.class);
         myIntent.putExtra("Title", sectionTitles[reviewIndex]);
         myIntent.putExtra("ResourceID", resourceIds[reviewIndex]);  	     
         myIntent.putExtra("Review", answerIds[reviewIndex]);
         
     	 // The extra is the string "true" rather than a boolean, and it is added only when pro is
     	 // not unlocked.
     	 if (!Options.proUnlocked){
       	    myIntent.putExtra("ShowAdImmediately","true");
         }
     	
         ExamList.this.startActivity(myIntent);
     	  	 
     }
    
    /**
     * Asks for confirmation and, on "Yes, Delete", removes both the saved answers file and the
     * report file of section deleteId, then reloads the list.
     */
    public void confirmDelete(int deleteId) 
    { 
    	// Stored in the static field because the dialog callback runs later and reads the index
    	// from there.
    	deleteIndex=deleteId;
    	final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
     	alertDialogBuilder.setTitle("Deletion of your answers/reports ?");
    	alertDialogBuilder.setMessage("Please confirm that you want to delete your answers and reports for this quiz")
    	.setCancelable(false)
    	.setNegativeButton("No, Ignore",new DialogInterface.OnClickListener() 
    	{
    		public void onClick(DialogInterface dialog,int id) 
    		{
    		// if this button is clicked, just close
    		// the dialog box and do nothing
    		}
    	})
    	.setPositiveButton("Yes, Delete",new DialogInterface.OnClickListener() 
    	{
    		public void onClick(DialogInterface dialog,int id) 
    		{    		
    			// delete the saved answers and the report, then refresh the list
    			Log.v(logTag,"Going to delete "+answerIds[deleteIndex]);
                // getFilesDir is the directory that getFileStreamPath and openFileInput use, so
                // these are the same files that setLockIcon and showSection look for; the results
                // of delete are not checked.
                File file = new File(getFilesDir(), answerIds[deleteIndex]);
                file.delete();
                file = new File(getFilesDir(), "R"+answerIds[deleteIndex]);
                file.delete();
                // Reloading hides the deleted quiz's score and buttons and lets setLockIcon fall
                // back from the answered icon.
                refreshList();                
    		}
    	});

    	AlertDialog alertDialog = alertDialogBuilder.create();

    	// show alert
    	alertDialog.show();
    	
    	
    }
    
   /**
    * Binds the ten slots' views, starts ads unless pro is unlocked, attaches the slot, review and
    * trash listeners, reads the subject from the intent extras and fills the list.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.exam_list);                  
      
      examLayout1=(LinearLayout)findViewById(R.id.lExam1);
      examLayout2=(LinearLayout)findViewById(R.id.lExam2);
      examLayout3=(LinearLayout)findViewById(R.id.lExam3);
      examLayout4=(LinearLayout)findViewById(R.id.lExam4);
      examLayout5=(LinearLayout)findViewById(R.id.lExam5);
      examLayout6=(LinearLayout)findViewById(R.id.lExam6);
      examLayout7=(LinearLayout)findViewById(R.id.lExam7);
      examLayout8=(LinearLayout)findViewById(R.id.lExam8);
      examLayout9=(LinearLayout)findViewById(R.id.lExam9);
      examLayout10=(LinearLayout)findViewById(R.id.lExam10);
      
      examImage1=(ImageView)findViewById(R.id.bExam1);
      examImage2=(ImageView)findViewById(R.id.bExam2);
      examImage3=(ImageView)findViewById(R.id.bExam3);
      examImage4=(ImageView)findViewById(R.id.bExam4);
      examImage5=(ImageView)findViewById(R.id.bExam5);
      examImage6=(ImageView)findViewById(R.id.bExam6);
      examImage7=(ImageView)findViewById(R.id.bExam7);
      examImage8=(ImageView)findViewById(R.id.bExam8);
      examImage9=(ImageView)findViewById(R.id.bExam9);
      examImage10=(ImageView)findViewById(R.id.bExam10);
      
      tickImage1=(ImageView)findViewById(R.id.bTick1);
      tickImage2=(ImageView)findViewById(R.id.bTick2);
      tickImage3=(ImageView)findViewById(R.id.bTick3);
      tickImage4=(ImageView)findViewById(R.id.bTick4);
      tickImage5=(ImageView)findViewById(R.id.bTick5);
      tickImage6=(ImageView)findViewById(R.id.bTick6);
      tickImage7=(ImageView)findViewById(R.id.bTick7);
      tickImage8=(ImageView)findViewById(R.id.bTick8);
      tickImage9=(ImageView)findViewById(R.id.bTick9);
      tickImage10=(ImageView)findViewById(R.id.bTick10);
      
      examTitle1= (TextView) findViewById(R.id.tExam1);
      examTitle2 =(TextView)findViewById(R.id.tExam2);
      examTitle3 =(TextView)findViewById(R.id.tExam3);
      examTitle4 =(TextView)findViewById(R.id.tExam4);
      examTitle5 =(TextView)findViewById(R.id.tExam5);
      examTitle6 =(TextView)findViewById(R.id.tExam6);
      examTitle7 =(TextView)findViewById(R.id.tExam7);
      examTitle8 =(TextView)findViewById(R.id.tExam8);
      examTitle9 =(TextView)findViewById(R.id.tExam9);
      examTitle10 =(TextView)findViewById(R.id.tExam10);
      
      marksViews[1] =(TextView)findViewById(R.id.tMarks1);
      marksViews[2] =(TextView)findViewById(R.id.tMarks2);
      marksViews[3] =(TextView)findViewById(R.id.tMarks3);
      marksViews[4] =(TextView)findViewById(R.id.tMarks4);
      marksViews[5] =(TextView)findViewById(R.id.tMarks5);
      marksViews[6] =(TextView)findViewById(R.id.tMarks6);
      marksViews[7] =(TextView)findViewById(R.id.tMarks7);
      marksViews[8] =(TextView)findViewById(R.id.tMarks8);
      marksViews[9] =(TextView)findViewById(R.id.tMarks9);
      marksViews[10] =(TextView)findViewById(R.id.tMarks10);
      
      reviewButtons[1] =(ImageButton)findViewById(R.id.bReview1);
      reviewButtons[2] =(ImageButton)findViewById(R.id.bReview2);
      reviewButtons[3] =(ImageButton)findViewById(R.id.bReview3);
      reviewButtons[4] =(ImageButton)findViewById(R.id.bReview4);
      reviewButtons[5] =(ImageButton)findViewById(R.id.bReview5);
      reviewButtons[6] =(ImageButton)findViewById(R.id.bReview6);
      reviewButtons[7] =(ImageButton)findViewById(R.id.bReview7);
      reviewButtons[8] =(ImageButton)findViewById(R.id.bReview8);
      reviewButtons[9] =(ImageButton)findViewById(R.id.bReview9);
      reviewButtons[10] =(ImageButton)findViewById(R.id.bReview10);
      
      trashButtons[1] =(ImageButton)findViewById(R.id.bTrash1);
      trashButtons[2] =(ImageButton)findViewById(R.id.bTrash2);
      trashButtons[3] =(ImageButton)findViewById(R.id.bTrash3);
      trashButtons[4] =(ImageButton)findViewById(R.id.bTrash4);
      trashButtons[5] =(ImageButton)findViewById(R.id.bTrash5);
      trashButtons[6] =(ImageButton)findViewById(R.id.bTrash6);
      trashButtons[7] =(ImageButton)findViewById(R.id.bTrash7);
      trashButtons[8] =(ImageButton)findViewById(R.id.bTrash8);
      trashButtons[9] =(ImageButton)findViewById(R.id.bTrash9);
      trashButtons[10] =(ImageButton)findViewById(R.id.bTrash10);
      
           
      subjectNameView =(TextView)findViewById(R.id.studentName);
      
      adLayout=(LinearLayout) findViewById(R.id.ll_advertising) ;
    
      // With pro unlocked the whole ad area is removed and adView stays null.
      if (Options.proUnlocked){
          adLayout.setVisibility(View.GONE);      	
      } else {
    	  adView = (AdView) this.findViewById(R.id.adView);
          adRequest = new AdRequest.Builder().build();
          adView.loadAd(adRequest);
      }
      
      // Slot n (1 to 10) calls startExam(n-1).
      examLayout1.setOnClickListener(new OnClickListener(){
      public void onClick(View v) {
    			startExam(0);
    		} });
      
      examLayout2.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(1);
        		} });
      
      examLayout3.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(2);
        		} });
      
      examLayout4.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(3);
        		} });
      
      examLayout5.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(4);
        		} });
      
      examLayout6.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(5);
        		} });
      
      examLayout7.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(6);
        		} });
      
      examLayout8.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(7);
        		} });

      examLayout9.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(8);
        		} });
      
      examLayout10.setOnClickListener(new OnClickListener(){
          public void onClick(View v) {
        			startExam(9);
        		} });
      
      setReviewListeners();
      setTrashListeners();

      Bundle extras = getIntent().getExtras();
      
      // With no extras the method returns before refreshList, leaving subjectKey empty; onResume
      // still loads the list with that empty key.
      if (extras == null) {
         return;
      } else {
    	  // "Subject" is checked first, so when both extras are present the activity opens in quiz
    	  // mode and "Study" is ignored.
    	  String subjectName=extras.getString("Subject");
    	  if (subjectName!=null){
    		  // subjectKey starts as an empty string, so it ends up equal to the extra's value.
    		  subjectKey=subjectKey+subjectName;
    	  } else {
    		  subjectName=extras.getString("Study");
    		  if (subjectName!=null){
        		  subjectKey=subjectKey+subjectName;
        		  // Study mode also swaps the screen background to the study list image.
        		  studyMode=true;
        		  RelativeLayout rl=(RelativeLayout)findViewById(R.id.main_examlist);
        		  rl.setBackgroundResource(R.drawable.bg_studylist); 		
        		  }
          }         
      }

      // Lists the sections for the subject just read; onResume reloads them again once the
      // activity comes to the foreground.
      refreshList();    
     
   }   
   
   @Override
	  public void onDestroy() {
	    // adView is non-null only when ads were loaded in onCreate.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

	  @Override
	  public void onPause() {
	    // Pauses the ad while the activity is not in the foreground; onResume resumes it.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }

	  @Override
	  public void onResume() {
		// Reloading on every resume shows scores, icons and buttons that changed while ExamPage or
		// StudyPage was open, or after a deletion.
		refreshList();
	    super.onResume();
	    // The header shows the subject key taken from the intent, or stays empty when no subject
	    // extra was given.
	    subjectNameView.setText( subjectKey);
	    if (adView != null) {
	      adView.resume();
	    }
	  }	 
}
