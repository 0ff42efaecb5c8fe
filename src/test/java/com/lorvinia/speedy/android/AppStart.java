/*
 * Runs the app from its launcher intent the way Android would and walks through the screens it
 * opens, printing the texts of each. When the first started screen is the setup one, it waits for
 * the grade list to fill, picks the first row and submits. It then waits for the top screen's
 * timeline request and draws that screen's window into target/start-screen.png.
 */
package com.lorvinia.speedy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvinia.speedy.android.ui.setup.SetUserAttributesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the launcher activity as Android would, follows the screens the program opens
 * (first-run setup is answered like a user would: the first grade), and prints what each one shows. Surefire leaves
 * it out of the test run; `mvn test -Dtest=AppStart` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent comes from the package manager, so the manifest's launcher entry
        // decides which activity starts.
        Activity screen = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        show(screen);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // peek leaves the intent in place, so nextStartedActivity can still take it on the next
        // line or at the top screen.
        if (SetUserAttributesActivity.class.getName().equals(
                shadowOf(app).peekNextStartedActivity().getComponent().getClassName())) {
            SetUserAttributesActivity setup = nextStartedActivity(SetUserAttributesActivity.class);
            // More than two rows means the grade list has been filled from the loaded data.
            waitUntil(() -> setup.gradeChoiceList.getCount() > 2);
            show(setup);
            shadowOf(setup.gradeChoiceList).performItemClick(0);
            setup.submitUserAttributesButton.performClick();
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        }
        TopActivity top = nextStartedActivity(TopActivity.class);
        waitForRequest("GET", "/timelines.json");
        show(top);
        View root = top.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; native graphics mode makes draw paint
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the image lands under the project's
        // target folder.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen image: " + png.getAbsolutePath());
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
