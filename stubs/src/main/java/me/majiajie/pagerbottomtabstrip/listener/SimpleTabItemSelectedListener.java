// Small working replacement for the PagerBottomTabStrip library's selection listener, written for
// this project.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Told when the selected tab changes, with the new and the previous index.
 */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
