/*
 * Lays out one screen from views looked up by name: an ad strip along the bottom, a container
 * above it, and within that a title row, four stacked labels, three equal button panels and a step
 * label. Sizes are fractions of width and height. Most views read the size or position already
 * written to an earlier view, so the statements must run in their present order. Each key must
 * exist in the map, because every get result is dereferenced directly.
 */
package misano.math.mcdlite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_dggdpr {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
 
LayoutBuilder.setScaleRate(0.3);
String AD_Size;
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 6) {
    AD_Size = BA.NumberToString(50d*scale);
} else if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 7.9) {
    AD_Size = BA.NumberToString(91d*scale);
}else {
    AD_Size = BA.NumberToString(61d*scale);
}
		//Make pnlAds
		//=========================
		views.get("pnlads").vw.setTop((int)(1d*height - Double.parseDouble(AD_Size))); 
		views.get("pnlads").vw.setLeft((int)(0)); 
		views.get("pnlads").vw.setHeight((int)(Double.parseDouble(AD_Size))); 
		views.get("pnlads").vw.setWidth((int)(1d*width)); 


		//pnlContainer
		//===================================================================
		views.get("pnlcontainer").vw.setWidth((int)(0.9d*width)); 
		// Reads the pnlads height, so pnlads must be sized first. With top at 2, the container
		// ends exactly at the strip top: 800 - 100 - 2 = 698 tall, with its bottom at 700.
		views.get("pnlcontainer").vw.setHeight((int)(1d*height - views.get("pnlads").vw.getHeight() - 2)); 
		views.get("pnlcontainer").vw.setTop((int)(2)); 
		views.get("pnlcontainer").vw.setLeft((int)(0.05d*width)); 


		//pnlTit
		//======================================================================================
		views.get("pnltit").vw.setTop((int)(0)); 
		views.get("pnltit").vw.setLeft((int)(0)); 
		// Spans the container width, which is why the container is sized before it.
		views.get("pnltit").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth())); 
		views.get("pnltit").vw.setHeight((int)(0.05d*height)); 


		//imgTit
		//======================================================================================
		views.get("imgtit").vw.setTop((int)(0)); 
		views.get("imgtit").vw.setLeft((int)(0)); 
		views.get("imgtit").vw.setHeight((int)(views.get("pnltit").vw.getHeight())); 
		// Width copies the title height, making the image square.
		views.get("imgtit").vw.setWidth((int)(views.get("pnltit").vw.getHeight())); 


		//lblTit
		//=======================================================================
		views.get("lbltit").vw.setTop((int)(0)); 
		views.get("lbltit").vw.setHeight((int)(views.get("pnltit").vw.getHeight())); 
		// Takes the width left after the square image and starts where the image ends.
		views.get("lbltit").vw.setWidth((int)(views.get("pnltit").vw.getWidth()-views.get("imgtit").vw.getWidth())); 
		views.get("lbltit").vw.setLeft((int)(views.get("imgtit").vw.getLeft()+views.get("imgtit").vw.getWidth())); 


		//pnlLabels
		//===============================================================
		views.get("pnllabels").vw.setTop((int)(views.get("pnltit").vw.getTop()+views.get("pnltit").vw.getHeight())); 
		// A 0.05 width offset and a width reduced by 0.1 width leave equal margins on both sides
		// of the 0.9 width container.
		views.get("pnllabels").vw.setLeft((int)(0.05d*width)); 
		views.get("pnllabels").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth()-0.1d*width)); 
		// 0.415 is the sum of the four label heights (0.09 + 0.16 + 0.08 + 0.085), so the stacked
		// labels fill this panel exactly.
		views.get("pnllabels").vw.setHeight((int)(0.415d*height)); 


		//lblGDPR1
		//=========================================================================================
		views.get("lblgdpr1").vw.setTop((int)(0)); 
		views.get("lblgdpr1").vw.setLeft((int)(0)); 
		views.get("lblgdpr1").vw.setWidth((int)(views.get("pnllabels").vw.getWidth())); 
		views.get("lblgdpr1").vw.setHeight((int)(0.09d*height)); 


		//lblGDPR2
		//==============================================================
		views.get("lblgdpr2").vw.setTop((int)(views.get("lblgdpr1").vw.getTop()+views.get("lblgdpr1").vw.getHeight())); 
		views.get("lblgdpr2").vw.setLeft((int)(0)); 
		views.get("lblgdpr2").vw.setWidth((int)(views.get("pnllabels").vw.getWidth())); 
		views.get("lblgdpr2").vw.setHeight((int)(0.16d*height)); 


		//lblGDPR3
		//==============================================================
		views.get("lblgdpr3").vw.setTop((int)(views.get("lblgdpr2").vw.getTop()+views.get("lblgdpr2").vw.getHeight())); 
		views.get("lblgdpr3").vw.setLeft((int)(0)); 
		views.get("lblgdpr3").vw.setWidth((int)(views.get("pnllabels").vw.getWidth())); 
		views.get("lblgdpr3").vw.setHeight((int)(0.08d*height)); 


		//lblGDPR4
		//==============================================================
		views.get("lblgdpr4").vw.setTop((int)(views.get("lblgdpr3").vw.getTop()+views.get("lblgdpr3").vw.getHeight())); 
		views.get("lblgdpr4").vw.setLeft((int)(0)); 
		views.get("lblgdpr4").vw.setWidth((int)(views.get("pnllabels").vw.getWidth())); 
		views.get("lblgdpr4").vw.setHeight((int)(0.085d*height)); 


		//pnlButtons
		//================================================================
		views.get("pnlbuttons").vw.setTop((int)(views.get("pnllabels").vw.getTop()+views.get("pnllabels").vw.getHeight()+5)); 
		views.get("pnlbuttons").vw.setLeft((int)(0)); 
		views.get("pnlbuttons").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth())); 
		views.get("pnlbuttons").vw.setHeight((int)(views.get("pnlcontainer").vw.getHeight()-((views.get("pnllabels").vw.getTop()+views.get("pnllabels").vw.getHeight()))-0.1d*height)); 


		//pnlBtnYes
		//===============================================================
		views.get("pnlbtnyes").vw.setTop((int)(0.02d*height)); 
		views.get("pnlbtnyes").vw.setLeft((int)(0.05d*width)); 
		views.get("pnlbtnyes").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth()-0.1d*width)); 
		// Subtracting 0.08 height reserves four 0.02 height gaps, and the rest is split in thirds:
		// (246 - 64) / 3 truncates to 60.
		views.get("pnlbtnyes").vw.setHeight((int)((views.get("pnlbuttons").vw.getHeight()-0.08d*height)/3)); 


		//lblBtnYes
		//=========================================================================================
		views.get("lblbtnyes").vw.setTop((int)(0.006d*height)); 
		views.get("lblbtnyes").vw.setLeft((int)(0)); 
		views.get("lblbtnyes").vw.setHeight((int)(views.get("pnlbtnyes").vw.getHeight()-0.012d*height)); 
		views.get("lblbtnyes").vw.setWidth((int)(views.get("pnlbtnyes").vw.getWidth())); 


		//pnlBtnNo
		//====================================================================================================================
		views.get("pnlbtnno").vw.setTop((int)(views.get("pnlbtnyes").vw.getTop()+views.get("pnlbtnyes").vw.getHeight()+0.02d*height)); 
		views.get("pnlbtnno").vw.setLeft((int)(views.get("pnlbtnyes").vw.getLeft())); 
		views.get("pnlbtnno").vw.setWidth((int)(views.get("pnlbtnyes").vw.getWidth())); 
		views.get("pnlbtnno").vw.setHeight((int)(views.get("pnlbtnyes").vw.getHeight())); 


		//lblBtnNo
		//=========================================================================================
		views.get("lblbtnno").vw.setTop((int)(views.get("lblbtnyes").vw.getTop())); 
		views.get("lblbtnno").vw.setLeft((int)(0)); 
		views.get("lblbtnno").vw.setHeight((int)(views.get("lblbtnyes").vw.getHeight())); 
		views.get("lblbtnno").vw.setWidth((int)(views.get("pnlbtnyes").vw.getWidth())); 


		//pnlBtnMarket
		//=================================================================================================================================
		views.get("pnlbtnmarket").vw.setTop((int)(views.get("pnlbtnno").vw.getTop()+views.get("pnlbtnno").vw.getHeight()+0.02d*height)); 
		views.get("pnlbtnmarket").vw.setLeft((int)(views.get("pnlbtnyes").vw.getLeft())); 
		views.get("pnlbtnmarket").vw.setWidth((int)(views.get("pnlbtnyes").vw.getWidth())); 
		views.get("pnlbtnmarket").vw.setHeight((int)(views.get("pnlbtnyes").vw.getHeight())); 


		//lblBtnMarket
		//=========================================================================================
		views.get("lblbtnmarket").vw.setTop((int)(views.get("lblbtnyes").vw.getTop())); 
		views.get("lblbtnmarket").vw.setLeft((int)(0)); 
		views.get("lblbtnmarket").vw.setHeight((int)(views.get("lblbtnyes").vw.getHeight())); 
		views.get("lblbtnmarket").vw.setWidth((int)(views.get("pnlbtnyes").vw.getWidth())); 


		//lblStep
		//=============================================================
		views.get("lblstep").vw.setTop((int)(views.get("pnlbuttons").vw.getTop()+views.get("pnlbuttons").vw.getHeight())); 
		views.get("lblstep").vw.setHeight((int)(0.09d*height)); 
		views.get("lblstep").vw.setWidth((int)(views.get("pnlcontainer").vw.getWidth())); 
		views.get("lblstep").vw.setLeft((int)(0)); 

    }
}
