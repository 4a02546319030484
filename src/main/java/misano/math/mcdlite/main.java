/*
 * Runs the start screen of the app as an Android activity on the B4A runtime. Android lifecycle
 * callbacks become named runtime events (activity_create, activity_resume, activity_pause, key and
 * menu events) that reach the static underscore-prefixed handlers further down. Creation happens
 * in two steps. onCreate installs an empty BALayout, and WaitForLayout polls until that layout has
 * a size. afterFirstLayout then builds the per-activity BA, runs the globals and raises create and
 * resume. The handlers share static fields and the current instance in mostCurrent to load the
 * menu layout, open the database, choose the language, place ads and run the consent and cookie
 * dialogs, while _blncontinue holds the menu back until those are answered.
 */
package misano.math.mcdlite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import de.amberhome.quickaction.ActionItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Points to the instance between create/resume and pause. It is set in onCreate and onResume
	 * and cleared in onPause. The static handlers reach views and activityBA through it, so they
	 * expect it to be non-null while they run.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width and reset in every onCreate, so each new
	 * instance waits for its own layout before the create event.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as
	 * FirstRun, which gates the database setup in _activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that module process globals run once per process, even
     * when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate in the process and reused by later
	 * instances. activityBA, by contrast, is rebuilt for each instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so only one copy of the screen remains, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily filled answers to whether the key handler subs exist. Null means not yet checked, so
     * subExists runs at most once per instance for each.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process builds the process BA and the device scale. Later
        // instances instead finish a paused leftover instance that is still alive.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "misano.math.mcdlite", "misano.math.mcdlite.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
			}
		}
        // The process BA stays marked paused until afterFirstLayout clears the flag after raising
        // the create event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView below, or Android throws. The title is
        // removed because includeTitle is false, and fullscreen follows from fullScreen being
        // true.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the reference to the previous instance's activity BA until afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet at this point. WaitForLayout is posted here with a 5 ms delay
		// only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until BALayout reports a non-zero width, then continues creation
	 * exactly once. It stops early if creation already ran or if no instance is current because of
	 * a pause in between.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps
			// this fixed size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; only the current
        // instance carries on with creation.
        if (this != mostCurrent)
			return;
		// The activity BA uses the layout as its container and the process BA as its parent; the
		// shared process BA keeps only a weak reference to it.
		activityBA = new BA(this, layout, processBA, "misano.math.mcdlite", "misano.math.mcdlite.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets a SHELL event (first creation only) and a CREATE
        // event carrying the contexts, and then the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.math.mcdlite.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, while activity globals run on every creation. As a
        // result, the view wrappers made in _globals are fresh for each instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstRun and cleared right after, so only the first create in the
        // process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent no longer points here once the create handler returns, this instance does
		// not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later, the options menu is invalidated through reflection so that items
        // added during create appear. Any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection keeps this working on APIs without an ActionBar, and exceptions are
            // printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar go into the action bar when there is room. The call
                    // goes through reflection because setShowAsAction exists only from Honeycomb
                    // on.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a tap raises <name>_click in the same
			// lower-case form the handler names use.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A home press raises activity_actionbarhomeclick and is consumed; every other item goes to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is always returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists, and it passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Returns the Class that callers use to start this activity, just as _tmain_tick starts mcd
	 * through mcd.getObject().
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    @Override
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // The hook runs first, and a true result consumes the key before the keypress handler
            // is consulted.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
                // On API 18 and later, Back is reported as consumed at once and the handler runs
                // after a post. HandleKeyDelayed.run then finishes the activity itself if the
                // handler returned false.
                if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
					HandleKeyDelayed hke = new HandleKeyDelayed();
					hke.kc = keyCode;
					BA.handler.post(hke);
					return true;
				}
				else {
					// Other keys, and Back on older APIs, are answered synchronously. They count
					// as consumed when the handler returns true or null; otherwise Android's
					// default handling runs.
					if (new HandleKeyDelayed().runDirectly(keyCode))
					    return true;
				}
			}
			return super.onKeyDown(keyCode, event);
		}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same pattern as onKeyDown but never deferred: a null or true result from activity_keyup
		// consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the intent means that later getIntent calls return this newest intent instead of
		// the one that launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause during the layout wait
        // raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open Msgbox is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage skip its work, and
        // isAnyActivityVisible stops counting this screen.
        mostCurrent = null;
        // An instance that is not finishing is remembered weakly, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no leftover instance for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised through a posted message that checks mostCurrent again when it
        	// runs, so a pause that arrives first cancels it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The process BA receives the full result, including data; the hook gets only the two
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is read at the same index as permissions, so both arrays need the same
        // length; each event carries the permission name and whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
/**
 * Device language code taken from the default Locale, refreshed by _getdefaultlanguage.
 */
public static String _defaultlanguaje = "";
/**
 * Timer started by _btnmenu_click at 100 ms intervals; its tick starts the mcd activity.
 */
public static anywheresoftware.b4a.objects.Timer _tmain = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * While true, _activity_resume runs the interstitial countdown once and then clears it.
 */
public static boolean _blnreturnfrompracticar = false;
/**
 * Value pairs for the two selectors: _epro 0 and _elite 1 for _etipo, and _egoogle 0 and _eamazon
 * 1 for _emarket. _activity_create sets _etipo to _elite and _emarket to _egoogle on every
 * creation.
 */
public static int _epro = 0;
public static int _elite = 0;
public static int _etipo = 0;
public static int _egoogle = 0;
public static int _eamazon = 0;
public static int _emarket = 0;
public de.amberhome.quickaction.ICSMenu _ac = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwadinterstitial = null;
/**
 * Countdown of returns between interstitial reloads; _activity_resume cycles it through 4, 3, 2,
 * 1, 0.
 */
