package com.taldetec.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.camera.video.StandInCamera;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.taldetec.ConstantKt;
import com.taldetec.activity.SplashActivity;
import com.taldetec.activity.arDesk.ARDeskActivity;
import com.taldetec.utilities.Preferences;

import backend.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would, on Robolectric's host: the launcher SplashActivity under the
 * TaldeTec application, followed to the screen it routes to, or the activity named by -Dactivity
 * with the extras of -Dextras ("key=value,key=value"; true/false, whole numbers and decimals are typed);
 * -Dlanguage stores a language code as the language sheet does (KEY_Selected_Language).
 * Play's update check runs against the app-update library's FakeAppUpdateManager (no update), the AR
 * desk's photo and video against the camera stand-in (stubs/androidx/camera/video); the app's server is
 * the stand-in of stubs/backend on a loopback port.
 * Writes a PNG of the screen it ends on to target/ and prints its name.
 */
public final class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            // The backend stand-in (stubs/backend) on a loopback port, on a device that is online.
            ApiServer.startForApp();
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            String language = System.getProperty("language", "");
            if (!language.isEmpty()) {
                new Preferences(RuntimeEnvironment.getApplication()).setString(ConstantKt.getKEY_Selected_Language(), language);
            }
            // No camera exists here: the AR desk takes its photos and videos from the stand-in's blank frame.
            ARDeskActivity.setStandInCamera(new StandInCamera(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)));
            String name = System.getProperty("activity", "");
            Activity screen;
            if (name.isEmpty()) {
                // Play's in-app update check asks the library's fake manager, which reports no update.
                SplashActivity.setAppUpdateManagerFactory(FakeAppUpdateManager::new);
                Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // The splash routes after its 3000 ms wait.
                ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
                Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
                screen = next == null ? splash : start(next);
            } else {
                Intent intent = new Intent().setClassName(
                        "com.privivik.pad.desk.app.coloring.book.paint.sketch", name);
                putExtras(intent, System.getProperty("extras", ""));
                screen = start(intent);
            }
            // The server's answers arrive on the main looper.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            File png = new File(System.getProperty("out", "target"),
                    "start-" + screen.getClass().getSimpleName() + ".png");
            writePng(screen.getWindow().getDecorView(), png);
            System.out.println("Started " + screen.getClass().getName() + "; screen written to " + png.getAbsolutePath());
        }

        @SuppressWarnings("unchecked")
        private static Activity start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        private static void putExtras(Intent intent, String extras) {
            for (String pair : extras.split(",")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else if (value.matches("-?\\d+\\.\\d+")) {
                    intent.putExtra(key, Double.parseDouble(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }

        private static void writePng(View root, File file) throws Exception {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
