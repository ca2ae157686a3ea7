/*
 * Binds one LabResult and a LabViewModel onto a row of text views and a status icon. Setting
 * either variable marks a bit in dirtyFlags (1 for the result, 2 for the view model, 4 for a full
 * invalidate) and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Text is formatted by the view model with
 * the root's Context, while icon and status visibility come straight from the result's fields.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.threeten.bp.LocalDateTime;
import app.data.model.LabResult;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.lab.lab.LabViewModel;
import app.util.ViewUtils;

public class LabResultItemBinding2 extends LabHistoryBinding {
   /**
    * There are no included layouts; only result_layout is looked up by id, and it fills slot 7 of
    * the 8-slot bindings array.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags;
   private final AppCompatImageView iconView;
   private final LinearLayout resultLayout;
   private final AppCompatTextView statusView;

   static {
      sViewsWithIds.put(R.id.result_layout, 7);
   }

   public LabResultItemBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and fills an 8-entry array that the private
      // constructor below unpacks.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private LabResultItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (LinearLayout)bindings[7], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3]);
      // -1 would mark every bit dirty, but invalidateAll at the end replaces it with 4, which
      // still makes the first pass run every view update.
      this.dirtyFlags = -1L;
      this.labNameText.setTag(null);
      this.labValueText.setTag(null);
      this.resultLayout = (LinearLayout)bindings[0];
      this.resultLayout.setTag(null);
      this.iconView = (AppCompatImageView)bindings[4];
      this.iconView.setTag(null);
      this.statusView = (AppCompatTextView)bindings[6];
      this.statusView.setTag(null);
      this.referenceRangeText.setTag(null);
      this.appointmentText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and zeroing the flags under the lock means a setter that runs during binding
         // sets fresh bits for the next pass instead of having them lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LabResult labResult = this.labResult;
      LabViewModel labViewModel = this.labViewModel;
      Object resultText = null;
      SpannableStringBuilder appointmentText;
      boolean resultEmpty;
      int statusVisibility;
      String profileName;
      String percent;
      String referenceRange;
      String labValue;
      // 7 covers any change: result (1), view model (2) or full invalidate (4). A change to the
      // view model alone reformats the text but skips the blocks guarded by mask 5.
      if((flags & 7L) != 0L) {
         String unit;
         LocalDateTime treatmentAt;
         String result;
         String maxNormal;
         String minNormal;
         String status;
         String exam;
         String name;
         if(labResult != null) {
            unit = labResult.getLabUnit();
            treatmentAt = labResult.getTreatmentAt();
            result = labResult.getLabResult();
            maxNormal = labResult.getLabMaxNormal();
            minNormal = labResult.getLabMinNormal();
            status = labResult.getLabStatus();
            exam = labResult.getLabExam();
            name = labResult.getLabName();
         } else {
            name = null;
            maxNormal = null;
            minNormal = null;
            unit = null;
            treatmentAt = null;
            result = null;
            status = null;
            exam = null;
         }

         // With no view model, all four formatted texts are left null.
         if(labViewModel != null) {
            appointmentText = labViewModel.buildAppointmentText(treatmentAt, this.getRoot().getContext());
            referenceRange = labViewModel.formatReferenceRange(minNormal, maxNormal, this.getRoot().getContext());
            resultText = labViewModel.formatResultText(result, unit, status, this.getRoot().getContext());
            labValue = labViewModel.formatValue(name, exam);
         } else {
            labValue = null;
            appointmentText = null;
            referenceRange = null;
            resultText = null;
         }

         // 5 means the result changed or everything was invalidated; visibility is only recomputed
         // then.
         long itemFlags = flags & 5L;
         if(itemFlags != 0L) {
            resultEmpty = TextUtils.isEmpty(result);
            boolean minNormalEmpty = TextUtils.isEmpty(minNormal);
            if(itemFlags != 0L) {
               // Bits 8/16, 128/256 and later 32/64 are local branch markers that are never stored
               // back in dirtyFlags; only 8 (result not empty) is read again below.
               flags |= resultEmpty ? 16L : 8L;
            }

            if((flags & 5L) != 0L) {
               flags |= minNormalEmpty ? 256L : 128L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so an empty minimum normal hides the status
            // view; for example minNormal "" gives 8.
            if(minNormalEmpty) {
               statusVisibility = 8;
            } else {
               statusVisibility = 0;
            }
         } else {
            resultEmpty = false;
            statusVisibility = 0;
         }

         if((flags & 5L) != 0L && labResult != null) {
            percent = labResult.getLabResultPercent();
            profileName = labResult.getLabProfileName();
         } else {
            percent = null;
            profileName = null;
         }
      } else {
         percent = null;
         profileName = null;
         appointmentText = null;
         labValue = null;
         referenceRange = null;
         resultEmpty = false;
         statusVisibility = 0;
      }

      // The percent is only checked when a result is present (flag 8); the icon hides if either is empty.
      boolean hideIcon;
      if((8L & flags) != 0L) {
         hideIcon = TextUtils.isEmpty(percent);
      } else {
         hideIcon = false;
      }

      long iconFlags = flags & 5L;
      int iconVisibility;
      if(iconFlags != 0L) {
         // An empty result hides the icon whatever percent holds. Example: result "" sets 16, not
         // 8, so hideIcon starts false, is then forced true, and iconVisibility becomes 8. Result
         // "5.2" with percent "" sets 8, so hideIcon is true and the visibility is also 8.
         if(resultEmpty) {
            hideIcon = true;
         }

         if(iconFlags != 0L) {
            flags |= hideIcon ? 64L : 32L;
         }

         if(hideIcon) {
            iconVisibility = 8;
         } else {
            iconVisibility = 0;
         }
      } else {
         iconVisibility = 0;
      }

      if((flags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.labNameText, profileName);
         this.iconView.setVisibility(iconVisibility);
         ViewUtils.setArrowIcon(this.iconView, percent);
         this.statusView.setVisibility(statusVisibility);
      }

      if((flags & 7L) != 0L) {
         // Values land as follows: labValueText gets the appointment text, statusView the
         // reference range, referenceRangeText the value from formatValue, and appointmentText the
         // result text.
         TextViewBindingAdapter.setText(this.labValueText, appointmentText);
         TextViewBindingAdapter.setText(this.statusView, referenceRange);
         TextViewBindingAdapter.setText(this.referenceRangeText, labValue);
         TextViewBindingAdapter.setText(this.appointmentText, (CharSequence)resultText);
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing leaves only bit 4 set, which both the 7 and 5 masks
         // include, so the next pass rebinds every view.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void setLabResult(LabResult labResult) {
      this.labResult = labResult;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 18 is the id that setVariable maps to labResult; the property notice goes out before the
      // rebind is requested.
      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public void setLabViewModel(LabViewModel labViewModel) {
      this.labViewModel = labViewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(61);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Ids 18 and 61 go to the typed setters. Any other id returns false, and a variable of the
      // wrong type throws ClassCastException.
      if(18 == variableId) {
         this.setLabResult((LabResult)variable);
      } else {
         if(61 != variableId) {
            handled = false;
            return handled;
         }

         this.setLabViewModel((LabViewModel)variable);
      }

      return handled;
   }
}
