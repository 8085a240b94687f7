// Plain stand-in for the process module's set-up (a renamed outside module): the name of the
// process the app's start work runs in ("" for the main process).
package process;

public final class ProcessConfig {
    public static String processName = "";

    private ProcessConfig() {
    }
}
