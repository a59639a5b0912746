/*
 * Checks, against Robolectric's app resources, that every public constant in DrawableIds,
 * LayoutIds and StringIds holds the ID of a resource named exactly like the constant and of the
 * type its class stands for.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void everyConstantNamesItsOwnResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] classes = {DrawableIds.class, LayoutIds.class, StringIds.class};
        // Index-aligned with classes: types[i] is the resource type expected for every field of
        // classes[i].
        String[] types = {"drawable", "layout", "string"};
        for (int i = 0; i < classes.length; i++) {
            for (Field field : classes[i].getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals(field.getName(), types[i], resources.getResourceTypeName(id));
            }
        }
    }
}
