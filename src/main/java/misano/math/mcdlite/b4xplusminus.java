/*
 * A vertical stepper control: three stacked labels whose outer two, when tapped, move a number by
 * a fixed interval within a range. _designercreateview builds the labels with _newlabel, which
 * tags each symbol label "plus" or "minus". That tag routes its clicks into _step.
 * _setnumericrange writes to the main label, so it must run after the view is created. _step
 * clamps the new value, shows it and reports the change as an event.
 */
package misano.math.mcdlite;

import anywheresoftware.b4a.BA;

/**
 * Custom view: the value in the main label between a "+" label above and a "-" label below. Each
 * step raises <eventname>_ValueChanged (Value As Object).
 */
public class b4xplusminus {
private BA ba;
/**
 * Prefix of the raised event; _step lowercases it before appending "_valuechanged".
 */
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _mainlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblminus = null;
public double _start = 0;
public double _end = 0;
/**
 * Step size, added by "plus" and subtracted by any other direction.
 */
public double _interval = 0;
public double _value = 0;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mbase.setObject((android.view.ViewGroup)(_base));
_lblplus = _newlabel("+","plus");
_mainlabel = _newlabel("","main");
_lblminus = _newlabel("-","minus");
// three rows: + on top, the value in the middle, - at the bottom
_mbase.AddView((android.view.View)(_lblplus.getObject()),(int) (0),(int) (0),_mbase.getWidth(),(int) (_mbase.getHeight()/(double)3));
_mbase.AddView((android.view.View)(_mainlabel.getObject()),(int) (0),(int) (_mbase.getHeight()/(double)3),_mbase.getWidth(),(int) (_mbase.getHeight()/(double)3));
_mbase.AddView((android.view.View)(_lblminus.getObject()),(int) (0),(int) (2*_mbase.getHeight()/(double)3),_mbase.getWidth(),(int) (_mbase.getHeight()/(double)3));
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _newlabel(String _text,String _eventname) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (0),(int) (0),(int) (128)));
_lbl.setTag((Object)(_eventname));
// Only the symbol labels get a size and a click handler; the main label keeps its default text
// size. For a 300 px control at density 2 the size is 0.6 * 300 / 3 / 2 = 30.
if ((_eventname).equals("main")==false) { 
// the symbol's line fits its row, a third of the control's height
_lbl.setTextSize((float) (0.6*_mbase.getHeight()/(double)3/anywheresoftware.b4a.keywords.Common.Density));
_lbl.getObject().setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View _v) {
try { 
// The label's tag is the direction. An exception from _step is stored as the last exception rather
// than thrown out of the click handler.
_step(BA.ObjectToString(_v.getTag()));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
}
});
 };
return _lbl;
}
/**
 * The value starts at _start. The steps stay within _start and _end.
 */
public String  _setnumericrange(double _startvalue,double _endvalue,double _intervalvalue) throws Exception{
_start = _startvalue;
_end = _endvalue;
_interval = _intervalvalue;
_value = _start;
_mainlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_value)));
return "";
}
public String  _step(String _direction) throws Exception{
double _newvalue = 0;
_newvalue = _value;
if ((_direction).equals("plus")) { 
// With start 2, end 4, interval 1 and value 4, "plus" gives min(4, 5) = 4, equal to the value.
_newvalue = anywheresoftware.b4a.keywords.Common.Min(_end,_value+_interval);
 }else { 
// Any tag other than "plus" steps down, never below _start.
_newvalue = Math.max(_start,_value-_interval);
 };
// A step that the clamp cancels changes nothing and raises no event.
if (_newvalue==_value) { 
return "";};
_value = _newvalue;
_mainlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_value)));
// The value goes out as a boxed double, after the label already shows it.
ba.raiseEvent(_mbase.getObject(),_meventname.toLowerCase()+"_valuechanged",(Object)(_value));
return "";
}
}