public static int _iinterst = 0;
public static boolean _blnshowinterst = false;
public static String _strlinkcookies = "";
/**
 * Set true by _globals, cleared while the GDPR panel or the cookie dialog waits for an answer, and
 * set again once the user answers. While it is false, _activity_resume skips all of its work and
 * the menu button does nothing.
 */
public static boolean _blncontinue = false;
public anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgdpr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbtnmarket = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbtnno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbtnyes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgdpr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgdpr2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgdpr3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgdpr4 = null;
/**
 * Setting-type key for _setvaluetosetting. Its value 1 means language, the only type that method
 * handles.
 */
public static int _etysetlanguaje = 0;
public anywheresoftware.b4a.objects.collections.List _lengualist = null;
/**
 * Database version the app expects. A stored file reporting a lower version is replaced by the
 * copy in the assets.
 */
public static int _versiondb = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnshowmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu3 = null;
public b4a.example.dateutils _dateutils = null;
public misano.math.mcdlite.starter _starter = null;
public misano.math.mcdlite.modutil _modutil = null;
public misano.math.mcdlite.statemanager _statemanager = null;
public misano.math.mcdlite.mcd _mcd = null;

public static boolean isAnyActivityVisible() {
    // True while this screen or the mcd screen is between resume and pause, since both clear
    // mostCurrent on pause.
    return mostCurrent != null || mcd.mostCurrent != null;
}

/**
 * Handles taps on quick-action items. The tag set in _initmenuac selects the action, and tags
 * without a case do nothing. Like most handlers here, it stores and logs any exception and always
 * returns an empty string.
 */
