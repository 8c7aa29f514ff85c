// Stand-in for Tencent Mars xlog's Log (com.tencent.mars.xlog.Log), which the registry doesn't serve.
// The app only switches console output; with no native xlog writer there is nothing else to switch.
package com.tencent.mars.xlog;

public class Log {
    private static volatile boolean consoleLogOpen = false;

    private Log() {
    }

    public static void setConsoleLogOpen(boolean on) {
        consoleLogOpen = on;
    }
}
