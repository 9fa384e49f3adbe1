// Stand-in for Let (runtime permissions, not served): without weaving no request is pending, so a result changes nothing.
package com.canelmas.let;

public final class Let {
    private Let() {
    }

    public static void handle(Object source, int requestCode, String[] permissions, int[] grantResults) {
    }
}
