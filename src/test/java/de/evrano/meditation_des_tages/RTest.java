/*
 * Robolectric test that checks every generated resource id maps back to the entry and type it is
 * named after, then spot-checks the manifest label and icon, one string, a drawable, a raw
 * stream's first byte and an XML resource's root tag.
 */
package de.evrano.meditation_des_tages;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachIdReachesTheResourceItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // Each nested class of R is one resource type; its fields are static, so getInt(null)
        // reads the id.
        for (Class<?> type : R.class.getClasses())
            for (Field id : type.getFields()) {
                assertEquals(id.getName(), res.getResourceEntryName(id.getInt(null)));
                // The nested class name must match the type name, for example R.mipmap ids resolve
                // to "mipmap".
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id.getInt(null)));
            }
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        assertEquals("Meditation des Tages", app.getString(R.string.app_name));
        assertNotNull(res.getDrawable(R.drawable.banner, null));
        try (InputStream raw = res.openRawResource(R.raw.corona_map_view2)) {
            assertEquals(0x89, raw.read());
        }
        XmlResourceParser xml = res.getXml(R.xml.network_security_config);
        // Skips START_DOCUMENT and any other events before the first element.
        while (xml.next() != XmlPullParser.START_TAG) { }
        assertEquals("network-security-config", xml.getName());
    }
}
