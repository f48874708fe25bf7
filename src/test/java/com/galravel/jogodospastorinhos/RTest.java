/*
 * Robolectric tests check that the generated resource class matches the packaged resources. The
 * manifest's icon and banner must be the expected drawables, every drawable must decode to a
 * bitmap, and every raw file must open; both loops pass each field through named first.
 */
package com.galravel.jogodospastorinhos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the static int field, then checks its resolved name: "package:drawable/icon" splits on
     * ":" to "drawable/icon", which must equal type plus the field name.
     */
    private int named(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(type + "/" + field.getName(), app.getResources().getResourceName(id).split(":")[1]);
        return id;
    }

    @Test
    public void manifestNamesIconAndBanner() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void everyDrawableDecodes() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // A null bitmap means the resource is not a decodable image; the field name becomes
            // the failure message.
            assertNotNull(field.getName(), BitmapFactory.decodeResource(app.getResources(), named(field, "drawable")));
        }
    }

    @Test
    public void everyRawFileOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Opening alone proves the resource exists, and the stream is closed at once.
            app.getResources().openRawResource(named(field, "raw")).close();
        }
    }
}