public static String  _ac_click(int _itemposition,int _itemid) throws Exception{
ActionItem _tapped = null;
 try {
_tapped = new ActionItem();
_tapped = mostCurrent._ac.GetActionItem(_itemposition);
switch (BA.switchObjectToInt(_tapped.getTag(),(Object)("config"),(Object)("moreapps"),(Object)("gdpr"),(Object)("buy"))) {
case 0: {
_imglanguage_click();
 break; }
case 1: {
_btnapps_click();
 break; }
case 2: {
_btngdpr_click();
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);anywheresoftware.b4a.keywords.Common.LogImpl("41376273","AC_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _activar_publicidad() throws Exception{
Object _adsize = null;
int _heightad = 0;
int _widthad = 0;
 try {
// Ads are set up only on Gingerbread or later; on older systems nothing is created.
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.GINGERBREAD) { 
_adsize = new Object();
_heightad = 0;
_widthad = 0;
// The approximate screen size in inches picks the tier: below 6 gives a 320×50 dip banner, above 9
// gives a 728×90 leaderboard, and 6 to 9 inclusive gives 468×60. For example, a 7-inch tablet gets
// 468×60.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
_adsize = mostCurrent._adview1.SIZE_BANNER;
_widthad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>9) { 
_adsize = mostCurrent._adview1.SIZE_IAB_LEADERBOARD;
_widthad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (728));
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }else {
_adsize = mostCurrent._adview1.SIZE_IAB_BANNER;
_widthad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (468));
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 };
 };
// Example: on a 1080×1920 px screen at density 3, the 320×50 dip banner is 960×150 px, so the
// panel sits at x=(1080−960)/2=60 and y=1920−150=1770.
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// ad panel centred horizontally at the bottom of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_widthad)/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_heightad),_widthad,_heightad);
// The banner raises its events with the prefix Ad, which the _ad_ handlers receive; it fills its
// panel exactly.
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",_adsize);
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),_widthad,_heightad);
mostCurrent._adview1.LoadAd();
// The interstitial raises events with the prefix mwadi. It is loaded here and shown later from
// _activity_resume when it is ready.
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi","ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
mostCurrent._mwadinterstitial.LoadAd();
 };
 } 
       catch (Exception e77) {
			processBA.setLastException(e77);anywheresoftware.b4a.keywords.Common.LogImpl("4786464","Ads "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _activity_create(boolean _firstrun) throws Exception{
String _dir = "";
int _dbver = 0;
// Both selectors are forced on every creation, so the lite layout and ads always apply, whatever
// _process_globals set.
_etipo = _elite;
_emarket = _egoogle;
// Logs the device language; the call also stores it in _defaultlanguaje.
anywheresoftware.b4a.keywords.Common.LogImpl("4131076",_getdefaultlanguage(),0);
_blnshowinterst = anywheresoftware.b4a.keywords.Common.False;
try {
// Lite loads the MenuFree layout and places the ads; any other type loads Menu without ads.
if (_etipo==_elite) { 
mostCurrent._activity.LoadLayout("MenuFree",mostCurrent.activityBA);
_activar_publicidad();
 }else {
mostCurrent._activity.LoadLayout("Menu",mostCurrent.activityBA);
 };
mostCurrent._modutil._checkdevicetype(mostCurrent.activityBA);
_initsounds();
mostCurrent._lengualist.Initialize();
// The index picked in _imglanguage_click is stored directly as _elengua, so this display order has
// to match the numbering of modutil's language constants.
mostCurrent._lengualist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Català","Deutsch","English","Español","Français","Italiano"}));
// The database is set up only on the first creation in the process; later creations reuse the
// connection already open in modutil.
if (_firstrun) { 
_dir = "";
// The database lives under the external default folder obtained through RuntimePermissions when
// external storage is writable, and in internal storage otherwise.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_dir = _runtimepermissions.GetSafeDirDefaultExternal("");
 }else {
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
mostCurrent._modutil._dbfiledir = _dir;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,mostCurrent._modutil._dbfilename)) { 
mostCurrent._modutil._sql.Initialize(mostCurrent._modutil._dbfiledir,mostCurrent._modutil._dbfilename,anywheresoftware.b4a.keywords.Common.True);
_dbver = 0;
// Example: with _versiondb at 1, a file reporting version 0 is deleted and copied again, while a
// file reporting 1 or more stays open as it is.
_dbver = mostCurrent._modutil._getdbversion(mostCurrent.activityBA,mostCurrent._modutil._sql);
anywheresoftware.b4a.keywords.Common.LogImpl("4131104","DBVersion "+BA.NumberToString(_dbver),0);
// an older database file is replaced by the copy shipped in the assets
if (_versiondb>_dbver) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4131106","VersionDB> dbVer delete",0);
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,mostCurrent._modutil._dbfilename);
// _dbfiledir is taken from what _copydbfromassets returns before the connection is reopened, so it
// may differ from _dir.
mostCurrent._modutil._dbfiledir = mostCurrent._modutil._copydbfromassets(mostCurrent.activityBA,mostCurrent._modutil._dbfilename);
mostCurrent._modutil._sql.Initialize(mostCurrent._modutil._dbfiledir,mostCurrent._modutil._dbfilename,anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// With no file present, the copy from the assets is used without any version check.
mostCurrent._modutil._dbfiledir = mostCurrent._modutil._copydbfromassets(mostCurrent.activityBA,mostCurrent._modutil._dbfilename);
mostCurrent._modutil._sql.Initialize(mostCurrent._modutil._dbfiledir,mostCurrent._modutil._dbfilename,anywheresoftware.b4a.keywords.Common.True);
 };
 };
// _setparams must come first because _initcontrols reapplies the language number that _setlanguage
// has just chosen.
_setparams();
_initcontrols();
 } 
       catch (Exception e121) {
			processBA.setLastException(e121);anywheresoftware.b4a.keywords.Common.LogImpl("4131122",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _sqsalir = "";
String _sqno = "";
String _sqti = "";
String _sqsi = "";
short _result = 0;
 try {
// Only Back is handled, by asking for confirmation; every other key returns false and gets the
// default handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_sqsalir = "";
_sqno = "";
_sqti = "";
_sqsi = "";
_sqsalir = mostCurrent._modutil._getstring(mostCurrent.activityBA,"ExitGame","Do you want to quit the game?");
_sqno = mostCurrent._modutil._getstring(mostCurrent.activityBA,"No","No");
_sqti = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Confirmation","C o n f i r m a t i o n");
_sqsi = mostCurrent._modutil._getstring(mostCurrent.activityBA,"Yes","Yes");
// Msgbox2 returns only after the user answers. Yes is the positive button, No the negative one,
// and the cancel text is empty.
_result = (short) (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_sqsalir),BA.ObjectToCharSequence(_sqti),_sqsi,"",_sqno,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
// Yes finishes the activity and returns false, which also lets HandleKeyDelayed call finish.
// Cancel and No return true, so the key is consumed and the screen stays.
switch (BA.switchObjectToInt(_result,(short) anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,(short) anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,(short) anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.False;
 }
case 1: 
case 2: {
return anywheresoftware.b4a.keywords.Common.True;
 }
default: {
 break; }
}
;
 };
 } 
       catch (Exception e142) {
			processBA.setLastException(e142);anywheresoftware.b4a.keywords.Common.LogImpl("4720918",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 try {
// Settings are saved on every pause. The banner is paused only if it was initialized, which never
// happens for a non-lite type or before Gingerbread.
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Pause();
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
 // The message is logged only when the stored exception object is initialized.
 if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
 anywheresoftware.b4a.keywords.Common.LogImpl("4262150",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0); }
 };
return "";
}
public static String  _activity_resume() throws Exception{
 try {
// With _blncontinue false (a consent or cookie question is open), nothing below runs.
if (_blncontinue) { 
if (_etipo==_elite) { 
// In lite, the consent manager is initialized and refreshed on every resume, and the menu is
// rebuilt after that because its GDPR item depends on the location answer.
mostCurrent._consent.Initialize(processBA,"consent");
mostCurrent._consent.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("pub-XXXXXXXXXXXXXXXX")}));
anywheresoftware.b4a.keywords.Common.LogImpl("4196619","consent.ConsentState  "+mostCurrent._consent.getConsentState()+" consent.IsRequestLocationInEeaOrUnknown "+BA.ObjectToString(mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()),0);
_initmenuac();
// users in the EEA without a known consent get the GDPR panel, the rest the cookie notice
if ((mostCurrent._consent.getConsentState().equals(mostCurrent._consent.STATE_UNKNOWN) || mostCurrent._consent.getConsentState().equals("")) && mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4196625","modUtil.blnConsentForm "+BA.ObjectToString(mostCurrent._modutil._blnconsentform),0);
// Returning early skips resuming the ads and the interstitial logic. Both answer paths later call
// _activity_resume again with the flags set.
if (mostCurrent._modutil._blnconsentform==anywheresoftware.b4a.keywords.Common.False) { 
_showgdpr();
return "";
 };
 }else {
// Outside the EEA, or once consent is known, only the cookie notice can still be pending. Inside
// the EEA with unknown consent but the form already answered, neither question is shown.
if (mostCurrent._modutil._blncookiechoices==anywheresoftware.b4a.keywords.Common.False) { 
_showmsgcookies();
return "";
 };
 };
 };
// Requests a garbage collection through reflection before the banner is resumed.
new Reflection().RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Resume();};
if (_blnreturnfrompracticar) { 
if (_etipo==_elite) { 
// Trace with _blnshowinterst false from 0: the counter drops to -1 and wraps to 4, then on the
// next return it reloads the ad and drops to 3, then 2, 1, 0, and wraps again. The reload
// therefore happens once every five returns. With the flag true at 0, the counter jumps to 4 and
// the ad is shown if ready.
if (_blnshowinterst && _iinterst==0) { 
_iinterst = (int) (4);
_blnshowinterst = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._mwadinterstitial.getReady()) { 
mostCurrent._mwadinterstitial.Show();
_blnshowinterst = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_iinterst==4) { 
mostCurrent._mwadinterstitial.LoadAd();
 };
_iinterst = (int) (_iinterst-1);
if (_iinterst<0) { 
_iinterst = (int) (4);};
 };
 };
_blnreturnfrompracticar = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } 
       catch (Exception e72) {
			processBA.setLastException(e72);anywheresoftware.b4a.keywords.Common.LogImpl("4196664",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * The banner event handlers (prefix Ad) only log.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42031617","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _newerrormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("41900545","failed: "+_newerrormessage,0);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("41966081","received",0);
return "";
}
public static String  _btnapps_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _navega = null;
 try {
_navega = new anywheresoftware.b4a.objects.IntentWrapper();
// The store link depends on _emarket: _egoogle opens a market-scheme search, and any other value
// opens a web search page.
_navega.Initialize(_navega.ACTION_VIEW,_emarket==_egoogle ? "market://search?q=pub:ExampleApps" : "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=exampleapps&node=2350149011");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_navega.getObject()));
 } 
       catch (Exception e92) {
			processBA.setLastException(e92);anywheresoftware.b4a.keywords.Common.LogImpl("42359307","btnApps_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static void  _btnformconsent_click() throws Exception{
// Starts the consent answer flow as a resumable sub. parent is null, but parent.mostCurrent reads
// a static field, so it still reaches the current instance without throwing.
ResumableSub_btnFormConsent_Click rsub = new ResumableSub_btnFormConsent_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnFormConsent_Click extends BA.ResumableSub {
public ResumableSub_btnFormConsent_Click(misano.math.mcdlite.main parent) {
this.parent = parent;
}
/**
 * The sub's locals are fields, so they keep their values across the Wait For returns.
 */
misano.math.mcdlite.main parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _boton = null;
boolean _success = false;
anywheresoftware.b4a.objects.IntentWrapper _navega = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // each case is one step; after a Wait For the sub returns and later resumes at the saved state
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sender is the view that raised the click, so one handler serves every GDPR answer button.
_boton = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_boton.setObject((View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag of the pressed button holds the user's choice
parent.mostCurrent._modutil._adsuserconsent = BA.ObjectToString(_boton.getTag());
anywheresoftware.b4a.keywords.Common.LogImpl("41114115","consent.ConsentState  "+parent.mostCurrent._consent.getConsentState()+" consent.IsRequestLocationInEeaOrUnknown "+BA.ObjectToString(parent.mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()),0);
if (true) break;

case 1:
this.state = 20;
// The chosen tag is compared with modutil's NPA and no-consent values. NPA goes through the states
// 3 to 7, no consent through 12 to 16, and any other tag opens the store page at 18.
if ((parent.mostCurrent._modutil._adsuserconsent).equals(parent.mostCurrent._modutil._adsnpauserconsent)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._consent.setConsentState(parent.mostCurrent._consent.STATE_NON_PERSONALIZED);
parent.mostCurrent._consent.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("pub-XXXXXXXXXXXXXXXX")}));
// WaitFor registers this sub for consent_infoupdated and returns. When the event fires, resume
// runs again at state 21 with the success flag in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 4;
_success = (Boolean) result[0];
;
 if (true) break;

case 4:
this.state = 7;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("41114122","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject())),0);
 if (true) break;

case 7:
this.state = 20;
// Accepting non-personalized ads stores both flags as true, saves them and hides the panel.
// _activity_resume is then called directly, and with the consent now known and the cookie flag set
// it shows no dialog and resumes the ads.
_blncontinue = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"blnConsentForm",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._modutil._blncookiechoices = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._modutil._blnconsentform = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
parent.mostCurrent._pnlgdpr.setVisible(anywheresoftware.b4a.keywords.Common.False);
_activity_resume();
 if (true) break;

case 9:
this.state = 10;
// Every answer other than NPA first stores blnCookieChoices as false.
parent.mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
parent.mostCurrent._modutil._blncookiechoices = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 10:
this.state = 19;
if ((parent.mostCurrent._modutil._adsuserconsent).equals(parent.mostCurrent._modutil._adsnouserconsent)) { 
this.state = 12;
}else {
this.state = 18;
}if (true) break;

case 12:
this.state = 13;
// Refusing resets the form flag and sets the consent to unknown. Inside the EEA, this brings the
// GDPR panel back on the next start; settings are saved and the app exits.
parent.mostCurrent._modutil._blnconsentform = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"blnConsentForm",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
parent.mostCurrent._consent.setConsentState(parent.mostCurrent._consent.STATE_UNKNOWN);
parent.mostCurrent._consent.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("pub-XXXXXXXXXXXXXXXX")}));
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 13;
_success = (Boolean) result[0];
;
 if (true) break;

case 13:
this.state = 16;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("41114143","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject())),0);
 if (true) break;

case 16:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("41114145","consent.ConsentState "+parent.mostCurrent._consent.getConsentState(),0);
parent.mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 18:
this.state = 19;
_navega = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the store page of the paid version; the app stays open.
_navega.Initialize(_navega.ACTION_VIEW,"market://details?id=com.exampleapps.mcd");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_navega.getObject()));
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
// State -1 makes the next loop pass return, which ends the sub.
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("41114155","consent.ConsentState "+parent.mostCurrent._consent.getConsentState(),0);
if (true) break;

            }
        }
    }
}
/**
 * The body is empty; the Wait For in ResumableSub_btnFormConsent_Click receives this event's
 * success flag.
 */
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static String  _btngdpr_click() throws Exception{
// Lets the user reopen the GDPR panel from the quick-action menu.
_showgdpr();
return "";
}
public static String  _btnmenu_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _boton = null;
 try {
_boton = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_boton.setObject((View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The mcd activity is started from the timer tick, not here, so it begins about 100 ms after the
// click.
_tmain.Initialize(processBA,"TMain",(long) (100));
_tmain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._modutil._blnfactorin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._modutil._blnmcd = anywheresoftware.b4a.keywords.Common.False;
// The button tag sets the mode flags for mcd: "1" sets _blnmcd, "3" sets _blnfactorin, and "2"
// leaves both false.
switch (BA.switchObjectToInt(_boton.getTag(),(Object)("1"),(Object)("2"),(Object)("3"))) {
case 0: {
mostCurrent._modutil._blnmcd = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
 break; }
case 2: {
mostCurrent._modutil._blnfactorin = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);anywheresoftware.b4a.keywords.Common.LogImpl("42424851",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btnshowmenu_click() throws Exception{
 try {
// The quick-action menu opens, anchored to the button, only when no consent or cookie question is
// pending.
if (_blncontinue) { 
mostCurrent._ac.Show((android.view.View)(mostCurrent._btnshowmenu.getObject()));
 };
 } 
       catch (Exception e68) {
			processBA.setLastException(e68);anywheresoftware.b4a.keywords.Common.LogImpl("41441799",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads Locale.getDefault().getLanguage() through reflection, stores it in _defaultlanguaje and
// returns it.
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_defaultlanguaje = BA.ObjectToString(_r.RunMethod("getLanguage"));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
public static String  _globals() throws Exception{
// Runs for every new instance. Each pair of assignments sets the type default and then the
// declared value, so _blncontinue ends true, _etysetlanguaje 1 and _versiondb 1.
mostCurrent._ac = new de.amberhome.quickaction.ICSMenu();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mwadinterstitial = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_iinterst = 0;
_iinterst = (int) (0);
_blnshowinterst = anywheresoftware.b4a.keywords.Common.False;
_strlinkcookies = "";
_blncontinue = anywheresoftware.b4a.keywords.Common.False;
_blncontinue = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._consent = new anywheresoftware.b4a.admobwrapper.ConsentManager();
mostCurrent._pnlgdpr = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgtit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblbtnmarket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbtnno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbtnyes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstep = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgdpr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgdpr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgdpr3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgdpr4 = new anywheresoftware.b4a.objects.LabelWrapper();
_etysetlanguaje = 0;
_etysetlanguaje = (int) (1);
mostCurrent._lengualist = new anywheresoftware.b4a.objects.collections.List();
_versiondb = 0;
_versiondb = (int) (1);
mostCurrent._btnshowmenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmenu1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenu2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenu3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imglanguage_click() throws Exception{
int _n = 0;
_n = 0;
// InputList returns the index of the chosen entry, or DialogResponse.CANCEL when dismissed, with
// the current language preselected. Example: choosing English, index 2, calls
// _setvaluetosetting(1, "2").
_n = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._lengualist,BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Select","Selecciona")),mostCurrent._modutil._elengua,mostCurrent.activityBA);
if (_n!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_setvaluetosetting(_etysetlanguaje,BA.NumberToString(_n));
 };
return "";
}
public static String  _initcontrols() throws Exception{
 try {
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Chalkboard.ttf"));
// The pro type builds the menu here. Lite builds it in _activity_resume, after the consent manager
// has been initialized.
if (_etipo==_epro) { 
_initmenuac();};
// Reapplying the current language number stores its code, refreshes the label texts and rebuilds
// the menu through _setvaluetosetting.
_setvaluetosetting(_etysetlanguaje,BA.NumberToString(mostCurrent._modutil._elengua));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);anywheresoftware.b4a.keywords.Common.LogImpl("41245194","InitControls "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initmenuac() throws Exception{
int _nactions = 0;
double _dipdimension = 0;
String _icono = "";
String _texto = "";
String _accion = "";
int _n = 0;
de.amberhome.quickaction.ActionItem _actionitem = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _draw = null;
 try {
_nactions = 0;
// Two items by default, or three in lite when the request location is in the EEA or unknown.
_nactions = (int) (2);
// the GDPR entry is only offered in the lite version inside the EEA
if (_etipo==_elite) { 
if (mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()) { 
_nactions = (int) (3);
 };
 }else {
_nactions = (int) (2);
 };
// Each call replaces the menu with a new one, so earlier items are discarded and the menu follows
// the current language and consent.
mostCurrent._ac = new de.amberhome.quickaction.ICSMenu();
_dipdimension = 0;
// Icons are 60 dip square on tablets and 45 dip on other devices.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_dipdimension = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 }else {
_dipdimension = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
 };
mostCurrent._ac.Initialize(processBA,"AC");
{
final int step4 = 1;
final int limit4 = _nactions;
_n = (int) (1) ;
for (;_n <= limit4 ;_n = _n + step4 ) {
_actionitem = new de.amberhome.quickaction.ActionItem();
_icono = "";
_texto = "";
_accion = "";
switch (_n) {
case 1: {
// The current _elengua chooses the flag icon and language name shown in the first item; the match
// is by value, not by list order.
switch (BA.switchObjectToInt(mostCurrent._modutil._elengua,mostCurrent._modutil._elangl,mostCurrent._modutil._elespa,mostCurrent._modutil._eldeutsch,mostCurrent._modutil._elfrances,mostCurrent._modutil._elvalen,mostCurrent._modutil._elitalia)) {
case 0: {
_icono = "angles.png";
_texto = "English";
 break; }
case 1: {
_icono = "castella.png";
_texto = "Español";
 break; }
case 2: {
_icono = "alema.png";
_texto = "Deutsch";
 break; }
case 3: {
_icono = "frances.png";
_texto = "Français";
 break; }
case 4: {
_icono = "catala.png";
_texto = "Català";
 break; }
case 5: {
_icono = "italia.png";
_texto = "Italiano";
 break; }
}
;
_accion = "config";
 break; }
case 2: {
_texto = mostCurrent._modutil._getstring(mostCurrent.activityBA,"More","More");
_icono = "boto_apps.png";
_accion = "moreapps";
 break; }
case 3: {
_texto = mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR","GDPR");
_icono = "iconGDPR.png";
_accion = "gdpr";
 break; }
}
;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_draw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The icon is loaded from the assets and scaled to the dip size, keeping its aspect ratio.
_draw.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icono,(int) (_dipdimension),(int) (_dipdimension),anywheresoftware.b4a.keywords.Common.True).getObject()));
_draw.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The item id is its position from 1 to 3, and the tag carries the action name that _ac_click
// switches on.
_actionitem.Initialize(_n,_texto,(android.graphics.drawable.Drawable)(_draw.getObject()));
_actionitem.setTag((Object)(_accion));
_actionitem.setSelected(anywheresoftware.b4a.keywords.Common.True);
// The GDPR item is left out when _emarket is _eamazon. Example: lite inside the EEA with _egoogle
// adds three items, with _eamazon only two.
if (_n!=3 || _emarket!=_eamazon) { 
mostCurrent._ac.AddActionItem(_actionitem);
 };
 }
};
 } 
       catch (Exception e95) {
			processBA.setLastException(e95);anywheresoftware.b4a.keywords.Common.LogImpl("41310794","InitControls "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
 try {
// The three sounds are loaded from the assets, and their ids are kept in modutil for later
// playback.
mostCurrent._modutil._sounds.Initialize((int) (3));
mostCurrent._modutil._legbreakid = (int) (mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"legbreak.mp3"));
mostCurrent._modutil._biteid = (int) (mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bite.mp3"));
mostCurrent._modutil._jumpid = (int) (mostCurrent._modutil._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jump.mp3"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);anywheresoftware.b4a.keywords.Common.LogImpl("41179659","InitSounds "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _lblprivacy_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _navega = null;
 try {
_navega = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the privacy page in a browser; a failure is only logged.
_navega.Initialize(_navega.ACTION_VIEW,"http://exampleapps.example/privacy/privacy.html");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_navega.getObject()));
 } 
       catch (Exception e101) {
			processBA.setLastException(e101);anywheresoftware.b4a.keywords.Common.LogImpl("41048582",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _literales() throws Exception{
 try {
_myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Chalkboard.ttf"));
// Menu labels get localized texts through getstring, which takes a key and a fallback text, plus
// the asset font.
mostCurrent._lblmenu1.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"MCD","GCD")));
mostCurrent._lblmenu2.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"MCM","LCD")));
mostCurrent._lblmenu3.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Factorize","Factorize")));
mostCurrent._lblmenu1.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblmenu2.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblmenu3.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
// The text size arguments are 50 and 40 on tablets and 30 and 20 on other devices.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu1,mostCurrent._lblmenu1.getText(),(float) (50),(float) (40));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu2,mostCurrent._lblmenu2.getText(),(float) (50),(float) (40));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu3,mostCurrent._lblmenu3.getText(),(float) (50),(float) (40));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu1,mostCurrent._lblmenu1.getText(),(float) (30),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu2,mostCurrent._lblmenu2.getText(),(float) (30),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu3,mostCurrent._lblmenu3.getText(),(float) (30),(float) (20));
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);anywheresoftware.b4a.keywords.Common.LogImpl("41835029","Literales "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * The interstitial event handlers (prefix mwadi) only log.
 */
public static String  _mwadi_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42097154","screen Closed",0);
return "";
}
public static String  _mwadi_adfailedtoload(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42293761","failed to load ad: "+_error,0);
return "";
}
public static String  _mwadi_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42228225","ad loaded",0);
return "";
}
public static String  _mwadi_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42162689","ad opened",0);
return "";
}
public static void initializeProcessGlobals() {
    
    // The flag is set before the calls, so after a failure the globals are not retried. The
    // exception is rethrown wrapped in a RuntimeException.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        		dateutils._process_globals();
main._process_globals();
starter._process_globals();
modutil._process_globals();
statemanager._process_globals();
mcd._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_defaultlanguaje = "";
_tmain = new anywheresoftware.b4a.objects.Timer();
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_blnreturnfrompracticar = anywheresoftware.b4a.keywords.Common.False;
_epro = 0;
_epro = (int) (0);
_elite = 0;
_elite = (int) (1);
_etipo = 0;
// _etipo starts as _epro here, but _activity_create replaces it with _elite.
_etipo = _epro;
_egoogle = 0;
_egoogle = (int) (0);
_eamazon = 0;
_eamazon = (int) (1);
_emarket = 0;
_emarket = _egoogle;
return "";
}
public static String  _setlanguage() throws Exception{
String _slengua = "";
 try {
_slengua = "";
_slengua = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"Lengua");
// without a stored language code the device language is taken and stored
if (_slengua.trim().equals("")==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.IsNumber(_slengua)==anywheresoftware.b4a.keywords.Common.True) { 
// The device language is upper-cased and then compared exactly with each of modutil's _cnt_ codes;
// a compareTo result of 0 means a match.
_defaultlanguaje = _getdefaultlanguage();
// The six device languages are mapped. For any other language _elengua keeps its previous value
// and nothing is stored.
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_ca)==0) { 
mostCurrent._modutil._elengua = mostCurrent._modutil._elvalen;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",mostCurrent._modutil._cnt_ca);
 };
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_en)==0) { 
mostCurrent._modutil._elengua = mostCurrent._modutil._elangl;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",mostCurrent._modutil._cnt_en);
 };
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_esp)==0) { 
mostCurrent._modutil._elengua = mostCurrent._modutil._elespa;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",mostCurrent._modutil._cnt_esp);
 };
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_fr)==0) { 
mostCurrent._modutil._elengua = mostCurrent._modutil._elfrances;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",mostCurrent._modutil._cnt_fr);
 };
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_de)==0) { 
mostCurrent._modutil._elengua = mostCurrent._modutil._eldeutsch;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",mostCurrent._modutil._cnt_de);
 };
