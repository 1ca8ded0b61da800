// Small working replacement for the PagerBottomTabStrip library's tab item base, written for this
// project.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One item of the bottom tab bar; the bar checks and unchecks it as the selection moves.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /**
     * Only setChecked is abstract here; the library's class also declares message-badge and title
     * methods.
     */
    public abstract void setChecked(boolean checked);
}
