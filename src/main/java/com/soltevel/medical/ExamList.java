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

/**
 * Lists up to ten quizzes of one subject and shows each quiz's saved score. From here the user can
 * start practice, timed, study or review screens, or confirm deleting saved results.
 */
public class ExamList extends Activity {
	
	public String logTag="ExamList";
    AdRequest adRequest;
    AdView adView=null;
    
    int selectedIndex=0;
    
    private LinearLayout examLayout1,examLayout2,examLayout3,examLayout4,examLayout5,examLayout6,examLayout7,examLayout8,examLayout9,examLayout10;
    private ImageView examImage1,examImage2,examImage3,examImage4,examImage5,examImage6,examImage7,examImage8,examImage9,examImage10,tickImage1,tickImage2,tickImage3,tickImage4,tickImage5,tickImage6,tickImage7,tickImage8,tickImage9,tickImage10;
    private TextView studentNameView,examTitle1,examTitle2,examTitle3,examTitle4,examTitle5,examTitle6,examTitle7,examTitle8,examTitle9,examTitle10;
   
    /**
     * Slots are numbered 1 to 10 to match the view ids, and index 0 is left empty.
     */
    private ImageButton reviewButtons[]=new ImageButton[11];
    private ImageButton trashButtons[]=new ImageButton[11];
    private TextView marksViews[]=new TextView[11];
    
    private LinearLayout adLayout;
    
    /**
     * These are parallel arrays: index k of each describes the quiz shown in slot k+1, and
     * showSection fills them.
     */
    String subjectKey="",sectionTitles[]=new String[15],resourceIds[]=new String[15],answerIds[]=new String[15],sectionLabels[]=new String[15];
    int sectionCount=0;
    
    boolean studyMode=false;
    
    
    public static int deleteIndex;
    
