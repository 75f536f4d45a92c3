package com.google.android.material.sidesheet;

/**
 * Stands in for Material's side-sheet settle runnable (obfuscated g), for ActionRunnable case 6:
 * a target state a, a posted flag b, and the behavior d.
 */
public class g {
    public int a;
    public boolean b;
    public Behavior d;

    /** Continues settling to state. */
    public void a(int state) {
    }

    /** The side sheet's behavior: its drag helper i and its state h_3. */
    public static class Behavior {
        public DragHelper i;
        public int h_3;

        public void s(int state) {
            h_3 = state;
        }
    }

    /** The behavior's drag helper; g() tells whether settling goes on. */
    public static class DragHelper {
        public boolean g() {
            return false;
        }
    }
}
