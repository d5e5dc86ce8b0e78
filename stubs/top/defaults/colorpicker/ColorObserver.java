// Stands in for top.defaults:colorpicker's ColorObserver, which is not served.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
