// Stands in for androidx.customview.widget.Openable of androidx.customview:customview 1.1.0 (the build has customview
// 1.0.0, which lacks it, while drawerlayout 1.1.1 implements it). Drop this file once customview 1.1.0 is served.
package androidx.customview.widget;

public interface Openable {
    boolean isOpen();

    void open();

    void close();
}
