package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import appointment.room.AppointmentRoomViewModel;

/**
 * Abstract binding for the room list screen. The Impl subclass supplies the views, which are
 * public and fixed once the constructor assigns them.
 */
public abstract class RoomListBinding extends ViewDataBinding {
  // views
  public final LinearLayout layoutEmpty;
  public final AppCompatImageView imvEmpty;
  public final LinearLayout layoutNoData;
  /**
   * This field holds the included toolbar's own binding, not a plain view.
   */
  public final ToolbarBinding myToolbar;
  public final RecyclerView listRoom;
  public final BottomNavigationView navigation;
  public final ContentLoadingProgressBar prgLoading;
  public final SwipeRefreshLayout swrRoom;
  public final AppCompatTextView tvNoData;
  // variables
 protected AppointmentRoomViewModel viewModel;


  /**
     * Sets the view model bound to the views.
     * @param viewModel that you bind with views.
     */

    public abstract void setViewModel(AppointmentRoomViewModel viewModel) ;


    /**
     * Creates the binding with its views.
     *
     * @param bindingComponent the binding component
     * @param rootView         the root view
     * @param localFieldCount  the local field count
     * @param layoutEmpty      the layout empty
     * @param imvEmpty         the imv empty
     * @param layoutNoData     the layout no data
     * @param myToolbar        the my toolbar
     * @param listRoom         the list room
     * @param navigation       the navigation
     * @param prgLoading       the prg loading
     * @param swrRoom          the swr room
     * @param tvNoData         the tv no data
     */
    protected RoomListBinding(Object bindingComponent, View rootView, int localFieldCount
        , LinearLayout layoutEmpty
        , AppCompatImageView imvEmpty
        , LinearLayout layoutNoData
        , ToolbarBinding myToolbar
        , RecyclerView listRoom
        , BottomNavigationView navigation
        , ContentLoadingProgressBar prgLoading
        , SwipeRefreshLayout swrRoom
        , AppCompatTextView tvNoData
    ) {
        // localFieldCount is the number of observed slots the subclass tracks. The view arguments
        // must arrive in the order of this parameter list.
        super( bindingComponent,rootView, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.imvEmpty = imvEmpty;
        this.layoutNoData = layoutNoData;
        this.myToolbar = myToolbar;
        this.listRoom = listRoom;
        this.navigation = navigation;
        this.prgLoading = prgLoading;
        this.swrRoom = swrRoom;
        this.tvNoData = tvNoData;
    }
}