if (_defaultlanguaje.toUpperCase().compareTo(mostCurrent._modutil._cnt_it)==0) { 
mostCurrent._modutil._elengua = mostCurrent._modutil._elitalia;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",mostCurrent._modutil._cnt_it);
 };
 }else {
// A stored code that matches none of the six leaves _elengua unchanged.
switch (BA.switchObjectToInt(_slengua,mostCurrent._modutil._cnt_ca,mostCurrent._modutil._cnt_en,mostCurrent._modutil._cnt_esp,mostCurrent._modutil._cnt_fr,mostCurrent._modutil._cnt_de,mostCurrent._modutil._cnt_it)) {
case 0: {
mostCurrent._modutil._elengua = mostCurrent._modutil._elvalen;
 break; }
case 1: {
mostCurrent._modutil._elengua = mostCurrent._modutil._elangl;
 break; }
case 2: {
mostCurrent._modutil._elengua = mostCurrent._modutil._elespa;
 break; }
case 3: {
mostCurrent._modutil._elengua = mostCurrent._modutil._elfrances;
 break; }
case 4: {
mostCurrent._modutil._elengua = mostCurrent._modutil._eldeutsch;
 break; }
case 5: {
mostCurrent._modutil._elengua = mostCurrent._modutil._elitalia;
 break; }
}
;
 };
