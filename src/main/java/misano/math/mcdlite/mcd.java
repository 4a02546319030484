/*
 * Runs one screen that reads up to four whole numbers typed on an on-screen keypad. It shows the
 * prime factorization of one number, or the greatest common divisor or least common multiple of
 * several, with the factorizations written out in styled text. Android lifecycle callbacks forward
 * into a shared BA runtime object, which raises named events such as activity_create,
 * activity_resume and activity_pause that the static underscore methods handle. Screen state lives
 * in fields reached through mostCurrent, so handlers rely on _globals and _initcontrols having run
 * for the current instance. Multi-step work (create, calculate, factorize, finish) runs in
 * ResumableSub state machines that pause with Common.Sleep and continue on later message-loop
 * turns.
 */
package misano.math.mcdlite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.bignumbers.BigDecimalWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mcd extends Activity implements B4AActivity {
    /**
     * Set false in onCreate and true by WaitForLayout once the root layout has a width; while it
     * is true, WaitForLayout does nothing, so the first-layout setup runs once per creation.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Instance that receives events: set in onCreate and onResume, cleared in onPause. Every
     * static handler reads views through it without a null check.
     */
    public static mcd mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime created by the first onCreate and reused by later instances. After
     * loadHtSubs(getClass()) it raises the named events that this class's static methods handle.
     */
    public static BA processBA;
    /**
     * Passed to activity_create and then cleared, so it is true only for the first creation in the
     * process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    public static TypefaceWrapper _myfont = null;
    public static Phone.PhoneWakeState _awake = null;
    /**
     * Pixel size of the ad panel chosen by _activar_publicidad; zero until that runs or when
     * _globals resets it.
     */
    public static int _adwidth = 0;
    public static int _adheight = 0;
    /**
     * Count of inputs selected with the plus/minus control, 2 to 4 outside factor mode.
     * _initcontrols starts it at 2 and _b4xplusminus1_valuechanged updates it.
     */
    public static int _inums = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Filled on the first key press, so subExists is looked up once per instance; null means not
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public StringUtils _strutil = null;
    public AdViewWrapper _adview1 = null;
    public PanelWrapper _pnlad = null;
    public CanvasWrapper.BitmapWrapper _bmpup = null;
    public CanvasWrapper.BitmapWrapper _bmpdown = null;
    /**
     * Clear buttons, index-aligned with _lsteditables: entry i clears input i.
     */
    public List _lstimgdels = null;
    /**
     * Input labels in order lblnum1 to lblnum4, or only lblnum1 in factor mode. Their visibility
     * decides which values the GCD and LCM handlers read.
     */
    public List _lsteditables = null;
    /**
     * Label the keypad writes into. _lblnum_click points it at the tapped input, and the calculate
     * sub points it at _lblaux, so key presses after a result do not edit an input until one is
     * tapped.
     */
    public LabelWrapper _lblescribir = null;
    public LabelWrapper _btnexe = null;
    public LabelWrapper _lblnum1 = null;
    public LabelWrapper _lblnum2 = null;
    public LabelWrapper _lblnum3 = null;
    public LabelWrapper _lblnum4 = null;
    public PanelWrapper _pnlbtnexe = null;
    public PanelWrapper _pnlrslt = null;
    public b4xplusminus _b4xplusminus1 = null;
    public ImageViewWrapper _imgdel1 = null;
    public ImageViewWrapper _imgdel2 = null;
    public ImageViewWrapper _imgdel3 = null;
    public ImageViewWrapper _imgdel4 = null;
    public ImageViewWrapper _btnshowhidekeys = null;
    public PanelWrapper _pnlkeyboard = null;
    public LabelWrapper _lblrslt = null;
    public LabelWrapper _lblaux = null;
    public LabelWrapper _lbltitle = null;
    public ScrollViewWrapper _scv1 = null;
    public anotherprogressbar _anotherprogressbar1 = null;
    public PanelWrapper _pnlscv1 = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public modutil _modutil = null;
    public statemanager _statemanager = null;

    /**
     * Creates processBA on the first creation in the process; for later instances it finishes a
     * still-alive previous instance, so only one copy of this screen runs. Events start only after
     * the first layout pass, which WaitForLayout detects.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "misano.math.mcdlite", "misano.math.mcdlite.mcd");
            processBA.loadHtSubs(getClass());
            // Sets the scale used for dip conversions from the display density; DipToCurrent
            // values used throughout depend on it.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (mcd).");
                previous.finish();
            }
        }
        // Stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // requests come first; they match the fullScreen and includeTitle constants.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the reference to any earlier instance's activity BA; afterFirstLayout sets the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // The layout has no size yet here. WaitForLayout polls until it does, and it is posted
        // after 5 ms only when the starter helper returns true.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per creation after the root layout has a size. It builds the activity BA and
     * wrapper, runs process and activity globals, raises activity_create with isFirst, then raises
     * the first activity_resume. It does nothing if another instance became current meanwhile.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "misano.math.mcdlite", "misano.math.mcdlite.mcd");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the SHELL event (first creation only) and CREATE event are raised and
            // the activity wrapper is re-initialized for the shell; otherwise this block is
            // skipped.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "misano.math.mcdlite.mcd", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals (through main), then _globals, must exist before
            // activity_create, because the create sequence and _initcontrols write into the
            // wrappers _globals creates.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (mcd) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Rechecked after activity_create; resume is raised only if this instance is still
            // current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (mcd) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu exists only from API 11, so it is called through
                // reflection; a failure is only printed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Collects items added before the menu is built; onCreateOptionsMenu turns them into real
     * entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A handled oncreateoptionsmenu hook replaces the default. Otherwise each collected item
     * becomes an entry whose click raises its event name, lower-cased with BA.cul, plus _click.
     * Returns false when there is neither a hook nor any item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection avoids a hard dependency on ActionBar before API 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            // Set through reflection because it is only available from API 11.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button has the id android.R.id.home; its click is consumed and
        // raised as activity_actionbarhomeclick.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored and true is returned, so the menu is shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return mcd.class;
    }

    /**
     * Hook first, then activity_keypress if a handler exists. On API 18 and up the back key is
     * handed to the handler on a later message-loop turn and consumed at once; other keys get the
     * handler's answer directly. Keys not consumed go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Example: BACK on API 18+ returns true immediately. HandleKeyDelayed then raises
            // activity_keypress, and if the handler returns false the activity finishes.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled just as true does, so only an explicit false lets
            // the default key-up handling run.
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (result == null || result) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Only the current instance with a created wrapper raises activity_pause, passing whether it
     * is finishing. It then clears mostCurrent, and an instance that is not finishing is kept in
     * previousOne so the next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (mcd) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy, whichever instance it pointed to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A returning instance already has activityBA, so resume is raised later through
        // ResumeMessage. On first creation activityBA is still null and afterFirstLayout raises
        // the first resume instead.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the request and result codes, not the data intent.
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, handled by _globals, which replaces every activity-level view
     * wrapper with a fresh one.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission, carrying its name and whether it was
        // granted; grantResults is read at the same index as permissions.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Delegates to main.initializeProcessGlobals, found by reflection from the package name. Any
     * failure, including a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Picks an ad size from the approximate screen diagonal: under 6 gives 320x50 dip, over 9
     * gives 728x90 dip, otherwise 468x60 dip. The panel is added at the top right of the activity
     * and the ad view fills it. Errors are logged with an Ads prefix and swallowed; the return is
     * always an empty string.
     */
    public static String _activar_publicidad() throws Exception {
        try {
            _adwidth = 0;
            _adheight = 0;
            Object adSize;
            // banner size is chosen from the approximate screen size
            if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() < 6.0) {
                adSize = AdViewWrapper.SIZE_BANNER;
                _adwidth = Common.DipToCurrent(320);
                _adheight = Common.DipToCurrent(50);
            } else if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() > 9.0) {
                adSize = AdViewWrapper.SIZE_IAB_LEADERBOARD;
                _adwidth = Common.DipToCurrent(728);
                _adheight = Common.DipToCurrent(90);
            } else {
                adSize = AdViewWrapper.SIZE_IAB_BANNER;
                _adwidth = Common.DipToCurrent(468);
                _adheight = Common.DipToCurrent(60);
            }
            mostCurrent._pnlad.Initialize(mostCurrent.activityBA, "");
            // The left edge is 100%x minus the ad width. Example: a 1080 px wide phone at density
            // 3 gets 320 dip = 960 px, so the panel starts at x = 120.
            mostCurrent._activity.AddView(mostCurrent._pnlad.getObject(),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - _adwidth, 0, _adwidth, _adheight);
            mostCurrent._adview1.Initialize2(mostCurrent.activityBA, "Ad", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adSize);
            mostCurrent._pnlad.AddView(mostCurrent._adview1.getObject(), 0, 0, _adwidth, _adheight);
            mostCurrent._adview1.LoadAd();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("45832732", "Ads " + Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Starts the create sequence; it runs until its first Sleep and continues on a later
     * message-loop turn.
     */
    public static void _activity_create(boolean firstTime) throws Exception {
        new ResumableSub_Activity_Create(null, firstTime).resume(processBA, null);
    }

    /**
     * The back key goes to _btnback_click and is reported as handled. Any other key returns false,
     * which HandleKeyDelayed.runDirectly treats as not handled.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        boolean handled = false;
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                _btnback_click();
                handled = true;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("45767175", "Activity_KeyPress " + Common.LastException(mostCurrent.activityBA).getMessage(),
                    0);
        }
        return handled;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        try {
            // The ad view is paused only if it was set up, which happens only in the layouts that
            // call _activar_publicidad.
            if (mostCurrent._adview1.IsInitialized()) {
                mostCurrent._adview1.Pause();
            }
            // The wake locks are released whenever the screen leaves; resume takes them again.
            Phone.PhoneWakeState.ReleaseKeepAlive();
            Phone.PhoneWakeState.ReleasePartialLock();
            // A user-initiated close also runs the finish sequence, which removes the views and
            // recycles the arrow bitmaps.
            if (userClosed) {
                _fin();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("45701639", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        try {
            // The wake locks taken here are released on pause and in the ResumableSub_Fin finish
            // sequence.
            Phone.PhoneWakeState.KeepAlive(processBA, true);
            Phone.PhoneWakeState.PartialLock(processBA);
            // Resumes the ad view only if it was set up, matching the check in _activity_pause.
            if (mostCurrent._adview1.IsInitialized()) {
                mostCurrent._adview1.Resume();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("45636103", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Shows exactly the first _inums inputs and their clear buttons. Indices 0 and 1 are never
     * touched; 2 and 3 are hidden and then shown up to _inums-1. Example: value 3 hides indices 2
     * and 3, then shows index 2 only, so lblnum4 stays hidden and its value is skipped by the GCD
     * and LCM handlers.
     */
    public static String _b4xplusminus1_valuechanged(Object value) throws Exception {
        try {
            _inums = (int) BA.ObjectToNumber(value);
            // hide the optional third and fourth inputs, then show as many as selected
            for (int index = 2; index <= 3; index++) {
                LabelWrapper label = new LabelWrapper();
                ImageViewWrapper deleteImage = new ImageViewWrapper();
                label.setObject((TextView) mostCurrent._lsteditables.Get(index));
                label.setVisible(false);
                deleteImage.setObject((ImageView) mostCurrent._lstimgdels.Get(index));
                deleteImage.setVisible(false);
            }
            // With _inums = 2 this gives 1, so the showing loop runs zero times.
            int last = _inums - 1;
            for (int index = 2; index <= last; index++) {
                LabelWrapper label = new LabelWrapper();
                ImageViewWrapper deleteImage = new ImageViewWrapper();
                label.setObject((TextView) mostCurrent._lsteditables.Get(index));
                label.setVisible(true);
                deleteImage.setObject((ImageView) mostCurrent._lstimgdels.Get(index));
                deleteImage.setVisible(true);
            }
            // With four inputs the execute button drops to the fourth row and the result area
            // takes _lblaux's top and height; with two or three it sits on the third row and uses
            // _lblrslt's. The scroll's backing panel and the progress bar then follow the scroll
            // view's new top.
            if (_inums > 3) {
                mostCurrent._pnlbtnexe.setTop(mostCurrent._lblnum4.getTop());
                mostCurrent._scv1.setTop(mostCurrent._lblaux.getTop());
                mostCurrent._scv1.setHeight(mostCurrent._lblaux.getHeight());
            } else {
                mostCurrent._pnlbtnexe.setTop(mostCurrent._lblnum3.getTop());
                mostCurrent._scv1.setTop(mostCurrent._lblrslt.getTop());
                mostCurrent._scv1.setHeight(mostCurrent._lblrslt.getHeight());
            }
            mostCurrent._pnlscv1.setTop(mostCurrent._scv1.getTop());
            mostCurrent._pnlscv1.setHeight(mostCurrent._scv1.getHeight());
            mostCurrent._anotherprogressbar1._mbase.setTop(mostCurrent._scv1.getTop());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("45963812", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Sets main._blnreturnfrompracticar, then starts the finish sequence. The hardware back key
     * also reaches it through _activity_keypress.
     */
    public static String _btnback_click() throws Exception {
        try {
            main._blnreturnfrompracticar = true;
            _fin();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("46553605", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static void _btncalcular_click() throws Exception {
        new ResumableSub_btnCalcular_Click(null).resume(processBA, null);
    }

    public static void _btnfactorizar_click() throws Exception {
        new ResumableSub_btnFactorizar_Click(null).resume(processBA, null);
    }

    /**
     * Reads every visible input that holds a number, in list order, and resets all input borders
     * to navy. The GCD is folded pairwise with modutil._maxcdiv, so gcd(a,b,c) = gcd(gcd(a,b),c).
     * The result line, its factorization, an explanatory text and each input's factorization are
     * built into one styled string on a new label in the scroll view.
     */
    public static String _btnmcd_click() throws Exception {
        try {
            List values = new List();
            values.Initialize();
            ColorDrawable drawable = new ColorDrawable();
            int lastEditable = mostCurrent._lsteditables.getSize() - 1;
            for (int index = 0; index <= lastEditable; index++) {
                LabelWrapper label = new LabelWrapper();
                label.setObject((TextView) mostCurrent._lsteditables.Get(index));
                // Hidden inputs and non-numbers, such as empty text, are skipped, so fewer values
                // than visible inputs can reach the fold.
                if (label.getVisible() && Common.IsNumber(label.getText())) {
                    values.Add(label.getText());
                }
                // Border width is 5 dip on tablets and 3 dip on phones, in navy; _lblnum_click
                // uses the same widths for its red highlight.
                if (modutil._istablet(mostCurrent.activityBA)) {
                    drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(5), Colors.RGB(0, 0, 128));
                } else {
                    drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(3), Colors.RGB(0, 0, 128));
                }
                label.setBackground(drawable.getObject());
            }
            // With no usable value, Get(0) fails and the catch only logs it, so the previous
            // result stays on screen. Example: inputs 12, 18 and 30 give gcd(12,18) = 6, then
            // gcd(6,30) = 6.
            double gcd = BA.ObjectToNumber(values.Get(0));
            int lastValue = values.getSize() - 1;
            for (int index = 1; index <= lastValue; index++) {
                gcd = modutil._maxcdiv(mostCurrent.activityBA, gcd, BA.ObjectToNumber(values.Get(index)));
            }
            CSBuilder builder = new CSBuilder();
            // The black colour and underline apply only to the Result word; the two Pop calls
            // close them before the value is appended.
            builder.Initialize().Color(Color.BLACK).Underline()
                    .Append(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "Result", "Result")))
                    .Pop().Pop();
            builder.Append(BA.ObjectToCharSequence(" = " + modutil._formatdoubletostring(mostCurrent.activityBA, gcd)));
            List gcdFactors = modutil._factorizar(mostCurrent.activityBA, gcd, 2);
            // the decomposition is shown unless the result is a single prime
            boolean showFactors = gcdFactors.getSize() > 1 || (gcdFactors.getSize() != 0
                    && ((modutil._factoring) gcdFactors.Get(0)).Expon > 1);
            // Example: a GCD of 12 factors as 2 with exponent 2 and 3, so a new line follows and
            // the text reads 2², x, 3, with the exponent drawn smaller and vertically offset; a
            // GCD of 5 shows only Result = 5.
            if (showFactors) {
                builder.Append(BA.ObjectToCharSequence(" = ")).Append(BA.ObjectToCharSequence("\n"));
                int lastFactor = gcdFactors.getSize() - 1;
                for (int index = 0; index <= lastFactor; index++) {
                    modutil._factoring factor = (modutil._factoring) gcdFactors.Get(index);
                    // Factors with exponent 0 are skipped entirely, including their separator.
                    if (factor.Expon > 0) {
                        String text = modutil._formatdoubletostring(mostCurrent.activityBA, factor.Factor);
                        if (factor.Expon != 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Append(BA.ObjectToCharSequence(text))
                                        .Typeface(_myfont.getObject()).Size(18).VerticalAlign(-Common.DipToCurrent(15))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            } else {
                                builder.Append(BA.ObjectToCharSequence(text))
                                        .Typeface(_myfont.getObject()).Size(12).VerticalAlign(-Common.DipToCurrent(10))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            }
                        } else {
                            builder.Append(BA.ObjectToCharSequence(text));
                        }
                        // The x separator follows every factor except the last index; its offset
                        // is smaller than the exponent's (8 versus 15 dip on tablets, 5 versus 10
                        // on phones).
                        if (index < gcdFactors.getSize() - 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Typeface(_myfont.getObject()).Size(18).VerticalAlign(-Common.DipToCurrent(8))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            } else {
                                builder.Typeface(_myfont.getObject()).Size(12).VerticalAlign(-Common.DipToCurrent(5))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            }
                        }
                    }
                }
            }
            // The explanatory text below is dark grey and larger: 28 on tablets, 18 on phones.
            builder.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
            String info = modutil._getstring(mostCurrent.activityBA, "MCDInfo",
                    "factores primos comunes elevados al m\u00ednimo exponente") + "\n";
            if (modutil._istablet(mostCurrent.activityBA)) {
                builder.Color(Color.DKGRAY).Typeface(_myfont.getObject()).Size(28).Append(BA.ObjectToCharSequence(info))
                        .PopAll().Append(BA.ObjectToCharSequence("\n"));
            } else {
                builder.Color(Color.DKGRAY).Typeface(_myfont.getObject()).Size(18).Append(BA.ObjectToCharSequence(info))
                        .PopAll().Append(BA.ObjectToCharSequence("\n"));
            }
            // decomposition of every entered number
            for (int valueIndex = 0; valueIndex <= lastValue; valueIndex++) {
                List valueFactors = modutil._factorizar(mostCurrent.activityBA, BA.ObjectToNumber(values.Get(valueIndex)), 2);
                builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(values.Get(valueIndex)) + " = "));
                // Input 1 gets its value written explicitly. The exact string compare works
                // because the keypad refuses leading zeros, so 01 cannot be typed.
                if (values.Get(valueIndex).equals("1")) {
                    builder.Append(BA.ObjectToCharSequence("1"));
                }
                int lastFactor = valueFactors.getSize() - 1;
                for (int index = 0; index <= lastFactor; index++) {
                    modutil._factoring factor = (modutil._factoring) valueFactors.Get(index);
                    if (factor.Expon > 0) {
                        if (factor.Expon != 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                        factor.Factor))).Typeface(_myfont.getObject()).Size(18)
                                        .VerticalAlign(-Common.DipToCurrent(15))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            } else {
                                builder.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                        factor.Factor))).Typeface(_myfont.getObject()).Size(12)
                                        .VerticalAlign(-Common.DipToCurrent(10))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            }
                        } else {
                            builder.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                    factor.Factor)));
                        }
                        if (index < valueFactors.getSize() - 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Typeface(_myfont.getObject()).Size(18).VerticalAlign(-Common.DipToCurrent(8))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            } else {
                                builder.Typeface(_myfont.getObject()).Size(12).VerticalAlign(-Common.DipToCurrent(5))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            }
                        }
                    }
                }
                builder.Append(BA.ObjectToCharSequence("\n"));
            }
            // A new label holds the whole text each time; RemoveAllViews first clears the previous
            // result from the scroll panel.
            LabelWrapper resultLabel = new LabelWrapper();
            resultLabel.Initialize(mostCurrent.activityBA, "");
            resultLabel.setTextColor(Colors.RGB(0, 0, 128));
            resultLabel.setGravity(Gravity.CENTER);
            resultLabel.setTypeface(_myfont.getObject());
            if (modutil._istablet(mostCurrent.activityBA)) {
                resultLabel.setTextSize(35.0F);
            } else {
                resultLabel.setTextSize(25.0F);
            }
            resultLabel.setSingleLine(false);
            resultLabel.setText(BA.ObjectToCharSequence(builder.PopAll().getObject()));
            mostCurrent._scv1.getPanel().RemoveAllViews();
            mostCurrent._scv1.getPanel()
                    .AddView(resultLabel.getObject(), mostCurrent._lblrslt.getLeft(), mostCurrent._lblrslt.getTop(),
                    mostCurrent._lblaux.getWidth(), mostCurrent._scv1.getHeight());
            // Height is the measured text height plus one fifth of _pnlrslt's height, and the
            // scroll panel gets a further quarter of it. Example: text 300 px and _pnlrslt 200 px
            // give a 340 px label and a 390 px panel.
            resultLabel.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight(resultLabel.getObject(),
                    BA.ObjectToCharSequence(resultLabel.getText())) + mostCurrent._pnlrslt.getHeight() / 5.0));
            mostCurrent._scv1.getPanel().setWidth(mostCurrent._scv1.getWidth());
            mostCurrent._scv1.getPanel().setHeight((int) (resultLabel.getHeight() + mostCurrent._pnlrslt.getHeight() / 4.0));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("46226070", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Gathers input and lays out the text like _btnmcd_click, but the value is the LCM. It is
     * built from the factorizations: every prime that appears in any input, with its highest
     * exponent, multiplied in a BigDecimalWrapper so large products keep every digit. Unlike the
     * GCD display, a result that is a single prime with exponent 1 gets a red Prime number label.
     */
    public static String _btnmcm_click() throws Exception {
        try {
            List values = new List();
            values.Initialize();
            ColorDrawable drawable = new ColorDrawable();
            int lastEditable = mostCurrent._lsteditables.getSize() - 1;
            for (int index = 0; index <= lastEditable; index++) {
                LabelWrapper label = new LabelWrapper();
                label.setObject((TextView) mostCurrent._lsteditables.Get(index));
                if (label.getVisible() && Common.IsNumber(label.getText())) {
                    values.Add(label.getText());
                }
                if (modutil._istablet(mostCurrent.activityBA)) {
                    drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(5), Colors.RGB(0, 0, 128));
                } else {
                    drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(3), Colors.RGB(0, 0, 128));
                }
                label.setBackground(drawable.getObject());
            }
            List numberFactors = new List();
            numberFactors.Initialize();
            int lastValue = values.getSize() - 1;
            // Each input keeps its own factor list, and the lines at the end reuse these lists
            // instead of factoring again.
            for (int index = 0; index <= lastValue; index++) {
                modutil._numfactors number = new modutil._numfactors();
                number.Initialize();
                number.Valor.Initialize(BA.ObjectToString(values.Get(index)));
                number.lstFactors.Initialize();
                number.lstFactors = modutil._factorizar(mostCurrent.activityBA,
                        BA.ObjectToNumber(number.Valor), 2);
                numberFactors.Add(number);
            }
            modutil._numfactors lcm = new modutil._numfactors();
            lcm.Initialize();
            // every prime factor with its highest exponent
            Map maxFactors = new Map();
            maxFactors.Initialize();
            int lastNumber = numberFactors.getSize() - 1;
            for (int numberIndex = 0; numberIndex <= lastNumber; numberIndex++) {
                modutil._numfactors number = (modutil._numfactors) numberFactors.Get(numberIndex);
                int lastFactor = number.lstFactors.getSize() - 1;
                for (int index = 0; index <= lastFactor; index++) {
                    modutil._factoring factor = (modutil._factoring) number.lstFactors.Get(index);
                    // Keeps the entry with the larger exponent; on a tie the first one stays.
                    // Example: 12 = 2²·3 and 18 = 2·3² leave 2 with exponent 2 and 3 with exponent
                    // 2.
                    if (maxFactors.ContainsKey(factor.Factor)) {
                        if (((modutil._factoring) maxFactors.Get(factor.Factor)).Expon < factor.Expon) {
                            maxFactors.Put(factor.Factor, factor);
                        }
                    } else {
                        maxFactors.Put(factor.Factor, factor);
                    }
                }
            }
            // Starts from 1 and multiplies by each prime once per unit of exponent: 2·2·3·3 = 36
            // for the example above. With no values the map is empty and the product stays 1.
            lcm.Valor.Initialize(BA.NumberToString(1));
            lcm.lstFactors.Initialize();
            BA.IterableList maxValues = maxFactors.Values();
            int size = maxValues.getSize();
            for (int index = 0; index < size; index++) {
                modutil._factoring factor = (modutil._factoring) maxValues.Get(index);
                lcm.lstFactors.Add(factor);
                int lastPower = factor.Expon - 1;
                for (int power = 0; power <= lastPower; power++) {
                    BigDecimalWrapper factorValue = new BigDecimalWrapper();
                    factorValue.Initialize3(factor.Factor);
                    lcm.Valor.Multiply(factorValue);
                }
            }
            CSBuilder builder = new CSBuilder();
            builder.Initialize().Color(Color.BLACK).Underline()
                    .Append(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "Result", "Result")))
                    .Pop().Pop();
            builder.Append(BA.ObjectToCharSequence(" = " + lcm.Valor.ToString()));
            // Same rule as the GCD display: more than one prime, or one prime raised above 1.
            boolean showFactors = lcm.lstFactors.getSize() > 1 || (lcm.lstFactors.getSize() > 0
                    && ((modutil._factoring) lcm.lstFactors.Get(0)).Expon > 1);
            if (showFactors) {
                builder.Append(BA.ObjectToCharSequence(" = ")).Append(BA.ObjectToCharSequence("\n"));
                int lastFactor = lcm.lstFactors.getSize() - 1;
                for (int index = 0; index <= lastFactor; index++) {
                    modutil._factoring factor = (modutil._factoring) lcm.lstFactors.Get(index);
                    if (factor.Expon > 0) {
                        String text = modutil._formatdoubletostring(mostCurrent.activityBA, factor.Factor);
                        if (factor.Expon != 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Append(BA.ObjectToCharSequence(text))
                                        .Typeface(_myfont.getObject()).Size(18).VerticalAlign(-Common.DipToCurrent(15))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            } else {
                                builder.Append(BA.ObjectToCharSequence(text))
                                        .Typeface(_myfont.getObject()).Size(12).VerticalAlign(-Common.DipToCurrent(10))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            }
                        } else {
                            builder.Append(BA.ObjectToCharSequence(text));
                        }
                        if (index < lcm.lstFactors.getSize() - 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Typeface(_myfont.getObject()).Size(18).VerticalAlign(-Common.DipToCurrent(8))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            } else {
                                builder.Typeface(_myfont.getObject()).Size(12).VerticalAlign(-Common.DipToCurrent(5))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            }
                        }
                    }
                }
            } else {
                // Reached when the LCM has at most one prime with exponent 1, for example inputs 7
                // and 7; the red Prime number label replaces the factorization.
                builder.Append(BA.ObjectToCharSequence(" = "));
                builder.Color(Color.RED)
                        .Append(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "Prime",
                                "Prime number"))).Pop();
            }
            builder.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
            String info = modutil._getstring(mostCurrent.activityBA, "MCMInfo",
                    "factores primos comunes y no comunes elevados al m\u00e1ximo exponente") + "\n";
            if (modutil._istablet(mostCurrent.activityBA)) {
                builder.Color(Color.DKGRAY).Typeface(_myfont.getObject()).Size(28).Append(BA.ObjectToCharSequence(info))
                        .PopAll().Append(BA.ObjectToCharSequence("\n"));
            } else {
                builder.Color(Color.DKGRAY).Typeface(_myfont.getObject()).Size(18).Append(BA.ObjectToCharSequence(info))
                        .PopAll().Append(BA.ObjectToCharSequence("\n"));
            }
            // decomposition of every entered number
            for (int numberIndex = 0; numberIndex <= lastNumber; numberIndex++) {
                // Reuses the list stored for this input; numberFactors and values share indices
                // because both were filled in the same order.
                List lstFactors = ((modutil._numfactors) numberFactors.Get(numberIndex)).lstFactors;
                builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(values.Get(numberIndex)) + " = "));
                if (values.Get(numberIndex).equals("1")) {
                    builder.Append(BA.ObjectToCharSequence("1"));
                }
                int lastFactor = lstFactors.getSize() - 1;
                for (int index = 0; index <= lastFactor; index++) {
                    modutil._factoring factor = (modutil._factoring) lstFactors.Get(index);
                    if (factor.Expon > 0) {
                        if (factor.Expon != 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                        factor.Factor))).Typeface(_myfont.getObject()).Size(18)
                                        .VerticalAlign(-Common.DipToCurrent(15))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            } else {
                                builder.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                        factor.Factor))).Typeface(_myfont.getObject()).Size(12)
                                        .VerticalAlign(-Common.DipToCurrent(10))
                                        .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                                factor.Expon))).PopAll();
                            }
                        } else {
                            builder.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mostCurrent.activityBA,
                                    factor.Factor)));
                        }
                        if (index < lstFactors.getSize() - 1) {
                            if (modutil._istablet(mostCurrent.activityBA)) {
                                builder.Typeface(_myfont.getObject()).Size(18).VerticalAlign(-Common.DipToCurrent(8))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            } else {
                                builder.Typeface(_myfont.getObject()).Size(12).VerticalAlign(-Common.DipToCurrent(5))
                                        .Append(BA.ObjectToCharSequence("x")).PopAll();
                            }
                        }
                    }
                }
                builder.Append(BA.ObjectToCharSequence("\n"));
            }
            LabelWrapper resultLabel = new LabelWrapper();
            resultLabel.Initialize(mostCurrent.activityBA, "");
            resultLabel.setTextColor(Colors.RGB(0, 0, 128));
            resultLabel.setGravity(Gravity.CENTER);
            resultLabel.setTypeface(_myfont.getObject());
            if (modutil._istablet(mostCurrent.activityBA)) {
                resultLabel.setTextSize(35.0F);
            } else {
                resultLabel.setTextSize(25.0F);
            }
            resultLabel.setSingleLine(false);
            resultLabel.setText(BA.ObjectToCharSequence(builder.PopAll().getObject()));
            mostCurrent._scv1.getPanel().RemoveAllViews();
            mostCurrent._scv1.getPanel()
                    .AddView(resultLabel.getObject(), mostCurrent._lblrslt.getLeft(), mostCurrent._lblrslt.getTop(),
                    mostCurrent._lblaux.getWidth(), mostCurrent._scv1.getHeight());
            resultLabel.setHeight((int) (mostCurrent._strutil.MeasureMultilineTextHeight(resultLabel.getObject(),
                    BA.ObjectToCharSequence(resultLabel.getText())) + mostCurrent._pnlrslt.getHeight() / 5.0));
            mostCurrent._scv1.getPanel().setWidth(mostCurrent._scv1.getWidth());
            mostCurrent._scv1.getPanel().setHeight((int) (resultLabel.getHeight() + mostCurrent._pnlrslt.getHeight() / 4.0));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("46291654", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    public static String _btnshowhidekeys_click() throws Exception {
        try {
            // the tag holds whether the keyboard is currently hidden below the result panel
            if (mostCurrent._btnshowhidekeys.getTag().equals(false)) {
                // Tag false: the keyboard slides over 400 ms so its top sits at the result panel's
                // bottom edge, outside the result area. The arrow button gets the up image and is
                // placed 10 dip plus its own height above the keyboard's top.
                mostCurrent._btnshowhidekeys.SetBackgroundImageNew(mostCurrent._bmpup.getObject());
                mostCurrent._btnshowhidekeys.setTag(true);
                mostCurrent._pnlkeyboard.SetLayoutAnimated(400, mostCurrent._pnlkeyboard.getLeft(),
                        mostCurrent._pnlrslt.getTop() + mostCurrent._pnlrslt.getHeight(),
                        mostCurrent._pnlkeyboard.getWidth(), mostCurrent._pnlkeyboard.getHeight());
                mostCurrent._btnshowhidekeys.setTop(mostCurrent._pnlkeyboard.getTop()
                        - mostCurrent._btnshowhidekeys.getHeight() - Common.DipToCurrent(10));
            } else {
                // Tag true: the keyboard slides so its bottom ends 10 dip above the result panel's
                // bottom edge, and the button takes the down image at the keyboard's top. Example
                // at density 1 with result panel top 100, height 800 and keyboard height 400:
                // shown top 490, out-of-view top 900.
                mostCurrent._btnshowhidekeys.SetBackgroundImageNew(mostCurrent._bmpdown.getObject());
                mostCurrent._btnshowhidekeys.setTag(false);
                mostCurrent._pnlkeyboard.SetLayoutAnimated(400, mostCurrent._pnlkeyboard.getLeft(),
                        mostCurrent._pnlrslt.getTop() + mostCurrent._pnlrslt.getHeight()
                        - mostCurrent._pnlkeyboard.getHeight() - Common.DipToCurrent(10),
                        mostCurrent._pnlkeyboard.getWidth(), mostCurrent._pnlkeyboard.getHeight());
                mostCurrent._btnshowhidekeys.setTop(mostCurrent._pnlkeyboard.getTop());
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("46488080", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static void _fin() throws Exception {
        new ResumableSub_Fin(null).resume(processBA, null);
    }

    /**
     * Runs before activity_create through the globals event. It replaces every activity-level
     * wrapper and resets _adwidth, _adheight and _inums to zero.
     */
    public static String _globals() throws Exception {
        mostCurrent._strutil = new StringUtils();
        mostCurrent._adview1 = new AdViewWrapper();
        mostCurrent._pnlad = new PanelWrapper();
        _adwidth = 0;
        _adheight = 0;
        mostCurrent._bmpup = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmpdown = new CanvasWrapper.BitmapWrapper();
        _inums = 0;
        mostCurrent._lstimgdels = new List();
        mostCurrent._lsteditables = new List();
        mostCurrent._lblescribir = new LabelWrapper();
        mostCurrent._btnexe = new LabelWrapper();
        mostCurrent._lblnum1 = new LabelWrapper();
        mostCurrent._lblnum2 = new LabelWrapper();
        mostCurrent._lblnum3 = new LabelWrapper();
        mostCurrent._lblnum4 = new LabelWrapper();
        mostCurrent._pnlbtnexe = new PanelWrapper();
        mostCurrent._pnlrslt = new PanelWrapper();
        mostCurrent._b4xplusminus1 = new b4xplusminus();
        mostCurrent._imgdel1 = new ImageViewWrapper();
        mostCurrent._imgdel2 = new ImageViewWrapper();
        mostCurrent._imgdel3 = new ImageViewWrapper();
        mostCurrent._imgdel4 = new ImageViewWrapper();
        mostCurrent._btnshowhidekeys = new ImageViewWrapper();
        mostCurrent._pnlkeyboard = new PanelWrapper();
        mostCurrent._lblrslt = new LabelWrapper();
        mostCurrent._lblaux = new LabelWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._scv1 = new ScrollViewWrapper();
        mostCurrent._anotherprogressbar1 = new anotherprogressbar();
        mostCurrent._pnlscv1 = new PanelWrapper();
        return "";
    }

    public static String _imgdel_click() throws Exception {
        try {
            // One handler serves all clear buttons, and Common.Sender gives the tapped view.
            // Example: tag 3 clears _lsteditables index 2, which is lblnum3 outside factor mode.
            ConcreteViewWrapper sender = new ConcreteViewWrapper();
            sender.setObject((View) Common.Sender(mostCurrent.activityBA));
            LabelWrapper label = new LabelWrapper();
            // the tag holds the 1-based number of the input to clear
            int whichDel = (int) BA.ObjectToNumber(sender.getTag());
            label.setObject((TextView) mostCurrent._lsteditables.Get(whichDel - 1));
            label.setText(BA.ObjectToCharSequence(""));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("46422541", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Runs after the layout is loaded. It loads the font and arrow bitmaps, toggles the keyboard
     * once, builds the input lists, sets the title and text sizes, and marks lblnum1 as the keypad
     * target with a red border. In factor mode (modutil._blnfactorin) only lblnum1 and imgdel1 are
     * listed and the plus/minus control is left alone.
     */
    public static String _initcontrols() throws Exception {
        try {
            // The font is a process global used by every text builder, and the bitmaps must load
            // before the toggle below sets one of them as the button background.
            _myfont.setObject(TypefaceWrapper.LoadFromAssets("Chalkboard.ttf"));
            mostCurrent._bmpup.Initialize(File.getDirAssets(), "btnUp.png");
            mostCurrent._bmpdown.Initialize(File.getDirAssets(), "btnDown.png");
            _btnshowhidekeys_click();
            mostCurrent._lblrslt.setTextColor(Colors.RGB(0, 0, 128));
            mostCurrent._lblrslt.setTypeface(_myfont.getObject());
            if (modutil._istablet(mostCurrent.activityBA)) {
                mostCurrent._lblrslt.setTextSize(35.0F);
                if (!modutil._blnfactorin) {
                    mostCurrent._b4xplusminus1._mainlabel.setTextSize(35.0F);
                }
            } else {
                mostCurrent._lblrslt.setTextSize(25.0F);
                if (!modutil._blnfactorin) {
                    mostCurrent._b4xplusminus1._mainlabel.setTextSize(20.0F);
                }
            }
            mostCurrent._lsteditables.Initialize();
            mostCurrent._lsteditables.Add(mostCurrent._lblnum1.getObject());
            mostCurrent._lstimgdels.Initialize();
            mostCurrent._lstimgdels.Add(mostCurrent._imgdel1.getObject());
            mostCurrent._lblescribir = mostCurrent._lblnum1;
            mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "Factorize",
                    "Factorize")));
            // Outside factor mode the plus/minus range of 2 to 4 with step 1 matches the four
            // inputs. The title becomes GCD or LCM by modutil._blnmcd, replacing the Factorize
            // title set just above.
            if (!modutil._blnfactorin) {
                _inums = 2;
                mostCurrent._b4xplusminus1._setnumericrange(2.0, 4.0, 1.0);
                mostCurrent._lsteditables.Add(mostCurrent._lblnum2.getObject());
                mostCurrent._lsteditables.Add(mostCurrent._lblnum3.getObject());
                mostCurrent._lsteditables.Add(mostCurrent._lblnum4.getObject());
                if (modutil._blnmcd) {
                    mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "MCD", "GCD")));
                } else {
                    mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "MCM", "LCD")));
                }
                mostCurrent._lstimgdels.Add(mostCurrent._imgdel2.getObject());
                mostCurrent._lstimgdels.Add(mostCurrent._imgdel3.getObject());
                mostCurrent._lstimgdels.Add(mostCurrent._imgdel4.getObject());
            }
            int lastEditable = mostCurrent._lsteditables.getSize() - 1;
            for (int index = 0; index <= lastEditable; index++) {
                LabelWrapper label = new LabelWrapper();
                label.setObject((TextView) mostCurrent._lsteditables.Get(index));
                label.setTypeface(_myfont.getObject());
                if (modutil._istablet(mostCurrent.activityBA)) {
                    label.setTextSize(45.0F);
                } else {
                    label.setTextSize(25.0F);
                }
            }
            mostCurrent._btnexe.setTypeface(_myfont.getObject());
            mostCurrent._btnexe.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "Calculate",
                    "Calculate")));
            mostCurrent._lbltitle.setTypeface(_myfont.getObject());
            ColorDrawable drawable = new ColorDrawable();
            if (modutil._istablet(mostCurrent.activityBA)) {
                // Title and button sizes go through modutil._setlabeltextsize with a size pair per
                // device class: 50/40 and 35/25 on tablets, 35/25 and 25/15 on phones.
                modutil._setlabeltextsize(mostCurrent.activityBA, mostCurrent._lbltitle,
                        mostCurrent._lbltitle.getText(), 50.0F, 40.0F);
                drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(5), Color.RED);
                modutil._setlabeltextsize(mostCurrent.activityBA, mostCurrent._btnexe, mostCurrent._btnexe.getText(),
                        35.0F, 25.0F);
            } else {
                modutil._setlabeltextsize(mostCurrent.activityBA, mostCurrent._lbltitle,
                        mostCurrent._lbltitle.getText(), 35.0F, 25.0F);
                drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(3), Color.RED);
                modutil._setlabeltextsize(mostCurrent.activityBA, mostCurrent._btnexe, mostCurrent._btnexe.getText(),
                        25.0F, 15.0F);
            }
            mostCurrent._lblescribir.setBackground(drawable.getObject());
            ConcreteViewWrapper view = new ConcreteViewWrapper();
            // Every view under the keyboard panel, at any depth, is treated as a TextView. A view
            // of another type makes the cast fail, and the rest of _initcontrols is skipped and
            // logged.
            BA.IterableList keys = mostCurrent._pnlkeyboard.GetAllViewsRecursive();
            int size = keys.getSize();
            for (int index = 0; index < size; index++) {
                view.setObject((View) keys.Get(index));
                LabelWrapper key = new LabelWrapper();
                key.setObject((TextView) view.getObject());
                key.setTypeface(_myfont.getObject());
                if (modutil._istablet(mostCurrent.activityBA)) {
                    key.setTextSize(35.0F);
                } else {
                    key.setTextSize(25.0F);
                }
            }
            // The backing panel is aligned with the scroll view's layout position;
            // _b4xplusminus1_valuechanged keeps them aligned later.
            mostCurrent._pnlscv1.setHeight(mostCurrent._scv1.getHeight());
            mostCurrent._pnlscv1.setTop(mostCurrent._scv1.getTop());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("45898326", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Makes the tapped input the keypad target. If the keyboard's top is at or below the result
     * panel's bottom edge, which means it is out of view, the toggle brings it back. All input
     * borders then return to navy and the target gets a red one. Before the list is filled only
     * the target changes.
     */
    public static String _lblnum_click() throws Exception {
        try {
            LabelWrapper sender = new LabelWrapper();
            sender.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            mostCurrent._lblescribir = sender;
            if (mostCurrent._lsteditables.IsInitialized() && mostCurrent._lsteditables.getSize() != 0) {
                if (mostCurrent._pnlkeyboard.getTop()
                        >= mostCurrent._pnlrslt.getTop() + mostCurrent._pnlrslt.getHeight()) {
                    _btnshowhidekeys_click();
                }
                ColorDrawable drawable = new ColorDrawable();
                int lastEditable = mostCurrent._lsteditables.getSize() - 1;
                for (int index = 0; index <= lastEditable; index++) {
                    LabelWrapper label = new LabelWrapper();
                    label.setObject((TextView) mostCurrent._lsteditables.Get(index));
                    if (modutil._istablet(mostCurrent.activityBA)) {
                        drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(5), Colors.RGB(0, 0, 128));
                    } else {
                        drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(3), Colors.RGB(0, 0, 128));
                    }
                    label.setBackground(drawable.getObject());
                }
                // the selected input gets a red border
                if (modutil._istablet(mostCurrent.activityBA)) {
                    drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(5), Color.RED);
                } else {
                    drawable.Initialize2(Color.WHITE, 0, Common.DipToCurrent(3), Color.RED);
                }
                mostCurrent._lblescribir.setBackground(drawable.getObject());
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("46029341", "pnlNum_Click " + Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Runs once per process, so the font wrapper is shared by all instances; _initcontrols loads
     * the typeface into it each time.
     */
    public static String _process_globals() throws Exception {
        _myfont = new TypefaceWrapper();
        _awake = new Phone.PhoneWakeState();
        return "";
    }

    /**
     * The key's text decides the rule, but the appended text comes from the key's tag. Input is
     * capped at 7 characters, so the largest value is 9999999, which fits the int conversion in
     * the factorization sub.
     */
    public static String _tecla_click() throws Exception {
        try {
            LabelWrapper key = new LabelWrapper();
            key.setObject((TextView) Common.Sender(mostCurrent.activityBA));
            // Every key clears the auxiliary label first. After a calculation _lblescribir is
            // _lblaux itself, so typing then starts from empty text.
            mostCurrent._lblaux.setText(BA.ObjectToCharSequence(""));
            if (mostCurrent._lblescribir.getText().length() == 7) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA, "MaxChar",
                        "Maxim 7 characteres")), false);
            } else {
                // no leading zeros and no decimal point
                if (key.getText().equals(BA.NumberToString(0))) {
                    if (mostCurrent._lblescribir.getText().length() > 0) {
                        mostCurrent._lblescribir.setText(BA.ObjectToCharSequence(mostCurrent._lblescribir.getText()
                                + BA.ObjectToString(key.getTag())));
                    }
                } else if (!key.getText().equals(".")) {
                    mostCurrent._lblescribir.setText(BA.ObjectToCharSequence(mostCurrent._lblescribir.getText()
                            + BA.ObjectToString(key.getTag())));
                }
                // Text size is re-fitted after each key below the cap, with the pair 45/30 on
                // tablets and 25/10 on phones.
                if (modutil._istablet(mostCurrent.activityBA)) {
                    modutil._setlabeltextsize(mostCurrent.activityBA, mostCurrent._lblescribir,
                            mostCurrent._lblescribir.getText(), 45.0F, 30.0F);
                } else {
                    modutil._setlabeltextsize(mostCurrent.activityBA, mostCurrent._lblescribir,
                            mostCurrent._lblescribir.getText(), 25.0F, 10.0F);
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("46094876", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Finish sequence as a state machine: state holds where to continue and catchState where an
     * exception jumps. It waits a turn, releases the wake locks, removes all views, recycles each
     * arrow bitmap that was loaded and requests garbage collection. It then finishes the activity,
     * waits another turn and clears the background. An error in the cleanup states goes to 12,
     * which logs it, and 13 still finishes.
     */
    public static class ResumableSub_Fin extends BA.ResumableSub {
        Reflection _reflector1 = null;
        mcd parent;

        public ResumableSub_Fin(mcd parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            // The try region starts here: catchState 12 covers states 3 to 10.
                            state = 13;
                            catchState = 12;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 12;
                            // Sleep(0) hands control back to the message loop; the sub resumes at
                            // state 14 after the current event has finished.
                            Common.Sleep(mcd.mostCurrent.activityBA, this, 0);
                            state = 14;
                            return;
                        case 14:
                            state = 4;
                            Phone.PhoneWakeState.ReleaseKeepAlive();
                            Phone.PhoneWakeState.ReleasePartialLock();
                            mcd.mostCurrent._activity.RemoveAllViews();
                            _reflector1 = new Reflection();
                            break;
                        case 4:
                            state = 7;
                            // Recycling is skipped for a bitmap that was never loaded, for example
                            // when _initcontrols stopped early.
                            if (mcd.mostCurrent._bmpup.IsInitialized()) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            _reflector1.Target = mcd.mostCurrent._bmpup.getObject();
                            _reflector1.RunMethod("recycle");
                            break;
                        case 7:
                            state = 10;
                            if (mcd.mostCurrent._bmpdown.IsInitialized()) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            _reflector1.Target = mcd.mostCurrent._bmpdown.getObject();
                            _reflector1.RunMethod("recycle");
                            break;
                        case 10:
                            state = 13;
                            // System.gc is called through the reflection object with no arguments.
                            _reflector1.RunStaticMethod("java.lang.System", "gc",
                                    (Object[]) Common.Null, (String[]) Common.Null);
                            break;
                        case 12:
                            state = 13;
                            catchState = 0;
                            Common.LogImpl("46619157",
                                    Common.LastException(mcd.mostCurrent.activityBA).getMessage(), 0);
                            break;
                        case 13:
                            state = -1;
                            // catchState 0 means an exception from here on is rethrown by the
                            // catch below instead of redirected.
                            catchState = 0;
                            mcd.mostCurrent._activity.Finish();
                            // The background is cleared one turn after Finish, in state 15.
                            Common.Sleep(mcd.mostCurrent.activityBA, this, 0);
                            state = 15;
                            return;
                        case 15:
                            state = -1;
                            mcd.mostCurrent._activity.SetBackgroundImageNew((Bitmap) Common.Null);
                            Common.LogImpl("46619163", "Fin", 0);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception propagates out of resume; otherwise the sub
                    // continues at catchState with the exception stored for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    mcd.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Factorizes the number in lblnum1 and shows Result, the number and its factorization, or a
     * red Prime number for a single prime with exponent 1. Non-numeric input shows a message box
     * instead. Fields hold the local values so they survive the Sleep after factoring; limit29 and
     * step29 bound the loop run by states 72 and 73.
     */
    public static class ResumableSub_btnFactorizar_Click extends BA.ResumableSub {
        int limit29;
        int step29;
        int _n = 0;
        modutil._factoring _mfactor = null;
        List _mlstfactor = null;
        ColorDrawable _cd = null;
        CSBuilder _csresult = null;
        boolean _mblnshowfactors = false;
        int _i = 0;
        LabelWrapper _mlblaux = null;
        float _ht = 0.0F;
        mcd parent;

        public ResumableSub_btnFactorizar_Click(mcd parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 70;
                            // Empty text is not a number, so an empty input goes to the message
                            // box in state 69.
                            if (Common.IsNumber(mcd.mostCurrent._lblnum1.getText())) {
                                state = 3;
                            } else {
                                state = 69;
                            }
                            break;
                        case 3:
                            state = 4;
                            _n = 0;
                            _mfactor = new modutil._factoring();
                            _mlstfactor = new List();
                            _cd = new ColorDrawable();
                            break;
                        case 4:
                            state = 9;
                            if (modutil._istablet(mcd.mostCurrent.activityBA)) {
                                state = 6;
                            } else {
                                state = 8;
                            }
                            break;
                        case 6:
                            state = 9;
                            _cd.Initialize2(Color.WHITE, 0, Common.DipToCurrent(5), Colors.RGB(0, 0, 128));
                            break;
                        case 8:
                            state = 9;
                            _cd.Initialize2(Color.WHITE, 0, Common.DipToCurrent(3), Colors.RGB(0, 0, 128));
                            break;
                        case 9:
                            state = 10;
                            mcd.mostCurrent._lblnum1.setBackground(_cd.getObject());
                            // The text is parsed as a double and truncated to int; the 7-character
                            // cap in _tecla_click keeps it at most 9999999.
                            _n = (int) Double.parseDouble(mcd.mostCurrent._lblnum1.getText());
                            break;
                        case 10:
                            state = 67;
                            // catchState 66 covers states 12 to 64; an error there is logged and
                            // the sub ends through 67 and 70.
                            catchState = 66;
                            state = 12;
                            break;
                        case 12:
                            state = 13;
                            catchState = 66;
                            _mlstfactor.Initialize();
                            _mlstfactor = modutil._factorizar(mcd.mostCurrent.activityBA, _n, 2);
                            // Control returns to the message loop for 10 ms, and the sub continues
                            // at 71 to build the text.
                            Common.Sleep(mcd.mostCurrent.activityBA, this, 10);
                            state = 71;
                            return;
                        case 71:
                            state = 13;
                            _csresult = new CSBuilder();
                            _csresult.Initialize().Color(Color.BLACK).Underline()
                                    .Append(BA.ObjectToCharSequence(modutil._getstring(mcd.mostCurrent.activityBA,
                                            "Result", "Result"))).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
                            _csresult.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mcd.mostCurrent.activityBA,
                                    _n) + " = ")).Append(BA.ObjectToCharSequence("\n"));
                            _mblnshowfactors = false;
                            break;
                        case 13:
                            state = 24;
                            // Example: 360 = 2³·3²·5 has three entries and shows its factors; 49 =
                            // 7² has one entry with exponent 2 and also shows; 13 has one entry
                            // with exponent 1 and reaches the Prime number state 57.
                            if (_mlstfactor.getSize() > 1) {
                                state = 15;
                            } else {
                                state = 17;
                            }
                            break;
                        case 15:
                            state = 24;
                            _mblnshowfactors = true;
                            break;
                        case 17:
                            state = 18;
                            _mfactor = (modutil._factoring) _mlstfactor.Get(0);
                            break;
                        case 18:
                            state = 23;
                            if (_mfactor.Expon > 1) {
                                state = 20;
                            }
                            break;
                        case 20:
                            state = 23;
                            _mblnshowfactors = true;
                            break;
                        case 23:
                            state = 24;
                            break;
                        case 24:
                            state = 58;
                            if (_mblnshowfactors) {
                                state = 26;
                            } else {
                                state = 57;
                            }
                            break;
                        case 26:
                            state = 27;
                            break;
                        case 27:
                            state = 55;
                            step29 = 1;
                            limit29 = _mlstfactor.getSize() - 1;
                            _i = 0;
                            state = 72;
                            break;
                        case 72:
                            state = 55;
                            // Condition of the loop over indices 0 to size-1: state 73 adds step29
                            // and comes back here, and state 55 leaves the loop.
                            if (step29 > 0 && _i <= limit29 || step29 < 0 && _i >= limit29) {
                                state = 29;
                            }
                            break;
                        case 73:
                            state = 72;
                            _i = _i + step29;
                            break;
                        case 29:
                            state = 30;
                            _mfactor = (modutil._factoring) _mlstfactor.Get(_i);
                            break;
                        case 30:
                            state = 54;
                            if (_mfactor.Expon > 0) {
                                state = 32;
                            }
                            break;
                        case 32:
                            state = 33;
                            break;
                        case 33:
                            state = 44;
                            if (_mfactor.Expon != 1) {
                                state = 37;
                            } else {
                                state = 35;
                            }
                            break;
                        case 35:
                            state = 44;
                            _csresult.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mcd.mostCurrent.activityBA,
                                    _mfactor.Factor)));
                            break;
                        case 37:
                            state = 38;
                            break;
                        case 38:
                            state = 43;
                            if (modutil._istablet(mcd.mostCurrent.activityBA)) {
                                state = 40;
                            } else {
                                state = 42;
                            }
                            break;
                        case 40:
                            state = 43;
                            _csresult.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mcd.mostCurrent.activityBA,
                                    _mfactor.Factor)))
                                    .Typeface(mcd._myfont.getObject()).Size(18)
                                    .VerticalAlign(-Common.DipToCurrent(15))
                                    .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mcd.mostCurrent.activityBA,
                                            _mfactor.Expon))).PopAll();
                            break;
                        case 42:
                            state = 43;
                            _csresult.Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mcd.mostCurrent.activityBA,
                                    _mfactor.Factor)))
                                    .Typeface(mcd._myfont.getObject()).Size(12)
                                    .VerticalAlign(-Common.DipToCurrent(10))
                                    .Append(BA.ObjectToCharSequence(modutil._formatdoubletostring(mcd.mostCurrent.activityBA,
                                            _mfactor.Expon))).PopAll();
                            break;
                        case 43:
                            state = 44;
                            break;
                        case 44:
                            state = 53;
                            // The separator follows every entry but the last index.
                            if (_i < _mlstfactor.getSize() - 1) {
                                state = 46;
                            }
                            break;
                        case 46:
                            state = 47;
                            break;
                        case 47:
                            state = 52;
                            if (modutil._istablet(mcd.mostCurrent.activityBA)) {
                                state = 49;
                            } else {
                                state = 51;
                            }
                            break;
                        case 49:
                            state = 52;
                            _csresult.Typeface(mcd._myfont.getObject()).Size(18)
                                    .VerticalAlign(-Common.DipToCurrent(8)).Append(BA.ObjectToCharSequence("x"))
                                    .PopAll();
                            break;
                        case 51:
                            state = 52;
                            _csresult.Typeface(mcd._myfont.getObject()).Size(12)
                                    .VerticalAlign(-Common.DipToCurrent(5)).Append(BA.ObjectToCharSequence("x"))
                                    .PopAll();
                            break;
                        case 52:
                            state = 53;
                            break;
                        case 53:
                            state = 54;
                            break;
                        case 54:
                            state = 73;
                            break;
                        case 55:
                            state = 58;
                            break;
                        case 57:
                            state = 58;
                            _csresult.Color(Color.RED)
                                    .Append(BA.ObjectToCharSequence(modutil._getstring(mcd.mostCurrent.activityBA,
                                            "Prime", "Prime number"))).Pop();
                            break;
                        case 58:
                            state = 59;
                            _mlblaux = new LabelWrapper();
                            _mlblaux.Initialize(mcd.mostCurrent.activityBA, "");
                            _mlblaux.setTextColor(Colors.RGB(0, 0, 128));
                            _mlblaux.setGravity(Gravity.CENTER);
                            _mlblaux.setTypeface(mcd._myfont.getObject());
                            break;
                        case 59:
                            state = 64;
                            if (modutil._istablet(mcd.mostCurrent.activityBA)) {
                                state = 61;
                            } else {
                                state = 63;
                            }
                            break;
                        case 61:
                            state = 64;
                            _mlblaux.setTextSize(35.0F);
                            break;
                        case 63:
                            state = 64;
                            _mlblaux.setTextSize(25.0F);
                            break;
                        case 64:
                            state = 67;
                            _mlblaux.setSingleLine(false);
                            _mlblaux.setText(BA.ObjectToCharSequence(_csresult.PopAll().getObject()));
                            mcd.mostCurrent._scv1.getPanel().RemoveAllViews();
                            mcd.mostCurrent._scv1.getPanel().AddView(_mlblaux.getObject(),
                                    mcd.mostCurrent._lblrslt.getLeft(), mcd.mostCurrent._lblrslt.getTop(),
                                    mcd.mostCurrent._lblaux.getWidth(), mcd.mostCurrent._scv1.getHeight());
                            _ht = mcd.mostCurrent._strutil.MeasureMultilineTextHeight(_mlblaux.getObject(),
                                    BA.ObjectToCharSequence(_mlblaux.getText()));
                            // Unlike the GCD and LCM handlers, the label gets only 10 px beyond
                            // the measured height.
                            _mlblaux.setHeight((int) (_ht + 10.0F));
                            mcd.mostCurrent._scv1.getPanel().setWidth(mcd.mostCurrent._scv1.getWidth());
                            mcd.mostCurrent._scv1.getPanel().setHeight(
                                    (int) (_mlblaux.getHeight() + mcd.mostCurrent._pnlrslt.getHeight() / 4.0));
                            // The progress bar shown by the calculate sub is hidden here and again
                            // in state 70, which every path that does not throw reaches.
                            mcd.mostCurrent._anotherprogressbar1._setvisible(false);
                            break;
                        case 66:
                            state = 67;
                            catchState = 0;
                            Common.LogImpl("46357080",
                                    Common.LastException(mcd.mostCurrent.activityBA).getMessage(), 0);
                            break;
                        case 67:
                            state = 70;
                            catchState = 0;
                            break;
                        case 69:
                            state = 70;
                            Common.Msgbox(
                                    BA.ObjectToCharSequence(modutil._getstring(mcd.mostCurrent.activityBA,
                                            "EnterNum", "Enter a number")),
                                    BA.ObjectToCharSequence(modutil._getstring(mcd.mostCurrent.activityBA,
                                            "Attention", "Attention")), mcd.mostCurrent.activityBA);
                            break;
                        case 70:
                            state = -1;
                            mcd.mostCurrent._anotherprogressbar1._setvisible(false);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    mcd.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Shows the progress bar at value 100 and waits 10 ms. It then toggles the keyboard, moves the
     * keypad target to _lblaux, and runs the factorization, GCD or LCM handler according to the
     * modutil flags.
     */
    public static class ResumableSub_btnCalcular_Click extends BA.ResumableSub {
        mcd parent;

        public ResumableSub_btnCalcular_Click(mcd parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 15;
                            catchState = 14;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 14;
                            mcd.mostCurrent._anotherprogressbar1._setvalue(100);
                            mcd.mostCurrent._anotherprogressbar1._setvisible(true);
                            mcd.mostCurrent._anotherprogressbar1._valuechangepersecond = 1.0F;
                            Common.Sleep(mcd.mostCurrent.activityBA, this, 10);
                            state = 16;
                            return;
                        case 16:
                            state = 4;
                            // The toggle moves the keyboard to its other position, whichever that
                            // is.
                            mcd._btnshowhidekeys_click();
                            mcd.mostCurrent._lblescribir = mcd.mostCurrent._lblaux;
                            break;
                        case 4:
                            state = 7;
                            if (modutil._blnfactorin) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            // In factor mode this sub returns after starting the factorization sub
                            // and does not reach state 12; that sub hides the progress bar itself.
                            mcd._btnfactorizar_click();
                            return;
                        case 7:
                            state = 12;
                            if (modutil._blnmcd) {
                                state = 9;
                            } else {
                                state = 11;
                            }
                            break;
                        case 9:
                            state = 12;
                            mcd._btnmcd_click();
                            break;
                        case 11:
                            state = 12;
                            mcd._btnmcm_click();
                            break;
                        case 12:
                            state = 15;
                            mcd.mostCurrent._anotherprogressbar1._setvisible(false);
                            break;
                        case 14:
                            state = 15;
                            catchState = 0;
                            Common.LogImpl("46160403",
                                    BA.ObjectToString(Common.LastException(mcd.mostCurrent.activityBA)), 0);
                            break;
                        case 15:
                            state = -1;
                            catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    mcd.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Disables main._tmain and loads one of four layouts chosen by main._etipo and
     * modutil._blnfactorin. Ads are set up only for the main._elite variant, and _initcontrols
     * runs one turn later. The sub has no try/catch, so a failing LoadLayout propagates out of
     * resume.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        mcd parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(mcd parent, boolean firstTime) {
            this.parent = parent;
            _firsttime = firstTime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        main._tmain.setEnabled(false);
                        break;
                    case 1:
                        state = 18;
                        // main._elite selects actFactoriFREE or actMCDFREE followed by the ad
                        // setup; any other value selects actFactori or actMCD, with factor mode
                        // picking the first of each pair.
                        if (main._etipo == main._elite) {
                            state = 3;
                        } else {
                            state = 11;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 9;
                        if (modutil._blnfactorin) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        mcd.mostCurrent._activity.LoadLayout("actFactoriFREE", mcd.mostCurrent.activityBA);
                        break;
                    case 8:
                        state = 9;
                        mcd.mostCurrent._activity.LoadLayout("actMCDFREE", mcd.mostCurrent.activityBA);
                        break;
                    case 9:
                        state = 18;
                        mcd._activar_publicidad();
                        break;
                    case 11:
                        state = 12;
                        break;
                    case 12:
                        state = 17;
                        if (modutil._blnfactorin) {
                            state = 14;
                        } else {
                            state = 16;
                        }
                        break;
                    case 14:
                        state = 17;
                        mcd.mostCurrent._activity.LoadLayout("actFactori", mcd.mostCurrent.activityBA);
                        break;
                    case 16:
                        state = 17;
                        mcd.mostCurrent._activity.LoadLayout("actMCD", mcd.mostCurrent.activityBA);
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = -1;
                        // _initcontrols runs one message-loop turn after the layout is loaded, in
                        // state 19.
                        Common.Sleep(mcd.mostCurrent.activityBA, this, 0);
                        state = 19;
                        return;
                    case 19:
                        state = -1;
                        mcd._initcontrols();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Posted by onResume. It holds the activity weakly and raises activity_resume only if that
     * instance is still mostCurrent when the message runs, so the resume of an instance already
     * paused or replaced is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            mcd current = mcd.mostCurrent;
            if (current != null && current == activity.get()) {
                mcd.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (mcd) Resume **");
                if (current == mcd.mostCurrent) {
                    mcd.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress for a key, either posted later through run (the back key on API
     * 18+) or called directly from onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result counts as handled. An unhandled back key finishes the activity
            // and is still reported as handled; any other unhandled key returns false.
            Boolean result = (Boolean) mcd.processBA.raiseEvent2(mcd.this._activity, false, "activity_keypress", false, keyCode);
            if (result == null || result) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mcd.this.finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises the item's event name plus _click from the UI thread, with the item's title as
     * sender, and consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            mcd.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then copies the measured size
     * into its layout params and runs afterFirstLayout. It stops once the setup has run or when
     * mostCurrent is null.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!mcd.afterFirstLayout && mcd.mostCurrent != null) {
                if (mcd.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    mcd.mostCurrent.layout.getLayoutParams().height = mcd.mostCurrent.layout.getHeight();
                    mcd.mostCurrent.layout.getLayoutParams().width = mcd.mostCurrent.layout.getWidth();
                    mcd.afterFirstLayout = true;
                    mcd.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
