package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payment.status.EpaymentStatusPresenter;

/**
 * Abstract binding for a payment status summary driven by an EpaymentStatusPresenter. It holds
 * four buttons, ten layouts, a title and twenty text views.
 */
public abstract class DetailSummaryBinding extends ViewDataBinding {
  // views
  public final LinearLayout layoutRoot;
  /**
   * The buttons are exposed directly, so click handling is left to the caller or the subclass.
   */
  public final androidx.appcompat.widget.AppCompatButton buttonOne;
  public final androidx.appcompat.widget.AppCompatButton buttonTwo;
  public final androidx.appcompat.widget.AppCompatButton buttonThree;
  public final androidx.appcompat.widget.AppCompatButton buttonFour;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final android.widget.TextView textTitle;
  public final LinearLayout layoutThree;
  public final LinearLayout layoutFour;
  public final LinearLayout layoutFive;
  public final android.widget.FrameLayout frameLayout;
  public final LinearLayout layoutSix;
  /**
   * The numbered texts carry no meaning in their names. Which value each shows is fixed by the
   * layout and the subclass.
   */
  public final android.widget.TextView textOne;
  public final android.widget.TextView textTwo;
  public final android.widget.TextView textThree;
  public final android.widget.TextView textFour;
  public final android.widget.TextView textFive;
  public final android.widget.TextView textSix;
  public final android.widget.TextView textSeven;
  public final android.widget.TextView textEight;
  public final android.widget.TextView textNine;
  public final android.widget.TextView textTen;
  public final android.widget.TextView textEleven;
  public final android.widget.TextView textTwelve;
  public final android.widget.TextView textThirteen;
  public final LinearLayout layoutSeven;
  public final LinearLayout layoutEight;
  public final LinearLayout layoutNine;
  public final LinearLayout layoutTen;
  public final android.widget.TextView textFourteen;
  public final android.widget.TextView textFifteen;
  public final android.widget.TextView textSixteen;
  public final android.widget.TextView textSeventeen;
  public final android.widget.TextView textEighteen;
  public final android.widget.TextView textNineteen;
  public final android.widget.TextView textTwenty;
  // variables
 protected EpaymentStatusPresenter viewModel;


  /**
     * Sets the presenter bound to the views.
     * @param viewModel that you bind with views.
     */

    public abstract void setViewModel(EpaymentStatusPresenter viewModel) ;


    /**
     * Creates the binding with its views.
     *
     * @param bindingComponent the binding component
     * @param rootView         the root view
     * @param localFieldCount  the local field count
     * @param layoutRoot       the root layout
     * @param buttonOne        the button one
     * @param buttonTwo        the button two
     * @param buttonThree      the button three
     * @param buttonFour       the button four
     * @param layoutOne        the layout one
     * @param layoutTwo        the layout two
     * @param textTitle        the text title
     * @param layoutThree      the layout three
     * @param layoutFour       the layout four
     * @param layoutFive       the layout five
     * @param frameLayout      the frame layout
     * @param layoutSix        the layout six
     * @param textOne          the text one
     * @param textTwo          the text two
     * @param textThree        the text three
     * @param textFour         the text four
     * @param textFive         the text five
     * @param textSix          the text six
     * @param textSeven        the text seven
     * @param textEight        the text eight
     * @param textNine         the text nine
     * @param textTen          the text ten
     * @param textEleven       the text eleven
     * @param textTwelve       the text twelve
     * @param textThirteen     the text thirteen
     * @param layoutSeven      the layout seven
     * @param layoutEight      the layout eight
     * @param layoutNine       the layout nine
     * @param layoutTen        the layout ten
     * @param textFourteen     the text fourteen
     * @param textFifteen      the text fifteen
     * @param textSixteen      the text sixteen
     * @param textSeventeen    the text seventeen
     * @param textEighteen     the text eighteen
     * @param textNineteen     the text nineteen
     * @param textTwenty       the text twenty
     */
    protected DetailSummaryBinding(Object bindingComponent, View rootView, int localFieldCount
        , LinearLayout layoutRoot
        , androidx.appcompat.widget.AppCompatButton buttonOne
        , androidx.appcompat.widget.AppCompatButton buttonTwo
        , androidx.appcompat.widget.AppCompatButton buttonThree
        , androidx.appcompat.widget.AppCompatButton buttonFour
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , android.widget.TextView textTitle
        , LinearLayout layoutThree
        , LinearLayout layoutFour
        , LinearLayout layoutFive
        , android.widget.FrameLayout frameLayout
        , LinearLayout layoutSix
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , android.widget.TextView textSeven
        , android.widget.TextView textEight
        , android.widget.TextView textNine
        , android.widget.TextView textTen
        , android.widget.TextView textEleven
        , android.widget.TextView textTwelve
        , android.widget.TextView textThirteen
        , LinearLayout layoutSeven
        , LinearLayout layoutEight
        , LinearLayout layoutNine
        , LinearLayout layoutTen
        , android.widget.TextView textFourteen
        , android.widget.TextView textFifteen
        , android.widget.TextView textSixteen
        , android.widget.TextView textSeventeen
        , android.widget.TextView textEighteen
        , android.widget.TextView textNineteen
        , android.widget.TextView textTwenty
    ) {
        // The subclass passes all 37 views in this parameter order. Many share a type, so a
        // swapped argument compiles silently.
        super( bindingComponent,rootView, localFieldCount);
        // Each assignment sets a final field, so the view cannot be replaced after construction.
        this.layoutRoot = layoutRoot;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textTitle = textTitle;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.frameLayout = frameLayout;
        this.layoutSix = layoutSix;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
    }
}
