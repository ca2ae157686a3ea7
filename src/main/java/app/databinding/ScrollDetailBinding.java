package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.model.Refer;
import referdetail.ScrollHandler;

/**
 * Abstract binding for a scrolling detail screen bound to a Refer, with a ScrollHandler for
 * events.
 */
public abstract class ScrollDetailBinding extends ViewDataBinding {
  // views
  public final androidx.appcompat.widget.AppCompatTextView headerText;
  /**
   * This field holds the included toolbar's own binding, not a plain view.
   */
  public final ToolbarBinding myToolbar;
  public final android.widget.FrameLayout frameLayout;
  public final android.widget.ScrollView scrollView;
  public final androidx.appcompat.widget.AppCompatTextView textOne;
  public final androidx.appcompat.widget.AppCompatTextView textTwo;
  public final androidx.appcompat.widget.AppCompatTextView textThree;
  public final androidx.appcompat.widget.AppCompatTextView textFour;
  public final androidx.appcompat.widget.AppCompatTextView textFive;
  public final androidx.appcompat.widget.AppCompatTextView textSix;
  public final androidx.appcompat.widget.AppCompatTextView textSeven;
  public final androidx.appcompat.widget.AppCompatTextView textEight;
  public final androidx.appcompat.widget.AppCompatTextView textNine;
  // variables
 protected Refer viewModel;
 /**
  * The handler is set apart from the view model, so events can be wired before data arrives.
  */
 protected ScrollHandler handler;


  /**
 * Sets the handler bound to the views.
 * @param handler that you bind with views.
 */

    public abstract void setHandler(ScrollHandler handler) ;

    /**
     * Sets the view model bound to the views.
     * @param viewModel that you bind with views.
     */

    public abstract void setViewModel(Refer viewModel) ;


    /**
     * Creates the binding with its views.
     *
     * @param bindingComponent the binding component
     * @param rootView         the root view
     * @param localFieldCount  the local field count
     * @param headerText       the header text
     * @param myToolbar        the my toolbar
     * @param frameLayout      the frame layout
     * @param scrollView       the scroll view
     * @param textOne          the text one
     * @param textTwo          the text two
     * @param textThree        the text three
     * @param textFour         the text four
     * @param textFive         the text five
     * @param textSix          the text six
     * @param textSeven        the text seven
     * @param textEight        the text eight
     * @param textNine         the text nine
     */
    protected ScrollDetailBinding(Object bindingComponent, View rootView, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView headerText
        , ToolbarBinding myToolbar
        , android.widget.FrameLayout frameLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView textOne
        , androidx.appcompat.widget.AppCompatTextView textTwo
        , androidx.appcompat.widget.AppCompatTextView textThree
        , androidx.appcompat.widget.AppCompatTextView textFour
        , androidx.appcompat.widget.AppCompatTextView textFive
        , androidx.appcompat.widget.AppCompatTextView textSix
        , androidx.appcompat.widget.AppCompatTextView textSeven
        , androidx.appcompat.widget.AppCompatTextView textEight
        , androidx.appcompat.widget.AppCompatTextView textNine
    ) {
        // The subclass passes the thirteen views in this parameter order. Nine share one type, so
        // a swapped argument still compiles.
        super( bindingComponent,rootView, localFieldCount);
        this.headerText = headerText;
        this.myToolbar = myToolbar;
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }
}
