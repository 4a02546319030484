/*
 * Holds an Android app's shared state and helpers in one static code module: device and sound
 * settings, the language choice, the SQL connection, and many small string, number and layout
 * routines. _process_globals must run before anything else, because it creates the permission,
 * sound and SQL objects and sets the language codes and file name that other methods read.
 * Localized text flows from _elengua through _getcntlanguaje into the Strings query of _getstring.
 * _istablet fills _devicetype on first use through _checkdevicetype. The number helpers build on
 * each other: _factorizar uses _newfactor, _reduce repeats _gcd, and _mincmult divides by
 * _maxcdiv.
 */
package misano.math.mcdlite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class modutil {
	private static modutil mostCurrent = new modutil();

public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}

//'Relacionat amb els dispositius
	public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
	public static boolean _blnmutesounds = false;
	public static boolean _blnmutemusic = false;
	public static boolean _blnvibrate = false;
	public static int _level = 0;
	public static String _devicetype = "";
	public static boolean _blnsizetextbig = false;
    public static boolean _blncookiechoices = false;
    public static boolean _blnconsentform = false;
    public static String _adsuserconsent = "";
    public static String _adsnpauserconsent = "";
    public static String _adsnouserconsent = "";
    public static String _adsmarketuserconsent = "";

//    'Relacionat con els idioma
    public static String _strlengua = "";
	/**
	 * Language codes compared by _getcntlanguaje; _process_globals gives each a distinct value
	 * from 0 to 5 and starts _elengua at 2, the same value as _elangl, so English is the default.
	 */
	public static int _elengua = 0;
	public static int _elvalen = 0;
	public static int _eldeutsch = 0;
	public static int _elangl = 0;
	public static int _elespa = 0;
	public static int _elfrances = 0;
	public static int _elitalia = 0;
	public static String _cnt_esp = "";
	public static String _cnt_en = "";
	public static String _cnt_ca = "";
	public static String _cnt_de = "";
	public static String _cnt_fr = "";
	public static String _cnt_it = "";
	public static anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
	public static int _playjumpid = 0;
	public static int _playcrashid = 0;
	public static int _playwhipid = 0;
	public static int _playlegbreakid = 0;
	public static int _playbiteid = 0;
	public static int _playcorrectid = 0;
	public static int _jumpid = 0;
	public static int _crashid = 0;
	public static int _legbreakid = 0;
	public static int _whipid = 0;
	public static int _biteid = 0;
	public static int _correctid = 0;

//DB
	public static anywheresoftware.b4a.sql.SQL _sql = null;
	public static String _dbfilename = "";
	public static String _dbfiledir = "";
	public static boolean _blnmcd = false;
	public static boolean _blnfactorin = false;

public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public statemanager _statemanager = null;
public mcd _mcd = null;
/**
 * Turns an exponent into display text: 2 and 3 become superscript characters, and any other value
 * gets a caret prefix, so 5 gives "^5".
 */
public static String  _caracter(anywheresoftware.b4a.BA ba,int _exponent) throws Exception{
 switch (_exponent) {
 case 2: return "²";
 case 3: return "³";
 default: return "^" + BA.NumberToString(_exponent);
 }
}
/**
 * Uses 6 inches as the cut-off: a larger approximate screen size is a tablet, and exactly 6 counts
 * as a smartphone; the result goes into the shared _devicetype field rather than the return value.
 */
public static String  _checkdevicetype(anywheresoftware.b4a.BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6) { 
_devicetype = "Tablet";
anywheresoftware.b4a.keywords.Common.LogImpl("43538992","** tablet **",0);
 }else { 
_devicetype = "Smartphone";
anywheresoftware.b4a.keywords.Common.LogImpl("43538995","** phone **",0);
 };
return "";
}
/**
 * Floors rather than truncates, so 2.7 gives 2 but -2.5 gives -3.
 */
public static int  _cint(anywheresoftware.b4a.BA ba,Object _x) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_x)));
}
public static long  _clng(anywheresoftware.b4a.BA ba,Object _x) throws Exception{
return (long) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_x)));
}
/**
 * The parameter shadows the _dbfilename field, so callers choose the name. A file already in the
 * target folder is kept, which leaves an existing database untouched across runs; the folder is
 * returned so the caller can open the file there.
 */
