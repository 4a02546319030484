// Replacement for a library of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package de.amberhome.quickaction;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** A popup of entries with icons at a view; a choice raises "eventname_click(position, actionId)". */
public class ICSMenu {
    private BA ba;
    private String event;
    private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_click";
        items.clear();
    }

    public void AddActionItem(ActionItem item) {
        items.add(item);
    }

    public ActionItem GetActionItem(int position) {
        return items.get(position);
    }

    public void Show(View anchor) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        popup.setForceShowIcon(true);
        for (int i = 0; i < items.size(); i++) {
            ActionItem item = items.get(i);
            MenuItem mi = popup.getMenu().add(Menu.NONE, item.id, i, item.title);
            mi.setIcon(item.icon);
            mi.setCheckable(item.selected).setChecked(item.selected);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem mi) {
                ba.raiseEvent(ICSMenu.this, event, mi.getOrder(), mi.getItemId());
                return true;
            }
        });
        popup.show();
    }
}
