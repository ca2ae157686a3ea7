/*
 * Inflates every layout file in the module's layout directory under the app theme. For each layout
 * whose root carries the data-binding tag, it inflates the layout again through DataBindingUtil
 * and turns any failure into an assertion that names the layout. The plain Application in the
 * configuration keeps MainApplication from starting for this test. Fixed totals at the end make an
 * added, removed or newly bound layout fail until the totals are updated.
 */
package th.or.galrilix.bhr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of the app inflates; the data-bound ones bind through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndEveryBoundLayoutBinds() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        // The app's own layouts (R.layout also holds the libraries').
        String[] layouts = new File("src/main/res/layout").list();
        for (String file : layouts) {
            // Drops the four-character .xml suffix to get the R.layout field name.
            String name = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(name).getInt(null);
            FrameLayout parent = new FrameLayout(context);
            View root;
            try {
                // A parent is passed so the root's layout parameters resolve, without attaching
                // the view to it.
                root = inflater.inflate(id, parent, false);
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name + " does not inflate", e);
            }
            Object tag = root.getTag();
            // Data binding tags the root of each layout it generates code for with a string
            // starting with layout/, which marks the layouts that must also bind.
            if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                ViewDataBinding binding;
                try {
                    binding = DataBindingUtil.inflate(inflater, id, parent, false);
                } catch (RuntimeException e) {
                    throw new AssertionError("layout " + name + " does not bind", e);
                }
                assertNotNull("no binding class for layout " + name, binding);
                bound++;
            }
        }
        if (layouts.length != 120 || bound != 97) {
            fail("expected 120 layouts, 97 of them bound; found " + layouts.length + " and " + bound);
        }
    }
}
