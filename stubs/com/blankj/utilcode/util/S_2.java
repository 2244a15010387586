// Stand-in for the utility library's system toast: shown by the platform's Toast.show().
package com.blankj.utilcode.util;

public final class S_2 extends O_2 {
    public S_2(T_2 utils) {
        super(utils);
    }

    @Override
    public void d() {
        a.show();
    }
}
