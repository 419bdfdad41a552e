// The start command's device (see Start.java): runs on Robolectric, drives the app only through its screen.
package com.example.simpledays.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViewsAdapter;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import app.widget2.RequestUtils;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * run() is the single test method. It reads the steps from the start.args property and launches
 * the first screen. For each action it acts, settles the main looper, follows activity starts and
 * finishes, and prints the screen. The fields below carry state across those steps, and the
 * helpers read the current screen through top(), which needs a non-empty stack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostAppWidgetManager.class)
public class Device {
    /**
     * Back stack of launched screens, top first: launch pushes, follow pops a finishing screen,
     * and windows() drops the decor views of every entry below the top.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    /**
     * Number of toasts already reported. show prints a toast only when ShadowToast's count has
     * grown past it, and then only the latest text, so two toasts in one step print once.
     */
    private int toastsSeen;
    /**
     * Index of the first tracking post not yet printed. show and showWidget both advance it, so
     * each post from TrackingReceiver is printed once.
     */
    private int postsSeen;
    private String webdavAddress = "";

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String tracking = TrackingReceiver.start();
        System.setProperty(RequestUtils.BASE_URL_PROPERTY, tracking);
        System.out.println("tracking receiver stand-in: " + tracking);
        // As the system does, the manifest's widget providers are installed from the start (Glance looks them up).
        Intent widgetUpdate = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(widgetUpdate, 0)) {
            // Only the provider component is filled in; every other field of the info keeps its
            // default.
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(app, receiver.activityInfo.name);
            shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);
        }
        List<String> actions = new ArrayList<>();
        String activity = null;
        String widget = null;
        // One argument per line. Empty lines are skipped, and each flag takes the next line as its
        // value, so a flag on the last line throws ArrayIndexOutOfBoundsException. For example,
        // the lines --activity, .Main, click:Save give activity .Main and the single action
        // click:Save.
        String[] args = System.getProperty("start.args", "").split("\n");
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (a.isEmpty()) {
                continue;
            }
            if (a.equals("--activity")) {
                activity = args[++i];
            } else if (a.equals("--widget")) {
                widget = args[++i];
            } else if (a.equals("--webdav")) {
                // The value splits at its first colon only, so in user:pa:ss the password is
                // pa:ss; a value with no colon fails on account[1].
                String[] account = args[++i].split(":", 2);
                java.io.File root = java.nio.file.Files.createTempDirectory("webdav").toFile();
                webdavAddress = webdav.WebDavStandIn.start(root, account[0], account[1]);
                System.out.println("WebDAV stand-in for " + account[0] + ": " + webdavAddress + " (folder " + root + ")");
            } else {
                // Anything that is not a flag is an action, run later in the order given.
                actions.add(a.replace("$WEBDAV", webdavAddress));
            }
        }
        Intent intent;
        // Without --activity, the first launcher activity of the package is started with the
        // MAIN/LAUNCHER intent, and found.get(0) throws when the package has none. A named
        // activity gets an empty intent, which launch completes with its component.
        if (activity == null) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            activity = found.get(0).activityInfo.name;
            intent = main;
        } else {
            intent = new Intent();
        }
        launch(Class.forName(className(activity)).asSubclass(Activity.class), intent);
        show("start: " + activity);
        // The looper is settled before follow, so activity starts and finishes posted by the
        // action are pending when it looks. The screen is printed only while some activity is
        // left.
        for (String action : actions) {
            act(action);
            settle();
            follow();
            if (stack.isEmpty()) {
                System.out.println("== the app has closed its last screen");
                break;
            }
            show(action);
        }
        // The widget, if asked for, is shown once, after all actions.
        if (widget != null) {
            showWidget(className(widget));
        }
    }

    /**
     * Expands the manifest's short form: with package com.a, .Main becomes com.a.Main. Other names
     * pass through as full class names.
     */
    private String className(String name) {
        return name.startsWith(".") ? app.getPackageName() + name : name;
    }

    private void launch(Class<? extends Activity> cls, Intent intent) {
        intent.setComponent(new ComponentName(app, cls));
        // setup() takes the activity through create, start, postCreate, resume and visible. The
        // new controller becomes top only after that, and settle then runs whatever its start-up
        // posted.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(controller);
        settle();
    }

    /**
     * Throws NullPointerException when the stack is empty; run and follow check isEmpty before
     * calling it.
     */
    private Activity top() {
        return stack.peek().get();
    }

    /** Runs what is due on the main looper, giving background threads time to post back. */
    private void settle() {
        // Each of the 25 rounds advances the main looper's clock by 100 ms and then sleeps 60 ms
        // of real time. One call is therefore 2.5 s of looper time and about 1.5 s of wall time.
        // After an interrupt the flag is restored, so the remaining sleeps return at once and only
        // the looper time remains.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the app's own activities that were asked for; returns from the ones that finished. */
    private void follow() {
        // Each pass handles one event and loops again. The event is either a started intent,
        // looked for first on the top activity and then on the application, or a finishing top
        // screen. It returns only when neither is pending or the stack has emptied.
        // getNextStartedActivity removes the intent it returns, so an intent that leaves the app
        // is printed and not seen again.
        while (!stack.isEmpty()) {
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                ComponentName component = next.getComponent();
                Class<?> cls = null;
                try {
                    cls = component == null ? null : Class.forName(component.getClassName());
                } catch (ClassNotFoundException e) {
                    cls = null;
                }
                // cls is null for an intent without a component, such as an implicit view intent,
                // or for a class not on the classpath.
                if (cls == null || !Activity.class.isAssignableFrom(cls)) {
                    System.out.println("-> started outside the app: " + next.getAction() + " " + next.getDataString());
                    continue;
                }
                System.out.println("-> opens " + cls.getSimpleName());
                // The current screen is paused and stopped before the new one is created, and
                // stays on the stack beneath it.
                stack.peek().pause().stop();
                launch(cls.asSubclass(Activity.class), next);
                continue;
            }
            if (top().isFinishing()) {
                System.out.println("-> " + top().getClass().getSimpleName() + " closes");
                // A finished screen is taken through pause, stop and destroy and dropped. The one
                // below is restarted and resumed, then settled so its resume work runs before the
                // next check.
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                    settle();
                }
                continue;
            }
            return;
        }
    }

    private void act(String action) {
        System.out.println();
        System.out.println("> " + action);
        // Back goes to the topmost window first: a dialog or popup over the activity gets a key
        // down and key up of KEYCODE_BACK. Otherwise a ComponentActivity's back dispatcher is
        // used, so registered callbacks run, and a plain Activity gets onBackPressed.
        if (action.equals("back")) {
            List<View> roots = windows();
            View topRoot = roots.isEmpty() ? null : roots.get(roots.size() - 1);
            if (topRoot != null && topRoot != top().getWindow().getDecorView()) {
                topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else if (top() instanceof ComponentActivity) {
                ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
            } else {
                top().onBackPressed();
            }
            return;
        }
        // wait does nothing itself. run still settles, follows and prints, so it gives the app
        // another 2.5 s of looper time.
        if (action.equals("wait")) {
            return;
        }
        // Other actions are verb:target, split at the first colon, and type targets split again at
        // the first equals sign: type:name=Ann=B gives target name and text Ann=B. A type action
        // without = fails with StringIndexOutOfBoundsException.
        int colon = action.indexOf(':');
        if (colon < 0) {
            throw new IllegalArgumentException("unknown action " + action);
        }
        String verb = action.substring(0, colon);
        String target = action.substring(colon + 1);
        String text = null;
        if (verb.equals("type")) {
            int eq = target.indexOf('=');
            text = target.substring(eq + 1);
            target = target.substring(0, eq);
        }
        // Views are searched before Compose semantics. Any verb other than type and longclick acts
        // as a click.
        View view = find(target, verb.equals("type"));
        if (view != null) {
            actOnView(verb, view, text);
            return;
        }
        SemanticsNode node = findNode(target, verb.equals("type"));
        if (node == null) {
            throw new IllegalArgumentException("nothing on screen matches " + target);
        }
        SemanticsConfiguration config = node.getConfig();
        if (verb.equals("type")) {
            // Not null here: with editable set, findNode only returns nodes whose configuration
            // contains SetText.
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                    SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getSetText());
            set.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        } else {
            // longclick runs the node's OnLongClick action; every other verb runs its OnClick
            // action.
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(config,
                    verb.equals("longclick") ? SemanticsActions.INSTANCE.getOnLongClick() : SemanticsActions.INSTANCE.getOnClick());
            click.getAction().invoke();
        }
    }

    private void actOnView(String verb, View view, String text) {
        // Typing sets the text directly, without key events or focus.
        if (verb.equals("type")) {
            ((TextView) view).setText(text);
            return;
        }
        // Climbs from the matched view to the nearest clickable view, itself included, or
        // long-clickable view for longclick. It stops below an AdapterView or at the window root.
        // A label inside a clickable row thus clicks the row. A label in a list row with no
        // clickable parent ends at the row itself, the AdapterView's direct child.
        View item = view;
        while (item.getParent() instanceof View && !(item.getParent() instanceof AdapterView)) {
            if (verb.equals("longclick") ? item.isLongClickable() : item.isClickable()) {
                break;
            }
            item = (View) item.getParent();
        }
        // A list row gets performItemClick with its position and id, whatever the verb, so a
        // longclick on a list row also runs the list's item click.
        if (item.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) item.getParent();
            int position = list.getPositionForView(item);
            list.performItemClick(item, position, list.getItemIdAtPosition(position));
        } else if (verb.equals("longclick")) {
            item.performLongClick();
        } else {
            item.performClick();
        }
    }

    /** The window roots, bottom first: the activity, then dialogs and popups over it. */
    private List<View> windows() {
        // getWindowViews lists the window roots. Decor views of activities beneath the top are
        // dropped, as are hidden roots and roots without a parent. If nothing is left, the top
        // activity's decor is used, so callers always get at least one root.
        List<View> shown = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean covered = false;
            for (ActivityController<? extends Activity> c : stack) {
                covered |= c != stack.peek() && c.get().getWindow().getDecorView() == root;
            }
            if (!covered && root.getVisibility() == View.VISIBLE && root.getParent() != null) {
                shown.add(root);
            }
        }
        if (shown.isEmpty()) {
            shown.add(top().getWindow().getDecorView());
        }
        return shown;
    }

    /**
     * Walks up while the parent is a View; any ancestor that is INVISIBLE or GONE makes the view
     * not visible.
     */
    private static boolean visible(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    private View find(String target, boolean editable) {
        // The target is first tried as an id name in the app's package; getIdentifier gives 0 when
        // there is none, and then only text is matched. Roots are searched topmost first. Within
        // one root an id match beats a text match, so save finds R.id.save before a view whose
        // text is save.
        int id = app.getResources().getIdentifier(target, "id", app.getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (id != 0) {
                View v = root.findViewById(id);
                if (v != null && visible(v)) {
                    return v;
                }
            }
            View v = findText(root, target, editable);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Depth-first, children in order, skipping hidden subtrees. Matching is exact and
     * case-sensitive against text or hint. With editable set only EditText counts and content
     * descriptions are ignored; otherwise any view's content description also matches.
     */
    private View findText(View view, String text, boolean editable) {
        if (!visible(view)) {
            return null;
        }
        if (view instanceof TextView && (!editable || view instanceof EditText)) {
            TextView tv = (TextView) view;
            if (text.contentEquals(tv.getText()) || (tv.getHint() != null && text.contentEquals(tv.getHint()))) {
                return view;
            }
        }
        if (!editable && view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, editable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches every Compose root inside each window, topmost window first, through the merged
     * semantics tree, so text inside a button counts as the button's own.
     */
    private SemanticsNode findNode(String target, boolean editable) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest compose : composeRoots(roots.get(i), new ArrayList<>())) {
                SemanticsNode node = findNode(compose.getSemanticsOwner().getRootSemanticsNode(), target, editable);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private SemanticsNode findNode(SemanticsNode node, String target, boolean editable) {
        SemanticsConfiguration config = node.getConfig();
        // A node matches only if it has the action the verb needs, SetText for type and OnClick
        // otherwise, and one of its texts equals the target exactly. The search is pre-order, so
        // an outer match wins over one inside it.
        boolean actionable = editable ? config.contains(SemanticsActions.INSTANCE.getSetText())
                : config.contains(SemanticsActions.INSTANCE.getOnClick());
        if (actionable && texts(config).contains(target)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findNode(child, target, editable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        // Collects every Compose root in the subtree, including ones nested below another.
        if (view instanceof ViewRootForTest) {
            out.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                composeRoots(group.getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<String> texts(SemanticsConfiguration config) {
        List<String> out = new ArrayList<>();
        // A node can carry several Text entries; EditableText, the field's current value, is added
        // after them.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        AnnotatedString editable = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) {
            out.add(editable.getText());
        }
        return out;
    }

    private void show(String step) {
        // Prints each shown window, marking those over the activity, then the tracking posts and
        // the latest toast that arrived since the last print.
        System.out.println("== screen after " + step + " (" + top().getClass().getSimpleName() + ")");
        for (View root : windows()) {
            if (root != top().getWindow().getDecorView()) {
                System.out.println("  [window over the screen]");
            }
            print(root);
        }
        List<String> posts = TrackingReceiver.received();
        for (; postsSeen < posts.size(); postsSeen++) {
            System.out.println("  [tracking post] " + posts.get(postsSeen));
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void print(View view) {
        if (!visible(view)) {
            return;
        }
        // A Compose host prints its unmerged semantics tree, so each text appears once, at the
        // node that holds it. Its view children are still walked below.
        if (view instanceof ViewRootForTest) {
            printNode(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            StringBuilder line = new StringBuilder("  ");
            // App resource ids start at 0x7f000000, so only those get their entry name printed;
            // framework and generated ids print without one.
            if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
                line.append(app.getResources().getResourceEntryName(view.getId())).append(": ");
            }
            if (view instanceof CompoundButton) {
                line.append(((CompoundButton) view).isChecked() ? "[on] " : "[off] ");
            }
            CharSequence text = tv.getText();
            if (text.length() == 0 && tv.getHint() != null) {
                line.append("(").append(tv.getHint()).append(")");
            } else {
                line.append(text);
            }
            // An empty TextView with no hint prints nothing, unless it is a CompoundButton, whose
            // on/off state is still shown.
            if (text.length() > 0 || tv.getHint() != null || view instanceof CompoundButton) {
                System.out.println(line);
            }
        }
        if (view instanceof ImageView && view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            System.out.println("  [image] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
        // A widget's list (RemoteViews collection) is not laid out here: its rows come from the adapter.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            if (list.getAdapter() instanceof RemoteViewsAdapter) {
                printRows(list, ((RemoteViewsAdapter) list.getAdapter()).getRemoteViewsServiceIntent());
            } else if (list.getChildCount() == 0) {
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    print(list.getAdapter().getView(i, null, list));
                }
            }
        }
    }

    /** As a launcher host does for a collection: starts the adapter intent's RemoteViewsService and shows its factory's rows. */
    private void printRows(AdapterView<?> list, Intent intent) {
        try {
            // The service named by the adapter intent is created through Robolectric, and its
            // factory is used directly. onDataSetChanged runs on a separate thread that is joined
            // before the rows are read. Each row's RemoteViews is applied against the list and
            // printed. Reflection or interruption failures end the run as IllegalStateException.
            Class<? extends RemoteViewsService> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(RemoteViewsService.class);
            RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(cls, intent).create().get().onGetViewFactory(intent);
            factory.onCreate();
            Thread loader = new Thread(factory::onDataSetChanged);
            loader.start();
            loader.join();
            for (int i = 0; i < factory.getCount(); i++) {
                print(factory.getViewAt(i).apply(app, list));
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void printNode(SemanticsNode node) {
        // Pre-order: a node's texts print before its children's.
        for (String text : texts(node.getConfig())) {
            System.out.println("  " + text);
        }
        for (SemanticsNode child : node.getChildren()) {
            printNode(child);
        }
    }

    /** Binds one instance of a widget provider as a launcher would, updates it and prints its views. */
    private void showWidget(String name) throws Exception {
        Class<?> cls = Class.forName(name);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ComponentName provider = new ComponentName(app, cls);
        // The widget always gets id 1; run shows at most one widget.
        int id = 1;
        shadowOf(manager).bindAppWidgetId(id, provider);
        // As the launcher host does: APPWIDGET_UPDATE to the provider (Glance's receivers answer it asynchronously).
        // Robolectric would hand it to every receiver taking the action; the data URI keeps it to the component.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:" + id))
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        View view = null;
        // Polls up to 40 settles, at most 100 s of looper time, until the manager has views for
        // the id. If none come, only the header is printed.
        for (int i = 0; i < 40 && view == null; i++) {
            settle();
            view = shadowOf(manager).getViewFor(id);
        }
        System.out.println("== widget " + cls.getSimpleName());
        if (view != null) {
            print(view);
        }
        // Glance widgets send their posts after the update has finished: a bounded wait for those still coming.
        settle();
        settle();
        List<String> posts = TrackingReceiver.received();
        for (; postsSeen < posts.size(); postsSeen++) {
            System.out.println("  [tracking post] " + posts.get(postsSeen));
        }
    }
}
