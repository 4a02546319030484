/*
 * Runs the modutil helpers under Robolectric and checks their results case by case: number and
 * factoring helpers, string helpers, screen size and label sizing, and the database and language
 * lookups. The first three tests build their own BA through ba(). databaseRules instead calls
 * Flows.start() and uses main.processBA, so it depends on what that start leaves in modutil's
 * statics. Tests also write modutil statics such as _devicetype and _elengua, and those values
 * persist for any later test in the same process.
 */
package misano.math.mcdlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.widget.TextView;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/** The helpers of modutil, as the app's modules call them. */
@RunWith(RobolectricTestRunner.class)
public class ModutilTest {

    /**
     * A BA with no layout and no parent BA, so it is a process BA of its own, built on the
     * Robolectric application.
     */
    private static BA ba() {
        return new BA(RuntimeEnvironment.getApplication(), null, null, "misano.math.mcdlite", "misano.math.mcdlite.main");
    }

    /**
     * Flattens the _factoring records into one Factor^Expon(Fora,Dins) string per record, so a
     * whole factorization is checked with one assertEquals; an empty list gives "".
     */
    private static String factors(List list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++) {
            modutil._factoring f = (modutil._factoring) list.Get(i);
            s.append(f.Factor).append('^').append(f.Expon).append('(').append(f.Fora).append(',').append(f.Dins).append(')');
        }
        return s.toString();
    }

    @Test
    public void numberRules() throws Exception {
        BA ba = ba();
        assertEquals(6, modutil._gcd(ba, 12, 18));
        assertEquals(12, modutil._mincmult(ba, 4, 6), 0);
        assertArrayEquals(new int[] {2, 3}, modutil._reduce(ba, 12, 18));
        List divisors = modutil._getdivisors(ba, 12);
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < divisors.getSize(); i++)
            listed.append(divisors.Get(i)).append(' ');
        assertEquals("1 2 3 4 6 12 ", listed.toString());
        // 360 = 2^3·3^2·5, so three records are expected in ascending order of factor, each with
        // the Fora and Dins flags shown.
        assertEquals("2^3(1,1)3^2(1,0)5^1(0,1)", factors(modutil._factorizar(ba, 360, 2)));
        // The test expects a single record holding the number itself, so it treats 9999991 as
        // having no smaller factor.
        assertEquals("9999991^1(0,1)", factors(modutil._factorizar(ba, 9999991, 2)));
        assertNull("a zero split fails and gives Null", modutil._factorizar(ba, 12, 0));
        // Factorizing 0 runs on a daemon thread with a 10-second limit. If it looped forever, get
        // would time out and fail the test instead of hanging the run, and the daemon thread would
        // not keep the JVM alive.
        FutureTask<List> zero = new FutureTask<>(() -> modutil._factorizar(ba, 0, 2));
        Thread worker = new Thread(zero);
        worker.setDaemon(true);
        worker.start();
        assertEquals("zero has no prime factors", "", factors(zero.get(10, TimeUnit.SECONDS)));
        // The conversion does not round: "3.7" gives 3, and _clng of 3.7 on the next line gives 3
        // as well.
        assertEquals(3, modutil._cint(ba, "3.7"));
        assertEquals(3L, modutil._clng(ba, 3.7));
        assertEquals("12", modutil._formatdoubletostring(ba, 12));
        // Large and tiny values must come out in plain digits, whereas Double.toString would print
        // 1.0E21 and 1.5E-7.
        assertEquals("1000000000000000000000", modutil._formatdoubletostring(ba, 1e21));
        assertEquals("0.00000015", modutil._formatdoubletostring(ba, 1.5e-7));
        assertTrue(modutil._isnumeric(ba, "12.5"));
        // A sign and exponent notation are both rejected, even though each parses as a double.
        assertFalse(modutil._isnumeric(ba, "-3"));
        assertFalse(modutil._isnumeric(ba, "1e5"));
        // Exponents 2 and 3 map to superscript characters, while 4 falls back to a caret followed
        // by the digit.
        assertEquals("²", modutil._caracter(ba, 2));
        assertEquals("³", modutil._caracter(ba, 3));
        assertEquals("^4", modutil._caracter(ba, 4));
    }

    @Test
    public void stringRules() throws Exception {
        BA ba = ba();
        // A count beyond the length gives back the whole string, both here and in _right.
        assertEquals("abc", modutil._left(ba, "abc", 5));
        assertEquals("ab", modutil._left(ba, "abc", 2));
        assertEquals("bc", modutil._right(ba, "abc", 2));
        assertEquals("abc", modutil._right(ba, "abc", 9));
        // The start is 1-based: start 2 with length 3 on "abcdef" gives "bcd". _instr on the next
        // line, in contrast, returns a 0-based index, or -1 when the text is absent.
        assertEquals("bcd", modutil._mid(ba, "abcdef", 2, 3));
        assertEquals(2, modutil._instr(ba, "abc", "c", 0));
        assertEquals(-1, modutil._instr(ba, "abc", "d", 0));
        assertEquals(3, modutil._len(ba, "abc"));
        assertEquals("a-b", modutil._replace(ba, "a,b", ",", "-"));
        assertArrayEquals(new String[] {"a", "b"}, modutil._split(ba, "a,b", ","));
        assertEquals("7", modutil._cstr(ba, 7));
    }

    @Test
    public void deviceAndLabelRules() throws Exception {
        BA ba = ba();
        DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The expected size is the pixel diagonal divided by density (giving dp) and by 160
        // (giving inches). For example, 480×800 at density 1.5 gives 932.96 / 1.5 / 160 ≈ 3.89.
        assertEquals(Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / 160, modutil._getdevicephysicalsize(ba), 0.001);
        // The field is cleared first so that the assertion after _istablet proves the call itself
        // stored "Smartphone".
        modutil._devicetype = "";
        assertFalse(modutil._istablet(ba));
        assertEquals("Smartphone", modutil._devicetype);
        LabelWrapper label = new LabelWrapper();
        label.setObject(new TextView(RuntimeEnvironment.getApplication()));
        modutil._setsingleline(ba, label, true);
        assertEquals(1, label.getObject().getMaxLines());
        label.setWidth(100);
        label.setHeight(40);
        // A 100×40 label with a far longer text: the chosen size must drop below the starting 30
        // but stay at or above the floor of 10.
        modutil._setlabeltextsize(ba, label, "a text that is far too long to fit in one hundred pixels", 30, 10);
        // getTextSize is in pixels, so dividing by scaledDensity brings it back to the unit of 30
        // and 10.
        float size = label.getObject().getTextSize() / dm.scaledDensity;
        assertTrue(size < 30 && size >= 10);
    }

    @Test
    public void databaseRules() throws Exception {
        // Must run before anything else here, because main.processBA and modutil's _sql,
        // _dbfiledir and _dbfilename are used as this start leaves them.
        Flows.start();
        BA ba = main.processBA;
        assertEquals("Result", modutil._getstring(ba, "Result", "x"));
        assertEquals("fallback", modutil._getstring(ba, "NoSuchName", "fallback"));
        // Switching the language field makes the same key "Result" give the Italian text.
        modutil._elengua = modutil._elitalia;
        assertEquals("IT", modutil._getcntlanguaje(ba));
        assertEquals("Risultato", modutil._getstring(ba, "Result", "x"));
        assertEquals(1, modutil._getdbversion(ba, modutil._sql));
        SQL empty = new SQL();
        empty.Initialize(modutil._dbfiledir, "empty.db", true);
        // A database just created empty is expected to report version 0.
        assertEquals(0, modutil._getdbversion(ba, empty));
        java.io.File db = new java.io.File(modutil._dbfiledir, modutil._dbfilename);
        // setLastModified only succeeds on an existing file, so this also asserts the database is
        // already in place. The 1000 ms timestamp would change if the copy overwrote the file.
        assertTrue(db.setLastModified(1000));
        assertEquals(modutil._dbfiledir, modutil._copydbfromassets(ba, modutil._dbfilename));
        assertEquals("an existing file is kept", 1000, db.lastModified());
    }
}