public static String  _copydbfromassets(anywheresoftware.b4a.BA ba,String _dbfilename) throws Exception{
String _filesdir = "";
// External storage is preferred whenever it is writable; otherwise the internal files folder is
// used.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_filesdir = _runtimepermissions.GetSafeDirDefaultExternal("");
 }else {
_filesdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_filesdir,_dbfilename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbfilename,_filesdir,_dbfilename);
 };
return _filesdir;
}
public static String  _cstr(anywheresoftware.b4a.BA ba,Object _x) throws Exception{
return BA.ObjectToString(_x)+"";
}
/**
 * Trial-divides the value by 2, then by odd candidates 3, 5, 7 and so on, giving one _factoring
 * per candidate. For 72 with _maxfactorgrandes 2, this yields 2 with Expon 3, Fora 1, Dins 1, and
 * 3 with Expon 2, Fora 1, Dins 0. A fractional value is truncated, and a value of 1 or less gives
 * an empty list. A _maxfactorgrandes of 0 makes the modulo throw, so null is returned.
 */
public static anywheresoftware.b4a.objects.collections.List  _factorizar(anywheresoftware.b4a.BA ba,double _valor,int _maxfactorgrandes) throws Exception{
_factoring _fct = null;
anywheresoftware.b4a.objects.collections.List _flstfactorings = null;
int _remainder = 0;
int _i = 0;
_fct = new _factoring();
_flstfactorings = new anywheresoftware.b4a.objects.collections.List();
_remainder = 0;
_i = 0;
_flstfactorings.Initialize();
_fct.Initialize();
_flstfactorings.Add((Object)(_fct));
try { 
_fct.Factor = (int) (2);
_remainder = (int) (_valor);
{
final int step = 1;
final int limit = _remainder;
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Once every factor has been divided out the remainder is 1, so no further candidate can divide
// it. Zero has no prime factors: every candidate divides it, so it gives none.
if (_remainder<=1) { 
break;};
// Divides out every power of the current candidate, counting them in Expon, so a later composite
// candidate such as 9 can no longer divide the remainder.
while (_remainder%_fct.Factor==0) {
_remainder = (int) (_remainder/(double)_fct.Factor);
_fct.Expon = (int) (_fct.Expon+1);
 }
;
// Splits Expon into Fora, the number of whole groups of _maxfactorgrandes, and Dins, the rest.
// With Expon 5 and a group size of 2, this gives Fora 2 and Dins 1; an exact multiple leaves Dins
// at the 0 from Initialize.
if (_fct.Expon%_maxfactorgrandes!=0) { 
_fct.Dins = (int) (_fct.Expon%_maxfactorgrandes);
_fct.Fora = (int) ((_fct.Expon-(_fct.Expon%_maxfactorgrandes))/(double)_maxfactorgrandes);
 }else {
_fct.Fora = (int) (_fct.Expon/(double)_maxfactorgrandes);
 };
// Each new candidate advances _i a second time, so the loop counter climbs by two per added
// candidate while its limit stays at the starting value.
if (_i+1<_remainder) { 
if (_fct.Factor==2) { 
_flstfactorings.Add((Object)(_newfactor(ba,_fct.Factor+1)));
 }else {
_flstfactorings.Add((Object)(_newfactor(ba,_fct.Factor+2)));
 };
_i = (int) (_i+1);
_fct = (_factoring)(_flstfactorings.Get(_flstfactorings.getSize()-1));
 };
 }
}
;
// drop the factors that never divided the value
{
final int step = -1;
final int limit = (int) (0);
// Walks backwards so that RemoveAt shifts only entries that have already been checked.
_i = (int) (_flstfactorings.getSize()-1) ;
for (;_i >= limit ;_i = _i + step ) {
if (((_factoring)(_flstfactorings.Get(_i))).Expon<1) { 
_flstfactorings.RemoveAt(_i);
 };
 }
};
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("44325426",Common.LastException(ba).getMessage(),0);
_flstfactorings = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.keywords.Common.Null);
 };
