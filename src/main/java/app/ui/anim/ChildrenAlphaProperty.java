package app.ui.anim;

import android.util.Property;
import android.view.ViewGroup;

import app.resources.ViewTags;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> childrenAlpha =
            new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup group) {
        Float tag = (Float) group.getTag(ViewTags.childrenAlphaTag);
        // With no tag yet set, children are reported as fully opaque.
        if (tag == null) return 1f;
        return tag;
    }

    @Override
    public void set(ViewGroup group, Float value) {
        // Unboxing throws NullPointerException on a null value. Every current child gets the same
        // alpha; children added later keep their own alpha.
        float alpha = value;
        // Tag caches the alpha value so that get() can return it.
        group.setTag(ViewTags.childrenAlphaTag, alpha);
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            group.getChildAt(i).setAlpha(alpha);
        }
    }
}
