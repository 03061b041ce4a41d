/*
 * Checks that ChangeLocaleFailed starts with its command text hidden and that clicking the button
 * beside it makes the text visible.
 */
package com.lanvonor.espanollengua;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeLocaleFailedTest {

    @Test
    public void buttonShowsTheHiddenCommand() {
        ChangeLocaleFailed activity = Robolectric.buildActivity(ChangeLocaleFailed.class).setup().get();
        View command = activity.findViewById(R.id.textView);
        assertEquals(View.GONE, command.getVisibility());

        ((ViewGroup) command.getParent()).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, command.getVisibility());
    }
}
