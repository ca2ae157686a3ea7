/*
 * Shows why consent is asked, using a pager of three fixed images with a row of indicator buttons
 * below it. onCreate sets up the toolbar, then setupImagePager builds the adapter, the indicators
 * and a page listener. The adapter, the indicator count and the listener all read the same
 * imageResources array, so adding an image there adds both a page and an indicator. The ApiService
 * presenter is only handed back by createViewModel and is not called here.
 */
package th.or.galrilix.bhr.ui.rewardconsent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.RewardConsentBinding;

import app.di.ApiService;

import app.base.BaseActivity;

import ui.widget.AspectRatioImageView;

import th.or.galrilix.bhr.R;

public class RewardConsentActivity extends BaseActivity<RewardConsentBinding, ApiService> {

    ApiService presenter;

    RewardConsentBinding binding;

    /**
     * Page order follows this array; an index is both the page position and the indicator button's
     * tag.
     */
    private int[] imageResources = {
            R.mipmap.reward_allergic,
            R.mipmap.reward_visit,
            R.mipmap.reward_overview
    };

    @Override
    public ApiService createViewModel() {
        return presenter;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.why_consent_title);
        }
        toolbar.setNavigationOnClickListener((v -> onBackClicked(v)));
    }

    class ImagePagerAdapter extends PagerAdapter {

        Context context;

        ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so removing it undoes that call.
            container.removeView((ImageView) object);
        }

        @Override
        public int getCount() {
            return imageResources.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built on each call; nothing is reused across pages.
            AspectRatioImageView imageView = new AspectRatioImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imageResources[position]);
            container.addView(imageView, 0);
            // Returning the view itself as the page key is what makes the identity check in
            // isViewFromObject match.
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void setupImagePager() {

        ImagePagerAdapter adapter = new ImagePagerAdapter(this);
        // With three images, a limit of 3 keeps every page alive, so the adapter does not rebuild
        // them while paging.
        binding.imagePager.setOffscreenPageLimit(3);
        binding.imagePager.setAdapter(adapter);
        binding.imagePager.setAutoScrollDurationFactor(2.5);
        binding.imagePager.startAutoScroll();
        binding.imagePager.setStopScrollWhenTouch(true);

        // One indicator button per page, tagged with its page index
        for (int i = 0; i < imageResources.length; i++) {
            ImageButton imageButton = new ImageButton(this);
            imageButton.setTag(i);
            imageButton.setImageResource(R.drawable.tab_selector);
            // Resource 0 clears the button background so only the tab_selector drawable shows; the
            // padding and the 20 by 20 size are in pixels.
            imageButton.setBackgroundResource(0);
            imageButton.setPadding(5, 5, 5, 5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            imageButton.setLayoutParams(layoutParams);

            // Only the first indicator starts selected, matching the pager's initial page 0.
            if (i == 0) {
                imageButton.setSelected(true);
            }

            binding.indicatorLayout.addView(imageButton);
        }

        binding.imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // On each selection, every other indicator is found by its Integer tag and
                // cleared, then the chosen one is set; for example, selecting page 2 clears tags 0
                // and 1 and selects tag 2.
                if (position < imageResources.length) {
                    for (int i=0; i<imageResources.length; i++) {
                        if (i != position) {
                            binding.indicatorLayout.findViewWithTag(i).setSelected(false);
                        }
                    }
                    binding.indicatorLayout.findViewWithTag(position).setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();

        setupToolbar();
        setupImagePager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics as Reward on each resume.
        getAnalytics().setCurrentScreen(this, "Reward",null);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_consent;
    }
}
