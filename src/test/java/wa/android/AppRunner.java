package wa.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher under Robolectric and plays the steps given in the system
 * property app.steps, printing each screen's visible text and writing its picture to
 * target/screens/. Steps, separated by ";": type:ID=TEXT, click:ID, menu:ID (an options-menu
 * item), pick:TEXT (a row of the list in front), ok / cancel (the dialog's buttons), wait:MS,
 * location:LAT,LNG (the device's GPS position).
 * Run by the README's command; the default build leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        show(app, 0, "start");
        String[] steps = System.getProperty("app.steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.isEmpty()) {
                continue;
            }
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.substring(verb.length()).replaceFirst("^:", "");
            switch (verb) {
            case "type":
                app.type(app.id(arg.substring(0, arg.indexOf('='))), arg.substring(arg.indexOf('=') + 1));
                break;
            case "click":
                app.click(app.id(arg));
                break;
            case "menu":
                app.menu(app.id(arg));
                break;
            case "pick":
                if (app.popup() != null) {
                    app.pickInPopup(arg);
                } else {
                    app.pick(arg);
                }
                break;
            case "ok":
                app.press(android.content.DialogInterface.BUTTON_POSITIVE);
                break;
            case "cancel":
                app.press(android.content.DialogInterface.BUTTON_NEGATIVE);
                break;
            case "location":
                app.locate(Double.parseDouble(arg.split(",")[0]), Double.parseDouble(arg.split(",")[1]));
                break;
            case "wait":
                app.run(Long.parseLong(arg));
                break;
            default:
                throw new IllegalArgumentException(step);
            }
            show(app, i + 1, step);
        }
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        String name = String.format("%02d-%s", n, app.current().getClass().getSimpleName());
        System.out.println("== " + step + " -> " + app.current().getClass().getSimpleName() + " ("
                + app.screenshot(name) + ")");
        System.out.println(app.screenText());
    }
}
