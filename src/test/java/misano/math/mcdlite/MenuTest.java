package misano.math.mcdlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menu screen, main, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static String labels(main menu) {
        return menu._lblmenu1.getText() + "|" + menu._lblmenu2.getText() + "|" + menu._lblmenu3.getText();
    }

    @Test
    public void startShowsTheMenuInTheDeviceLanguageAndTheConsentPanel() {
        main menu = Flows.start();
        assertEquals("GCD|LCM|Factorize", labels(menu));
        assertEquals(View.VISIBLE, menu._pnlgdpr.getObject().getVisibility());
        assertEquals("GDPR Compliance", menu._lbltit.getText());
        assertEquals("Yes, the ads shown are not intrusive.", menu._lblbtnyes.getText());
    }

    @Test
    @Config(qualifiers = "es")
    public void startInSpanishShowsTheSpanishRows() {
        assertEquals("MCD|MCM|Factorizar", labels(Flows.start()));
    }

    private static void execSQL(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(modutil._dbfiledir, modutil._dbfilename).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql);
        db.close();
    }

    @Test
    public void aLaterProcessKeepsTheDatabaseUnlessItsVersionIsOlder() {
        Flows.start();
        execSQL("UPDATE Strings SET Resource = 'Kept' WHERE Languaje = 'EN' AND Name = 'MCD'");
        assertEquals("Kept", Flows.start()._lblmenu1.getText());
        execSQL("UPDATE DBVersion SET version = 0");
        assertEquals("GCD", Flows.start()._lblmenu1.getText());
        assertTrue(new File(modutil._dbfiledir, modutil._dbfilename).exists());
    }
}
