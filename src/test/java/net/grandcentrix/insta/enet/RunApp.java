/*
 * Drives the app in Robolectric for a manual look at its first screen: launch() starts it, next()
 * waits until the login screen opens, and then that screen's decor view is used twice. It is
 * walked once to print its visible texts and drawn once into a bitmap that is written out as a
 * PNG. NATIVE graphics mode is what makes draw() paint real pixels into the bitmap.
 */
package net.grandcentrix.insta.enet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import net.grandcentrix.insta.enet.fle.LoginActivity;

/**
 * The README's run command: starts the server stand-in, then the app from its launcher, lets
 * discovery run, prints the texts of the first screen it opens and writes a PNG of it to
 * target/first-screen.png. Not a test: its name keeps it out of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        launch();
        final LoginActivity login = next(LoginActivity.class);
        final View screen = login.getWindow().getDecorView();
        System.out.println("First screen: " + login.getClass().getSimpleName());
        print(screen);

        // The bitmap takes the decor view's laid-out width and height, so the screen must already
        // have been laid out. A width or height of zero would make createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/first-screen.png");
    }

    /**
     * Prints depth-first, in child order. A view that is not VISIBLE is skipped together with all
     * its children, and TextViews with no text are left out.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