// _strlengua receives the value read from settings, which is blank or numeric in the
// device-language branch. _initcontrols later overwrites it with the language code.
mostCurrent._modutil._strlengua = _slengua;
_literales();
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);anywheresoftware.b4a.keywords.Common.LogImpl("41638454","SetLanguage "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _setparams() throws Exception{
 try {
// Both flags are stored as strings with "false" as the default, so on a fresh install the lite
// resume shows the consent or cookie question.
mostCurrent._modutil._blncookiechoices = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._modutil._blnconsentform = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"blnConsentForm",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_setlanguage();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);anywheresoftware.b4a.keywords.Common.LogImpl("41703943",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _setvaluetosetting(int _ty,String _value) throws Exception{
String _sdato = "";
 try {
_sdato = "";
_sdato = "";
// Only _etysetlanguaje has a case; other types only save the settings.
switch (BA.switchObjectToInt(_ty,_etysetlanguaje)) {
case 0: {
// The value is parsed as a double and then cut to an int, so "2" becomes 2. A non-numeric value
// throws, is logged, and skips the rest.
mostCurrent._modutil._elengua = (int) (Double.parseDouble(_value));
// The number string is compared with each constant turned into a string. If none matches, _sdato
// stays empty and an empty Lengua is stored, which _setlanguage later treats as having no code.
switch (BA.switchObjectToInt(_value,BA.NumberToString(mostCurrent._modutil._elangl),BA.NumberToString(mostCurrent._modutil._elespa),BA.NumberToString(mostCurrent._modutil._elvalen),BA.NumberToString(mostCurrent._modutil._elfrances),BA.NumberToString(mostCurrent._modutil._eldeutsch),BA.NumberToString(mostCurrent._modutil._elitalia))) {
case 0: {
_sdato = mostCurrent._modutil._cnt_en;
 break; }
case 1: {
_sdato = mostCurrent._modutil._cnt_esp;
 break; }
case 2: {
_sdato = mostCurrent._modutil._cnt_ca;
 break; }
case 3: {
_sdato = mostCurrent._modutil._cnt_fr;
 break; }
case 4: {
_sdato = mostCurrent._modutil._cnt_de;
 break; }
case 5: {
_sdato = mostCurrent._modutil._cnt_it;
 break; }
}
;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Lengua",_sdato);
mostCurrent._modutil._strlengua = _sdato;
_literales();
// rebuild the menu so the language icon follows the new choice
_initmenuac();
 break; }
}
;
// Settings are saved on every call, whatever the type.
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);anywheresoftware.b4a.keywords.Common.LogImpl("41572892",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _showgdpr() throws Exception{
 try {
// Clearing the flag blocks the menu button and the resume work until the user answers on the
// panel.
_blncontinue = anywheresoftware.b4a.keywords.Common.False;
// The full-screen panel and its dgGDPR layout are created once; later calls only make it visible
// again.
if (mostCurrent._pnlgdpr.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlgdpr.Initialize(mostCurrent.activityBA,"pnlGDPR");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgdpr.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlgdpr.LoadLayout("dgGDPR",mostCurrent.activityBA);
 }else {
mostCurrent._pnlgdpr.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._imgtit.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_calc.png").getObject()));
mostCurrent._lbltit.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_Tit","GDPR Compliance")));
mostCurrent._lblbtnyes.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_Yes","Yes, the ads shown are not intrusive.")));
mostCurrent._lblbtnno.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_No","No, exit the application.")));
mostCurrent._lblbtnmarket.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_Market","Pay for the ad-free version")));
mostCurrent._lblstep.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_Step","You can change your choice anytime in the app settings.")));
mostCurrent._lblgdpr1.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_p1","We care about your privacy and data security. We keep this app free by showing ads.")));
mostCurrent._lblgdpr2.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_p2","In ExampleApps we do not collect personal information, but we need the advertising cookies used to obtain a general location, along with the unique identifier in your device to limit the frequency in which the ads are displayed.")));
mostCurrent._lblgdpr3.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_p3","Learn how ExampleApps and our partners collect and use data.")));
mostCurrent._lblgdpr4.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"GDPR_p4","Do you want to continue using our app accepting our conditions?")));
// Tablets get larger text size pairs for each label; other devices get the smaller set.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lbltit,mostCurrent._lbltit.getText(),(float) (40),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnyes,mostCurrent._lblbtnyes.getText(),(float) (35),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnno,mostCurrent._lblbtnno.getText(),(float) (35),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnmarket,mostCurrent._lblbtnmarket.getText(),(float) (35),(float) (20));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblstep,mostCurrent._lblstep.getText(),(float) (27),(float) (16));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr1,mostCurrent._lblgdpr1.getText(),(float) (18),(float) (12));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr2,mostCurrent._lblgdpr2.getText(),(float) (20),(float) (12));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr3,mostCurrent._lblgdpr3.getText(),(float) (18),(float) (12));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr4,mostCurrent._lblgdpr4.getText(),(float) (30),(float) (17));
 }else {
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lbltit,mostCurrent._lbltit.getText(),(float) (20),(float) (15));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnyes,mostCurrent._lblbtnyes.getText(),(float) (25),(float) (15));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnno,mostCurrent._lblbtnno.getText(),(float) (25),(float) (15));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnmarket,mostCurrent._lblbtnmarket.getText(),(float) (25),(float) (15));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblstep,mostCurrent._lblstep.getText(),(float) (18),(float) (12));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr1,mostCurrent._lblgdpr1.getText(),(float) (14),(float) (8));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr2,mostCurrent._lblgdpr2.getText(),(float) (16),(float) (9));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr3,mostCurrent._lblgdpr3.getText(),(float) (13),(float) (7));
mostCurrent._modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr4,mostCurrent._lblgdpr4.getText(),(float) (23),(float) (12));
 };