return _flstfactorings;
}
/**
 * Writes a double in plain decimal form, expanding scientific notation such as 1.5E10 or 1.5E-5
 * into 15000000000 or 0.000015. On an exception, the text built so far is returned.
 */
public static String  _formatdoubletostring(anywheresoftware.b4a.BA ba,double _dnum) throws Exception{
String _strnum = "";
int _epos = 0;
int _exponent = 0;
int _i = 0;
int _pointpos = 0;
_strnum = "";
_i = 0;
_epos = 0;
_pointpos = 0;
try { 
// _pointpos is the 0-based index of the point in the unaltered text, and _epos is taken after the
// point is removed, so both index into digit positions.
_strnum = BA.NumberToString(_dnum);
_pointpos = _instr(ba,_strnum,".",(int) (0));
_strnum = _replace(ba,_strnum,".","");
_epos = _instr(ba,_strnum,"E",(int) (0));
if (_epos>0) { 
// expand the scientific notation with trailing zeros, or with leading zeros behind "0." when the
// exponent is negative
_exponent = (int)(Double.parseDouble(_right(ba,_strnum,(long) (_len(ba,_strnum)-_epos-1))));
// For "15E10", _epos is 2, the right part "10" becomes the exponent, and the digits "15" are kept.
_strnum = _left(ba,_strnum,(long) (_epos));
if (_exponent<0) { 
{
final int step = 1;
final int limit = (int) (-1);
// For 1.5E-5, the point is at 1 and the exponent is -5, so the loop runs from -4 to -1 and
// prepends four zeros: "000015" then becomes "0.000015".
_i = (int) (_pointpos+_exponent) ;
for (;_i <= limit ;_i = _i + step ) {
_strnum = "0"+_strnum;
 }
};
_strnum = "0."+_strnum;
 };
{
// Pads zeros until the digit count reaches exponent plus one: "15" with exponent 10 grows to 11
// digits, 15000000000. A negative exponent skips this loop.
final int step = 1;
final int limit = _exponent;
_i = _pointpos ;
for (;_i <= limit ;_i = _i + step ) {
if (_i>=_len(ba,_strnum)) { 
_strnum = _strnum+"0";};
 }
};
 }else {
// Without an exponent, the plain conversion is returned, with ".0" removed only when the text
// begins with it.
if ((_left(ba,BA.NumberToString(_dnum),2)).equals(".0")) { 
_strnum = _replace(ba,BA.NumberToString(_dnum),".0","");
 }else {
_strnum = BA.NumberToString(_dnum);
 };
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("44522019",Common.LastException(ba).getMessage(),0);
 };
return _strnum;
}
/**
 * Euclid's algorithm by recursion: gcd(12,18) goes through gcd(18,12) and gcd(12,6) to gcd(6,0),
 * which returns 6; gcd(0,0) returns 0.
 */
public static int  _gcd(anywheresoftware.b4a.BA ba,int _x,int _y) throws Exception{
if (_y==0) { 
return _x;};
return _gcd(ba,_y,(int) (_x%_y));
}
public static String  _getcntlanguaje(anywheresoftware.b4a.BA ba) throws Exception{
String _ret = "";
// switchObjectToInt gives the position of the first code equal to _elengua, in the order English,
// Spanish, German, French, Valencian, Italian. A value matching none of them takes no case and
// returns the empty string.
switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_eldeutsch,_elfrances,_elvalen,_elitalia)) {
case 0:
_ret = _cnt_en;
 break;
case 1:
_ret = _cnt_esp;
 break;
case 2:
_ret = _cnt_de;
 break;
case 3:
_ret = _cnt_fr;
 break;
case 4:
_ret = _cnt_ca;
 break;
case 5:
_ret = _cnt_it;
 break;
}
;
return _ret;
}
public static int  _getdbversion(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _sql) throws Exception{
int _i = 0;
_i = (int) (0);
try { 
// Any failure, such as a missing table, no row, or text that does not parse, is logged and leaves
// the result at 0; a fractional version is truncated.
_i = (int)(Double.parseDouble(_sql.ExecQuerySingleResult("SELECT version FROM DBVersion")));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("43735558",Common.LastException(ba).getMessage(),0);
 };
return _i;
}
/**
 * Divides by Scale to turn pixels into density-independent units, then by 160 units per inch. A
 * 1080 by 1920 screen at scale 3 gives about 2203 / 3 / 160 ≈ 4.6 inches.
 */