    /**
     * Returns null when the file is not in the app's files directory or reading fails. Otherwise
     * it returns the whole content, with every line ending in "\n".
     */
    private String readLocalFile(String path){
    	String result=null;
    	
    	    File file = getBaseContext().getFileStreamPath(path);
            if (!file.exists()) {
            	return result;
            }

            try {  
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput (path)));
                StringBuffer strBuffer = new StringBuffer();
                String line = null;
                while ( (line = inputReader.readLine()) != null) {
                    strBuffer.append(line + "\n");
                }
                result = strBuffer.toString();             
            } catch (IOException ex) {
        	Log.w(logTag,"readLocalFile: IO exception for "+path);
                ex.printStackTrace();
                return result;
            }
               	
    	return result;
    }
    	   
    /**
     * The tick shows done whenever the answers file exists, whatever the Pro state. Otherwise a
     * "-Pro" title shows the Pro badge until Pro is unlocked, and all other titles show the plain
     * dot.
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
       
    
    void refreshList(){
    	
    	// Hide every slot's result controls before reloading, because showSection only ever makes
    	// them visible. Without this, a slot whose report was deleted would keep its old
    	// percentage and buttons.
    	for (int k=1;k<=10;k++){
    		marksViews[k].setVisibility(View.GONE); 
    		trashButtons[k].setVisibility(View.GONE );
    		reviewButtons[k].setVisibility(View.GONE );
    	}
    	
    	
    	loadAllSections(subjectKey);
    }
    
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
    
    
    void showSection(String access,int count,String game[],String gameAns[],String gameTitle[],int image){
    	String annString;
    	int score,total;
    	    	    	
    	// Every catalog subject is offered here, and only those matching subjectKey are loaded. A
    	// later match overwrites sectionCount and all four arrays, so the last matching call in
    	// loadAllSections decides the list.
    	if (!(AccessChecker.matchesSubject(subjectKey, access))){
            return;
        }
    	
    	sectionCount=count;

    		// Entry k fills slot k+1. The marks, review and trash arrays hold slots 1 to 10, so
    		// count must stay at or below 10 even though the title arrays hold 15. Entries past
    		// count keep whatever they held before, but they are never shown because slots beyond
    		// sectionCount are skipped or hidden.
    		for (int k=0;k<count;k++){            	
    			sectionTitles[k]=game[k].toString();
    			resourceIds[k]=gameAns[k].toString();
    			sectionLabels[k]=gameTitle[k].toString();
    			// The answers file is named by the resource id plus "ans", and its report by that
    			// name prefixed with "R". confirmDelete removes both names.
    			answerIds[k]=resourceIds[k]+"ans";
    			
    			annString = readLocalFile("R"+answerIds[k]);
         	       if (annString!=null){
         	    	  // Only slots with a readable report show marks, review and trash.
         	    	  // refreshList hides these first, so a deleted report disappears.
         	    	  marksViews[k+1].setVisibility(View.VISIBLE);
       		    	  reviewButtons[k+1].setVisibility(View.VISIBLE);
       		    	  trashButtons[k+1].setVisibility(View.VISIBLE);
         	          String annStringSmall[]=annString.split("\n");
         	          if (annStringSmall.length>3){
           	          score=Integer.valueOf(annStringSmall[1]);
           	          total=Integer.valueOf(annStringSmall[2]);
           	          // Multiplying before dividing keeps an integer percentage. A score of 7 out
           	          // of 20 gives 700/20 = "35%", and 2 out of 3 gives 66, truncated. Dividing
           	          // first would show 0 for any score below the total.
           	          marksViews[k+1].setText(String.valueOf(100*score/total)+"%");
         	          }
         	       }	                        	
            }
    		
    		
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
        
   
    
    void loadAllSections(String studentName){
    
    	showSection(ExamCatalog.subject29Name,ExamCatalog.subject29Count,ExamCatalog.subject29Titles,ExamCatalog.subject29ResourceIds,ExamCatalog.subject29Labels,R.drawable.logo);
        showSection(ExamCatalog.subject30Name,ExamCatalog.subject30Count,ExamCatalog.subject30Titles,ExamCatalog.subject30ResourceIds,ExamCatalog.subject30Labels,R.drawable.logo);
        showSection(ExamCatalog.subject31Name,ExamCatalog.subject31Count,ExamCatalog.subject31Titles,ExamCatalog.subject31ResourceIds,ExamCatalog.subject31Labels,R.drawable.logo);
        showSection(ExamCatalog.subject32Name,ExamCatalog.subject32Count,ExamCatalog.subject32Titles,ExamCatalog.subject32ResourceIds,ExamCatalog.subject32Labels,R.drawable.logo);
        showSection(ExamCatalog.subject33Name,ExamCatalog.subject33Count,ExamCatalog.subject33Titles,ExamCatalog.subject33ResourceIds,ExamCatalog.subject33Labels,R.drawable.logo);
        showSection(ExamCatalog.subject34Name,ExamCatalog.subject34Count,ExamCatalog.subject34Titles,ExamCatalog.subject34ResourceIds,ExamCatalog.subject34Labels,R.drawable.logo);
    	showSection(ExamCatalog.subject35Name,ExamCatalog.subject35Count,ExamCatalog.subject35Titles,ExamCatalog.subject35ResourceIds,ExamCatalog.subject35Labels,R.drawable.logo);
        showSection(ExamCatalog.subject36Name,ExamCatalog.subject36Count,ExamCatalog.subject36Titles,ExamCatalog.subject36ResourceIds,ExamCatalog.subject36Labels,R.drawable.logo);
        showSection(ExamCatalog.subject37Name,ExamCatalog.subject37Count,ExamCatalog.subject37Titles,ExamCatalog.subject37ResourceIds,ExamCatalog.subject37Labels,R.drawable.logo);
        showSection(ExamCatalog.subject38Name,ExamCatalog.subject38Count,ExamCatalog.subject38Titles,ExamCatalog.subject38ResourceIds,ExamCatalog.subject38Labels,R.drawable.logo);
        showSection(ExamCatalog.subject39Name,ExamCatalog.subject39Count,ExamCatalog.subject39Titles,ExamCatalog.subject39ResourceIds,ExamCatalog.subject39Labels,R.drawable.logo);
        showSection(ExamCatalog.subject40Name,ExamCatalog.subject40Count,ExamCatalog.subject40Titles,ExamCatalog.subject40ResourceIds,ExamCatalog.subject40Labels,R.drawable.logo);
        showSection(ExamCatalog.subject41Name,ExamCatalog.subject41Count,ExamCatalog.subject41Titles,ExamCatalog.subject41ResourceIds,ExamCatalog.subject41Labels,R.drawable.logo);
        showSection(ExamCatalog.subject42Name,ExamCatalog.subject42Count,ExamCatalog.subject42Titles,ExamCatalog.subject42ResourceIds,ExamCatalog.subject42Labels,R.drawable.logo);
        showSection(ExamCatalog.subject43Name,ExamCatalog.subject43Count,ExamCatalog.subject43Titles,ExamCatalog.subject43ResourceIds,ExamCatalog.subject43Labels,R.drawable.logo);
        showSection(ExamCatalog.subject44Name,ExamCatalog.subject44Count,ExamCatalog.subject44Titles,ExamCatalog.subject44ResourceIds,ExamCatalog.subject44Labels,R.drawable.logo);
        showSection(ExamCatalog.subject45Name,ExamCatalog.subject45Count,ExamCatalog.subject45Titles,ExamCatalog.subject45ResourceIds,ExamCatalog.subject45Labels,R.drawable.logo);
        showSection(ExamCatalog.subject46Name,ExamCatalog.subject46Count,ExamCatalog.subject46Titles,ExamCatalog.subject46ResourceIds,ExamCatalog.subject46Labels,R.drawable.logo);
        showSection(ExamCatalog.subject47Name,ExamCatalog.subject47Count,ExamCatalog.subject47Titles,ExamCatalog.subject47ResourceIds,ExamCatalog.subject47Labels,R.drawable.logo);
        showSection(ExamCatalog.subject48Name,ExamCatalog.subject48Count,ExamCatalog.subject48Titles,ExamCatalog.subject48ResourceIds,ExamCatalog.subject48Labels,R.drawable.logo);
        showSection(ExamCatalog.subject1Name,ExamCatalog.subject1Count,ExamCatalog.subject1Titles,ExamCatalog.subject1ResourceIds,ExamCatalog.subject1Labels,R.drawable.logo);
        showSection(ExamCatalog.subject2Name,ExamCatalog.subject2Count,ExamCatalog.subject2Titles,ExamCatalog.subject2ResourceIds,ExamCatalog.subject2Labels,R.drawable.logo);
        showSection(ExamCatalog.subject3Name,ExamCatalog.subject3Count,ExamCatalog.subject3Titles,ExamCatalog.subject3ResourceIds,ExamCatalog.subject3Labels,R.drawable.logo);
        showSection(ExamCatalog.subject4Name,ExamCatalog.subject4Count,ExamCatalog.subject4Titles,ExamCatalog.subject4ResourceIds,ExamCatalog.subject4Labels,R.drawable.logo);
        showSection(ExamCatalog.subject5Name,ExamCatalog.subject5Count,ExamCatalog.subject5Titles,ExamCatalog.subject5ResourceIds,ExamCatalog.subject5Labels,R.drawable.logo);
        showSection(ExamCatalog.subject6Name,ExamCatalog.subject6Count,ExamCatalog.subject6Titles,ExamCatalog.subject6ResourceIds,ExamCatalog.subject6Labels,R.drawable.logo);
        showSection(ExamCatalog.subject7Name,ExamCatalog.subject7Count,ExamCatalog.subject7Titles,ExamCatalog.subject7ResourceIds,ExamCatalog.subject7Labels,R.drawable.logo);
        showSection(ExamCatalog.subject8Name,ExamCatalog.subject8Count,ExamCatalog.subject8Titles,ExamCatalog.subject8ResourceIds,ExamCatalog.subject8Labels,R.drawable.logo);
        showSection(ExamCatalog.subject9Name,ExamCatalog.subject9Count,ExamCatalog.subject9Titles,ExamCatalog.subject9ResourceIds,ExamCatalog.subject9Labels,R.drawable.logo);
        showSection(ExamCatalog.subject10Name,ExamCatalog.subject10Count,ExamCatalog.subject10Titles,ExamCatalog.subject10ResourceIds,ExamCatalog.subject10Labels,R.drawable.logo);
        showSection(ExamCatalog.subject11Name,ExamCatalog.subject11Count,ExamCatalog.subject11Titles,ExamCatalog.subject11ResourceIds,ExamCatalog.subject11Labels,R.drawable.logo);
        showSection(ExamCatalog.subject12Name,ExamCatalog.subject12Count,ExamCatalog.subject12Titles,ExamCatalog.subject12ResourceIds,ExamCatalog.subject12Labels,R.drawable.logo);
        showSection(ExamCatalog.subject13Name,ExamCatalog.subject13Count,ExamCatalog.subject13Titles,ExamCatalog.subject13ResourceIds,ExamCatalog.subject13Labels,R.drawable.logo);
        showSection(ExamCatalog.subject14Name,ExamCatalog.subject14Count,ExamCatalog.subject14Titles,ExamCatalog.subject14ResourceIds,ExamCatalog.subject14Labels,R.drawable.logo);
        showSection(ExamCatalog.subject15Name,ExamCatalog.subject15Count,ExamCatalog.subject15Titles,ExamCatalog.subject15ResourceIds,ExamCatalog.subject15Labels,R.drawable.logo);
        showSection(ExamCatalog.subject16Name,ExamCatalog.subject16Count,ExamCatalog.subject16Titles,ExamCatalog.subject16ResourceIds,ExamCatalog.subject16Labels,R.drawable.logo);
        showSection(ExamCatalog.subject17Name,ExamCatalog.subject17Count,ExamCatalog.subject17Titles,ExamCatalog.subject17ResourceIds,ExamCatalog.subject17Labels,R.drawable.logo);
        showSection(ExamCatalog.subject18Name,ExamCatalog.subject18Count,ExamCatalog.subject18Titles,ExamCatalog.subject18ResourceIds,ExamCatalog.subject18Labels,R.drawable.logo);
        showSection(ExamCatalog.subject19Name,ExamCatalog.subject19Count,ExamCatalog.subject19Titles,ExamCatalog.subject19ResourceIds,ExamCatalog.subject19Labels,R.drawable.logo);
        showSection(ExamCatalog.subject20Name,ExamCatalog.subject20Count,ExamCatalog.subject20Titles,ExamCatalog.subject20ResourceIds,ExamCatalog.subject20Labels,R.drawable.logo);
        showSection(ExamCatalog.subject21Name,ExamCatalog.subject21Count,ExamCatalog.subject21Titles,ExamCatalog.subject21ResourceIds,ExamCatalog.subject21Labels,R.drawable.logo);
        showSection(ExamCatalog.subject22Name,ExamCatalog.subject22Count,ExamCatalog.subject22Titles,ExamCatalog.subject22ResourceIds,ExamCatalog.subject22Labels,R.drawable.logo);
        showSection(ExamCatalog.subject23Name,ExamCatalog.subject23Count,ExamCatalog.subject23Titles,ExamCatalog.subject23ResourceIds,ExamCatalog.subject23Labels,R.drawable.logo);
        showSection(ExamCatalog.subject24Name,ExamCatalog.subject24Count,ExamCatalog.subject24Titles,ExamCatalog.subject24ResourceIds,ExamCatalog.subject24Labels,R.drawable.logo);
        showSection(ExamCatalog.subject25Name,ExamCatalog.subject25Count,ExamCatalog.subject25Titles,ExamCatalog.subject25ResourceIds,ExamCatalog.subject25Labels,R.drawable.logo);
        showSection(ExamCatalog.subject26Name,ExamCatalog.subject26Count,ExamCatalog.subject26Titles,ExamCatalog.subject26ResourceIds,ExamCatalog.subject26Labels,R.drawable.logo);
        showSection(ExamCatalog.subject27Name,ExamCatalog.subject27Count,ExamCatalog.subject27Titles,ExamCatalog.subject27ResourceIds,ExamCatalog.subject27Labels,R.drawable.logo);
        showSection(ExamCatalog.subject28Name,ExamCatalog.subject28Count,ExamCatalog.subject28Titles,ExamCatalog.subject28ResourceIds,ExamCatalog.subject28Labels,R.drawable.logo);

        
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
        
        // Hide slots from the last down to the first unused one. For example, sectionCount 3 hides
        // slots 4 to 10, and sectionCount 0 hides all ten.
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
    
    void setExamSlot(int controlSlot,TextView examTitle,ImageView tickImage){
    	
    	if (controlSlot<1)
    		return;
    	
    	// controlSlot is 1-based while the arrays are 0-based. Slots at or beyond sectionCount are
    	// left untouched here and hidden later by loadAllSections.
    	if (sectionCount>(controlSlot-1)){   		
    		setLockIcon(sectionTitles[controlSlot-1].contains("-Pro"),answerIds[controlSlot-1],tickImage);
    		
    		// strip the "-Pro" / "-Fre" suffix from the displayed title
    		String tempTitle=sectionTitles[controlSlot-1];
    		// The test uses contains, but the cut removes the last four characters, so the tag
    		// must sit at the end: "Anatomy 1-Pro" shows as "Anatomy 1".
    		if (sectionTitles[controlSlot-1].contains("-Pro")||sectionTitles[controlSlot-1].contains("-Fre"))
    			tempTitle=tempTitle.substring(0, tempTitle.length()-4);
    		
    		if (studyMode){
    			examTitle.setText(tempTitle);
    		} else {
    			// Outside study mode the section label is appended in parentheses after the title.
    			examTitle.setText(tempTitle+" ("+sectionLabels[controlSlot-1]+")");
    		}
    		
    	} 
    
    }
    
    void startExam(int examIndex){
    	
    	// Kept in a field because the dialog buttons below run later and read the index at that
    	// point.
    	selectedIndex=examIndex;
    	
    	    	
    	// Titles tagged "-Fre", or any title once Pro is unlocked, skip both checks. Otherwise a
    	// failed access check shows dialog 1, and a "-Pro" title shows dialog 3 even when access
    	// passes. Untagged titles open once access passes.
    	if ((!Options.proUnlocked)&&(!sectionTitles[selectedIndex].contains("-Fre"))) {
    		
    		if (!AccessChecker.checkAccess(this)){
    			AccessChecker.showAccessDialog(this,1);
    			return;
    		}
    		
    		if (sectionTitles[selectedIndex].contains("-Pro")){
    			AccessChecker.showAccessDialog(this,3);
    			return;
    		}    		
    	}
    	
    	// Study mode opens the study page directly, with no answer id and no mode choice.
    	if (studyMode){
    		Intent intent = new Intent(this, StudyPage.class);
    		intent.putExtra("ResourceID",resourceIds[selectedIndex]);
    		intent.putExtra("Title", sectionTitles[selectedIndex].toString());
    		startActivity(intent); 	
    		return;
    	}
    	
    	// Both buttons send the same extras and differ only in "Mode".
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder .setTitle("Choose the quiz mode");
		builder .setMessage("Practice mode to learn,\nReal (timed mode) to evaluate");
		builder .setPositiveButton("Practice", 
		new DialogInterface.OnClickListener() 
		{
		public void onClick(DialogInterface dialog, int which) 
		{	
			Intent intent = new Intent(ExamList.this, ExamPage.class);
    		intent.putExtra("ResourceID",resourceIds[selectedIndex]);
    		intent.putExtra("AnswerID",answerIds[selectedIndex]);    		
    		intent.putExtra("Title", sectionTitles[selectedIndex].toString());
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
    		intent.putExtra("Title", sectionTitles[selectedIndex].toString());
    		intent.putExtra("Mode", "Real");
    		startActivity(intent);
		} });
		AlertDialog alert = builder.create();
		if (alert != null) {
		alert.show();
		}
    	
    }
    
    public void openReview(int reviewIndex) {
    	// Same gate as startExam but without the "-Pro" refusal, so reviewing a title only needs
    	// the access check to pass.
    	if ((!Options.proUnlocked)&&(!sectionTitles[reviewIndex].contains("-Fre"))) {
    		if (!AccessChecker.checkAccess(this)){
    			AccessChecker.showAccessDialog(this,1);
    			return;
    		}	    		
    	}
	    		
         Intent myIntent = new Intent(ExamList.this, ExamPage.class);
         myIntent.putExtra("Title", sectionTitles[reviewIndex]);
         myIntent.putExtra("ResourceID", resourceIds[reviewIndex]);  	     
         // The answer id travels as "Review" here rather than "AnswerID". The extra below is the
         // string "true", not a boolean.
         myIntent.putExtra("Review", answerIds[reviewIndex]);
         
     	 if (!Options.proUnlocked){
       	    myIntent.putExtra("ShowAdImmediately","true");
         }
     	
         ExamList.this.startActivity(myIntent);
     	  	 
     }
    
    public void confirmDelete(int deleteId) 
    { 
    	// Held in a static field because the confirm button runs after this method returns and
    	// reads the index then.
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
                // delete() returns false when the file is absent and that result is not checked,
                // so the second file is still removed and the list refreshed when only one exists.
                File file = new File(getFilesDir(), answerIds[deleteIndex]);
                file.delete();
                file = new File(getFilesDir(), "R"+answerIds[deleteIndex]);
                file.delete();
                // Rebuilds the list so the deleted slot loses its marks and buttons, and its tick
                // returns to the dot or Pro badge.
                refreshList();                
    		}
    	});

    	AlertDialog alertDialog = alertDialogBuilder.create();

    	// show alert
    	alertDialog.show();
    	
    	
    }
    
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
      
           
      studentNameView =(TextView)findViewById(R.id.studentName);
      
      adLayout=(LinearLayout) findViewById(R.id.ll_advertising) ;
    
      // adView stays null when Pro is unlocked, and the null checks in onPause, onResume and
      // onDestroy depend on that.
      if (Options.proUnlocked){
          adLayout.setVisibility(View.GONE);      	
      } else {
    	  adView = (AdView) this.findViewById(R.id.adView);
          adRequest = new AdRequest.Builder().build();
          adView.loadAd(adRequest);
      }
      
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
      
      // Without extras, subjectKey keeps its initial value and refreshList is not called here,
      // although onResume still runs it. When "Subject" is present, "Study" is never read.
      if (extras == null) {
         return;
      } else {
    	  String studentName=extras.getString("Subject");
    	  if (studentName!=null){
    		  subjectKey=subjectKey+studentName;
    	  } else {
    		  studentName=extras.getString("Study");
    		  if (studentName!=null){
        		  subjectKey=subjectKey+studentName;
        		  // Study mode only changes the background here. Elsewhere it drops the label from
        		  // titles and sends taps to the study page.
        		  studyMode=true;
        		  RelativeLayout rl=(RelativeLayout)findViewById(R.id.main_examlist);
        		  rl.setBackgroundResource(R.drawable.bg_studylist); 		
        		  }
          }         
      }

      // onResume runs right after onCreate and builds the list again.
      refreshList();    
     
   }   
   
   @Override
	  public void onDestroy() {
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

	  @Override
	  public void onPause() {
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }

	  @Override
	  public void onResume() {
		// Rebuilding on every resume picks up reports that were written or removed while another
		// screen was open.
		refreshList();
	    super.onResume();
	    studentNameView.setText( subjectKey);
	    if (adView != null) {
	      adView.resume();
	    }
	  }	 
}
