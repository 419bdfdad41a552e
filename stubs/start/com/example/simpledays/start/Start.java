// The start command: a device stand-in that runs the app on Robolectric outside the test phase.
// mvn -q test-compile exec:exec@start -Dstart.args="[--activity NAME] [ACTION ...] [--widget NAME]"
// It opens the launcher activity (or the named activity), performs each action as a person would and prints the
// visible texts after each step; then, with --widget, binds one instance of that widget provider as a launcher
// would, updates it and prints its views. Tracking posts arrive at a receiver stand-in and are printed too.
// Actions: click:ID_OR_TEXT, longclick:ID_OR_TEXT, type:ID_OR_TEXT=TEXT, pick:TEXT, back, wait.
// click and longclick also find a view by its content description.
// --webdav USER:PASSWORD starts the WebDAV stand-in first; $WEBDAV in an action stands for its address.
package com.example.simpledays.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {
    private Start() {
    }

    public static void main(String[] arguments) {
        // Robolectric loads its own copy of the classes, so the arguments travel as a property.
        System.setProperty("start.args", String.join("\n", arguments));
        Result result = new JUnitCore().run(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
