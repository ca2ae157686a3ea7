package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import appointment.AppointmentViewModel;

/**
 * Abstract binding for a refreshable list with an empty-state text. It takes an
 * AppointmentViewModel plus an Insurance item.
 */
public abstract class SwipeListBinding2 extends ViewDataBinding {
  // views
  public final LinearLayout layoutList;
  public final android.widget.FrameLayout frameLayout;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final androidx.appcompat.widget.AppCompatTextView textEmpty;
  // variables
 protected AppointmentViewModel viewModel;
 /**
  * The Insurance item is set separately from the view model. Either may be set alone.
  */
 protected app.data.model.Insurance listViewModel;


  /**
     * Sets the view model bound to the views.
     * @param presenter that you bind with views.
     */

    public abstract void setViewModel( AppointmentViewModel presenter) ;

    /**
     * Sets the list item bound to the views.
     * @param listViewModel that you bind with views.
     */

    public abstract void setListViewModel( app.data.model.Insurance listViewModel) ;


    /**
     * Creates the binding with its views.
     *
     * @param bindingComponent the binding component
     * @param rootView         the root view
     * @param localFieldCount  the local field count
     * @param layoutList       the layout list
     * @param frameLayout      the frame layout
     * @param refreshLayout    the swipe refresh layout
     * @param textEmpty        the text empty
     */
    protected SwipeListBinding2(Object bindingComponent, View rootView, int localFieldCount
        , LinearLayout layoutList
        , android.widget.FrameLayout frameLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView textEmpty
    ) {
        // The four views are assigned once here, in parameter order.
        super( bindingComponent,rootView, localFieldCount);
        this.layoutList = layoutList;
        this.frameLayout = frameLayout;
        this.refreshLayout = refreshLayout;
        this.textEmpty = textEmpty;
    }
}
