/*
 * Checks SubjectList's list size and what a tap sends. Position 2 gives Dermatology under Subject.
 * After ticking the study box, position 27, the last, gives Social Preventive under Study, with no
 * Subject extra.
 */
package com.soltevel.medical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubjectListTest {

	@Test
	public void tapOpensExamListWithSubjectOrStudy() {
		SubjectList start = Robolectric.buildActivity(SubjectList.class).setup().get();
		ListView subjects = start.findViewById(R.id.lvSubjects);
		assertEquals(28, subjects.getAdapter().getCount());

		shadowOf(subjects).performItemClick(2);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(ExamList.class.getName(), intent.getComponent().getClassName());
		assertEquals("Dermatology", intent.getStringExtra("Subject"));

		((CheckBox) start.findViewById(R.id.cbStudy)).setChecked(true);
		// Only the box changed between the two taps, so the switch from the Subject key to the
		// Study key comes from the box alone.
		shadowOf(subjects).performItemClick(27);
		intent = shadowOf(start).getNextStartedActivity();
		assertEquals("Social Preventive", intent.getStringExtra("Study"));
		assertEquals(null, intent.getStringExtra("Subject"));
	}
}