// The ad panel is brought in front of the GDPR panel, so the banner stays visible.
if (mostCurrent._pnlad.IsInitialized()) { 
mostCurrent._pnlad.BringToFront();
 };
 } 
       catch (Exception e90) {
			processBA.setLastException(e90);anywheresoftware.b4a.keywords.Common.LogImpl("4983087",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showmsgcookies() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _navega = null;
String _sqcookies = "";
String _sqlink = "";
String _sqok = "";
short _result = 0;
 try {
// Clearing the flag stops the resume work while the dialog is open.
if (_blncontinue==anywheresoftware.b4a.keywords.Common.True) { 
_blncontinue = anywheresoftware.b4a.keywords.Common.False;};
// The policy link uses modutil's language code in its path.
_strlinkcookies = "http://www.google.com/intl/"+mostCurrent._modutil._getcntlanguaje(mostCurrent.activityBA)+"/policies/privacy/";
_sqcookies = "";
_sqlink = "";
_sqok = "";
_sqcookies = mostCurrent._modutil._getstring(mostCurrent.activityBA,"MsgCookies","We use device identifiers to personalise content and ads, to provide social media features and to analyse our traffic. We also share such identifiers and other information from your device with our social media, advertising and analytics partners.");
_sqlink = mostCurrent._modutil._getstring(mostCurrent.activityBA,"LinkCookies","Find out more");
_sqok = mostCurrent._modutil._getstring(mostCurrent.activityBA,"OkCookies","Got it");
// Positive is Got it and cancel is Find out more; the negative text is empty.
_result = (short) (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_sqcookies),BA.ObjectToCharSequence("Cookies"),_sqok,_sqlink,"",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_result,(short) anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,(short) anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,(short) anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
// Got it stores the cookie choice and continues at once through _activity_resume.
case 0: {
_blncontinue = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._modutil._blncookiechoices = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
 break; }
// Find out more also stores the choice, then opens the policy link. When the user comes back,
// onResume raises activity_resume again.
case 1: 
case 2: {
_blncontinue = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._modutil._blncookiechoices = anywheresoftware.b4a.keywords.Common.True;
_navega = new anywheresoftware.b4a.objects.IntentWrapper();
_navega.Initialize(_navega.ACTION_VIEW,_strlinkcookies);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_navega.getObject()));
 break; }
}
;
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);anywheresoftware.b4a.keywords.Common.LogImpl("4851998",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _tmain_tick() throws Exception{
 try {
// Starts the mcd activity on each tick of _tmain.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mcd.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);anywheresoftware.b4a.keywords.Common.LogImpl("42490373","TMain_Tick",0);
 if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
 anywheresoftware.b4a.keywords.Common.LogImpl("42490375",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0); }
 };
return "";
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
    public boolean onMenuItemClick(MenuItem item) {
        // The item title is passed as the sender of the <name>_click event, and the tap is always
        // reported as handled.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
	private class HandleKeyDelayed implements Runnable {
	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Raises activity_keypress synchronously; a null or true result means the key was
			// consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) 
			    return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				main.this.finish();
				return true;
			}
            return false;
		}
		
	}
	private static class ResumeMessage implements Runnable {
        /**
         * Holds the activity weakly, so a posted message does not keep a finished instance alive.
         */
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            main mc = mostCurrent;
            // Runs only if the instance that posted the message is still the current one; a pause
            // in between makes it a no-op.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // mostCurrent is checked again right before the event is raised, so a pause in between
            // still cancels resume.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
}
}
