/*
 * Starts MainActivity under Robolectric, checks that the bridge's web view reports the local URL,
 * and confirms the bundled index page asset opens.
 */
package com.cyvetix.rubabtuner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsTheWebPage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        // Opening throws if the asset is missing, failing the test.
        activity.getAssets().open("public/index.html").close();
    }
}