public static float  _getdevicephysicalsize(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// screen diagonal in inches
return (float) ((anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_lv.Height,(double) (2))+anywheresoftware.b4a.keywords.Common.Power(_lv.Width,(double) (2)))/(double)_lv.Scale)/(double)160);
}
/**
 * Tests every integer from 1 up to the truncated value, so 12 gives 1, 2, 3, 4, 6, 12 in ascending
 * order; zero or a negative value gives an empty list, and the cost grows linearly with the value.
 */
public static anywheresoftware.b4a.objects.collections.List  _getdivisors(anywheresoftware.b4a.BA ba,double _maxim) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _flstdivisors = null;
_i = 0;
_flstdivisors = new anywheresoftware.b4a.objects.collections.List();
_flstdivisors.Initialize();
{
final int step = 1;
final int limit = (int) (_maxim);
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
if (_maxim%_i==0) { 
try { 
_flstdivisors.Add((Object)(_i));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("44456466",Common.LastException(ba).getMessage(),0);
_flstdivisors = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.keywords.Common.Null);
break;
 };
 };
 }
};
return _flstdivisors;
}
/**
 * The default is stored before the query, so it is returned both when no row matches the current
 * language code and name and when the query throws.
 */
public static String  _getstring(anywheresoftware.b4a.BA ba,String _vname,String _vdefault) throws Exception{
String _ret = "";
String _s = "";
_ret = "";
_s = "";
try { 
_ret = _vdefault;
_s = "Select Resource from Strings where Languaje = ? and Name = ?";
_ret = _sql.ExecQuerySingleResult2(_s,new String[]{_getcntlanguaje(ba),_vname});
if (_ret== null) { 
_ret = _vdefault;};
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("43801099","GetString " + _s + " vDefault=" + _vdefault + " Error: " + Common.LastException(ba).getMessage(),0);
 };
return _ret;
}
/**
 * Returns a 0-based index, or -1 when the text is absent, unlike _mid, which counts from 1.
 */
public static int  _instr(anywheresoftware.b4a.BA ba,String _text,String _find,int _startpos) throws Exception{
return _text.indexOf(_find,_startpos);
}
public static boolean  _isnumeric(anywheresoftware.b4a.BA ba,Object _x) throws Exception{
boolean _return = false;
_return = anywheresoftware.b4a.keywords.Common.False;
try { 
// Both tests must pass: the whole text must consist of digits and points, so a value such as "-5"
// or "1E3" is not counted as numeric even if IsNumber accepts it.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_x)) && anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[\\d\\.]+",_cstr(ba,_x))) { 
_return = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);}
;
return _return;
}
public static boolean  _istablet(anywheresoftware.b4a.BA ba) throws Exception{
boolean _ret = false;
_ret = anywheresoftware.b4a.keywords.Common.False;
try { 
// An empty _devicetype triggers the screen check once; after that, the cached value is reused
// without measuring again.
if ((_devicetype.toUpperCase()).equals("")) { 
_checkdevicetype(ba);
 };
if ((_left(ba,_devicetype,(long) (6))).equals("Tablet")) { 
_ret = anywheresoftware.b4a.keywords.Common.True;};
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("43473421",Common.LastException(ba).getMessage(),0);
 };
return _ret;
}
/**
 * Clamps the length to the text, so asking for 6 characters of "Phone" returns all 5 rather than
 * throwing.
 */
public static String  _left(anywheresoftware.b4a.BA ba,String _text,long _length) throws Exception{
return _text.substring((int) (0),(int) (anywheresoftware.b4a.keywords.Common.Min(_length,_text.length())));
}
public static long  _len(anywheresoftware.b4a.BA ba,String _text) throws Exception{
return (long) (_text.length());
}
/**
 * Same Euclid recursion as _gcd but on doubles, which _mincmult relies on for values beyond int
 * range.
 */
