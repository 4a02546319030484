/*
 * Lays out the same screen as the layout without an ad area, plus a full-width ad panel at the top
 * whose height is picked from the screen size. The back button and title move down by that height,
 * and each view under them follows, because its position is built from the view above. The
 * keyboard panel, its key grid and the toggle button are anchored to the screen bottom and keep
 * the same places as without an ad. Every name used must be in the map, since each lookup is
 * dereferenced unchecked.
 */
package misano.math.mcdlite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actfactorifree 
{

/**
 * Views below the title move down with it. The result panel's height is measured from its own
 * top, so the extra offset shortens it instead of pushing the bottom edge past the screen.
 */
public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _width,int _height,float _scale) {
// Assigned on every branch below, then parsed back to a number wherever it is used.
String _adheight;
LayoutBuilder.setScaleRate(0.3);
// Height of the ad banner depends on the screen size
if (LayoutBuilder.getScreenSize()<6.0) { 
_adheight = BA.NumberToString(50.0*_scale);
 }else {
if (LayoutBuilder.getScreenSize()>7.9) { 
_adheight = BA.NumberToString(91.0*_scale);
 }else {
_adheight = BA.NumberToString(61.0*_scale);
 };
 };
// The ad panel spans the whole width from the top-left corner, so the content starts below its
// height.
_views.get("pnlads").vw.setTop((int) (0));
_views.get("pnlads").vw.setLeft((int) (0));
_views.get("pnlads").vw.setHeight((int) (Double.parseDouble(_adheight)));
_views.get("pnlads").vw.setWidth((int) (1.0*_width));
// The 5-unit margin is added to the ad height: 10+100 gives 110.
_views.get("btnback").vw.setTop((int) (5.0*_scale+Double.parseDouble(_adheight)));
_views.get("btnback").vw.setLeft((int) (5.0*_scale));
// This test uses >6.0 while the ad test uses <6.0. A screen size of exactly 6.0 therefore gets the
// 61-unit ad but the 45-unit button cap.
if (LayoutBuilder.getScreenSize()>6.0) { 
_views.get("btnback").vw.setHeight((int) (Math.min(0.1*_height,100.0*_scale)));
 }else {
_views.get("btnback").vw.setHeight((int) (Math.min(0.1*_height,45.0*_scale)));
 };
_views.get("btnback").vw.setWidth(_views.get("btnback").vw.getHeight());
_views.get("lbltitle").vw.setTop((int) (5.0*_scale+Double.parseDouble(_adheight)));
// The title starts at the back button's right edge and takes the rest of the width, 620 when the
// button is 90 wide at left 10.
_views.get("lbltitle").vw.setLeft(_views.get("btnback").vw.getWidth()+_views.get("btnback").vw.getLeft());
_views.get("lbltitle").vw.setWidth((int) (1.0*_width-_views.get("lbltitle").vw.getLeft()));
_views.get("lbltitle").vw.setHeight((int) (0.11*_height));
// The ad offset carries down from the title: 110+140+12.8 truncates to 262.
_views.get("lblnum1").vw.setTop((int) (_views.get("lbltitle").vw.getHeight()+_views.get("lbltitle").vw.getTop()+0.01*_height));
_views.get("lblnum1").vw.setHeight((int) (0.1*_height));
_views.get("lblnum1").vw.setWidth((int) (0.4*_width));
_views.get("lblnum1").vw.setLeft((int) (0.5*_width-_views.get("lblnum1").vw.getWidth()/2));
_views.get("imgdel1").vw.setHeight((int) (0.07*_height));
_views.get("imgdel1").vw.setWidth(_views.get("imgdel1").vw.getHeight());
// Centres the image vertically on the label: 262+64-44 gives 282.
_views.get("imgdel1").vw.setTop(_views.get("lblnum1").vw.getTop()+_views.get("lblnum1").vw.getHeight()/2-_views.get("imgdel1").vw.getHeight()/2);
_views.get("imgdel1").vw.setLeft((int) (_views.get("lblnum1").vw.getWidth()+_views.get("lblnum1").vw.getLeft()+0.02*_width));
// 262+128+38.4 truncates to 428. The row copies the label's height of 128.
_views.get("pnlbtnexe").vw.setTop((int) (_views.get("lblnum1").vw.getHeight()+_views.get("lblnum1").vw.getTop()+0.03*_height));
_views.get("pnlbtnexe").vw.setLeft((int) (0));
_views.get("pnlbtnexe").vw.setHeight(_views.get("lblnum1").vw.getHeight());
_views.get("pnlbtnexe").vw.setWidth((int) (1.0*_width));
_views.get("btnexe").vw.setHeight(_views.get("pnlbtnexe").vw.getHeight());
_views.get("btnexe").vw.setTop((int) (0));
_views.get("btnexe").vw.setWidth((int) (0.3*_width));
// Centres the button in the row: 360-108 gives 252.
_views.get("btnexe").vw.setLeft((int) (_views.get("pnlbtnexe").vw.getWidth()/2.0-_views.get("btnexe").vw.getWidth()/2));
_views.get("imgbtnexe").vw.setTop(_views.get("btnexe").vw.getTop());
_views.get("imgbtnexe").vw.setWidth(_views.get("btnexe").vw.getWidth());
_views.get("imgbtnexe").vw.setHeight(_views.get("btnexe").vw.getHeight());
_views.get("imgbtnexe").vw.setLeft(_views.get("btnexe").vw.getLeft());
// 428+128+12.8 truncates to 568, which leaves a height of 712.
_views.get("pnlrslt").vw.setTop((int) (_views.get("pnlbtnexe").vw.getHeight()+_views.get("pnlbtnexe").vw.getTop()+0.01*_height));
_views.get("pnlrslt").vw.setLeft((int) (0));
_views.get("pnlrslt").vw.setWidth((int) (1.0*_width));
// The ad offset is already in the button panel's top; the result panel runs from its own top,
// below the 1% gap, to the screen bottom.
_views.get("pnlrslt").vw.setHeight((int) (1.0*_height-_views.get("pnlrslt").vw.getTop()));
// Nothing here depends on the ad height, so the panel's top is 1280-193 = 1087 as without an ad.
_views.get("pnlkeyboard").vw.setWidth((int) (0.7*_width));
_views.get("pnlkeyboard").vw.setLeft((int) (0.18*_width));
_views.get("pnlkeyboard").vw.setHeight((int) (Math.min(2.0*(_views.get("pnlkeyboard").vw.getWidth()-10.0*_scale)/5.0,0.27*_height)));
_views.get("pnlkeyboard").vw.setTop((int) (1.0*_height-_views.get("pnlkeyboard").vw.getHeight()));
// Side of a key: five keys per row fit in the keyboard panel, capped by the screen height
String _keysize = BA.NumberToString(Math.min(Double.parseDouble(BA.NumberToString((_views.get("pnlkeyboard").vw.getWidth()-16.0*_scale)/5.0)),0.13*_height));
// Two rows of five keys at a pitch of keysize+4*scale (102.4), so key 4 or key 9 ends at 503,
// inside the panel.
_views.get("lbltecla0").vw.setTop((int) (0));
_views.get("lbltecla0").vw.setLeft((int) (0));
_views.get("lbltecla0").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla0").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla1").vw.setTop((int) (0));
_views.get("lbltecla1").vw.setLeft((int) (0+(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla1").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla1").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla2").vw.setTop((int) (0));
_views.get("lbltecla2").vw.setLeft((int) (0+2.0*(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla2").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla2").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla3").vw.setTop((int) (0));
_views.get("lbltecla3").vw.setLeft((int) (0+3.0*(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla3").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla3").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla4").vw.setTop((int) (0));
_views.get("lbltecla4").vw.setLeft((int) (0+4.0*(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla4").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla4").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla5").vw.setTop((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla5").vw.setLeft((int) (0));
_views.get("lbltecla5").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla5").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla6").vw.setTop((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla6").vw.setLeft((int) (0+(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla6").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla6").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla7").vw.setTop((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla7").vw.setLeft((int) (0+2.0*(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla7").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla7").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla8").vw.setTop((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla8").vw.setLeft((int) (0+3.0*(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla8").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla8").vw.setHeight((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla9").vw.setTop((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla9").vw.setLeft((int) (0+4.0*(Double.parseDouble(_keysize)+4.0*_scale)));
_views.get("lbltecla9").vw.setWidth((int) (Double.parseDouble(_keysize)));
_views.get("lbltecla9").vw.setHeight((int) (Double.parseDouble(_keysize)));
// The toggle button's top lines up with the keyboard's top, and its right edge touches the
// keyboard's left, at left 40.
_views.get("btnshowhidekeys").vw.setTop(_views.get("pnlkeyboard").vw.getTop());
_views.get("btnshowhidekeys").vw.setHeight((int) (0.07*_height));
_views.get("btnshowhidekeys").vw.setWidth(_views.get("btnshowhidekeys").vw.getHeight());
_views.get("btnshowhidekeys").vw.setLeft(_views.get("pnlkeyboard").vw.getLeft()-_views.get("btnshowhidekeys").vw.getWidth());
// The height follows the result panel, which the ad has shortened: 712-256 gives 456.
_views.get("lblrslt").vw.setTop((int) (0.03*_height));
_views.get("lblrslt").vw.setWidth((int) (0.9*_width));
_views.get("lblrslt").vw.setLeft((int) (0.5*_width-_views.get("lblrslt").vw.getWidth()/2));
_views.get("lblrslt").vw.setHeight((int) (_views.get("pnlrslt").vw.getHeight()-0.2*_height));
// The top is 140 inside the result panel. The height is 712-128-256 = 328.
_views.get("lblaux").vw.setTop((int) (_views.get("pnlbtnexe").vw.getHeight()+0.01*_height));
_views.get("lblaux").vw.setWidth((int) (_views.get("lblrslt").vw.getWidth()-0.1*_width));
_views.get("lblaux").vw.setLeft((int) (0.5*_width-_views.get("lblaux").vw.getWidth()/2));
_views.get("lblaux").vw.setHeight((int) (_views.get("pnlrslt").vw.getHeight()-_views.get("pnlbtnexe").vw.getHeight()-0.2*_height));
// The scroll view copies the result label, and its panel then copies the scroll view, so the
// result label must be sized first.
_views.get("scv1").vw.setTop(_views.get("lblrslt").vw.getTop());
_views.get("scv1").vw.setLeft(_views.get("lblrslt").vw.getLeft());
_views.get("scv1").vw.setHeight(_views.get("lblrslt").vw.getHeight());
_views.get("scv1").vw.setWidth(_views.get("lblrslt").vw.getWidth());
_views.get("pnlscv1").vw.setTop(_views.get("scv1").vw.getTop());
_views.get("pnlscv1").vw.setLeft(_views.get("scv1").vw.getLeft());
_views.get("pnlscv1").vw.setHeight(_views.get("scv1").vw.getHeight());
_views.get("pnlscv1").vw.setWidth(_views.get("scv1").vw.getWidth());
// The bar is centred at 85% of the width, 612 wide at left 54, and 2% of the height tall.
_views.get("anotherprogressbar1").vw.setTop((int) (0));
_views.get("anotherprogressbar1").vw.setWidth((int) (1.0*_width-0.15*_width));
_views.get("anotherprogressbar1").vw.setLeft((int) (0.5*_width-_views.get("anotherprogressbar1").vw.getWidth()/2));
_views.get("anotherprogressbar1").vw.setHeight((int) (0.02*_height));
}
}
