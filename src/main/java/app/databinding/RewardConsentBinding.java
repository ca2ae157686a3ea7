package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

/**
 * Base for activity_reward_consent: an included toolbar, the auto-scrolling image pager and the
 * row its page indicators are added to.
 */
public abstract class RewardConsentBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final AutoScrollViewPager imagePager;
    public final LinearLayout indicatorLayout;

    protected RewardConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , AutoScrollViewPager imagePager
        , LinearLayout indicatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imagePager = imagePager;
        this.indicatorLayout = indicatorLayout;
    }
}
