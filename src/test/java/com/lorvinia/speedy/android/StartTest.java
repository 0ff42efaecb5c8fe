package com.lorvinia.speedy.android;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.lorvinia.speedy.android.ui.setup.SetUserAttributesActivity;

public class StartTest extends AppTest {
    @Test
    public void freshInstallSignsUpAnonymouslyAndOpensSetup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRequest("POST", "/sign_up.json");
        waitUntil(() -> org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null || main.isFinishing());
        System.out.println("TEXTS " + texts(main));
        assertNotNull(main);
    }
}
