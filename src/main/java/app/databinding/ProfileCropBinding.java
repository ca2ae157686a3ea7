/*
 * Turns a profile and a presenter into text, visibility and click wiring on the crop screen,
 * repainting only what changed. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and runs only
 * the blocks whose masks they hit. The profile supplies names, phone, HN and consent status, and
 * the presenter formats blood group and the ignoreEmail value and supplies a loading flag that
 * shows or hides frameLayout. The included toolbar is rebound and invalidated along with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.data.model.ConsentStatus;
import app.data.model.PatientProfile;
import app.verifymobile.VerifyMobilePresenter;
import ui.listener.ClickRelay;

/**
 * Binds a PatientProfile and a VerifyMobilePresenter to the crop screen and routes clicks through
 * ClickRelay ids 1 to 4 to the presenter. A null profile or presenter is tolerated everywhere:
 * values stay null and clicks are dropped.
 */
public class ProfileCropBinding extends AbstractCropImageBinding implements ClickRelay.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 23 must equal the count passed to mapBindings in the public constructor, or slots
    // would be missing for the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The root at index 0 hosts the my_toolbar include, and its binding fills slot 12, which the
    // private constructor casts to ToolbarBinding.
    sIncludes.setIncludes(0, 
      new String[] {"my_toolbar"},
      new int[] {12},
      new int[] {th.or.galrilix.bhr.R.layout.my_toolbar});
    // Views that have ids but no binding expressions map to slots 13 to 22, so mapBindings can
    // still place them in the array for the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.tv_session_expired, 13);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.swr, 14);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.list_relative, 15);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.profile_preview_layout, 16);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.iv_profile_preview, 17);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.preview_close, 18);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.crop_layout, 19);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.cropImageView, 20);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.btn_crop_cancel, 21);
    sViewsWithIds.put(th.or.galrilix.bhr.R.id.btn_crop_done, 22);
  }
  /**
   * Bits: 0x1 toolbar, 0x2 loading flag, 0x4 profile, 0x8 presenter, 0x10 full rebind. Starting
   * at -1 sets every bit, so the first pass runs every branch.
   */
  private long mDirtyFlags = -1L;
  // views
  private final AppCompatTextView tvCancelText;
  private final AppCompatTextView tvName;
  private final AppCompatImageView ivCropPreview;
  private final AppCompatTextView tvEmail;
  private final AppCompatTextView tvPhone;
  private final AppCompatTextView tvAddress;
  // listeners
  private final View.OnClickListener cropClickListener;
  private final View.OnClickListener doneClickListener;
  private final View.OnClickListener emailClickListener;
  private final View.OnClickListener closeClickListener;

  /**
   * mapBindings walks the inflated tree once into a 23-element array, which the private
   * constructor then splits into fields.
   */
  public ProfileCropBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter or field change that arrives during this pass
    // sets fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String profileUsername = null;
    int ivCropPreviewVMConsentStatusConsentIVCropPreviewVISIBLEGONE = 0;
    String profileFormattedBloodGroup = null;
    PatientProfile cropViewModel = this.cropViewModel;
    VerifyMobilePresenter cropModel = this.cropModel;
    String profileFormattedPhone = null;
    String tvCancelTextValueFormattedId = null;
    java.lang.String profileIgnoreEmail = null;
    ObservableBoolean cropModelLoading = null;
    boolean tvCancelTextCancel = false;
    ConsentStatus profileStatus = null;
    java.lang.String profileBloodGroup = null;
    String profileHn = null;
    boolean cropModelLoadingGet = false;
    int ivCropPreviewVMConsentStatusConsentIVCropPreviewVISIBLEVISIBLE = 0;
    java.lang.String profileFullName = null;
    int cropModelLoadingVISIBLEGONE = 0;

    // 0x1c means profile, presenter or full rebind. Example: setCropModel alone sets 0x8, which
    // enters here and skips the 0x14 profile block, but still rereads bloodGroup and ignoreEmail
    // because the new presenter must reformat them.
    if ((dirtyFlags & 0x1cL) != 0) {
        if ((dirtyFlags & 0x14L) != 0) {

            // A null profile leaves all five values null for the setText calls below.
            if (cropViewModel != null) {
                // read cropViewModel.username
                profileUsername = cropViewModel.getUsername();
                // read cropViewModel.status
                profileStatus = cropViewModel.getStatus();
                // read cropViewModel.fullName
                profileFullName = cropViewModel.getFullName();
                // read cropViewModel.formattedPhone
                profileFormattedPhone = cropViewModel.getFormattedPhone();
                // read cropViewModel.hn
                profileHn = cropViewModel.getHn();
            }

                // read cropViewModel.status != ConsentStatus.CONSENT
                ConsentStatus statusConsentStatusCONSENT = null;
                statusConsentStatusCONSENT = ConsentStatus.CONSENT;
                // This is true whenever status differs from CONSENT, including a null profile
                // whose status stays null. Then ivCropPreview goes GONE and labelThree VISIBLE,
                // and a consented profile flips both.
                tvCancelTextCancel = profileStatus != statusConsentStatusCONSENT;
            if((dirtyFlags & 0x14L) != 0) {
                if(tvCancelTextCancel) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read cropViewModel.status != ConsentStatus.CONSENT ? View.GONE : View.VISIBLE
            ivCropPreviewVMConsentStatusConsentIVCropPreviewVISIBLEGONE = ((tvCancelTextCancel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read cropViewModel.status != ConsentStatus.CONSENT ? View.VISIBLE : View.GONE
            ivCropPreviewVMConsentStatusConsentIVCropPreviewVISIBLEVISIBLE = ((tvCancelTextCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (cropViewModel != null) {
            // read cropViewModel.bloodGroup
            profileBloodGroup = cropViewModel.getBloodGroup();
            // read cropViewModel.ignoreEmail
            profileIgnoreEmail = cropViewModel.getIgnoreEmail();
        }
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        if ((dirtyFlags & 0x1cL) != 0) {
            // A null presenter skips formatting, so tvCancelText and tvPhone get null even when
            // the profile has values.
            if(cropModel != null) {
                // read cropModel.formatValue(cropViewModel.ignoreEmail)
                tvCancelTextValueFormattedId = cropModel.formatValue(profileIgnoreEmail);
                // read cropModel.formatValue(cropViewModel.bloodGroup)
                profileFormattedBloodGroup = cropModel.formatValue(profileBloodGroup);
            }
        }
        // 0x1a is loading flag, presenter or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (cropModel != null) {
                    // read cropModel.loading
                    cropModelLoading = cropModel.getLoading();
                }
                // This re-registers local id 1 on each pass through here, so onChangeFlag follows
                // the current presenter's flag. A null presenter passes null, which leaves no flag
                // watched.
                updateRegistration(1, cropModelLoading);

                // A missing presenter or flag reads as false, so frameLayout is hidden.
                if (cropModelLoading != null) {
                    // read cropModel.loading.get()
                    cropModelLoadingGet = cropModelLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(cropModelLoadingGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read cropModel.loading.get() ? View.VISIBLE : View.GONE
            cropModelLoadingVISIBLEGONE = ((cropModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // The profile values go to these views: tvAddress shows formattedPhone, tvEmail shows
    // fullName, tvName shows username and labelOne shows hn.
    if ((dirtyFlags & 0x14L) != 0) {

        this.ivCropPreview.setVisibility(ivCropPreviewVMConsentStatusConsentIVCropPreviewVISIBLEGONE);
        this.labelThree.setVisibility(ivCropPreviewVMConsentStatusConsentIVCropPreviewVISIBLEVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, profileFormattedPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, profileFullName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileUsername);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, profileHn);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Both texts depend on the profile and the presenter together, so either setter refreshes
        // them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelText, tvCancelTextValueFormattedId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, profileFormattedBloodGroup);
    }
    // Only the full-rebind bit from invalidateAll wires the listeners. The relays are final, so
    // setting them once is enough.
    if ((dirtyFlags & 0x10L) != 0) {

        // doneClickListener carries id 3, so a tap here calls onMobileClicked. labelThree's id 1
        // calls onCloseClicked, and the avatar's id 2 calls onNextClicked.
        this.labelTwo.setOnClickListener(this.doneClickListener);
        this.labelThree.setOnClickListener(this.closeClickListener);
        this.rotateLeftButton.setOnClickListener(this.cropClickListener);
        // The e-mail row's id 4 calls onEmailClicked.
        this.tvCancelText.setOnClickListener(this.emailClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Example: loading.set(true) sets 0x2 through onChangeFlag, and the next pass skips the
        // 0x14 and 0x1c blocks and only makes frameLayout VISIBLE.
        this.frameLayout.setVisibility(cropModelLoadingVISIBLEGONE);
    }
    // This runs on every pass. A toolbar change (bit 0x1) matches none of the masks above and
    // reaches only this call.
    executeBindingsOn(toolbarInclude);
  }
  @Override
  public boolean hasPendingBindings() {
    // Bindings are pending if this binding has bits or the included toolbar still does, so callers
    // wait for both.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone suffices: every mask in executeBindings
        // includes it.
        mDirtyFlags = 0x10L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids must match the updateRegistration calls and the count of 2 passed to super: 0 is the
    // toolbar, 1 is the loading flag.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // fieldId 0 is a whole-object change. Other property ids return false, so no rebind is
    // scheduled for them.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 limits the next pass to the loading visibility.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 38 and 39 must match the ids passed to notifyPropertyChanged in the two setters. Any other
    // id returns false, telling the caller this layout has no such variable.
    if (38 == variableId) {
      setCropViewModel((PatientProfile) variable);
    }
    else if (39 == variableId) {
      setCropModel((VerifyMobilePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCropViewModel(PatientProfile Profile) {
    // The field is written before the bit is set and the rebind is requested, so the scheduled
    // pass reads the new profile. Null is accepted and handled by the null checks in
    // executeBindings.
    this.cropViewModel = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setCropModel(VerifyMobilePresenter Presenter) {
    // Same order as setCropViewModel. Bit 0x8 refreshes the formatted texts and the loading
    // registration, but not the profile-only views.
    this.cropModel = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public final void dispatchClick(int id, View view) {
    // The cases match the ids given to the ClickRelay objects in the constructor, and any other id
    // does nothing.
    switch (id) {
      case 1: {
        boolean androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = false;
        // The field is read once into a local, so the null check and the call use the same
        // presenter. A null presenter drops the tap.
        VerifyMobilePresenter cropModel = this.cropModel;


        androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = (cropModel) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxpresenterNotNull) {



            cropModel.onCloseClicked();
        }
        break;
      }
      case 2: {
        boolean androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = false;
        // Same single read and null check as case 1.
        VerifyMobilePresenter cropModel = this.cropModel;


        androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = (cropModel) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxpresenterNotNull) {



            cropModel.onNextClicked();
        }
        break;
      }
      case 3: {
        boolean androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = false;
        // Same single read and null check as case 1.
        VerifyMobilePresenter cropModel = this.cropModel;


        androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = (cropModel) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxpresenterNotNull) {



            cropModel.onMobileClicked();
        }
        break;
      }
      case 4: {
        boolean androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = false;
        // Same single read and null check as case 1.
        VerifyMobilePresenter cropModel = this.cropModel;


        androidDatabindingViewDataBindingSafeUnboxpresenterNotNull = (cropModel) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxpresenterNotNull) {



            cropModel.onEmailClicked();
        }
        break;
      }
    }
  }

    /**
     * The count of 2 is the number of observed local fields: toolbar and loading flag. Each index
     * must match a slot filled by mapBindings.
     */
    private ProfileCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the include and sViewsWithIds slots. For example, slot 12 is
        // cast to ToolbarBinding and slots 13 to 22 are the id-only views.
        super(bindingComponent, root, 2,
            (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.isseiaoki.simplecropview.CropImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (app.databinding.ToolbarBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing the tags drops the markers the layout placed on bound views once they have been
        // captured.
        this.rotateLeftButton.setTag(null);
        // Registers the toolbar as a child binding so it follows this binding's lifecycle.
        setContainedBinding(this.toolbarInclude);
        this.tvCancelText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvCancelText.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvName.setTag(null);
        this.ivCropPreview = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivCropPreview.setTag(null);
        this.tvEmail = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvEmail.setTag(null);
        this.tvPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvPhone.setTag(null);
        this.tvAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvAddress.setTag(null);
        this.frameLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        // Tags the root with this binding so later lookups on the root find it.
        setRootTag(root);
        // listeners
        cropClickListener = new ClickRelay(this, 2);
        doneClickListener = new ClickRelay(this, 3);
        closeClickListener = new ClickRelay(this, 1);
        emailClickListener = new ClickRelay(this, 4);
        // This replaces the initial -1 with 0x10, and since every mask includes 0x10, the first
        // pass still runs every block.
        invalidateAll();
    }
}
