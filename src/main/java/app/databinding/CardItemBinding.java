/*
 * Binds one visit card in a history list. executeBindings reads the Visit in item and the
 * HistoryListViewModel in diagnosis, fills the section header, day number, place, service, doctor
 * and appointment texts, and colors the day number by the visit's treatment-date value. Setters
 * and the included item_section's change callback set bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, so only the views tied to changed inputs are
 * rewritten. A ClickRelay sends card clicks to dispatchClick, which passes the current item and
 * section index to the ApmCardListener.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickRelay;
import listener.ApmCardListener;
import app.data.model.Visit;
import app.history3.HistoryListViewModel;
import org.threeten.bp.LocalDateTime;
import th.or.galrilix.bhr.R;
import app.util.DateUtils;

public class CardItemBinding extends CardBinding implements ClickRelay.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Describes the single include: slot 7 of the nine-entry bindings array holds the
        // item_section layout, which sits under the root view at slot 0.
        sIncludes.setIncludes(
                0,
                new String[]{
                        "item_section"
                },
                new int[]{
                        7
                },
                new int[]{
                        R.layout.item_section
                }
        );
        // Views that have an id but no binding expression still get a slot, so the type icon lands
        // at index 8 and the constructor can cast it and hand it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_apm_type, 8);
    }

    private final LinearLayout mRoot;
    private final AppCompatTextView mSectionTitle;
    private final View.OnClickListener mCardClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * Bit 0x1 is the included section, 0x2 item, 0x4 viewModel, 0x8 sectionIndex, 0x10 diagnosis
     * and 0x20 full refresh. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a nine-slot array of views and included
        // bindings, indexed the way the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, slot 0, which is the
        // included item_section binding handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[8]
                , (TitleTextBinding) bindings[7]
                , (MaterialCardView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        // Registers item_section as a child binding, so the parent tracks its changes and pending
        // state.
        setContainedBinding(this.itemSection);

        this.mRoot = (LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mRoot.setTag(null);
        this.mSectionTitle = (AppCompatTextView) bindings[2];
        this.mSectionTitle.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.valueView.setTag(null);
        this.noteView.setTag(null);

        setRootTag(root);

        // Source id 1 comes back into dispatchClick. The listener is attached to the card only
        // when bit 0x20 is processed.
        this.mCardClickListener = new ClickRelay(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSectionItem((TitleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSectionItem(TitleTextBinding TitleTextBinding, int fieldId) {
        // Only field id 0, the whole included binding, marks bit 0x1. Returning true tells the
        // framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // The flags are copied and zeroed under the lock, so setters on other threads can queue
        // new bits while this pass works from a fixed snapshot.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Both variables are read once into locals, so the whole pass uses the same item and view
        // model.
        Visit visitImpl1 = this.item;
        HistoryListViewModel historyListViewModel = this.diagnosis;

        int status;
        String sectionLabel;
        boolean isStatus1;
        SpannableStringBuilder placeText;
        SpannableStringBuilder serviceText;
        SpannableStringBuilder appointmentText;
        String doctorName;
        String dayText;

        // 0x32 covers item (0x2), diagnosis (0x10) and full refresh (0x20). A change to viewModel
        // or sectionIndex alone skips all text work, because those values are read only at click
        // time.
        if ((dirtyFlags & 0x32L) != 0) {
            long visitJavaLangClassPojo = dirtyFlags & 0x22L;
            // The section label, day number and status depend only on the item. They are
            // recomputed for 0x2 or 0x20, but not when only diagnosis changed.
            if (visitJavaLangClassPojo != 0) {
                LocalDateTime labelDate;
                if (visitImpl1 != null) {
                    labelDate = visitImpl1.getTreatmentAt();
                    status = visitImpl1.getTreatmentDateValue();
                } else {
                    labelDate = null;
                    // With no item, status 0 falls through every color test below and ends at the
                    // secondary text color.
                    status = 0;
                }
                sectionLabel = DateUtils.formatMonthYearThai(labelDate);
                isStatus1 = status == 1;

                if (visitJavaLangClassPojo != 0) {
                    if (isStatus1) {
                        // 0x80 and 0x40 are scratch bits on the local copy. 0x40 means the status
                        // is not 1, and it opens the next test in the chain.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                sectionLabel = null;
                status = 0;
                isStatus1 = false;
            }

            String clinic;
            String service;
            LocalDateTime treatmentAt;
            String doctor;
            if (visitImpl1 != null) {
                clinic = visitImpl1.getClinic();
                service = visitImpl1.getService();
                treatmentAt = visitImpl1.getTreatmentAt();
                doctor = visitImpl1.getDoctor();
            } else {
                clinic = null;
                service = null;
                doctor = null;
                treatmentAt = null;
            }

            // Without a HistoryListViewModel all four texts stay null, so the card's text views
            // are cleared even when an item is present.
            boolean SpannableStringBuilderviewModelSpannableStringBuilderStylerJavaLangObjectnull2 = (historyListViewModel) != null;
            if (SpannableStringBuilderviewModelSpannableStringBuilderStylerJavaLangObjectnull2) {
                placeText = historyListViewModel.buildPlaceText(clinic, getRoot().getContext());
                serviceText = historyListViewModel.buildServiceText(service, getRoot().getContext());
                appointmentText = historyListViewModel.buildAppointmentText(treatmentAt, getRoot().getContext());
                doctorName = historyListViewModel.getDoctorName(doctor, getRoot().getContext());
            } else {
                doctorName = null;
                placeText = null;
                serviceText = null;
                appointmentText = null;
            }
            // Uses the same 0x22 test as the section label, so the day number is refreshed under
            // the same conditions.
            dayText = (dirtyFlags & 0x22L) != 0 ? DateUtils.formatDayNumber(treatmentAt) : null;
        } else {
            doctorName = null;
            dayText = null;
            sectionLabel = null;
            placeText = null;
            serviceText = null;
            status = 0;
            isStatus1 = false;
            appointmentText = null;
        }

        // each status value selects its own date color, checked one after another
        long statusTwoDirtyFlags = dirtyFlags & 0x40L;
        boolean isStatus2;
        // Each link runs only when the previous link failed. It re-reads the treatment-date value
        // from the item and sets either a match bit or a miss bit, and the miss bit enables the
        // next link. For value 4: 0x40 (not 1), 0x4000 (not 2), 0x1000 (not 3), then 0x20000
        // records the match.
        if (statusTwoDirtyFlags != 0) {
            if (visitImpl1 != null) {
                status = visitImpl1.getTreatmentDateValue();
            }
            isStatus2 = status == 2;
            if (statusTwoDirtyFlags != 0) {
                if (isStatus2) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isStatus2 = false;
        }
        long statusThreeDirtyFlags = dirtyFlags & 0x4000L;
        boolean isStatus3;
        if (statusThreeDirtyFlags != 0) {
            if (visitImpl1 != null) {
                status = visitImpl1.getTreatmentDateValue();
            }
            isStatus3 = status == 3;
            if (statusThreeDirtyFlags != 0) {
                if (isStatus3) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            isStatus3 = false;
        }
        long statusFourDirtyFlags = dirtyFlags & 0x1000L;
        boolean isStatus4;
        if (statusFourDirtyFlags != 0) {
            if (visitImpl1 != null) {
                status = visitImpl1.getTreatmentDateValue();
            }
            isStatus4 = status == 4;
            if (statusFourDirtyFlags != 0) {
                if (isStatus4) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isStatus4 = false;
        }
        long statusFiveDirtyFlags = dirtyFlags & 0x10000L;
        boolean isStatus5;
        if (statusFiveDirtyFlags != 0) {
            if (visitImpl1 != null) {
                status = visitImpl1.getTreatmentDateValue();
            }
            isStatus5 = status == 5;
            if (statusFiveDirtyFlags != 0) {
                if (isStatus5) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isStatus5 = false;
        }
        long statusSixDirtyFlags = dirtyFlags & 0x100L;
        boolean isStatus6;
        if (statusSixDirtyFlags != 0) {
            if (visitImpl1 != null) {
                status = visitImpl1.getTreatmentDateValue();
            }
            isStatus6 = status == 6;
            if (statusSixDirtyFlags != 0) {
                if (isStatus6) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            isStatus6 = false;
        }
        long statusSevenDirtyFlags = dirtyFlags & 0x40000L;
        int statusrelativeDateColorrelativeDateColor;
        // Reached only for values other than 1 to 6. A value of 7 gives red, and anything else,
        // including 0 for a missing item, gives the secondary text color.
        if (statusSevenDirtyFlags != 0) {
            boolean isStatus7 = status == 7;
            if (statusSevenDirtyFlags != 0) {
                dirtyFlags |= isStatus7 ? 0x800L : 0x400L;
            }
            statusrelativeDateColorrelativeDateColor = ViewDataBinding.getColorFromResource(this.dateView, isStatus7 ? R.color.mRed : R.color.textColorSecondary);
        } else {
            statusrelativeDateColorrelativeDateColor = 0;
        }
        // The color is resolved back up the chain. A stage whose gate bit is missing resets the
        // color to 0, and a stage that matches overwrites it, so only the matching stage leaves a
        // value. For value 4, stages 6 and 5 reset to 0, stage 4 picks orange, and stages 3 and 2
        // keep orange because their tests are false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (isStatus6) {
                statusrelativeDateColorrelativeDateColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.mPurple);
            }
        } else {
            statusrelativeDateColorrelativeDateColor = 0;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (isStatus5) {
                statusrelativeDateColorrelativeDateColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.colorAccent);
            }
        } else {
            statusrelativeDateColorrelativeDateColor = 0;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (isStatus4) {
                statusrelativeDateColorrelativeDateColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.mOrange);
            }
        } else {
            statusrelativeDateColorrelativeDateColor = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (isStatus3) {
                statusrelativeDateColorrelativeDateColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.mGreen);
            }
        } else {
            statusrelativeDateColorrelativeDateColor = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (isStatus2) {
                statusrelativeDateColorrelativeDateColor = ViewDataBinding.getColorFromResource(this.dateView, R.color.mPink);
            }
        } else {
            statusrelativeDateColorrelativeDateColor = 0;
        }
        // Value 1 never enters the chain, because 0x40 stays clear and the chained color ends at
        // 0. It is handled here with yellow.
        long dateDirtyFlags = dirtyFlags & 0x22L;
        int dateColor = dateDirtyFlags != 0
                ? isStatus1 ? ViewDataBinding.getColorFromResource(this.dateView, R.color.mYellow) : statusrelativeDateColorrelativeDateColor
                : 0;
        // The header label, day number and day color are written only for item or full-refresh
        // changes. The 0x32 block below also covers diagnosis changes for the four texts.
        if (dateDirtyFlags != 0) {
            this.itemSection.setLabel(sectionLabel);
            TextViewBindingAdapter.setText(this.dateView, dayText);
            this.dateView.setTextColor(dateColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mSectionTitle, appointmentText);
            TextViewBindingAdapter.setText(this.titleView, placeText);
            TextViewBindingAdapter.setText(this.valueView, doctorName);
            TextViewBindingAdapter.setText(this.noteView, serviceText);
        }
        // The click listener depends on no variable, so it is attached only during a full refresh.
        if ((dirtyFlags & 0x20) != 0) {
            this.cardView.setOnClickListener(mCardClickListener);
        }
        // Runs the included section's own pending bindings after its label has been set above.
        ViewDataBinding.executeBindingsOn(this.itemSection);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included section still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone satisfies every branch test in
            // executeBindings. The included section is invalidated separately.
            this.mDirtyFlags = 0x20L;
        }
        this.itemSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps data-binding variable ids to setters. An unlisted id returns false, so the caller
        // knows this layout does not use that variable.
        if (26 == variableId) {
            setItem((Visit) variable);
        } else if (17 == variableId) {
            setViewModel((ApmCardListener) variable);
        } else if (35 == variableId) {
            setSectionIndex((Integer) variable);
        } else if (62 == variableId) {
            setDiagnosis((HistoryListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ApmCardListener ViewModel) {
        // Marks 0x4, which no branch of executeBindings tests. The requested rebind therefore
        // writes no views, and the new listener is used at the next click.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setItem(Visit Visit) {
        this.item = Visit;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSectionIndex(Integer Position) {
        // Marks 0x8, which, like 0x4, triggers no view update. The index matters only when
        // dispatchClick reads it.
        this.sectionIndex = Position;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setDiagnosis(HistoryListViewModel Styler) {
        // Marks 0x10, which executeBindings folds into the 0x32 branch to rebuild the four card
        // texts. The header and day color keep their current values.
        this.diagnosis = Styler;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, View clickedView) {
        // Reads the fields at click time. sourceId is not checked because only one relay, id 1, is
        // created. With a null listener the click is dropped; a null item or position is passed on
        // as it is.
        Visit visit = this.item;
        ApmCardListener viewModel = this.viewModel;
        Integer position = this.sectionIndex;

        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(visit, position);
        }
    }
}