public static double  _maxcdiv(anywheresoftware.b4a.BA ba,double _x,double _y) throws Exception{
if (_y==0) { 
return _x;};
return _maxcdiv(ba,_y,(double) (_x%_y));
}
/**
 * Start is 1-based and nothing is clamped: _mid("abcdef",2,3) gives "bcd", while a range past the
 * end throws.
 */
public static String  _mid(anywheresoftware.b4a.BA ba,String _text,int _startpos,int _length) throws Exception{
return _text.substring((int) (_startpos-1),(int) (_startpos-1+_length));
}
/**
 * Least common multiple as x*y divided by the greatest common divisor, so 4 and 6 give 24 / 2 =
 * 12; two zeros divide 0 by 0 and give NaN.
 */
public static double  _mincmult(anywheresoftware.b4a.BA ba,double _x,double _y) throws Exception{
return (_x*_y/(double)_maxcdiv(ba,_x,_y));
}
/**
 * Builds a candidate with Expon, Fora and Dins at 0, truncating the factor to int.
 */
public static _factoring  _newfactor(anywheresoftware.b4a.BA ba,double _factorn) throws Exception{
_factoring _fct = null;
_fct = new _factoring();
try { 
_fct.Initialize();
_fct.Factor = (int) (_factorn);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("44390919",Common.LastException(ba).getMessage(),0);
_fct = (_factoring) (anywheresoftware.b4a.keywords.Common.Null);
 };
return _fct;
}
/**
 * Must run before the other methods, because it creates the permission, sound and SQL objects and
 * sets the language codes and database file name. Several fields are assigned twice; the second
 * value is the one that holds.
 */
public static String  _process_globals() throws Exception{
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_blnmutesounds = false;
_blnmutemusic = false;
_blnvibrate = false;
_blnvibrate = anywheresoftware.b4a.keywords.Common.True;
_level = (int) (0);
_devicetype = "";
_blnsizetextbig = false;
_blncookiechoices = false;
_blnconsentform = false;
_adsuserconsent = "";
_adsnpauserconsent = "";
_adsnpauserconsent = "yes";
_adsnouserconsent = "";
_adsnouserconsent = "no";
_adsmarketuserconsent = "";
_adsmarketuserconsent = "market";
_strlengua = "";
_elengua = (int) (0);
_elengua = (int) (2);
_elvalen = (int) (0);
_elvalen = (int) (0);
_eldeutsch = (int) (0);
_eldeutsch = (int) (1);
_elangl = (int) (0);
_elangl = (int) (2);
_elespa = (int) (0);
_elespa = (int) (3);
_elfrances = (int) (0);
_elfrances = (int) (4);
_elitalia = (int) (0);
_elitalia = (int) (5);
_cnt_esp = "";
_cnt_en = "";
_cnt_ca = "";
_cnt_de = "";
_cnt_fr = "";
_cnt_it = "";
_cnt_esp = "ES";
_cnt_en = "EN";
_cnt_ca = "CA";
_cnt_de = "DE";
_cnt_fr = "FR";
_cnt_it = "IT";
_sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_playjumpid = (int) (0);
_playcrashid = (int) (0);
_playwhipid = (int) (0);
_playlegbreakid = (int) (0);
_playbiteid = (int) (0);
_playcorrectid = (int) (0);
_jumpid = (int) (0);
_crashid = (int) (0);
_legbreakid = (int) (0);
_whipid = (int) (0);
_biteid = (int) (0);
_correctid = (int) (0);
_sql = new anywheresoftware.b4a.sql.SQL();
_dbfilename = "";
_dbfilename = "misanoMath.db";
_dbfiledir = "";
_blnmcd = anywheresoftware.b4a.keywords.Common.False;
_blnfactorin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Divides both values by their greatest common divisor until it is 1, so 12 and 18 become 2 and 3.
 * Fractions are truncated first, and 0 with 5 ends as 0 and 1.
 */
public static int[]  _reduce(anywheresoftware.b4a.BA ba,float _x,float _y) throws Exception{
int _divisor = 0;
_divisor = _gcd(ba,(int) (_x),(int) (_y));
while (_divisor != 1) {
_x = (float) (_x/(double)_divisor);
_y = (float) (_y/(double)_divisor);
_divisor = _gcd(ba,(int) (_x),(int) (_y));
 }
;
return new int[]{(int) (_x),(int) (_y)};
}
public static String  _replace(anywheresoftware.b4a.BA ba,String _text,String _oldtext,String _newtext) throws Exception{
return _text.replace(_oldtext,_newtext);
}
/**
 * Clamps the length like _left, so a request longer than the text returns the whole text.
 */
public static String  _right(anywheresoftware.b4a.BA ba,String _text,long _length) throws Exception{
_length = (long) (anywheresoftware.b4a.keywords.Common.Min(_length,_text.length()));
return _text.substring((int) (_text.length()-_length));
}
/**
 * Resolves the two animation names to resource ids through reflection on the app's R$anim class
 * and passes them to the current activity's overridePendingTransition. An unknown name makes the
 * field lookup throw, and nothing here catches it.
 */
public static String  _setanimation(anywheresoftware.b4a.BA ba,String _animation1,String _animation2) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _res1 = 0;
int _res2 = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = "";
_res1 = 0;
_res2 = 0;
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_res1 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_animation1)));
_res2 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_animation2)));
_r.Target = (Object)(_r.GetActivity(ba.processBA != null ? ba.processBA : ba));
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_res1),(Object)(_res2)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Starts at the maximum size and steps down one unit at a time while the measured height exceeds
 * the label, so the final size may still overflow once the minimum is reached; a maximum at or
 * below the minimum is kept unchanged.
 */
