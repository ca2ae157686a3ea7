/*
 * Abstract base for a data-binding class over a refreshable list screen, holding the recycler
 * view, swipe-refresh layout, empty-state container and text, icon and count text as public final
 * fields. A subclass passes the views in through the constructor and implements setPresenter to
 * take a PendingPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.pendingepayment.PendingPresenter;

public abstract class BaseListBinding extends ViewDataBinding {

	public final AppCompatImageView iconView;
	public final LinearLayout emptyContainer;
	public final TextView emptyText;
	public final RecyclerView recyclerView;
	public final FrameLayout frameLayout;
	public final SwipeRefreshLayout refreshLayout;
	public final AppCompatTextView countText;

	/**
	 * Not assigned here; a subclass stores the value given to setPresenter in it.
	 */
	protected PendingPresenter presenter;

	protected BaseListBinding(Object component, View root, int localFieldCount, AppCompatImageView iconView, LinearLayout emptyContainer, TextView emptyText, RecyclerView recyclerView, FrameLayout frameLayout, SwipeRefreshLayout refreshLayout, AppCompatTextView countText) {
		// localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
		// local fields from it.
		super(component, root, localFieldCount);
		this.iconView = iconView;
		this.emptyContainer = emptyContainer;
		this.emptyText = emptyText;
		this.recyclerView = recyclerView;
		this.frameLayout = frameLayout;
		this.refreshLayout = refreshLayout;
		this.countText = countText;
	}

	public abstract void setPresenter(PendingPresenter notificationPresenter);
}
