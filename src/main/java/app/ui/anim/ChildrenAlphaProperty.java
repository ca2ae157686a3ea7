/*
 * Lets an animator fade every direct child of a ViewGroup together, keeping the last value in a
 * view tag so that reads return what was set.
 */
package app.ui.anim;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> childrenAlpha =
            new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup group) {
        Float tag = (Float) group.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group never set through this property reads as fully opaque, 1.
        if (tag == null) return 1f;
        return tag;
    }

    @Override
    public void set(ViewGroup group, Float value) {
        float alpha = value;
        // Tag caches the alpha value so that get() can return it.
        group.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        // Only the children present now are changed; a child added later keeps its own alpha.
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            group.getChildAt(i).setAlpha(alpha);
        }
    }
}
