/*
 * Starts the app from a reset process state and walks its view tree depth first, printing the
 * non-empty text of each shown text view. The test asserts nothing; it only shows what the start
 * screen displays.
 */
package misano.math.mcdlite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app (the main activity) and prints the text of each visible view. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        main menu = Flows.start();
        print(menu.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that isn't shown, itself or through a hidden ancestor, is skipped with all its
        // children.
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
