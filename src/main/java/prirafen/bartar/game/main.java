/*
 * Guards one-time setup with a static flag, which is set before main2 and then activity_game run
 * their _process_globals. A checked failure from either comes back wrapped in a RuntimeException.
 * Later calls return at once, even after such a failure.
 */
package prirafen.bartar.game;

/**
 * The project's main module. main2 and activity_game hand their process globals to it, so each
 * module's _process_globals runs once a process.
 */
public class main {
    static boolean processGlobalsRun = false;

    public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            main2._process_globals();
            activity_game._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
