/*
 * Draws a horizontal bar inside the designer's base panel and animates the bar's width toward a
 * percentage of the base width. _initialize sets the rate to 100 units a second.
 * _designercreateview builds the navy bar at zero width and hides the base. _setvalue animates
 * from the bar's current width to the new target, and _setvisible shows or hides the base.
 * _designercreateview must run before _setvalue or _setvisible, since both read panels it creates.
 */
package misano.math.mcdlite;

import anywheresoftware.b4a.BA;

/**
 * Custom view: a bar that fills its base panel to the value (0 to 100), moving there at
 * _valuechangepersecond.
 */
public class anotherprogressbar {
private BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbar = null;
public float _valuechangepersecond = 0f;
/**
 * Target of the last _setvalue call, not the width shown part way through an animation; the next
 * duration is measured from it.
 */
public int _value = 0;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_valuechangepersecond = (float) (100);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mbase.setObject((android.view.ViewGroup)(_base));
_pnlbar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbar.Initialize(ba,"");
_pnlbar.getObject().setBackgroundColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (0),(int) (0),(int) (128)));
// Zero width and full height at the top left, so a value of 0 shows no bar.
_mbase.AddView((android.view.View)(_pnlbar.getObject()),(int) (0),(int) (0),(int) (0),_mbase.getHeight());
_mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _setvalue(int _newvalue) throws Exception{
android.animation.ValueAnimator _grow = null;
// the bar grows or shrinks from the shown value to the new one at _valuechangepersecond
_grow = android.animation.ValueAnimator.ofInt(_pnlbar.getWidth(),(int) (_mbase.getWidth()*_newvalue/(double)100));
// Duration in milliseconds: going from 20 to 70 at 100 per second gives 50 / 100 * 1000 = 500 ms.
_grow.setDuration((long) (Math.abs(_newvalue-_value)/(double)_valuechangepersecond*1000));
_grow.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
public void onAnimationUpdate(android.animation.ValueAnimator _a) {
// Runs on each animation frame and copies the interpolated width onto the bar.
_pnlbar.setWidth((Integer) _a.getAnimatedValue());
}
});
_value = _newvalue;
_grow.start();
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_mbase.setVisible(_visible);
return "";
}
}