public static String  _setlabeltextsize(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,float _maxtextsize1,float _mintextsize1) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _height = 0;
try { 
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setTextSize(_maxtextsize1);
_height = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)));
// shrink the text until it fits the label height or reaches the minimum size
while (_height>_lbl.getHeight() && _maxtextsize1>_mintextsize1) {
_maxtextsize1 = (float) (_maxtextsize1-1);
_lbl.setTextSize(_maxtextsize1);
_height = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text)));
 }
;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("43866638","SetLabelTextSize " + Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Calls the TextView's setSingleLine directly through JavaObject on the label's underlying view.
 */
public static String  _setsingleline(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,boolean _singleline) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_lbl.getObject());
_jo.RunMethod("setSingleLine",new Object[]{(Object)(_singleline)});
return "";
}
/**
 * The delimiter is a regular expression, so characters such as "." or "|" must be escaped to split
 * on them literally.
 */
public static String[]  _split(anywheresoftware.b4a.BA ba,String _text,String _delimiter) throws Exception{
return anywheresoftware.b4a.keywords.Common.Regex.Split(_delimiter,_text);
}
/**
 * Pairs a big decimal value with a list of factors; Initialize creates both objects, which must
 * happen before either is used.
 */
public static class _numfactors{
public boolean IsInitialized;
public anywheresoftware.b4a.agraham.bignumbers.BigDecimalWrapper Valor;
public anywheresoftware.b4a.objects.collections.List lstFactors;
public void Initialize() {
IsInitialized = true;
Valor = new anywheresoftware.b4a.agraham.bignumbers.BigDecimalWrapper();
lstFactors = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One trial divisor produced by _factorizar and _newfactor; Initialize zeroes every count.
 */
public static class _factoring{
/**
 * Remainder of Expon after removing whole groups of _maxfactorgrandes.
 */
public int Dins;
/**
 * How many times Factor divided the value; entries left at 0 are removed from the final list.
 */
public int Expon;
public int Factor;
/**
 * Number of whole groups of _maxfactorgrandes contained in Expon.
 */
public int Fora;
public boolean IsInitialized;
public void Initialize() {
IsInitialized = true;
Factor = 0;
Expon = 0;
Fora = 0;
Dins = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
