/*
 * Runs one Robolectric test that launches a chosen activity with a launcher intent and keeps
 * building each activity the current one starts. Once the chain stops, it drains the main looper,
 * prints the visible texts of the final screen and saves that screen as a PNG. The steps must run
 * in this order so the printout and image reflect the settled last screen.
 */
package com.cytador.fooder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric: opens an activity (the launcher, OrdersActivity, unless
 * -Dstart.activity names another) as the home screen does, follows the activities that it starts,
 * then prints the texts of the screen it ends on and saves that screen as target/start-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // An empty property selects OrdersActivity; for example, -Dstart.activity=X loads
        // com.cytador.fooder.activities.X, and an unknown name fails with ClassNotFoundException.
        String name = System.getProperty("start.activity", "");
        Class<?> first = Class.forName("com.cytador.fooder.activities." + (name.isEmpty() ? "OrdersActivity" : name));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() drives the activity through create, start, resume and making it visible.
        Activity activity = Robolectric.buildActivity(first.asSubclass(Activity.class), intent).setup().get();
        Intent next;
        // Only the first intent queued by each activity is followed, because the next activity
        // becomes the one checked. An intent with no explicit component ends the chain.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
        }
        // Runs tasks still posted to the main looper so the last screen's pending work is done
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);

        // A 720 by 1280 pixel canvas matches the configured 360dp by 640dp at xhdpi, which is 2
        // pixels per dp.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File png = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved as " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence hint = text.getHint();
            // Prints the text when it is non-empty and otherwise the hint in brackets. An empty
            // field with no hint prints nothing.
            if (text.getText().length() > 0 || hint != null) {
                System.out.println(text.getText().length() > 0 ? text.getText() : "[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in order, depth first, so output follows the view tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
