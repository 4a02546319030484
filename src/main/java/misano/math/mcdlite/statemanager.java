package misano.math.mcdlite;

public class statemanager {
public static java.util.Properties _settings = null;
public static String _settingsfilename = "";
public static String  _getsetting(anywheresoftware.b4a.BA ba,String _key) throws Exception{
return _getsetting2(ba,_key,"");
}
public static String  _getsetting2(anywheresoftware.b4a.BA ba,String _key,String _defaultvalue) throws Exception{
_loadsettings(ba);
// Keys are lowercased, so "Lengua" and "lengua" are the same key. A missing key returns the
// default, which is "" for _getsetting.
return _settings.getProperty(_key.toLowerCase(),_defaultvalue);
}
/**
 * Reads the settings file from the internal folder the first time a setting is asked for. A
 * missing file leaves the settings empty.
 */
public static String  _loadsettings(anywheresoftware.b4a.BA ba) throws Exception{
// The file is read only once per process. Setting _settings to null forces the next call to read
// it again.
if (_settings!= null) { 
return "";};
// _settings is assigned before loading, so a failed load leaves a partial set that is not read
// again.
_settings = new java.util.Properties();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename)) { 
java.io.InputStream _in = anywheresoftware.b4a.objects.streams.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename);
try { 
_settings.load(_in);
 } 
       finally {
_in.close();
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_settings = null;
_settingsfilename = "";
_settingsfilename = "settings.properties";
return "";
}
/**
 * Writes the settings to the file, where the next process reads them.
 */
public static String  _savesettings(anywheresoftware.b4a.BA ba) throws Exception{
_loadsettings(ba);
// This overwrites the whole file, and loading first keeps the keys already saved.
java.io.OutputStream _out = new java.io.FileOutputStream(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfilename));
try { 
_settings.store(_out,"");
 } 
       finally {
_out.close();
 };
return "";
}
/**
 * Keys are not case sensitive. The value is kept in memory until _savesettings writes it.
 */
public static String  _setsetting(anywheresoftware.b4a.BA ba,String _key,String _value) throws Exception{
_loadsettings(ba);
_settings.setProperty(_key.toLowerCase(),_value);
return "";
}
}
