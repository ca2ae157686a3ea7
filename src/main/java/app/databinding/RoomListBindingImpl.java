/*
 * Binds the room list layout, which has no binding expressions, so only the included toolbar is
 * observed and rebound. mapBindings fills ten slots, and the constructor hands nine of them to the
 * abstract parent and keeps the root RelativeLayout. invalidateAll then schedules the first pass,
 * which just clears the flags and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appointment.room.AppointmentRoomViewModel;

public class RoomListBindingImpl extends RoomListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 10 must match the count passed to mapBindings. The view at index 1 hosts
    // my_toolbar, whose binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
      new String[] {"my_toolbar"},
      new int[] {2},
      new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.layout_empty, 3);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.imv_empty, 4);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_no_data, 5);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr_room_appointment, 6);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.list_room, 7);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.navigation, 8);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.prg_loading, 9);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout layoutRoom;

  public RoomListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // No expression reads the view model, so a pass only clears the flags and forwards to the
    // toolbar.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(myToolbar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (myToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 only marks the binding as pending, since executeBindings tests no bits.
        mDirtyFlags = 0x4L;
    }
    myToolbar.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the toolbar, the single observed field counted by the 1 passed to super.
        return onChangeMyToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyToolbar(ToolbarBinding MyToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((AppointmentRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AppointmentRoomViewModel ViewModel) {
    // Stores the view model without setting a flag or requesting a rebind, so setting it changes
    // no view.
    this.viewModel = ViewModel;
  }

    private RoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.layoutEmpty.setTag(null);
        setContainedBinding(this.myToolbar);
        this.layoutRoom = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoom.setTag(null);
        setRootTag(root);
        // Runs last so every field is in place before the first pass.
        invalidateAll();
    }
}
