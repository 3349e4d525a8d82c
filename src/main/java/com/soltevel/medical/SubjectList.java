/*
 * Lists QPConfig's subject titles in a fixed order. A tap starts ExamList with the tapped title as
 * its one extra, whose key comes from the study check box, so one list serves both quizzes and
 * study.
 */
package com.soltevel.medical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

/**
 * The app's start: QPConfig's subjects in its order. A tap opens ExamList for that subject, as
 * "Study" when the check box is ticked and as "Subject" otherwise.
 */
public class SubjectList extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subject_list);
		
		// A title's place in this array is its list position, so reordering it changes what a tap
		// at each position sends. SubjectListTest expects 28 entries, with Dermatology at position
		// 2.
		final String subjects[]=new String[]{QPConfig.QP_TITLE_GEN,QPConfig.QP_TITLE_ANE,QPConfig.QP_TITLE_DER,
				QPConfig.QP_TITLE_DIA,QPConfig.QP_TITLE_DRU,QPConfig.QP_TITLE_END,QPConfig.QP_TITLE_ENT,
				QPConfig.QP_TITLE_EPI,QPConfig.QP_TITLE_FOR,QPConfig.QP_TITLE_GYN,QPConfig.QP_TITLE_HAE,
				QPConfig.QP_TITLE_HIS,QPConfig.QP_TITLE_HOS,QPConfig.QP_TITLE_IMM,QPConfig.QP_TITLE_MIC,
				QPConfig.QP_TITLE_NEU,QPConfig.QP_TITLE_NUR,QPConfig.QP_TITLE_OPH,QPConfig.QP_TITLE_ORT,
				QPConfig.QP_TITLE_PAE,QPConfig.QP_TITLE_PHA,QPConfig.QP_TITLE_PHY,QPConfig.QP_TITLE_PGY,
				QPConfig.QP_TITLE_PSY,QPConfig.QP_TITLE_RAD,QPConfig.QP_TITLE_RES,QPConfig.QP_TITLE_SUR,
				QPConfig.QP_TITLE_SOC};
		final CheckBox studyBox=(CheckBox)findViewById(R.id.cbStudy);
		ListView subjectList=(ListView)findViewById(R.id.lvSubjects);
		subjectList.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,subjects));
		subjectList.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
				Intent intent = new Intent(SubjectList.this, ExamList.class);
				// The box is read at each tap, not when the list is built, so ticking it later
				// changes the next tap. Only one of the two keys is set on each intent.
				intent.putExtra(studyBox.isChecked() ? "Study" : "Subject", subjects[position]);
				startActivity(intent);
			} });
	}
}
