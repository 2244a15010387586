// Stand-in for the utility library's toast task: kind 1 cancels the toast shown last.
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && T_2.c != null) {
            O_2 toast = T_2.c.get();
            if (toast != null) {
                toast.a();
            }
            T_2.c = null;
        }
    }
}
