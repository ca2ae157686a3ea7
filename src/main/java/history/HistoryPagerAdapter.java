/*
 * Supplies a ViewPager whose pages are three-column grids of history categories. getCount reports
 * one page, so only position 0 is built. buildHistoryItems gives that page six fixed entries, each
 * made from an icon and a string resource. instantiateItem inflates the page, attaches a
 * HistoryItemAdapter that compares entries by title, passes on the shared card listener, and
 * returns the page view itself as the page key.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.history.PageEntry;

import java.util.ArrayList;
import java.util.List;

import listener.ApmCardListener;

import th.or.galrilix.bhr.R;

public class HistoryPagerAdapter extends PagerAdapter {

    private ApmCardListener<PageEntry> listener;
    private Context context;

    public HistoryPagerAdapter(Context context, ApmCardListener<PageEntry> listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the six category entries for position 0 and an empty list for any other position.
     */
    private List<PageEntry> buildHistoryItems(int pos) {
        List<PageEntry> entryList = new ArrayList<>();
        if (pos == 0) {
            entryList.add(new PageEntry(R.mipmap.ic_vital_sign, context.getString(R.string.vital_sign)));
            entryList.add(new PageEntry(R.mipmap.ic_diagnosis, context.getString(R.string.diagnosis)));
            entryList.add(new PageEntry(R.mipmap.ic_medicine, context.getString(R.string.medical_supplies)));
            entryList.add(new PageEntry(R.mipmap.ic_lab, context.getString(R.string.laboratory_results)));
            entryList.add(new PageEntry(R.mipmap.ic_x_ray, context.getString(R.string.xray_results)));
            entryList.add(new PageEntry(R.mipmap.ic_surgery, context.getString(R.string.surgery)));
        }

        return entryList;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This holds because instantiateItem returns the inflated view itself as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view from instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.grid_history_detail, container, false);
        RecyclerView gridHistory = view.findViewById(R.id.grid_history);
        // With three columns, the six entries on page 0 fill two rows.
        gridHistory.setLayoutManager(new GridLayoutManager(context, 3));
        HistoryItemAdapter adapter = new HistoryItemAdapter(new DiffUtil.ItemCallback<PageEntry>() {
            // Both checks compare titles only. Two entries with equal titles count as the same
            // unchanged item, and a changed title is treated as a different item.
            @Override
            public boolean areContentsTheSame(PageEntry oldConcern, PageEntry newConcern) {
                return oldConcern.getTitle().equals(newConcern.getTitle());
            }

            @Override
            public boolean areItemsTheSame(PageEntry oldConcern, PageEntry newConcern) {
                return oldConcern.getTitle().equals(newConcern.getTitle());
            }
        });
        adapter.submitList(buildHistoryItems(pos));
        adapter.setListener(listener);
        gridHistory.setAdapter(adapter);

        container.addView(view);
        return view;
    }
}
