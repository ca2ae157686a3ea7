/*
 * Base binding that exposes a crop view, two rotate buttons, a close button, a toolbar binding, a
 * refreshable RecyclerView and several text labels, and holds two bound variables. The constructor
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding, then stores seventeen
 * references in public final fields so callers can reach them directly. The cropViewModel and
 * cropModel fields are protected and nothing in this class writes them. The abstract setters are
 * therefore the way a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.isseiaoki.simplecropview.CropImageView;

import app.data.model.PatientProfile;
import app.verifymobile.VerifyMobilePresenter;

public abstract class AbstractCropImageBinding extends ViewDataBinding {
   public final AppCompatTextView titleText;

   public final AppCompatTextView subtitleText;

   /**
    * The CropImageView that holds the image; it is one of the seventeen references fixed at
    * construction.
    */
   public final CropImageView cropImage;

   public final RelativeLayout cropLayout;

   public final AppCompatImageView rotateLeftButton;

   public final AppCompatImageView rotateRightButton;

   /**
    * A nested binding, not a view; it keeps its own pending bindings apart from this one's.
    */
   public final ToolbarBinding toolbarInclude;

   public final RecyclerView recyclerView;

   public final AppCompatImageView closeButton;

   public final FrameLayout frameLayout;

   public final RelativeLayout topLayout;

   public final RelativeLayout bottomLayout;

   /**
    * Wraps a refreshable area and is stored alongside recyclerView; both are set once here.
    */
   public final SwipeRefreshLayout refreshLayout;

   public final AppCompatTextView labelOne;

   public final AppCompatTextView labelTwo;

   public final AppCompatTextView labelThree;

   public final AppCompatTextView labelFour;

   /**
    * Typed as PatientProfile; nothing in this class assigns it.
    */
   protected PatientProfile cropViewModel;

   /**
    * Typed as VerifyMobilePresenter; like cropViewModel it is only reachable from subclasses.
    */
   protected VerifyMobilePresenter cropModel;

  /**
   * Each argument lands in the field of the same name, so the caller's argument order decides
   * which view each field holds.
   */
  protected AbstractCropImageBinding(final Object bindingComponent, final View root, final int localFieldCount
      , final AppCompatTextView titleText
      , final AppCompatTextView subtitleText
      , final CropImageView cropImage
      , final RelativeLayout cropLayout
      , final AppCompatImageView rotateLeftButton
      , final AppCompatImageView rotateRightButton
      , final ToolbarBinding toolbarInclude
      , final RecyclerView recyclerView
      , final AppCompatImageView closeButton
      , final FrameLayout frameLayout
      , final RelativeLayout topLayout
      , final RelativeLayout bottomLayout
      , final SwipeRefreshLayout refreshLayout
      , final AppCompatTextView labelOne
      , final AppCompatTextView labelTwo
      , final AppCompatTextView labelThree
      , final AppCompatTextView labelFour
      ) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.cropImage = cropImage;
      this.cropLayout = cropLayout;
      this.rotateLeftButton = rotateLeftButton;
      this.rotateRightButton = rotateRightButton;
      this.toolbarInclude = toolbarInclude;
      this.recyclerView = recyclerView;
      this.closeButton = closeButton;
      this.frameLayout = frameLayout;
      this.topLayout = topLayout;
      this.bottomLayout = bottomLayout;
      this.refreshLayout = refreshLayout;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
  }

   public abstract void setCropViewModel(PatientProfile CropViewModel) ;

   /**
    * A subclass implements this to store the presenter; this class only declares it.
    */
   public abstract void setCropModel(VerifyMobilePresenter CropModel) ;

}
