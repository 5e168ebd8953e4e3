/*
 * Drives a Robolectric run of the app as the user and system would. A list of ActivityControllers
 * stands in for the back stack. After each 100 ms step of the main looper, follow() starts any
 * activity intent aimed at this package, records intents aimed elsewhere, tears down finishing
 * activities and resumes the new top, and reports new dialogs and toasts. Taps and back presses go
 * to the topmost showing dialog first, then to the top activity. All output passes through say(),
 * which is silent when the stream is null.
 */
package com.calnolix.firevpnpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the host's part for the app under Robolectric: starts the launcher activity, runs the main
 * looper's clock, starts each activity the app asks for (and goes back to the one below when one
 * finishes), keeps the intents handed to other apps, and delivers taps.
 */
public class AppHost {

    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bottom-to-top order, with the last element as the visible activity. start() pushes and
     * follow() removes finishing ones.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Intents for other packages, in the order the app sent them; tests read the last one.
     */
    public final List<Intent> outside = new ArrayList<>();
    private final PrintStream out;
    /**
     * dialogsSeen and toastsSeen count the entries of Robolectric's shown lists already reported,
     * so each new dialog or toast is reported once.
     */
    private int dialogsSeen;
    private int toastsSeen;
    /**
     * The last screen printed, so printScreen stays quiet when nothing visible changed.
     */
    private String lastScreen;

    public AppHost(PrintStream out) {
        this.out = out;
    }

    /** Starts the activity that the manifest names as the launcher, and runs the clock on. */
    public AppHost launch(long millis) {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(millis);
        return this;
    }

    public Activity top() {
        // Null once the app has closed, which find and printScreen check for.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper's clock on in steps of 100 ms, following the app after each. */
    public void run(long millis) {
        // Steps of 100 ms let follow() catch activities started by timers soon after they fire. A
        // length that is not a multiple of 100 rounds up: 250 runs three steps, 300 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
    }

    /** Taps the view with this id name, in the dialog on top if one shows it; then runs the clock on. */
    public void tap(String idName, long millis) {
        View view = find(idName);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + top());
        }
        say("tap " + idName);
        view.performClick();
        run(millis);
    }

    public void back(long millis) {
        say("back");
        // A showing dialog takes the back press before the activity does.
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        run(millis);
    }

    public View find(String idName) {
        // Resolves the id name to the app's resource id at run time; an unknown name gives 0.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = showingDialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        // The dialog is searched first, and the top activity only when the dialog lacks the id.
        return view != null ? view : top() == null ? null : top().findViewById(id);
    }

    public Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog back, since Robolectric's list also keeps
        // dismissed ones; the first still showing counts as the top one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The texts that the view shows, in order: TextViews, and the page that a WebView holds. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews add nothing, and a Button counts as a TextView here. ViewGroups are
        // walked depth first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof WebView) {
            texts.add("page " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public void printScreen() {
        String screen = top() == null ? null
                : "== " + top().getClass().getSimpleName() + ": " + String.join(" | ", texts(top().getWindow().getDecorView()));
        // Printed only when it differs from the previous screen, so two taps that change nothing
        // print it once.
        if (screen != null && !screen.equals(lastScreen)) {
            say(screen);
        }
        lastScreen = screen;
    }

    private void start(Intent intent) {
        try {
            // follow() passes only intents whose component is set, and the class to build is named
            // there.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                // The old top is paused and stopped before the new activity is set up.
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Idles the looper once so work posted during setup runs before the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
        printScreen();
    }

    private void follow() {
        Intent next;
        // Drains every intent the app has started since the last call.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Only intents with a component in this package are started here. Implicit ones, such
            // as a market ACTION_VIEW or a chooser, have no component and go to outside.
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
            } else {
                outside.add(next);
                say("intent to another app: " + describe(next));
            }
        }
        boolean topClosed = false;
        // Walks from the top down, so removing index i leaves the lower indexes valid.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                // Only the top activity is still resumed and needs pausing and stopping; a lower
                // one was stopped when it was covered.
                boolean wasTop = i == stack.size() - 1;
                ActivityController<? extends Activity> closed = stack.remove(i);
                if (wasTop) {
                    closed.pause().stop();
                }
                closed.destroy();
                topClosed |= wasTop;
            }
        }
        if (topClosed) {
            if (stack.isEmpty()) {
                say("== the app has closed");
            } else {
                // When the top closes, the new top is brought back through restart and resume.
                stack.get(stack.size() - 1).restart().resume();
                printScreen();
            }
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Reports only the dialogs added since the last step.
        for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
            Dialog dialog = dialogs.get(dialogsSeen);
            say("dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            say("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String describe(Intent intent) {
        // Joins action, categories and data, for example an ACTION_VIEW with a market URI. For a
        // chooser, the wrapped EXTRA_INTENT is described after "of", recursively.
        String text = intent.getAction() + (intent.getCategories() == null ? "" : " " + intent.getCategories())
                + (intent.getData() == null ? "" : " " + intent.getDataString());
        if (intent.hasExtra(Intent.EXTRA_SUBJECT)) {
            text += " subject \"" + intent.getStringExtra(Intent.EXTRA_SUBJECT) + "\"";
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return inner == null ? text : text + " of " + describe(inner);
    }

    private void say(String line) {
        // A null stream silences all output, as AppTest uses it.
        if (out != null) {
            out.println(line);
        }
    }
}
